// Stand-in for Google Drive's API entry: the Drive service and its app-folder scope.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Scope;

public final class a_2 {
	public static final com.google.android.gms.common.api.a_2<?> f = new com.google.android.gms.common.api.a_2<>();
	public static final Scope c = new Scope("drive.appfolder");
}
