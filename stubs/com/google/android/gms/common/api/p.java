// Stand-in for Google Play services' API client: connects when asked and calls back on the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class p {
	private final Handler main = new Handler(Looper.getMainLooper());
	private final r callbacks;
	private boolean connected;
	private final Runnable connect = this::connected;

	p(r callbacks) {
		this.callbacks = callbacks;
	}

	/** Connects; like the real client it reports onConnected later, on the main thread. */
	public void b() {
		if (!connected) {
			main.removeCallbacks(connect);
			main.post(connect);
		}
	}

	private void connected() {
		connected = true;
		if (callbacks != null) callbacks.onConnected(null);
	}

	/** Disconnects, dropping a connection still on its way. */
	public void c() {
		main.removeCallbacks(connect);
		connected = false;
	}

	/** Whether the client is connected. */
	public boolean d() {
		return connected;
	}
}
