/*
 * Its builder takes no keywords or content URL, unlike the SDK's builder.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad request, which this app builds with no options. */
public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
