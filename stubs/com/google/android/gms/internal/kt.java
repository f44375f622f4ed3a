// Stand-in for Google Play services' ad-signal collector base: keeps the signals recorded by key.
package com.google.android.gms.internal;

import android.content.Context;
import android.provider.Settings;

import java.util.Map;
import java.util.TreeMap;

public class kt {
	/** The signals of the last collection, by key. */
	final Map<Integer, Object> signals = new TreeMap<>();

	protected kt(Context context, po tracker, ps helper) {
	}

	/** No ad server is reached, so there is no app to register. */
	protected static void a(String appId, Context context, po tracker) {
	}

	/** Starts a new collection. */
	protected void b(Context context) {
		signals.clear();
	}

	protected final void a(int key, long value) {
		signals.put(key, value);
	}

	protected final void a(int key, String value) {
		signals.put(key, value);
	}

	/** The device's own id, recorded when the advertising id can't be had. */
	protected final String c(Context context) throws ku {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id == null) {
			throw new ku("no device id");
		}
		return id;
	}
}
