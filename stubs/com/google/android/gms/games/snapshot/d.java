// Stand-in for Google Play Games' snapshot metadata change; a is the empty change.
package com.google.android.gms.games.snapshot;

public final class d {
	public static final d a = new d();
}
