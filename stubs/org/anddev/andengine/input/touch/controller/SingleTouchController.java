package org.anddev.andengine.input.touch.controller;

import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;

/**
 * Stand-in for AndEngine's single-touch controller, the engine's default: of each motion event it
 * serves only the first pointer, and a further finger's down and up are not served.
 */
public class SingleTouchController {

	/** Hands the engine each pointer of the event that this controller serves. */
	public void onHandleMotionEvent(final MotionEvent pMotionEvent, final Engine pEngine) {
		final int action = pMotionEvent.getActionMasked();
		// Cancel and other actions are dropped, while AndEngine's controller fires them too.
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
				|| action == MotionEvent.ACTION_UP) {
			pEngine.onTouchEvent(pMotionEvent, 0, action);
		}
	}
}
