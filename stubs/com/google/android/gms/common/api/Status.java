// Stand-in for Google Play services' result status.
package com.google.android.gms.common.api;

public final class Status {
	private final boolean success;

	public Status(boolean success) {
		this.success = success;
	}

	/** Whether the call succeeded. */
	public boolean a() {
		return success;
	}
}
