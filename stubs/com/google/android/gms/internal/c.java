// Stand-in for Google Play services' byte encoder: URL-safe Base64 without padding.
package com.google.android.gms.internal;

import java.util.Base64;

public final class c {
	public static String a(byte[] bytes) {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
	}
}
