// Stand-in for Google Play services' "services not available" exception.
package com.google.android.gms.common;

public final class d extends Exception {
	public d(String message) {
		super(message);
	}
}
