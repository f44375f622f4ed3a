// Stand-in for BaseGameUtils' string resources; the strings live in the app's res/values.
package com.google.example.games.basegameutils;

import com.nordador.memorymatch.android.R;

public final class g {
	public static final int app_misconfigured = R.string.app_misconfigured;
	public static final int sign_in_failed = R.string.sign_in_failed;
	public static final int license_failed = R.string.license_failed;
}
