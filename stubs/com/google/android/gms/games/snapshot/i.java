// Stand-in for Google Play Games' result of opening a snapshot.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.v;

public final class i implements v {
	private final Snapshot snapshot;

	i(Snapshot snapshot) {
		this.snapshot = snapshot;
	}

	/** Succeeds when the snapshot was opened. */
	@Override
	public Status b() {
		return new Status(snapshot != null);
	}

	/** The opened snapshot. */
	public Snapshot c() {
		return snapshot;
	}
}
