/*
 * Wraps three preference files: one holds per-ad integer counters, and two hold string settings
 * behind SettingsStore, one internal and one external. getOrCreate builds a single shared
 * instance, and getInstance returns it, or null before getOrCreate has run. applyPrefsUpdate
 * writes a server-style PrefsUpdate straight into the internal and external files, optionally
 * clearing them first. getDouble and getInt parse internal strings and fall back to the caller's
 * default.
 */
package com.appbrain.overlay;

import android.content.Context;
import android.content.SharedPreferences;

import com.appbrain.SettingsStore;
import com.appbrain.proto.PrefEntry;
import com.appbrain.proto.PrefsUpdate;
import com.appbrain.protobuf.ByteString;

import java.util.List;

import cmn.Compat;

/**
 * Class to easily access app preferences.
 */
public final class AppPrefs {

	/**
	 * Assigned only by getOrCreate; until then getInstance returns null.
	 */
	private static AppPrefs instance;

	/**
	 * Preferences of the SDK. Holds integer counters.
	 */
	public final SharedPreferences adPrefs;
	/**
	 * Internal preferences with dynamic keys.
	 */
	private final SettingsStore intPrefs;
	/**
	 * External preferences with dynamic keys. Holds Strings.
	 */
	public final SettingsStore extPrefs;

	private AppPrefs(Context context) {
		adPrefs = context.getSharedPreferences("ab_sdk_pref", 0);
		intPrefs = new SharedPrefsStore(context.getSharedPreferences(
				"ab_pref_int", 0));
		extPrefs = new SharedPrefsStore(context.getSharedPreferences(
				"ab_pref_ext", 0));
	}

	public static synchronized AppPrefs getInstance() {
		return instance;
	}

	/**
	 * Only the Context of the first call is used; later calls return the existing instance
	 * whatever context they pass.
	 */
	static synchronized AppPrefs getOrCreate(Context context) {
		if (instance == null) {
			instance = new AppPrefs(context);
		}
		return instance;
	}

	/**
	 * Each section is touched only when it is flagged for clearing or carries entries. When
	 * clearing, every existing key is removed and the new entries are written in the same editor,
	 * so they end up as the file's only contents.
	 */
	static void applyPrefsUpdate(Context context,
			PrefsUpdate prefsUpdate) {
		if ((prefsUpdate.hasClearExternal() && prefsUpdate.clearExternal)
				|| prefsUpdate.externalPrefs.size() > 0) {
			// Save external prefs
			SharedPreferences externalPrefs = context.getSharedPreferences(
					"ab_pref_ext", 0);
			SharedPreferences.Editor editor = externalPrefs.edit();
			if (prefsUpdate.hasClearExternal() && prefsUpdate.clearExternal) {
				// A removal queued here is replaced by a later putString for the same key in this
				// editor, so entries in the update survive the clear.
				for (String key : externalPrefs.getAll().keySet()) {
					editor.remove(key);
				}
			}
			writePrefs(prefsUpdate.externalPrefs, editor);
			Compat.getInstance().apply(editor);
		}
		if ((prefsUpdate.hasClearInternal() && prefsUpdate.clearInternal)
				|| prefsUpdate.internalPrefs.size() > 0) {
			// Save internal prefs
			SharedPreferences internalPrefs = context.getSharedPreferences(
					"ab_pref_int", 0);
			SharedPreferences.Editor editor = internalPrefs.edit();
			if (prefsUpdate.hasClearInternal() && prefsUpdate.clearInternal) {
				for (String key : internalPrefs.getAll().keySet()) {
					editor.remove(key);
				}
			}
			writePrefs(prefsUpdate.internalPrefs, editor);
			Compat.getInstance().apply(editor);
		}
	}

	/**
	 * An entry with remove set deletes its key. Otherwise the value is a String or a ByteString
	 * and is stored as a string. Valid UTF-8 bytes are cached back into p.value as the decoded
	 * String, so a later write skips decoding. Invalid bytes are still written as toStringUtf8
	 * renders them.
	 */
	private static void writePrefs(List<PrefEntry> updates,
			SharedPreferences.Editor editor) {
		for (PrefEntry p : updates) {
			if (p.hasRemove() && p.remove) {
				editor.remove(p.getKey());
			} else {
				String stringVal;
				if (p.value instanceof String) {
					stringVal = (String) p.value;
				} else {
					ByteString plazy = (ByteString) p.value;
					stringVal = plazy.toStringUtf8();
					if (plazy.isValidUtf8()) {
						p.value = stringVal;
					}
				}
				editor.putString(p.getKey(), stringVal);
			}
		}
	}

	/**
	 * A missing key yields null, and Double.valueOf then throws, which is swallowed. For example
	 * "2.5" gives 2.5, while "abc" or a missing key gives defaultValue.
	 */
	public final double getDouble(String pref, double defaultValue) {
		String v = intPrefs.get(pref);
		try {
			defaultValue = Double.valueOf(v);
		} catch (Exception e) {
		}
		return defaultValue;
	}

	/**
	 * Same parsing rule as getDouble: "7" gives 7, while "7.5", "abc" or a missing key gives
	 * defaultValue.
	 */
	public final int getInt(String pref, int defaultValue) {
		String v = intPrefs.get(pref);
		try {
			defaultValue = Integer.valueOf(v);
		} catch (Exception e) {
		}
		return defaultValue;
	}

	public final String getString(String pref, String defaultValue) {
		return intPrefs.get(pref, defaultValue);
	}

	/**
	 * Starts from 0 when adId has no counter, so the first call stores 1 and a stored 3 becomes 4.
	 */
	final void incrementCount(String adId) {
		SharedPreferences.Editor editor = adPrefs.edit();
		editor.putInt(adId, adPrefs.getInt(adId, 0) + 1);
		Compat.getInstance().apply(editor);
	}

}
