// Stand-in for the AppBrain SDK's page view listener, told of each overlay page that is shown.
package cmn;

import com.appbrain.overlay.OverlayPage;

public interface PageViewListener {
	void onPageView(OverlayPage page);
}
