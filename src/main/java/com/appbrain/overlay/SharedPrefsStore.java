/*
 * Adapts a SharedPreferences file to SettingsStore for string values. The one-argument get returns
 * null for a missing key, and the two-argument get returns the given default.
 */
package com.appbrain.overlay;

import android.content.SharedPreferences;

import com.appbrain.SettingsStore;

public final class SharedPrefsStore implements SettingsStore {
	private final SharedPreferences prefs;

	public SharedPrefsStore(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	@Override
	public final String get(String key) {
		return prefs.getString(key, null);
	}

	@Override
	public final String get(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

}
