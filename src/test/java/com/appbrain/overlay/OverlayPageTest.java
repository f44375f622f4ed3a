/*
 * Robolectric tests of OverlayPage.decorateView. With the default thin border, the content sits
 * inside a rounded, stroked frame within a padded scroll container. With no border, the content
 * goes straight into the container, and a plain colour background is replaced by a rounded one of
 * the same colour.
 */
package com.appbrain.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appbrain.BorderStyle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Robolectric's default screen is mdpi, so a dp is a pixel. */
@RunWith(RobolectricTestRunner.class)
public class OverlayPageTest {
	@After
	public void tearDown() {
		// The border style lives on the shared OverlayDefaults singleton, so a test that changes
		// it must put THIN back for the next test.
		OverlayDefaults.getInstance().borderStyle = BorderStyle.THIN;
	}

	@Test
	public void borderWrapsContentInsideTheStroke() {
		TextView content = new TextView(RuntimeEnvironment.getApplication());
		FrameLayout scroll = (FrameLayout) OverlayPage.decorateView(content);
		assertEquals(8, scroll.getPaddingLeft());
		FrameLayout border = (FrameLayout) scroll.getChildAt(0);
		assertTrue(border.getBackground() instanceof GradientDrawable);
		assertEquals(0.5f, ((GradientDrawable) border.getBackground()).getCornerRadius(), 0);
		assertSame(content, border.getChildAt(0));
		// The content sits 2 px inside the border frame, and its minimum width is set to 288 px.
		assertEquals(2, ((FrameLayout.LayoutParams) content.getLayoutParams()).topMargin);
		assertEquals(288, content.getMinimumWidth());
	}

	@Test
	@Config(qualifiers = "land")
	public void withoutBorderAColorBackgroundIsRounded() {
		// With the landscape qualifier and NONE, no frame is added, and the ColorDrawable becomes
		// a GradientDrawable with radius 2.
		OverlayDefaults.getInstance().borderStyle = BorderStyle.NONE;
		View content = new View(RuntimeEnvironment.getApplication());
		content.setBackground(new ColorDrawable(0xFF112233));
		FrameLayout scroll = (FrameLayout) OverlayPage.decorateView(content);
		assertEquals(32, scroll.getPaddingTop());
		assertSame(content, scroll.getChildAt(0));
		GradientDrawable rounded = (GradientDrawable) content.getBackground();
		assertEquals(0xFF112233, rounded.getColor().getDefaultColor());
		assertEquals(2f, rounded.getCornerRadius(), 0);
	}
}
