/*
 * No zoom factor and no moving: its bounds stay as constructed.
 */
package org.anddev.andengine.engine.camera;

/** Stand-in for AndEngine's zoom camera: the part of the scene, in scene units, that the view shows. */
public class ZoomCamera {

	private final float mMinX;
	private final float mMinY;
	private final float mWidth;
	private final float mHeight;

	public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mMinX = pX;
		this.mMinY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getMinX() {
		return this.mMinX;
	}

	public float getMinY() {
		return this.mMinY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}
