// Stand-in for Google Play services' availability check and its error dialog.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class f {
	/** The services' state: 0 is available, which the stand-ins always are. */
	public static int a(Context context) {
		return 0;
	}

	/** The dialog for a services error code; none for 0. */
	public static Dialog b(int errorCode, Activity activity, int requestCode) {
		return errorCode == 0 ? null : new AlertDialog.Builder(activity).setMessage("Google Play services error " + errorCode).create();
	}
}
