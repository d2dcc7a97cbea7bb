/*
 * Other ratios get no letterboxing, unlike AndEngine's policy.
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's ratio resolution policy. Given the display's own ratio it lets the
 * render view fill its parent, which the view does by its layout, so it holds nothing.
 */
public class RatioResolutionPolicy {

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
