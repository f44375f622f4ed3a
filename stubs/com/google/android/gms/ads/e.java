// Stand-in for the Google Mobile Ads interstitial: loads at once and shows nothing, so a shown ad is closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class e {
	private boolean loaded;
	private a_2 listener;

	public e(Context context) {
	}

	/** Sets the ad unit. */
	public void a(String adUnitId) {
	}

	/** Loads an ad for the request. */
	public void a(b_2 request) {
		loaded = true;
	}

	public void a(a_2 adListener) {
		listener = adListener;
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return loaded;
	}

	/** Shows the loaded ad: nothing, so it is closed at once and used up. */
	public void b() {
		if (!loaded) return;
		loaded = false;
		if (listener != null) listener.onAdClosed();
	}
}
