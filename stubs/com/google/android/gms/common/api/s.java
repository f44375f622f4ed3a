// Stand-in for Google Play services' connection-failed listener (the API client calls it back).
package com.google.android.gms.common.api;

public interface s {
	void onConnectionFailed(com.google.android.gms.common.a_2 result);
}
