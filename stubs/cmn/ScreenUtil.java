// Stand-in for the AppBrain SDK's screen helper: dp to pixels on this display.
package cmn;

import android.content.res.Resources;

public final class ScreenUtil {
	public static int dipToPixels(int dip) {
		return Math.round(dip * Resources.getSystem().getDisplayMetrics().density);
	}
}
