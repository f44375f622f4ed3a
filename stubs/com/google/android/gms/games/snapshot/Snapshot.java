// Stand-in for a Google Play Games saved game: a named snapshot whose bytes are read and written in memory.
package com.google.android.gms.games.snapshot;

public final class Snapshot {
	final String name;
	final Contents contents = new Contents();

	Snapshot(String name, byte[] bytes) {
		this.name = name;
		contents.bytes = bytes.clone();
	}

	/** The snapshot's contents. */
	public Contents c() {
		return contents;
	}

	public static final class Contents {
		byte[] bytes;

		/** Replaces the bytes; they are kept once the snapshot is committed. */
		public boolean a(byte[] data) {
			bytes = data.clone();
			return true;
		}

		/** The contents opened for reading: the stand-in reads the same bytes it writes. */
		public Contents c() {
			return this;
		}

		/** Reads all the bytes. */
		public byte[] d() throws java.io.IOException {
			return bytes.clone();
		}
	}
}
