// Stand-in for the Google+ +1 button: a plain button marked "+1"; there is no +1 service behind it.
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.Button;

/**
 * setSize is empty here, while the Play services PlusOneButton changes the button's size.
 */
public class PlusOneButton extends Button {
	public PlusOneButton(Context context) {
		super(context);
		setText("+1");
	}

	/** Sets the page that the button would +1. */
	public void a(String url) {
		setTag(url);
	}

	/** The plain button keeps one size. */
	public void setSize(int size) {
	}
}
