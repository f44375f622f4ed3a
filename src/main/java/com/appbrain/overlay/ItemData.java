/*
 * Pairs one app item proto with mutable display state; position stays -1 until a real index is
 * assigned.
 */
package com.appbrain.overlay;

import com.appbrain.BannerType;

final class ItemData {
	final com.appbrain.proto.AppItem proto;
	int position = -1;
	com.appbrain.RequestHandler requestHandler;
	BannerType bannerType;
	Integer colorOverride;
	boolean filled;
	String text;

	ItemData(com.appbrain.proto.AppItem proto) {
		this.proto = proto;
	}
}
