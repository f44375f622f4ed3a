// Stand-in for Google Play services' "services need a repair or update" exception.
package com.google.android.gms.common;

public final class e extends Exception {
}
