/*
 * Cancels are dropped and events reach the engine at once, while AndEngine's controller passes
 * cancels on.
 */
package org.anddev.andengine.extension.input.touch.controller;

import android.os.Build;
import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.input.touch.controller.SingleTouchController;

/**
 * Stand-in for the AndEngine multi-touch extension's controller: it serves every pointer, each
 * finger's down and up and the moves of all of them.
 */
public class MultiTouchController extends SingleTouchController {

	/** Throws where the Android version has no multi-pointer motion events. */
	public MultiTouchController() throws MultiTouchException {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
			throw new MultiTouchException();
		}
	}

	@Override
	public void onHandleMotionEvent(final MotionEvent pMotionEvent, final Engine pEngine) {
		switch (pMotionEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			pEngine.onTouchEvent(pMotionEvent, pMotionEvent.getActionIndex(), MotionEvent.ACTION_DOWN);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			pEngine.onTouchEvent(pMotionEvent, pMotionEvent.getActionIndex(), MotionEvent.ACTION_UP);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
				pEngine.onTouchEvent(pMotionEvent, i, MotionEvent.ACTION_MOVE);
			}
			break;
		default:
			break;
		}
	}
}
