// Stand-in for the ad-signal collector's advertising-id result: the id (or null) and the limit-ad-tracking flag.
package com.google.android.gms.internal;

public final class lm {
	public final String a;
	public final boolean b;

	public lm(ll collector, String adId, boolean limitAdTracking) {
		a = adId;
		b = limitAdTracking;
	}
}
