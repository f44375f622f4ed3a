// Stand-in for the AppBrain SDK's drawable factory: a rounded, outlined top-to-bottom gradient button.
package com.appbrain.graphics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class Drawables {
	public static Drawable createButtonBackground(int strokeColor, int topColor, int bottomColor,
			float strokeWidth, int cornerRadius) {
		GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { topColor, bottomColor });
		background.setStroke(Math.round(strokeWidth), strokeColor);
		background.setCornerRadius(cornerRadius);
		return background;
	}
}
