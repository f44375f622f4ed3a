/*
 * Robolectric tests of the list row. The factory's row holds a title and a second text view, both
 * placed clear of the chevron in the second layer of the row's background. The chevron drawable
 * paints a second copy of itself once it has been given bounds.
 */
package com.appbrain.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.LayerDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Robolectric's default screen is mdpi, so a dp is a pixel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListItemFactoryTest {
	private static final int ACCENT = 0xFFFF0000;
	private final Context context = RuntimeEnvironment.getApplication();
	private final ListItemStyle style = new ListItemStyle(context, "Title", 1f,
			new ListItemStyle.Colors(0xFF000000, ACCENT, 0xFFEEEEEE, 0xFFCCCCCC, 0xFFFFFFFF, 0xFFDDDDDD));

	@Test
	public void rowHasTitleAndButtonClearOfTheChevrons() {
		LinearLayout row = (LinearLayout) new ListItemFactory().createView(context, style);
		assertEquals(2, row.getChildCount());
		TextView title = (TextView) row.getChildAt(0);
		assertEquals("Title", title.getText().toString());
		// The 26-pixel margins equal the chevron's arrowX 10 plus strokeWidth 16, which are
		// asserted below.
		assertEquals(26, ((LinearLayout.LayoutParams) title.getLayoutParams()).leftMargin);
		TextView description = (TextView) row.getChildAt(1);
		assertEquals(26, ((LinearLayout.LayoutParams) description.getLayoutParams()).rightMargin);
		assertEquals(8, description.getPaddingLeft());
		LayerDrawable background = (LayerDrawable) row.getBackground();
		ChevronDrawable chevron = (ChevronDrawable) background.getDrawable(1);
		assertEquals(16, chevron.strokeWidth);
		assertEquals(10, chevron.arrowX);
		assertEquals(30, chevron.arrowY);
	}

	@Test
	public void chevronDrawsItsCopyAfterABoundsChange() {
		// The pixel checks need the NATIVE graphics mode set on the class, because that mode
		// rasterizes real pixels into the Bitmap.
		ChevronDrawable chevron = new ChevronDrawable(null, style, 4, 50, 50);
		Bitmap before = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		chevron.draw(new Canvas(before));
		// Before any setBounds, only the copy near x 48 is painted; a pixel value of 0 means fully
		// transparent.
		assertEquals(ACCENT, before.getPixel(48, 50));
		assertEquals(0, before.getPixel(108, 50));

		// With bounds 60 wide, a second copy appears 60 pixels further on, at x 108 (48 + 60), and
		// the gap at x 80 stays empty.
		chevron.setBounds(0, 0, 60, 100);
		Bitmap after = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		chevron.draw(new Canvas(after));
		assertEquals(ACCENT, after.getPixel(48, 50));
		assertEquals(ACCENT, after.getPixel(108, 50));
		assertEquals(0, after.getPixel(80, 50));
	}
}
