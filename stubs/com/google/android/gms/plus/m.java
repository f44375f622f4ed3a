// Stand-in for the Google+ share builder: builds a plain ACTION_SEND intent.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class m {
	private String type;
	private CharSequence text;
	private Uri url;

	public m(Activity activity) {
	}

	/** The content type. */
	public m a(String mimeType) {
		type = mimeType;
		return this;
	}

	/** The text to share. */
	public m a(CharSequence shareText) {
		text = shareText;
		return this;
	}

	/** The link to share. */
	public m a(Uri contentUrl) {
		url = contentUrl;
		return this;
	}

	public Intent a() {
		// No target package is set here, unlike the Google+ share builder, which addresses its
		// intent to the Google+ app.
		return new Intent(Intent.ACTION_SEND).setDataAndType(url, type).putExtra(Intent.EXTRA_TEXT, text);
	}
}
