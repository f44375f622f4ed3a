/*
 * Robolectric tests of the overlay controller's lifecycle against a fake host. They cover which
 * view createView returns before SDK setup, while paused and on a fresh start. They check that
 * PRESENTED is reported once per fresh start and not again after a state restore, and that
 * DISMISSED is reported once, only while the host is closing. Created pages and reported events
 * are collected in lists that the assertions inspect.
 */
package com.appbrain.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class OverlayControllerTest {
	/**
	 * The tests flip this fake host's paused, showing and closing flags directly. Its arguments
	 * carry aid 7, which is the 7 that prefixes every reported event.
	 */
	static final class Host implements OverlayHost {
		boolean paused;
		boolean showing = true;
		boolean closing;
		final Bundle arguments = new Bundle();

		Host() {
			arguments.putInt("aid", 7);
		}

		@Override public boolean isPaused() { return paused; }
		@Override public void requestShow() { }
		@Override public boolean isShowing() { return showing; }
		@Override public boolean isClosing() { return closing; }
		@Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
		@Override public Bundle getArguments() { return arguments; }
	}

	private final Host host = new Host();
	private final List<OverlayPage> pageViews = new ArrayList<>();

	@Before
	public void setUp() {
		// The SDK, event and page-listener state is static and outlives each test, so it is reset
		// here, and pageListener records pages into pageViews.
		SdkManager.getInstance().initialized = false;
		AdEvents.reported.clear();
		OverlayPage.pageListener = pageViews::add;
	}

	@Test
	public void emptyViewBeforeSetupOrWhilePaused() {
		OverlayController controller = new OverlayController();
		// This is an exact-class check: before init, and while paused, the result is a plain View
		// rather than the ScrollView a shown page yields.
		assertEquals(View.class, controller.createView(host, null).getClass());
		SdkManager.getInstance().init(host.getContext());
		host.paused = true;
		assertEquals(View.class, controller.createView(host, null).getClass());
		assertFalse(controller.isPageVisible());
		controller.onStop();
		assertTrue(pageViews.isEmpty());
		assertTrue(AdEvents.reported.isEmpty());
	}

	@Test
	public void freshStartReportsThenRestoreKeepsStartTime() {
		SdkManager.getInstance().init(host.getContext());
		OverlayController controller = new OverlayController();
		assertTrue(controller.createView(host, null) instanceof ScrollView);
		assertEquals(1, pageViews.size());
		assertEquals(List.of("7 PRESENTED"), AdEvents.reported);
		assertTrue(controller.isPageVisible());
		Bundle saved = new Bundle();
		controller.saveState(saved);

		// Advancing the clock 1500 ms ends the page's visible period. The restored controller
		// takes its start time from the saved Bundle, so it is not visible either, adds no page
		// and reports no second PRESENTED.
		ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
		assertFalse(controller.isPageVisible());
		OverlayController restored = new OverlayController();
		restored.createView(host, saved);
		assertFalse(restored.isPageVisible());
		assertEquals(1, pageViews.size());
		assertEquals(List.of("7 PRESENTED"), AdEvents.reported);
	}

	@Test
	public void dismissedReportedOnce() {
		SdkManager.getInstance().init(host.getContext());
		OverlayController controller = new OverlayController();
		controller.createView(host, null);
		// A pause while the host is not closing reports nothing. Once closing is set, the stop,
		// pause and destroy calls together yield a single DISMISSED.
		controller.onPause();
		assertEquals(List.of("7 PRESENTED"), AdEvents.reported);
		host.closing = true;
		controller.onStop();
		controller.onPause();
		controller.onDestroy();
		assertEquals(List.of("7 PRESENTED", "7 DISMISSED"), AdEvents.reported);

		host.closing = false;
		OverlayController hidden = new OverlayController();
		hidden.createView(host, null);
		hidden.onPause();
		assertEquals(3, AdEvents.reported.size());
	}

	@Test
	public void destroyDoesNotShowThePage() throws Exception {
		List<String> shown = new ArrayList<>();
		OverlayController controller = new OverlayController();
		Field page = OverlayController.class.getDeclaredField("page");
		page.setAccessible(true);
		// A page is injected by reflection, with onShow recording each call, so the test can see
		// whether onDestroy shows it.
		page.set(controller, new OverlayPage(host) {
			@Override protected View createView(Bundle arguments, Bundle savedState) { return null; }
			@Override protected void onShow() { shown.add("show"); }
		});
		controller.onDestroy();
		assertTrue(shown.isEmpty());
	}
}
