// Stand-in for the AppBrain SDK's preference entry message: a key with a String or ByteString value, or a removal.
package com.appbrain.proto;

public final class PrefEntry {
	private final String key;
	/** Null when the message does not carry the field. */
	public Boolean remove;
	public Object value;

	public PrefEntry(String key) {
		this.key = key;
	}

	public boolean hasRemove() {
		return remove != null;
	}

	public String getKey() {
		return key;
	}
}
