// Stand-in for the AppBrain SDK's list row helpers: text style, and a row that keeps its views for binding.
package com.appbrain.overlay;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

final class ListItemViews {
	/** The views of one row that are filled per item. */
	static final class Row {
		final TextView description;
		final TextView button;

		Row(TextView description, TextView button) {
			this.description = description;
			this.button = button;
		}
	}

	static void applyTextStyle(TextView view, ListItemStyle style) {
		view.setTextColor(style.colors.textColor);
		view.setGravity(Gravity.CENTER);
	}

	static View createRow(View layout, TextView description, TextView button) {
		layout.setTag(new Row(description, button));
		return layout;
	}
}
