// Stand-in for Google Play services' implementation of the Google+ API plus.n (held in plus.d.j).
package com.google.android.gms.internal;

public final class qm implements com.google.android.gms.plus.n {
}
