/*
 * call() runs one case chosen by the type byte, treating payload as the class that case casts it
 * to. Cases 1 to 4, 8 and 9 only wrap or unwrap payload. The other cases have side effects, such
 * as reserving a job scheduler id, registering a broadcast receiver, refreshing a host name or
 * reading a cached file.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import androidx.work.impl.WorkDatabase;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class BackgroundTask implements Callable {

  /**
   * Fixed at construction; it selects which case call() runs.
   */
  public final byte  type;
  public final Object payload;

  public BackgroundTask(Object icProcessData, byte type) {
    this.type = type;
    this.payload = icProcessData;
  }

  @Override
  public final Object call() throws UnknownHostException {
    Object data = payload;
    switch (type) {
      case 0: {
        WorkDatabase workDatabase = (WorkDatabase) ((ft2) data).b;
        // A missing stored value counts as 0. The next id wraps from Integer.MAX_VALUE to 0, so a
        // stored 5 is saved as 6 and a stored MAX_VALUE is saved as 0.
        Long nextJobSchedulerIdWithRange = workDatabase.r().a("next_job_scheduler_id");
        int nextJobSchedulerId = nextJobSchedulerIdWithRange != null ? (int) nextJobSchedulerIdWithRange.longValue() : 0;
        int newNextJobSchedulerId = nextJobSchedulerId == Integer.MAX_VALUE ? 0 : nextJobSchedulerId + 1;

        wo5 workSpecDao = workDatabase.r();
        to5 pref = new to5("next_job_scheduler_id", (long) newNextJobSchedulerId);
        // Writes the incremented id back under the same key before any id is returned.
        pm8.P(workSpecDao.a, false, true, new aq3(workSpecDao, pref, (byte) 23));

        // Only a negative stored id fails this test. It is then reset to 1 and 0 is returned, so
        // no negative id leaves this case.
        if (nextJobSchedulerId >= 0 && nextJobSchedulerId <= Integer.MAX_VALUE) {
          return nextJobSchedulerId;
        } else {
          wo5 workSpecDao1 = workDatabase.r();
          to5 pref1 = new to5("next_job_scheduler_id", 1L);
          pm8.P(workSpecDao1.a, false, true, new aq3(workSpecDao1, pref1, (byte) 23));

          return 0;
        }
      }
      case 1: return new jh3((JsReplyProxyBoundaryInterface) data);
      case 2: {
        ay4 navigation = new ay4();
        navigation.a = (WebViewNavigationBoundaryInterface) data;
        return navigation;
      }
      case 3: return new gd5((WebViewPageBoundaryInterface) data);
      case 4: {
      ui8 renderer = new ui8();
      renderer.a = (WebViewRendererBoundaryInterface) data;
      return renderer;
    }
      case 5: {
        ads_mobile_sdk.fx3 phoneUser = (ads_mobile_sdk.fx3) data;
        IntentFilter screenStateFilter = new IntentFilter();
        screenStateFilter.addAction("android.intent.action.USER_PRESENT");
        screenStateFilter.addAction("android.intent.action.SCREEN_OFF");
        // The payload itself is registered as the receiver for USER_PRESENT and SCREEN_OFF, using
        // the context held in its field a.
        phoneUser.a.registerReceiver(phoneUser, screenStateFilter);
        return null;
      }
      case 6: {
        ads_mobile_sdk.hk appInfoTracker = (ads_mobile_sdk.hk) data;
        gv8 initAndProvideAppInfo = new gv8(
                appInfoTracker,(byte) 0);
        synchronized (appInfoTracker) {
          ads_mobile_sdk.ts3 trackerFactory = appInfoTracker.b;
          ads_mobile_sdk.lq0 trackType = ads_mobile_sdk.lq0.EVENT_ID_INIT_APP_INFO_TRACKER;
          Context localContext = appInfoTracker.a;
          ads_mobile_sdk.na appInfo = appInfoTracker.c;
          fn0 appParams = new fn0();
          appParams.c = new o46();
          jn0 getAppInfo = new jn0(appParams);
          appParams.b = getAppInfo;
          appParams.a = hv8.class;
          // Exceptions from hk.a are passed to getAppInfo.c instead of being thrown; on success
          // appParams.a is overwritten.
          try {
            ads_mobile_sdk.hk.a(localContext, appInfo, appParams);
            appParams.a = "";
          } catch (Exception localException) {
            getAppInfo.c(localException);
          }
          // The combined future is reported to the tracker factory and also kept in field f.
          d3 getAppInfoFuture = e3.A(getAppInfo, initAndProvideAppInfo, appInfoTracker.d);
          trackerFactory.a(trackType, (gh2) getAppInfoFuture);
          appInfoTracker.f = getAppInfoFuture;
          return "";
        }
      }
      case 7: {
        io.sentry.p0 hostnameCache = (io.sentry.p0) data;
        try {
          hostnameCache.e.getClass();
          // Expiry is the current time plus field a, in milliseconds. The finally block clears
          // flag d even when the lookup throws UnknownHostException out of call().
          hostnameCache.b = InetAddress.getLocalHost().getCanonicalHostName();
          long expirationTimeMillis = System.currentTimeMillis() + hostnameCache.a;
          hostnameCache.c = expirationTimeMillis;
        } finally {
          hostnameCache.d.set(false);
        }
        return null;
      }
      case 8: return (Integer) ((AtomicReference) data).get();
      case 9: return (Integer) data;
      case 10: {
        // The value from c gets a() called on it before the provider from b is fetched and locked.
        ads_mobile_sdk.kr0 visibilityFactory = (ads_mobile_sdk.kr0) data;
        ((ads_mobile_sdk.a) visibilityFactory.c.get()).a();
        ads_mobile_sdk.zw1 adVisibilityProvider = (ads_mobile_sdk.zw1) visibilityFactory.b.get();
        synchronized (adVisibilityProvider) {
          ads_mobile_sdk.ts3 trackerFactory = adVisibilityProvider.e;
          ads_mobile_sdk.lq0 trackType = ads_mobile_sdk.lq0.EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER;
          ads_mobile_sdk.qr3 tracker = new ads_mobile_sdk.qr3(trackType, trackerFactory.b, trackerFactory.a);
          // j becomes true only if a, c and d all finish. A qy8 is recorded and swallowed, any
          // other throwable is recorded and rethrown, and tracker.a() always runs.
          try {
            tracker.b();
            adVisibilityProvider.a();
            adVisibilityProvider.c();
            adVisibilityProvider.d();
            adVisibilityProvider.j = true;
          } catch (qy8 e) {
            tracker.a(e);
          } catch (Throwable th) {
            tracker.a(th);
            throw th;
          } finally {
            tracker.a();
          }
        }
        return null;
      }
      case 11: {
        ads_mobile_sdk.wr0 diskLruCache = (ads_mobile_sdk.wr0) data;
        synchronized (diskLruCache) {
          // A missing file yields c.a() with no argument, a c39 goes to d, and any other
          // IOException is wrapped in c39 first. FileNotFoundException must be caught before its
          // superclass IOException.
          try (FileInputStream fis = new FileInputStream(diskLruCache.a)) {
            return diskLruCache.c.a(fis);
          } catch (FileNotFoundException e) {
            return diskLruCache.c.a();
          } catch (c39 e) {
            return diskLruCache.d.apply(e);
          } catch (IOException e) {
            return diskLruCache.d.apply(new c39(e));
          }
        }
      }
      // Any other type byte, including negative ones, returns get() from a kx8 payload, cast to
      // yn.
      default: return (ads_mobile_sdk.yn) ((kx8) data).get();
    }
  }
}
