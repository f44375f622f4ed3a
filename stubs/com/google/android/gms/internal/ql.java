// Stand-in for Google Play services' implementation of the Google+ API plus.a_2 (held in plus.d.h).
package com.google.android.gms.internal;

public final class ql implements com.google.android.gms.plus.a_2 {
}
