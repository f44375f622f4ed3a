/*
 * Holds builder options: a string fixed at null and a set of strings that starts empty.
 */
package com.google.android.gms.plus;

import java.util.HashSet;
import java.util.Set;

public final class e
  implements com.google.android.gms.common.api.f
{
  final String a = null;
  final Set<String> b;
  
  private e()
  {
    this.b = new HashSet();
  }
  
  e(byte marker) {
    this();
  }
  
}
