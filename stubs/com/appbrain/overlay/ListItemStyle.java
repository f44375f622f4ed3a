// Stand-in for the AppBrain SDK's list row style: title, text scale, colours and the dp-to-pixel scale.
package com.appbrain.overlay;

import android.content.Context;

final class ListItemStyle {
	static final class Colors {
		final int textColor;
		final int accentColor;
		final int buttonTop;
		final int buttonBottom;
		final int gradientTop;
		final int gradientBottom;

		Colors(int textColor, int accentColor, int buttonTop, int buttonBottom, int gradientTop, int gradientBottom) {
			this.textColor = textColor;
			this.accentColor = accentColor;
			this.buttonTop = buttonTop;
			this.buttonBottom = buttonBottom;
			this.gradientTop = gradientTop;
			this.gradientBottom = gradientBottom;
		}
	}

	final CharSequence title;
	final float textScale;
	final Colors colors;
	private final float density;

	ListItemStyle(Context context, CharSequence title, float textScale, Colors colors) {
		this.title = title;
		this.textScale = textScale;
		this.colors = colors;
		density = context.getResources().getDisplayMetrics().density;
	}

	int toPixels(float dp) {
		return Math.round(toPixelsFloat(dp));
	}

	float toPixelsFloat(float dp) {
		return dp * density;
	}
}
