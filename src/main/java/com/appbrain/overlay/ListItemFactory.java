/*
 * Builds one list row: a two-line serif title on the left and a button-styled description on the
 * right. Both sit on a background that layers a vertical gradient under a ChevronDrawable. The
 * row, the description and a separately styled button are then passed to ListItemViews.createRow.
 * All sizes go through style.toPixels, so the row scales with the style.
 */
package com.appbrain.overlay;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cmn.Compat;

final class ListItemFactory implements ListItemViewFactory {

	/**
	 * Wraps the button background in an InsetPainter and insets it by fillMargin on every side.
	 * Padding adds that same margin, so text clears the inset: itemPadding 4 plus fillMargin 4
	 * gives 8 per side, in toPixels units.
	 */
	private static void styleButton(TextView button, ListItemStyle style, int itemPadding) {
		float strokeWidth = style.toPixelsFloat(0.5f);
		int fillMargin = style.toPixels(4);
		int buttonPadding = itemPadding + fillMargin;

		Drawable background = com.appbrain.graphics.Drawables.createButtonBackground(
				style.colors.accentColor, style.colors.buttonTop,
				style.colors.buttonBottom, strokeWidth, style.toPixels(1.4f));
		InsetPainter discPainter = new InsetPainter(fillMargin, strokeWidth);
		background = new InsetDrawable(com.appbrain.graphics.PainterDrawables.wrap(
				button.getContext(), background, discPainter), fillMargin);
		Compat.getInstance().setBackground(button, background);
		ListItemViews.applyTextStyle(button, style);
		button.setTextSize(13 * style.textScale);
		button.setPadding(buttonPadding, buttonPadding, buttonPadding,
				buttonPadding);
		button.setMinHeight(style.toPixels(40));
	}

	@Override
	@SuppressWarnings("deprecation")
	public final View createView(Context context, ListItemStyle style) {
		final int margin = style.toPixels(4);
		int chevronWidth = style.toPixels(10);
		int chevronHeight = style.toPixels(30);
		final int itemSeparatorWidth = style.toPixels(16);

		cmn.ScalingTextView title = new cmn.ScalingTextView(context);
		title.setMaxLines(2);
		title.setText(style.title);
		title.setTextSize(13 * style.textScale);
		title.setTextColor(style.colors.textColor);
		title.setTypeface(Typeface.SERIF);
		title.setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.FILL_PARENT);
		// With zero widths and weights 2 and 1, the title takes two thirds of the space left after
		// margins and the description one third.
		lpTitle.weight = 2;
		// The title's left margin equals the button's right margin (chevronWidth +
		// itemSeparatorWidth), keeping text clear of the chevron strokes drawn near each edge.
		lpTitle.leftMargin = chevronWidth + itemSeparatorWidth;
		lpTitle.rightMargin = margin;

		cmn.ScalingTextView description = new cmn.ScalingTextView(context);
		TextView button = new TextView(context);
		// The description is styled like a button and sits in the row. The separate button is not
		// added to featureLayout; it only goes to createRow.
		styleButton(description, style, margin);
		styleButton(button, style, margin);
		LinearLayout.LayoutParams lpButton = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT);
		lpButton.weight = 1;
		lpButton.gravity = Gravity.CENTER_VERTICAL;
		lpButton.rightMargin = chevronWidth + itemSeparatorWidth;
		// The separator width becomes the stroke width, and the chevron tip is placed at
		// (chevronWidth, chevronHeight). The drawable's own bounds-width offset puts the second
		// chevron near the right edge.
		Drawable chevron = new ChevronDrawable(this, style, itemSeparatorWidth, chevronWidth, chevronHeight);
		GradientDrawable bgDrawable = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { style.colors.gradientTop, style.colors.gradientBottom });
		// Layer order matters: the gradient is drawn first and the chevrons on top of it.
		Drawable[] backgrounds = new Drawable[] { bgDrawable, chevron };
		LayerDrawable layerDrawable = new LayerDrawable(backgrounds);
		LinearLayout featureLayout = new LinearLayout(context);
		featureLayout.setOrientation(LinearLayout.HORIZONTAL);
		Compat.getInstance().setBackground(featureLayout, layerDrawable);
		featureLayout.setPadding(0, margin, 0, margin);
		featureLayout.addView(title, lpTitle);
		featureLayout.addView(description, lpButton);

		return ListItemViews.createRow(featureLayout, description, button);
	}

}
