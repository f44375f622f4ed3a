// Stand-in for Google Play services' API client connection (what an API's client builder builds).
package com.google.android.gms.common.api;

public interface h {
}
