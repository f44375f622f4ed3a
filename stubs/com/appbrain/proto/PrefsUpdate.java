// Stand-in for the AppBrain SDK's preferences update message from its server.
package com.appbrain.proto;

import java.util.ArrayList;
import java.util.List;

public final class PrefsUpdate {
	/** Null when the message does not carry the field. */
	public Boolean clearExternal;
	public Boolean clearInternal;
	public final List<PrefEntry> externalPrefs = new ArrayList<>();
	public final List<PrefEntry> internalPrefs = new ArrayList<>();

	public boolean hasClearExternal() {
		return clearExternal != null;
	}

	public boolean hasClearInternal() {
		return clearInternal != null;
	}
}
