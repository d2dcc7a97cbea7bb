package com.dorviria.drum.kit;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
