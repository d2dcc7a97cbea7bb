/*
 * Unlike AndEngine, which runs update handlers on its own update thread and hands touches to that
 * thread, this engine ticks every 16 ms on the main looper and passes touches straight through, so
 * tests drive it by idling that looper. It never updates a scene or camera.
 */
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.engine.camera.ZoomCamera;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.controller.SingleTouchController;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Stand-in for the AndEngine (GLES1) engine. It renders nothing. While running, its update loop
 * runs the registered update handlers on the main thread with the seconds elapsed since the last
 * tick. Touches on the render view reach it through its touch controller, which hands it the
 * pointers it serves; it maps them from the view's size onto the camera and gives them to the
 * current scene.
 */
public class Engine {

	private static final long UPDATE_INTERVAL_MILLISECONDS = 16;

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private SingleTouchController mTouchController = new SingleTouchController();
	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMilliseconds;
	private int mSurfaceWidth;
	private int mSurfaceHeight;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - Engine.this.mLastTickMilliseconds) / 1000f;
			Engine.this.mLastTickMilliseconds = now;
			// A copy, because a handler may unregister itself while it runs.
			for (final TimerHandler updateHandler : new ArrayList<TimerHandler>(Engine.this.mUpdateHandlers)) {
				updateHandler.onUpdate(secondsElapsed);
			}
			Engine.this.mHandler.postDelayed(this, UPDATE_INTERVAL_MILLISECONDS);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public SingleTouchController getTouchController() {
		return this.mTouchController;
	}

	public void setTouchController(final SingleTouchController pTouchController) {
		this.mTouchController = pTouchController;
	}

	public void registerUpdateHandler(final TimerHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final TimerHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTickMilliseconds = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mTick, UPDATE_INTERVAL_MILLISECONDS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	/** Called by the render view with each of its touches. */
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		this.mSurfaceWidth = pView.getWidth();
		this.mSurfaceHeight = pView.getHeight();
		this.mTouchController.onHandleMotionEvent(pMotionEvent, this);
		return true;
	}

	/** Called by the touch controller with one pointer of the event and the action it takes. */
	public void onTouchEvent(final MotionEvent pMotionEvent, final int pPointerIndex, final int pAction) {
		final ZoomCamera camera = this.mEngineOptions.getCamera();
		final float x = camera.getMinX() + pMotionEvent.getX(pPointerIndex) * camera.getWidth() / this.mSurfaceWidth;
		final float y = camera.getMinY() + pMotionEvent.getY(pPointerIndex) * camera.getHeight() / this.mSurfaceHeight;
		this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getPointerId(pPointerIndex), pAction, x, y));
	}
}
