// Stand-in for the ad-signal collector's second helper; no member of it is called.
package com.google.android.gms.internal;

public final class qn implements ps {
}
