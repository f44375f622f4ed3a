// Stand-in for Google Play services' implementation of the Google+ API plus.o (held in plus.d.i).
package com.google.android.gms.internal;

public final class qo implements com.google.android.gms.plus.o {
}
