/*
 * Robolectric tests that check collector.signals after ll.a and b have run. With the services
 * package installed and an id in the gms_ads_id preferences, keys 24, 26 and 28 are filled.
 * Without that package, only key 24 is filled, and it holds the device's ANDROID_ID.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdSignalsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// ll's static fields survive from one test to the next, so they are cleared here, and a
		// fresh one-count latch is installed for startCollector to wait on.
		ll.e = null;
		ll.g = false;
		ll.f = new CountDownLatch(1);
	}

	private ll startCollector() throws InterruptedException {
		ll collector = ll.a("app", context);
		// Waits for the latch from setUp to be counted down, and fails after 5 seconds.
		assertTrue(ll.f.await(5, TimeUnit.SECONDS));
		return collector;
	}

	@Test
	public void uuidIdIsPackedAndEncodedWithTheTrackingFlag() throws Exception {
		PackageInfo services = new PackageInfo();
		services.packageName = "com.google.android.gms";
		shadowOf(context.getPackageManager()).installPackage(services);
		context.getSharedPreferences("gms_ads_id", 0).edit()
				.putString("id", "00112233-4455-6677-8899-AABBCCDDEEFF").putBoolean("limitAdTracking", true).commit();
		ll collector = startCollector();
		collector.b(context);
		// A UUID-shaped id is stored under 24 in a shorter encoded form, and limitAdTracking true
		// becomes 1L under 28.
		assertEquals(Map.of(24, "ABEiM0RVZneImaq7zN3u_w", 26, 5L, 28, 1L), collector.signals);

		context.getSharedPreferences("gms_ads_id", 0).edit()
				.putString("id", "not-a-uuid").putBoolean("limitAdTracking", false).commit();
		// An id that is not a UUID is kept exactly as written, and false gives 0L.
		collector.b(context);
		assertEquals(Map.of(24, "not-a-uuid", 26, 5L, 28, 0L), collector.signals);
	}

	@Test
	public void withoutServicesTheDeviceIdIsRecorded() throws Exception {
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		ll collector = startCollector();
		assertTrue(ll.g);
		assertNull(ll.e);
		collector.b(context);
		assertEquals(Map.of(24, "device-1"), collector.signals);
	}
}
