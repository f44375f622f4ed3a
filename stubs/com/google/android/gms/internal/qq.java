// Stand-in for Google Play services' implementation of the Google+ API plus.c (held in plus.d.g).
package com.google.android.gms.internal;

public final class qq implements com.google.android.gms.plus.c {
}
