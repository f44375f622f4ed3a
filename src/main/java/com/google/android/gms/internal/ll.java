/*
 * Starts one shared advertising-id client per process on a background task, then, when signals are
 * collected, waits briefly for that start and records the id and a flag from it. The static client
 * e, the failure flag g and the one-shot latch f are shared by all instances. a() must run first
 * so that f() has a client to wait for; without it, f() times out after two seconds. A well-formed
 * UUID id is packed into 16 bytes and passed through c.a before it is stored.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ll
  extends kt
{
  /**
   * Created under the class lock by the first a() call and reset to null when its start fails;
   * null means f() returns no id.
   */
  static com.google.android.gms.ads.a.a_2 e = null;
  /**
   * Set only when the start fails with the first exception type; b() then stores c(context) in
   * slot 24 and never queries the client.
   */
  static boolean g = false;
  /**
   * One-shot latch released by the first background start, whether it succeeds or fails; later
   * restarts count down an already open latch, so later waits return at once.
   */
  static CountDownLatch f = new CountDownLatch(1);
  
  private ll(Context context, po po, ps ps)
  {
    super(context, po, ps);
  }
  
  public static ll a(String appId, Context context)
  {
    eu tracker = new eu();
    
    a(appId, context, tracker);
    
    
    // The null check and the creation run under one lock, so concurrent calls cannot both start a
    // task for the same null client.
    synchronized (ll.class)
    {
      if (e == null)
      {
        e = new com.google.android.gms.ads.a.a_2(context);
        // Starts the shared client in the background and drops it when the services cannot be used.
        new AsyncTask()
        {
          private static Void a() {
            try
            {
              ll.e.a();
            }
            catch (com.google.android.gms.common.d ex)
            {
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
            // Reached after every caught failure too, so callers waiting in f() are released
            // rather than left to the timeout.
            ll.f.countDown();
            return null;
          }
  
          @Override
          protected final Object doInBackground(Object[] params) {
            return a();
          }
        }.execute(new Void[0]);
      }
      return new ll(context, tracker, new qn());
    }
  }
  
  private lm f()
    throws IOException
  {
    com.google.android.gms.ads.a.b info;
    // Waiting inside the class lock blocks other a() and f() callers for up to two seconds; the
    // background task takes no lock, so it can still release the latch.
    synchronized (ll.class)
    {
      // wait up to two seconds for the background start of the client
      try
      {
        if (!f.await(2L, TimeUnit.SECONDS)) {
          // A timeout, an interrupt and a missing client all give a result with a null id and a
          // false flag.
          return new lm(this, null, false);
        }
      }
      catch (InterruptedException ex)
      {
        return new lm(this, null, false);
      }
      if (e == null) {
        return new lm(this, null, false);
      }
      info = e.b();
    }
    String adId = info.a();
    if ((adId != null) && (adId.matches("^[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}$")))
    {
      // pack the UUID into 16 raw bytes, skipping the dashes
      byte[] arrayOfByte = new byte[16];
      int i = 0;
      // j steps over hex pairs and hops past each dash at 8, 13, 18 and 23, so the 36-character id
      // yields exactly 16 pairs, from j = 0, 2, 4, 6, then 9, 11, 14, 16, 19, 21, then 24 through
      // 34.
      for (int j = 0; j < adId.length(); j += 2)
      {
        if ((j == 8) || (j == 13) || (j == 18) || (j == 23)) {
          j++;
        }
        // The high digit is shifted left four bits; the pair "a3" gives 10 * 16 + 3 = 163, stored
        // as byte -93.
        arrayOfByte[i] = ((byte)((Character.digit(adId.charAt(j), 16) << 4) + Character.digit(adId.charAt(j + 1), 16)));
        i++;
      }
      adId = c.a(arrayOfByte);
    }
    return new lm(this, adId, info.b());
  }
  
  @Override
  protected final void b(Context context)
  {
    super.b(context);
    try
    {
      if (g)
      {
        a(24, c(context));
        return;
      }
      lm result = f();
      // Slot 28 gets 1 or 0 whenever f() returns, even when no id was found.
      a(28, result.b ? 1L : 0L);
      String adId = result.a;
      if (adId != null)
      {
        // Slots 26 and 24 are written only when an id exists.
        a(26, 5L);
        a(24, adId);
      }
    }
    catch (IOException ex)
    {
      // An IOException or a ku ends collection without an error, keeping whatever slots were
      // already written.
      return;
    }
    catch (ku ex) {}
  }
}
