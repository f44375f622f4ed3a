// Stand-in for the ad-signal collector's tracker type; no member of it is called.
package com.google.android.gms.internal;

public interface po {
}
