// Stand-in for Google Play services' pending result: the stand-in services answer at once, so it holds the result.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public final class t<R extends v> {
	private final R result;

	public t(R result) {
		this.result = result;
	}

	/** Waits for the result. */
	public R a() {
		return result;
	}

	/** Hands the result to the callback on the main thread, as the real one does. */
	public void a(w callback) {
		new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
	}
}
