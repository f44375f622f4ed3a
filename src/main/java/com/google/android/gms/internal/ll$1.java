package com.google.android.gms.internal;

import android.os.AsyncTask;

import java.io.IOException;

/**
 * Starts the shared client in the background and drops it when the services cannot be used.
 */
final class ll$1
  extends AsyncTask
{
  private static Void a() {
    try
    {
      ll.e.a();
    }
    catch (com.google.android.gms.common.d ex)
    {
      // Only this failure sets g. That makes b(Context) bypass the client from then on.
      ll.g = true;
      ll.e = null;
    }
    catch (IOException ex)
    {
      ll.e = null;
    }
    catch (com.google.android.gms.common.e ex)
    {
      ll.e = null;
    }
    // Reached on every path, so a waiting f() is released even after a failure.
    ll.f.countDown();
    return null;
  }
  
  @Override
  protected final Object doInBackground(Object[] params) {
    return a();
  }
}
