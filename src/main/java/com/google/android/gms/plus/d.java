/*
 * Wires up one API as static constants: key a, builder b, the API c that pairs them, two scope
 * strings and five implementation singletons. The builder reports 2 from a() and builds a k client
 * from the client settings, the package name and the option set.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.internal.jg;
import com.google.android.gms.internal.ql;
import com.google.android.gms.internal.qm;
import com.google.android.gms.internal.qo;
import com.google.android.gms.internal.qp;
import com.google.android.gms.internal.qq;
import com.google.android.gms.plus.internal.PlusCommonExtras;

public final class d
{
  public static final com.google.android.gms.common.api.j<com.google.android.gms.plus.internal.k> a = new com.google.android.gms.common.api.j<>();
  static final com.google.android.gms.common.api.i<com.google.android.gms.plus.internal.k, e> b = new com.google.android.gms.common.api.i()
  {
    @Override
    public final int a()
    {
      return 2;
    }
  
    @Override
    public final com.google.android.gms.common.api.h a(Context context, Looper looper, jg settings, Object optionsObject, r callbacks, s failedListener)
    {
      // Null options become a fresh e whose set is empty, so the builder never reads a null
      // options object.
      e options = optionsObject == null ? new e((byte) 0) : (e) optionsObject;
      // The option set becomes a string array; an empty array and the package name, passed twice,
      // fill the other arguments.
      return new com.google.android.gms.plus.internal.k(context, looper, callbacks, failedListener, new com.google.android.gms.plus.internal.h(settings.a(), settings.b(), options.b.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), new PlusCommonExtras()));
    }
  };
  /**
   * c reads b and a, which are declared above it, so static initialization order gives it non-null
   * values.
   */
  public static final com.google.android.gms.common.api.a_2<e> c = new com.google.android.gms.common.api.a_2<>(com.google.android.gms.plus.d.b, com.google.android.gms.plus.d.a);
  public static final Scope d = new Scope("https://www.googleapis.com/auth/plus.login");
  public static final Scope e = new Scope("https://www.googleapis.com/auth/plus.me");
  public static final b f = new qp();
  public static final c g = new qq();
  public static final a_2 h = new ql();
  public static final o i = new qo();
  public static final n j = new qm();
}
