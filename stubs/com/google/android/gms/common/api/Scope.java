// Stand-in for Google Play services' OAuth scope: the access that a client asks for.
package com.google.android.gms.common.api;

public final class Scope {
	final String name;

	public Scope(String name) {
		this.name = name;
	}
}
