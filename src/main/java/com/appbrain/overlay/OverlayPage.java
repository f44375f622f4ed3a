/*
 * Base class for overlay pages. Subclasses supply createView and optional hooks, and the base
 * keeps the host, the ad id from the "aid" argument (-1 if absent) and the finished flag that
 * OverlayController checks. The static decorateView wraps content in a resource background, a
 * bordered frame, or rounded corners on its own background. It then puts the result in a padded
 * scroll view. The volatile static styling fields apply to every page.
 */
package com.appbrain.overlay;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.appbrain.BorderStyle;

import cmn.Compat;
import cmn.PageViewListener;
import cmn.ScreenUtil;

public abstract class OverlayPage {
	/**
	 * if != 0, use this resource for background instead of border
	 */
	private static volatile int backgroundResId;

	/**
	 * the border style
	 */
	private static volatile BorderStyle borderStyle;

	/**
	 * border color, or null to use the default color
	 */
	private static volatile Integer borderColor;

	/**
	 * For listening to page views
	 */
	static PageViewListener pageListener;

	private final OverlayHost host;

	final int adId;

	boolean finished;

	protected OverlayPage(OverlayHost host) {
		this.host = host;
		// -1 marks a missing "aid" argument.
		adId = host.getArguments().getInt("aid", -1);
	}

	/**
	 * A nonzero backgroundResId always wins. Otherwise the border style comes from the static
	 * field, falling back to OverlayDefaults, and no border is drawn when the style is null or
	 * NONE.
	 */
	public static View decorateView(View contentView) {
		// Add a border
		contentView.setMinimumWidth(ScreenUtil.dipToPixels(288));
		View finalView = null;
		if (backgroundResId != 0) {
			FrameLayout layout = new FrameLayout(contentView.getContext());
			layout.setBackgroundResource(backgroundResId);
			layout.addView(contentView, FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.FILL_PARENT);
			finalView = layout;
		} else {
			BorderStyle style = borderStyle != null ? borderStyle
					: OverlayDefaults.getInstance().borderStyle;
			if (style != null && style != BorderStyle.NONE) {
				int color = borderColor != null ? borderColor
						: OverlayDefaults.getInstance().borderColor;
				// The content is inset by the full border width on each side so the stroke does
				// not cover it. The corner radius is a quarter of the width, so 8 px gives 2 px.
				int width = ScreenUtil.dipToPixels(style.width);
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1,
						-1);
				lp.setMargins(width, width, width, width);
				GradientDrawable gd = new GradientDrawable();
				gd.setStroke(width, color);
				gd.setCornerRadius(width * 0.25f);
				FrameLayout layout = new FrameLayout(contentView.getContext());
				Compat.getInstance().setBackground(layout, gd);
				layout.addView(contentView, lp);
				finalView = layout;
			}
		}
		// Runs only when nothing wrapped the content. It looks at the first layer of a
		// LayerDrawable background. A solid ColorDrawable (whose getColor needs API 11) is swapped
		// for a GradientDrawable of the same colour, which replaces the whole background, other
		// layers included, so its corners can be rounded.
		if (finalView == null && Build.VERSION.SDK_INT >= 11) {
			Drawable bg = contentView.getBackground();
			if (bg instanceof LayerDrawable
					&& ((LayerDrawable) bg).getNumberOfLayers() > 0) {
				bg = ((LayerDrawable) bg).getDrawable(0);
			}
			if (bg instanceof ColorDrawable) {
				GradientDrawable gd = new GradientDrawable();
				gd.setColor(((ColorDrawable) bg).getColor());
				Compat.getInstance().setBackground(contentView, gd);
				bg = gd;
			}
			// Rounds the existing gradient in place by 2 dp.
			if (bg instanceof GradientDrawable) {
				GradientDrawable gd = (GradientDrawable) bg;
				gd.setCornerRadius(ScreenUtil.dipToPixels(2));
			}
		}
		if (finalView == null) {
			finalView = contentView;
		}
		boolean isLandscape = Compat.getInstance().isLandscape(finalView.getContext());
		// Landscape gets 32 dp of outer padding and portrait 8 dp.
		int margin = ScreenUtil.dipToPixels(isLandscape ? 32 : 8);
		View scrollView = OverlayPages.wrapInScrollView(finalView);
		scrollView.setPadding(margin, margin, margin, margin);
		return scrollView;
	}

	protected View getHeaderView() {
		return null;
	}

	protected abstract View createView(Bundle arguments, Bundle savedState);

	protected void saveState(Bundle outBundle) {
	}

	protected void onShow() {
	}

	/**
	 * Return true if this page should be kept visible for a short time after
	 * it was started.
	 */
	protected boolean isPersistent() {
		return false;
	}

	/**
	 * Return true if this page should always be kept visible.
	 */
	protected boolean allowsBackPress() {
		return false;
	}

	protected void onHide() {
	}

	protected final android.content.Context getContext() {
		return host.getContext();
	}

	protected final void hideHost() {
		if (!host.isShowing()) {
			host.requestShow();
		}
	}

	/**
	 * Setting finished first makes OverlayController skip its own DISMISSED report for this page.
	 */
	protected final void markFinished() {
		finished = true;
		hideHost();
	}

	protected final boolean isHostShowing() {
		return host.isShowing();
	}

	/**
	 * OverlayController uses this to decide whether a stop, pause or destroy counts as a
	 * dismissal.
	 */
	protected final boolean isHostFinishing() {
		return host.isClosing();
	}
}
