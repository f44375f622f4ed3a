// Stand-in for Google Play services' API descriptor: names a service that a client is built with.
package com.google.android.gms.common.api;

public final class a_2<O> {
	final i<?, O> builder;
	final j<?> key;

	public a_2() {
		this(null, null);
	}

	public <C extends h> a_2(i<C, O> builder, j<C> key) {
		this.builder = builder;
		this.key = key;
	}
}
