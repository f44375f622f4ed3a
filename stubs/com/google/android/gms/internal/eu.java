// Stand-in for the ad-signal collector's tracker; no member of it is called.
package com.google.android.gms.internal;

public final class eu implements po {
}
