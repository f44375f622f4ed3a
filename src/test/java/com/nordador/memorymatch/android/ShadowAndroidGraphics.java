/*
 * Replaces two AndroidGraphics methods while Robolectric runs, so the launcher activity can be
 * created and destroyed without EGL.
 */
package com.nordador.memorymatch.android;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no EGL: GL20 counts as present, and destroy does not wait for a GL thread that never ran. */
@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	@Implementation
	protected void destroy() {
	}
}
