// Stand-in for Google Play services' advertising-id info: the id and the limit-ad-tracking flag.
package com.google.android.gms.ads.a;

public final class b {
	private final String id;
	private final boolean limitAdTracking;

	public b(String id, boolean limitAdTracking) {
		this.id = id;
		this.limitAdTracking = limitAdTracking;
	}

	public String a() {
		return id;
	}

	public boolean b() {
		return limitAdTracking;
	}
}
