// Stand-in for the AppBrain SDK's overlay border styles, with each border's width in dp.
package com.appbrain;

public enum BorderStyle {
	NONE(0), THIN(2);

	public final int width;

	BorderStyle(int width) {
		this.width = width;
	}
}
