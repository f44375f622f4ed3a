// Stand-in for Google Play services' client builder (builds an API's client from settings and options).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.jg;

public interface i<C extends h, O> {
	int a();

	C a(Context context, Looper looper, jg settings, O options, r callbacks, s failedListener);
}
