// Stand-in for the Google+ API client; sign-in services are not rebuilt, so it only holds its session.
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;

public final class k implements com.google.android.gms.common.api.h {
	public final h session;

	/**
	 * The context, looper and callbacks are ignored here, while the real client connects and
	 * reports through them.
	 */
	public k(Context context, Looper looper, r callbacks, s failedListener, h session) {
		this.session = session;
	}
}
