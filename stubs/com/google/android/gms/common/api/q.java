// Stand-in for Google Play services' API client builder.
package com.google.android.gms.common.api;

import android.content.Context;

public final class q {
	private r callbacks;

	public q(Context context) {
	}

	public q a(r connectionCallbacks) {
		callbacks = connectionCallbacks;
		return this;
	}

	/** The stand-in client never fails to connect, so this listener is never called. */
	public q a(s failedListener) {
		return this;
	}

	/** Every stand-in service is open to every client, so the service and scope are not kept. */
	public q a(a_2<?> api) {
		return this;
	}

	public q a(Scope scope) {
		return this;
	}

	public p a() {
		return new p(callbacks);
	}
}
