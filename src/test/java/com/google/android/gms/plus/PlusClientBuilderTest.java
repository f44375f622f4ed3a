/*
 * Checks the k returned by d.b.a. Scopes added to the options reach session.requestedScopes, and
 * the scopes and account name given to jg reach clientScopes and accountName. The calling package
 * is the app's own, and with null options requestedScopes is an empty array rather than null.
 */
package com.google.android.gms.plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.jg;
import com.google.android.gms.plus.internal.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlusClientBuilderTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final jg settings = new jg("player@example.com", new String[] { "games" });

	@Test
	public void optionScopesReachTheBuiltClient() {
		e options = new e((byte) 0);
		options.b.add("https://www.googleapis.com/auth/plus.login");
		// In both builds only the context, looper, jg and options are passed; the last two
		// arguments are null.
		k client = (k) d.b.a(context, Looper.getMainLooper(), settings, options, null, null);
		assertArrayEquals(new String[] { "https://www.googleapis.com/auth/plus.login" }, client.session.requestedScopes);
		assertArrayEquals(new String[] { "games" }, client.session.clientScopes);
		assertEquals("player@example.com", client.session.accountName);
		assertEquals(context.getPackageName(), client.session.callingPackage);

		k withoutOptions = (k) d.b.a(context, Looper.getMainLooper(), settings, null, null, null);
		assertEquals(0, withoutOptions.session.requestedScopes.length);
	}
}
