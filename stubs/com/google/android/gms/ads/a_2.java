// Stand-in for the Google Mobile Ads listener.
package com.google.android.gms.ads;

public abstract class a_2 {
	public void onAdClosed() {
	}
}
