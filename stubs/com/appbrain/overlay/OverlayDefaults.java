// Stand-in for the AppBrain SDK's overlay defaults: a thin grey border.
package com.appbrain.overlay;

import com.appbrain.BorderStyle;

final class OverlayDefaults {
	private static final OverlayDefaults instance = new OverlayDefaults();
	BorderStyle borderStyle = BorderStyle.THIN;
	int borderColor = 0xFF808080;

	static OverlayDefaults getInstance() {
		return instance;
	}
}
