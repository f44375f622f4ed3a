// Stand-in for Google Play services' connection callbacks (the API client calls them back).
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface r {
	void onConnected(Bundle connectionHint);

	void onConnectionSuspended(int cause);
}
