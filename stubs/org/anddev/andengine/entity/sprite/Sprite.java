/*
 * Keeps no texture region, only its size, and has no parent or children, unlike AndEngine's
 * entity-based sprite; scale and alpha are only stored.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Stand-in for AndEngine's sprite: a rectangle in scene units, scaled about its centre, that a
 * scene can hand touches to. It draws nothing.
 */
public class Sprite {

	private float mX;
	private float mY;
	private final float mWidth;
	private final float mHeight;
	private float mScale = 1;
	private float mAlpha = 1;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TextureRegion pTextureRegion) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public float getScale() {
		return this.mScale;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	/** Only drawing would turn the sprite; its touch rectangle stays as it is. */
	public void setRotation(final float pRotation) {
	}

	public boolean contains(final float pX, final float pY) {
		return Math.abs(pX - (this.mX + this.mWidth / 2)) < this.mWidth * this.mScale / 2
				&& Math.abs(pY - (this.mY + this.mHeight / 2)) < this.mHeight * this.mScale / 2;
	}

	/** Returns true where the touch is taken. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
