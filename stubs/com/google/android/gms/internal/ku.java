// Stand-in for the ad-signal collector's "signal can't be read" exception.
package com.google.android.gms.internal;

public final class ku extends Exception {
	public ku(String message) {
		super(message);
	}
}
