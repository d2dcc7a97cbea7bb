package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view: a plain View that keeps its ad unit, size,
 * request and paused state. It reaches no network and shows no ad, so a load it is asked for
 * stays pending.
 */
public class AdView extends View {

	private String mAdUnitId;
	private AdSize mAdSize;
	private AdRequest mAdRequest;
	private boolean mPaused;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public String getAdUnitId() {
		return this.mAdUnitId;
	}

	/**
	 * Setting the unit again just replaces it, while the SDK's AdView throws once a unit is set.
	 */
	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public AdSize getAdSize() {
		return this.mAdSize;
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mAdRequest = pAdRequest;
	}

	public boolean isLoading() {
		return this.mAdRequest != null;
	}

	public void resume() {
		this.mPaused = false;
	}

	public void pause() {
		this.mPaused = true;
	}

	public boolean isPaused() {
		return this.mPaused;
	}

	/** Drops the pending request; the view is not used after this. */
	public void destroy() {
		this.mAdRequest = null;
	}
}
