package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

/** Stand-in for AndEngine's touch event: one pointer's action at a point in scene units. */
public class TouchEvent {

	/**
	 * Holds no MotionEvent, so unlike AndEngine's touch event there is no getMotionEvent.
	 */
	private final int mPointerID;
	private final int mAction;
	private final float mX;
	private final float mY;

	/** pAction is MotionEvent.ACTION_DOWN, ACTION_MOVE or ACTION_UP. */
	public TouchEvent(final int pPointerID, final int pAction, final float pX, final float pY) {
		this.mPointerID = pPointerID;
		this.mAction = pAction;
		this.mX = pX;
		this.mY = pY;
	}

	public int getPointerID() {
		return this.mPointerID;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public boolean isActionDown() {
		return this.mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionUp() {
		return this.mAction == MotionEvent.ACTION_UP;
	}
}
