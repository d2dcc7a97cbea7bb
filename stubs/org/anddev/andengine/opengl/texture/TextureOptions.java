package org.anddev.andengine.opengl.texture;

/** Stand-in for AndEngine's texture filtering options; with nothing rendered they hold nothing. */
public class TextureOptions {

	public static final TextureOptions NEAREST = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
