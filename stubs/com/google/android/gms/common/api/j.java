// Stand-in for Google Play services' client key (the identity under which an API's client is kept).
package com.google.android.gms.common.api;

public final class j<C extends h> {
}
