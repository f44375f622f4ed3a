// Stand-in for a Google+ API entry point (d.g); no member of it is called.
package com.google.android.gms.plus;

public interface c {
}
