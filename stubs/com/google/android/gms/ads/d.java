// Stand-in for the Google Mobile Ads ad size; a is the standard banner, in dp.
package com.google.android.gms.ads;

public final class d {
	public static final d a = new d(320, 50);
	final int width, height;

	private d(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
