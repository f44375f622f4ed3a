// Stand-in for the AppBrain SDK's overlay pages: no ad server is reached, so the one page is an empty offer list.
package com.appbrain.overlay;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

final class OverlayPages {
	static OverlayPage createPage(OverlayHost host) {
		return new OverlayPage(host) {
			@Override
			protected View createView(Bundle arguments, Bundle savedState) {
				LinearLayout offers = new LinearLayout(getContext());
				offers.setOrientation(LinearLayout.VERTICAL);
				return decorateView(offers);
			}

			/** Like an interstitial, kept up for a moment so a stray tap can't close it. */
			@Override
			protected boolean isPersistent() {
				return true;
			}
		};
	}

	static View wrapInScrollView(View view) {
		ScrollView scrollView = new ScrollView(view.getContext());
		scrollView.addView(view);
		return scrollView;
	}
}
