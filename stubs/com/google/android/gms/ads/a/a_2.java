// Stand-in for Google Play services' advertising-id client: needs the services package, keeps a random UUID id and the limit-ad-tracking flag in app preferences.
package com.google.android.gms.ads.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.android.gms.common.d;
import com.google.android.gms.common.e;

import java.io.IOException;
import java.util.UUID;

public final class a_2 {
	static final String PREFS = "gms_ads_id";
	private final Context context;
	private SharedPreferences prefs;

	public a_2(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	/** Starts the client; fails when Google Play services are not installed. */
	public void a() throws d, IOException, e {
		try {
			context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
		} catch (PackageManager.NameNotFoundException ex) {
			throw new d("Google Play services are not installed");
		}
		synchronized (this) {
			prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
			if (!prefs.contains("id")) {
				// This stub makes up a random id and keeps it in the app's preferences. Google
				// Play services instead returns the device's advertising id from its own service.
				prefs.edit().putString("id", UUID.randomUUID().toString()).commit();
			}
		}
	}

	public synchronized b b() throws IOException {
		if (prefs == null) {
			throw new IOException("client not started");
		}
		return new b(prefs.getString("id", null), prefs.getBoolean("limitAdTracking", false));
	}
}
