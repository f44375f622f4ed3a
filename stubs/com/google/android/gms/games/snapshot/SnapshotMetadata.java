// Stand-in for Google Play Games' snapshot metadata, as handed back in an activity result.
package com.google.android.gms.games.snapshot;

import android.os.Parcelable;

public interface SnapshotMetadata extends Parcelable {
	/** The snapshot's unique name. */
	String h();
}
