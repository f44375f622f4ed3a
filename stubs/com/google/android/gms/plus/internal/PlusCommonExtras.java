// Stand-in for Google+ extras sent with every request; it carries nothing here.
package com.google.android.gms.plus.internal;

public final class PlusCommonExtras {
}
