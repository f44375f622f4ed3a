// Stand-in for the AppBrain SDK's ad event reporter: no ad server is reached, so it keeps the events in order.
package com.appbrain.overlay;

import java.util.ArrayList;
import java.util.List;

final class AdEvents {
	/** Each reported event as "adId EVENT". */
	static final List<String> reported = new ArrayList<>();

	static synchronized void report(int adId, AdEvent event) {
		reported.add(adId + " " + event);
	}
}
