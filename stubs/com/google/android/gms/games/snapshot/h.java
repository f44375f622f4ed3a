// Stand-in for Google Play Games' result of committing a snapshot; the commit to memory always succeeds.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.v;

public final class h implements v {
	@Override
	public Status b() {
		return new Status(true);
	}
}
