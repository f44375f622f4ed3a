package com.google.android.gms.plus;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ql;
import com.google.android.gms.internal.qm;
import com.google.android.gms.internal.qo;
import com.google.android.gms.internal.qp;
import com.google.android.gms.internal.qq;

public final class d
{
  public static final com.google.android.gms.common.api.j<com.google.android.gms.plus.internal.k> a = new com.google.android.gms.common.api.j<>();
  static final com.google.android.gms.common.api.i<com.google.android.gms.plus.internal.k, e> b = new d$1();
  /**
   * Static fields initialize top to bottom, so this must stay below a and b. Placed above them, it
   * would receive nulls.
   */
  public static final com.google.android.gms.common.api.a_2<e> c = new com.google.android.gms.common.api.a_2<>(com.google.android.gms.plus.d.b, com.google.android.gms.plus.d.a);
  public static final Scope d = new Scope("https://www.googleapis.com/auth/plus.login");
  public static final Scope e = new Scope("https://www.googleapis.com/auth/plus.me");
  /**
   * Fixed instances built once when the class loads.
   */
  public static final b f = new qp();
  public static final c g = new qq();
  public static final a_2 h = new ql();
  public static final o i = new qo();
  public static final n j = new qm();
}
