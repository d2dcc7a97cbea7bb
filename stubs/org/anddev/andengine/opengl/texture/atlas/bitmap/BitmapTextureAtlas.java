package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

/** Stand-in for AndEngine's bitmap texture atlas: only its size, which its regions must fit. */
public class BitmapTextureAtlas {

	private final int mWidth;
	private final int mHeight;

	/**
	 * pTextureOptions is ignored, while AndEngine's atlas keeps it for GL filtering.
	 */
	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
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
