// Stand-in for the Google Mobile Ads ad request builder; the stand-in ads are never real, so test devices are not kept.
package com.google.android.gms.ads;

public final class c {
	/** Adds a test device. */
	public c a(String device) {
		return this;
	}

	public b_2 a() {
		return new b_2();
	}
}
