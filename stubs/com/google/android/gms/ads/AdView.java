/* Stands in for the ads SDK's AdView: a grey strip where the ad would be; talks to no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private String adUnitId;
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (320 * density));
		setMinimumHeight((int) (50 * density));
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Only logs the request; the SDK fetches an ad.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner " + adSize + " " + adUnitId + " asked");
	}
}
