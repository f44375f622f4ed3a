// Stand-in for the AppBrain ad SDK: set up once, then show the offer wall, which has no offers here and shows nothing.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public final class g_2 {
	private static g_2 sdk;

	/** Sets the SDK up for the app. */
	public static void a(Context context) {
		if (sdk == null) sdk = new g_2();
		com.appbrain.overlay.SdkManager.getInstance().init(context);
	}

	/** The SDK; it must be set up first. */
	public static g_2 a() {
		if (sdk == null) throw new IllegalStateException("AppBrain not set up");
		return sdk;
	}

	/** Shows the offer wall over the activity. */
	public void b(Activity activity) {
	}
}
