// Stand-in for the Google+ session: who asks, for which scopes, from which package.
package com.google.android.gms.plus.internal;

public final class h {
	public final String accountName;
	public final String[] clientScopes;
	public final String[] requestedScopes;
	public final String[] requiredFeatures;
	public final String packageName;
	public final String callingPackage;
	public final PlusCommonExtras extras;

	public h(String accountName, String[] clientScopes, String[] requestedScopes, String[] requiredFeatures,
			String packageName, String callingPackage, PlusCommonExtras extras) {
		this.accountName = accountName;
		this.clientScopes = clientScopes;
		this.requestedScopes = requestedScopes;
		this.requiredFeatures = requiredFeatures;
		this.packageName = packageName;
		this.callingPackage = callingPackage;
		this.extras = extras;
	}
}
