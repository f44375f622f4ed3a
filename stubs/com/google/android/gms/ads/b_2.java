// Stand-in for the Google Mobile Ads ad request; a names the emulator as a test device.
package com.google.android.gms.ads;

public final class b_2 {
	public static final String a = "emulator";
}
