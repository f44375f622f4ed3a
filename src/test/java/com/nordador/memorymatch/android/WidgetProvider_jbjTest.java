/*
 * Drives the widget provider's onUpdate under Robolectric and catches the RemoteViews it pushes
 * through a shadowed AppWidgetManager. It then inflates those views, clicks the widgetBotaoRapido
 * view and checks that the click starts AndroidLauncher with the RAPIDO_O action. The check
 * depends on this order: update, capture, inflate, click, then read the started activity.
 */
package com.nordador.memorymatch.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetProvider_jbjTest.ShadowWidgetManager.class)
public class WidgetProvider_jbjTest {
	/** Keeps the views that a provider sends for all its widgets, which Robolectric drops. */
	@Implements(AppWidgetManager.class)
	public static class ShadowWidgetManager extends ShadowAppWidgetManager {
		/**
		 * The field is static because Robolectric creates the shadow instance, not the test. It
		 * stays null until an update goes through the ComponentName overload below. If the
		 * provider pushes its views only by widget id, the test fails with a NullPointerException
		 * when it dereferences this field.
		 */
		static RemoteViews views;

		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews remoteViews) {
			views = remoteViews;
		}
	}

	@Test
	public void updateStartsLauncherFromQuickGameButton() {
		Application app = RuntimeEnvironment.getApplication();
		// The array holds one widget id chosen for the test. The captured views come only from the
		// component-wide overload, so the id itself is not checked.
		new WidgetProvider_jbj().onUpdate(app, AppWidgetManager.getInstance(app), new int[] {1});
		// apply inflates the captured RemoteViews into real views under a throwaway parent. This
		// is needed because a RemoteViews object has no views to click until it is inflated.
		// performClick then fires the pending intent set on that button.
		ShadowWidgetManager.views.apply(app, new FrameLayout(app)).findViewById(R.id.widgetBotaoRapido).performClick();
		// Robolectric records the activity that the pending intent would start instead of
		// launching it. A null here means the click started nothing, and the next line throws.
		Intent start = shadowOf(app).getNextStartedActivity();
		assertEquals(new ComponentName(app, AndroidLauncher.class), start.getComponent());
		assertEquals("RAPIDO_O", start.getAction());
	}
}
