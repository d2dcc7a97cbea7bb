/*
 * AndEngine's two-argument timer fires once; this one fires again every interval.
 */
package org.anddev.andengine.engine.handler.timer;

/**
 * Stand-in for AndEngine's timer, an update handler of the engine. It calls its callback each
 * time its interval has passed, until it is unregistered.
 */
public class TimerHandler {

	private final float mTimerSeconds;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mTimerCallback = pTimerCallback;
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsed += pSecondsElapsed;
		if (this.mSecondsElapsed >= this.mTimerSeconds) {
			this.mSecondsElapsed -= this.mTimerSeconds;
			this.mTimerCallback.onTimePassed(this);
		}
	}
}
