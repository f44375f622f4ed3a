// Stand-in for Google Play services' API options marker (the options one API accepts).
package com.google.android.gms.common.api;

public interface f {
}
