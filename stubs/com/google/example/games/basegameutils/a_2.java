// Stand-in for BaseGameUtils, the Play Games sample helpers: resolving a failed connection and a plain dialog.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.gms.common.api.p;

public final class a_2 {
	/** Resolves a failed connection: the stand-in result has no resolution, so the error is shown and false returned. */
	public static boolean a(Activity activity, p client, com.google.android.gms.common.a_2 result, int requestCode, String errorMessage) {
		// The client, result and requestCode are ignored, while BaseGameUtils starts the result's
		// resolution when there is one.
		a(activity, errorMessage).show();
		return false;
	}

	/** A dialog with the message and an OK button. */
	public static Dialog a(Activity activity, String text) {
		return new AlertDialog.Builder(activity).setMessage(text).setNeutralButton(android.R.string.ok, null).create();
	}
}
