package org.anddev.andengine.opengl.texture.region;

/** Stand-in for AndEngine's texture region: the size of the image it holds. */
public class TextureRegion {

	private final int mWidth;
	private final int mHeight;

	/**
	 * No atlas or position is kept, unlike AndEngine's regions.
	 */
	public TextureRegion(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}
}
