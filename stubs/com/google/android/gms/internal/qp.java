// Stand-in for Google Play services' implementation of the Google+ API plus.b (held in plus.d.f).
package com.google.android.gms.internal;

public final class qp implements com.google.android.gms.plus.b {
}
