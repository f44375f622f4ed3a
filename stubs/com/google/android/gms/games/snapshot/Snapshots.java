// Stand-in for Google Play Games' saved games: each named snapshot's bytes are kept in memory.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;
import com.google.android.gms.games.c;

import java.util.HashMap;
import java.util.Map;

public final class Snapshots {
	/** The committed bytes of each snapshot, by name. */
	public final Map<String, byte[]> saved = new HashMap<>();

	/** Opens a snapshot; one never committed opens only when create is set, and empty. */
	public t<i> a(p client, String name, boolean create) {
		c.check(client);
		byte[] bytes = saved.get(name);
		if (bytes == null && !create) return new t<>(new i(null));
		return new t<>(new i(new Snapshot(name, bytes == null ? new byte[0] : bytes)));
	}

	/** Commits the snapshot's written bytes. */
	public t<h> a(p client, Snapshot snapshot, d change) {
		c.check(client);
		// The metadata change is ignored here. Play Games instead applies the change when the
		// snapshot is committed.
		saved.put(snapshot.name, snapshot.contents.bytes.clone());
		return new t<>(new h());
	}

	/** Closes the snapshot without committing it; nothing written to it is kept. */
	public void b(p client, Snapshot snapshot) {
		c.check(client);
	}
}
