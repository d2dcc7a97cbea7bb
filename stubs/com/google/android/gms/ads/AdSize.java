/*
 * Holds no width or height, which the SDK's sizes give.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad sizes: only the banner, 320 by 50 dp. */
public class AdSize {

	public static final AdSize BANNER = new AdSize();
}
