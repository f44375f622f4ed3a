/*
 * Draws a stroked, accent-coloured right-pointing chevron, plus a second copy shifted right by the
 * drawable's bounds width. ListItemFactory stacks it as a layer over a row's gradient background.
 */
package com.appbrain.overlay;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

class ChevronDrawable extends Drawable {
	private final Path path = new Path();
	private final Path tempPath = new Path();
	private final Paint paint = new Paint();

	final ListItemStyle style;
	final int strokeWidth;
	final int arrowX;
	final int arrowY;
	final ListItemFactory owner;

	ChevronDrawable(ListItemFactory owner, ListItemStyle parameters, int strokeWidth, int arrowX, int arrowY) {
		this.owner = owner;
		style = parameters;
		this.strokeWidth = strokeWidth;
		this.arrowX = arrowX;
		this.arrowY = arrowY;
		// Each arm reaches this far left of the tip, and the same distance up or down.
		final int length = style.toPixels(100);

		paint.setColor(style.colors.accentColor);
		paint.setStrokeWidth(strokeWidth);
		paint.setStrokeJoin(Paint.Join.MITER);
		paint.setStyle(Paint.Style.STROKE);

		// The tip sits at (arrowX, arrowY) and the arms end at (arrowX - length, arrowY ± length),
		// so the shape points right.
		path.moveTo(arrowX - length, arrowY - length);
		path.lineTo(arrowX, arrowY);
		path.lineTo(arrowX - length, arrowY + length);
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawPath(path, paint);
		canvas.drawPath(tempPath, paint);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.UNKNOWN;
	}

	/**
	 * tempPath is rebuilt from the unchanged path on every bounds change, so offsets never
	 * accumulate. Before the first bounds change tempPath is empty and only one chevron draws. For
	 * example, a width of 300 puts the copy's tip at arrowX + 300.
	 */
	@Override
	protected void onBoundsChange(Rect b) {
		super.onBoundsChange(b);
		// Draw a copy of the chevron shifted by the width of the bounds.
		path.offset(b.width(), 0, tempPath);
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

}
