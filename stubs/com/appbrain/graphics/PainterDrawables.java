// Stand-in for the AppBrain SDK's painter wrapper: draws the painter over the drawable.
package com.appbrain.graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class PainterDrawables {
	public static Drawable wrap(Context context, Drawable drawable, Drawable painter) {
		return new LayerDrawable(new Drawable[] { drawable, painter });
	}
}
