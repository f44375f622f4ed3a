// Stand-in for Google Play services' client settings (the account and the scopes an API client is set up with).
package com.google.android.gms.internal;

public final class jg {
	private final String accountName;
	private final String[] scopes;

	public jg(String accountName, String[] scopes) {
		this.accountName = accountName;
		this.scopes = scopes;
	}

	public String a() {
		return accountName;
	}

	public String[] b() {
		return scopes.clone();
	}
}
