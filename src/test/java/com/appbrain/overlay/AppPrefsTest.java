/*
 * Robolectric tests of the preferences layer. The first test applies a prefs update to the
 * external and internal shared-preference files, then reads values back through the typed getters
 * and the ad counter. The second checks that the string store returns null for missing keys. Each
 * test starts with no cached AppPrefs, so getOrCreate builds from the files the update has just
 * written.
 */
package com.appbrain.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.appbrain.proto.PrefEntry;
import com.appbrain.proto.PrefsUpdate;
import com.appbrain.protobuf.ByteString;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
	private Context context;

	@Before
	public void setUp() throws Exception {
		context = RuntimeEnvironment.getApplication();
		// Clears the private static singleton by reflection; otherwise getOrCreate and getInstance
		// would return an AppPrefs cached by an earlier test.
		Field instance = AppPrefs.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/**
	 * remove is a Boolean, so an entry can leave it unset (null) as well as set it false or true;
	 * in these tests only true deletes the key.
	 */
	private static PrefEntry entry(String key, Object value, Boolean remove) {
		PrefEntry entry = new PrefEntry(key);
		entry.value = value;
		entry.remove = remove;
		return entry;
	}

	@Test
	public void updateThenTypedReadsAndCounters() {
		SharedPreferences ext = context.getSharedPreferences("ab_pref_ext", 0);
		SharedPreferences internal = context.getSharedPreferences("ab_pref_int", 0);
		ext.edit().putString("old", "x").commit();
		internal.edit().putString("kept", "k").putString("gone", "g").commit();

		PrefsUpdate update = new PrefsUpdate();
		// clearExternal leaves only the new "a" in the external file, while clearInternal false
		// keeps "kept" beside the new internal entries.
		update.clearExternal = true;
		update.externalPrefs.add(entry("a", "1", null));
		update.clearInternal = false;
		PrefEntry utf8 = entry("n", new ByteString("42".getBytes(StandardCharsets.UTF_8)), false);
		// The single byte 0xC3 is an incomplete UTF-8 sequence, so it is stored as the replacement
		// character and the entry keeps its ByteString. A value that decodes, like "42", is also
		// swapped into the entry as a String.
		PrefEntry broken = entry("b", new ByteString(new byte[] { (byte) 0xC3 }), null);
		update.internalPrefs.add(utf8);
		update.internalPrefs.add(broken);
		update.internalPrefs.add(entry("d", "2.5", null));
		update.internalPrefs.add(entry("s", "text", null));
		update.internalPrefs.add(entry("gone", null, true));
		AppPrefs.applyPrefsUpdate(context, update);

		assertEquals(Map.of("a", "1"), ext.getAll());
		Map<String, ?> all = internal.getAll();
		assertEquals("k", all.get("kept"));
		assertEquals("42", all.get("n"));
		assertEquals("\uFFFD", all.get("b"));
		assertFalse(all.containsKey("gone"));
		assertEquals("42", utf8.value);
		assertTrue(broken.value instanceof ByteString);

		AppPrefs prefs = AppPrefs.getOrCreate(context);
		assertEquals(prefs, AppPrefs.getInstance());
		assertEquals(42, prefs.getInt("n", 0));
		// A value that does not parse as the requested type falls back to the default: "text"
		// gives 3 from getInt and 1.5 from getDouble.
		assertEquals(3, prefs.getInt("s", 3));
		assertEquals(7, prefs.getInt("missing", 7));
		assertEquals(2.5, prefs.getDouble("d", 0), 0);
		assertEquals(1.5, prefs.getDouble("s", 1.5), 0);
		assertEquals("text", prefs.getString("s", "def"));
		assertEquals("def", prefs.getString("missing", "def"));

		// Two increments of an absent key give 2, so a missing counter starts from 0.
		prefs.incrementCount("ad1");
		prefs.incrementCount("ad1");
		assertEquals(2, prefs.adPrefs.getInt("ad1", 0));
	}

	@Test
	public void sharedPrefsStoreReadsStringsWithNullForMissing() {
		SharedPreferences backing = context.getSharedPreferences("store", 0);
		backing.edit().putString("k", "v").commit();
		SharedPrefsStore store = new SharedPrefsStore(backing);
		assertEquals("v", store.get("k"));
		assertNull(store.get("missing"));
		assertEquals("d", store.get("missing", "d"));
	}
}
