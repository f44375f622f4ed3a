// Stand-in for the ad-signal collector's second helper type; no member of it is called.
package com.google.android.gms.internal;

public interface ps {
}
