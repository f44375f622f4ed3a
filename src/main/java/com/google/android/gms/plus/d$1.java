package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.internal.jg;
import com.google.android.gms.plus.internal.PlusCommonExtras;

final class d$1
  implements com.google.android.gms.common.api.i
{
  @Override
  public final int a()
  {
    return 2;
  }
  
  @Override
  public final com.google.android.gms.common.api.h a(Context context, Looper looper, jg settings, Object optionsObject, r callbacks, s failedListener)
  {
    // Null options become an empty e, so the requested-scope list below is empty rather than null.
    e options = optionsObject == null ? new e((byte) 0) : (e) optionsObject;
    // Requested scopes come only from options.b. The package name fills both name arguments.
    return new com.google.android.gms.plus.internal.k(context, looper, callbacks, failedListener, new com.google.android.gms.plus.internal.h(settings.a(), settings.b(), options.b.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), new PlusCommonExtras()));
  }
}
