// Stand-in for the AppBrain SDK's button painter: a light rounded outline drawn inset within the button.
package com.appbrain.overlay;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class InsetPainter extends Drawable {
	private final int inset;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	InsetPainter(int inset, float strokeWidth) {
		this.inset = inset;
		paint.setColor(0x40FFFFFF);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
	}

	@Override
	public void draw(Canvas canvas) {
		RectF r = new RectF(getBounds());
		r.inset(inset, inset);
		canvas.drawRoundRect(r, inset, inset, paint);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
