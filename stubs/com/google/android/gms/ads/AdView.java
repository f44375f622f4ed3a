// Stand-in for the Google Mobile Ads banner view: takes its unit, size and request, loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private d size;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * This stub drops the unit id. The Google Mobile Ads AdView instead keeps the id for the ad
	 * requests it sends.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(d adSize) {
		size = adSize;
	}

	/** Loads an ad for the request; the stand-in has none to show. */
	public void a(b_2 request) {
	}

	/** Takes the banner's place, in dp, so the layout holds it where the real one goes. */
	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		if (size == null) super.onMeasure(widthSpec, heightSpec);
		else setMeasuredDimension(Math.round(size.width * density), Math.round(size.height * density));
	}
}
