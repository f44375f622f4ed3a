// Stand-in for a Google+ API entry point (d.i); no member of it is called.
package com.google.android.gms.plus;

public interface o {
}
