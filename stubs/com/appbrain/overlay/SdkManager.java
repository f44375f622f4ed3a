// Stand-in for the AppBrain SDK's state: set up once with the app's context.
package com.appbrain.overlay;

import android.content.Context;

public final class SdkManager {
	private static final SdkManager instance = new SdkManager();
	volatile boolean initialized;

	public static SdkManager getInstance() {
		return instance;
	}

	public void init(Context context) {
		AppPrefs.getOrCreate(context.getApplicationContext());
		initialized = true;
	}

	boolean isInitialized() {
		return initialized;
	}

	/** No ad server is reached, so there is no next ad to fetch. */
	void onOverlayClosed() {
	}
}
