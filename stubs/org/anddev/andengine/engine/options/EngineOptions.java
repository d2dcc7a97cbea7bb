/*
 * AndEngine also offers PORTRAIT and options for sound and music, which are missing here.
 */
package org.anddev.andengine.engine.options;

import android.content.pm.ActivityInfo;

import org.anddev.andengine.engine.camera.ZoomCamera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/**
 * Stand-in for AndEngine's engine options: the screen orientation the game activity takes and
 * the camera. Nothing is rendered, so the full-screen flag and the resolution policy are taken
 * and not used.
 */
public class EngineOptions {

	public enum ScreenOrientation {
		LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		public final int mActivityOrientation;

		ScreenOrientation(final int pActivityOrientation) {
			this.mActivityOrientation = pActivityOrientation;
		}
	}

	private final ScreenOrientation mScreenOrientation;
	private final ZoomCamera mCamera;

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
			final RatioResolutionPolicy pResolutionPolicy, final ZoomCamera pCamera) {
		this.mScreenOrientation = pScreenOrientation;
		this.mCamera = pCamera;
	}

	public ScreenOrientation getScreenOrientation() {
		return this.mScreenOrientation;
	}

	public ZoomCamera getCamera() {
		return this.mCamera;
	}
}
