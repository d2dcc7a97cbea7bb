package org.anddev.andengine.extension.input.touch.controller;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
