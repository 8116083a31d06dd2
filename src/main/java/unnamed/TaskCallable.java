/*
 * A Callable whose kind byte selects one of thirteen jobs run on owner and arg. Kind 0 forwards a
 * messaging Intent to the app's service and returns a status code. Kinds 1 and 10 compose ad
 * signals into a string. Kinds 2 to 6 serialize a Sentry object to bytes. Kind 7 fetches a
 * device-info helper. Kind 8 compresses a bitmap to PNG. Kind 9 reads a content-URI attachment.
 * Kind 11 writes an object to a file through a temp file. Any other kind resolves a reflected
 * Method.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import io.sentry.android.core.ScreenshotEventProcessor;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
  /**
   * Selects the branch in call: 0 through 11 each have a case, and every other value falls to the
   * reflective method lookup.
   */
  public final byte kind;
  public final Object arg;
  public final Object owner;

  @Override // java.util.concurrent.Callable
  public final Object call() throws IOException, TaskException, TaskStateException {
    switch (this.kind) {
      case 0:
        Context context = (Context) this.owner;
        Intent intent = (Intent) this.arg;
        MapController messagingReceiver = MapController.getInstance();
        Log.isLoggable("FirebaseMessaging", 3);
        ((ArrayDeque) messagingReceiver.pendingIntents).offer(intent);
        Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent2.setPackage(context.getPackageName());
        String str = null;
        String serviceName = null;
        // The resolved service class name is cached on the singleton under its lock, so resolution
        // runs until one attempt succeeds. A failed lookup leaves the cache null and is tried
        // again on the next call.
        synchronized (messagingReceiver) {
          if (((String) messagingReceiver.serviceName) != null) {
            serviceName = (String) messagingReceiver.serviceName;
          } else {
            ResolveInfo resolveInfo = context.getPackageManager().resolveService(intent2, 0);
            if (resolveInfo == null || resolveInfo.serviceInfo == null) {
              Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
            } else {
              ServiceInfo serviceInfo = resolveInfo.serviceInfo;
              if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
              } else {
                // A name starting with "." is relative to the package: ".MyService" in package
                // com.example becomes com.example.MyService.
                if (serviceInfo.name.startsWith(".")) {
                  str = context.getPackageName() + serviceInfo.name;
                } else {
                  str = serviceInfo.name;
                }
                String serviceName2 = str;
                messagingReceiver.serviceName = serviceName2;
                serviceName = serviceName2;
              }
            }
          }
        }
        // With no resolved name, the intent is sent without an explicit class and relies on action
        // and package matching alone.
        if (serviceName != null) {
          Log.isLoggable("FirebaseMessaging", 3);
          intent2.setClassName(context.getPackageName(), serviceName);
        }
        try {
          // Returns -1 on success, 404 when no service matched, 401 on SecurityException, and 402
          // when a start is refused with IllegalStateException.
          if ((messagingReceiver.canStartInBackground(context) ? ObjectEncoderBase.startWakefulService(context, intent2) : context.startService(intent2)) == null) {
            Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
            return 404;
          }
          return -1;
        } catch (SecurityException e) {
          Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
          return 401;
        } catch (IllegalStateException e2) {
          Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
          return 402;
        }
      case 1:
        ads_mobile_sdk.if3 provider = (ads_mobile_sdk.if3) this.arg;
        Context requestContext = (Context) this.owner;
        ads_mobile_sdk.dt1 engine = provider.a.a();
        String signals;
        // A null engine and a null result both record an event and yield an empty string instead
        // of failing.
        if (engine == null) {
          provider.d.b(ads_mobile_sdk.lq0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
          signals = "";
        } else {
          // Composition runs under the engine's lock. Each collector adds to a fresh map, state.a
          // then receives it, and the trace is closed in finally even if a collector throws.
          synchronized (engine) {
            ads_mobile_sdk.tn0 state = engine.b;
            ads_mobile_sdk.ts3 timing = state.c;
            ads_mobile_sdk.lq0 eventId = ads_mobile_sdk.lq0.EVENT_ID_DG_ENGINE_COMPOSE_STATE;
            ads_mobile_sdk.qr3 composeTrace = new ads_mobile_sdk.qr3(eventId, timing.b, timing.a);
            HashMap signalMap;
            try {
              composeTrace.b();
              ads_mobile_sdk.hl3 collectors = state.b;
              signalMap = new HashMap<>();
              for (SignalCollector collector : (Set<SignalCollector>) collectors.a) {
                collector.collect(signalMap);
              }
              state.a(signalMap);
            } finally {
              composeTrace.a();
            }
            // The request context is added after collection and before encoding. The map is
            // cleared afterwards only when engine.d is set.
            signalMap.put("", "");
            signalMap.put("ctx", requestContext);
            signalMap.put("", null);
            byte[] encoded = engine.a(signalMap);
            if (engine.d) {
              signalMap.clear();
            }
            signals = ads_mobile_sdk.dt1.a(encoded);
          }
          if (signals == null) {
            provider.d.b(ads_mobile_sdk.lq0.EVENT_ID_DG_ENGINE_NULL_QUERY_SIGNALS);
            signals = "";
          }
        }
        return signals;
      case 2:
        io.sentry.o1 serializer = (io.sentry.o1) this.owner;
        io.sentry.b6 logger = (io.sentry.b6) this.arg;
        // Kinds 2 to 6 share one pattern. The serializer writes the object through a 512-character
        // buffered writer in charset io.sentry.j5.d, and the stream's bytes are returned.
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Writer writer = new BufferedWriter(new OutputStreamWriter(stream, io.sentry.j5.d), 512)) {
          serializer.a(writer, logger);
          return stream.toByteArray();
        }
      case 3:
        io.sentry.o1 serializer2 = (io.sentry.o1) this.owner;
        io.sentry.f7 session = (io.sentry.f7) this.arg;
        try (ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
            Writer writer2 = new BufferedWriter(new OutputStreamWriter(stream2, io.sentry.j5.d), 512)) {
          serializer2.a(writer2, session);
          return stream2.toByteArray();
        }
      case 4:
        io.sentry.o1 serializer3 = (io.sentry.o1) this.owner;
        io.sentry.x5 trace = (io.sentry.x5) this.arg;
        try (ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
            Writer writer3 = new BufferedWriter(new OutputStreamWriter(stream3, io.sentry.j5.d), 512)) {
          serializer3.a(writer3, trace);
          return stream3.toByteArray();
        }
      case 5:
        io.sentry.o1 serializer4 = (io.sentry.o1) this.owner;
        io.sentry.y4 metrics = (io.sentry.y4) this.arg;
        try (ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
            Writer writer4 = new BufferedWriter(new OutputStreamWriter(stream4, io.sentry.j5.d), 512)) {
          serializer4.a(writer4, metrics);
          return stream4.toByteArray();
        }
      case 6:
        io.sentry.o1 serializer5 = (io.sentry.o1) this.owner;
        io.sentry.clientreport.b report = (io.sentry.clientreport.b) this.arg;
        try (ByteArrayOutputStream stream5 = new ByteArrayOutputStream();
            Writer writer5 = new BufferedWriter(new OutputStreamWriter(stream5, io.sentry.j5.d), 512)) {
          serializer5.a(writer5, report);
          return stream5.toByteArray();
        }
      case 7:
        return ((SentryAndroidOptions) this.arg).getOrCreateDeviceInfoUtil(((io.sentry.android.core.t0) this.owner).a_2);
      case 8:
        ScreenshotEventProcessor processor = (ScreenshotEventProcessor) this.owner;
        Bitmap bitmap = (Bitmap) this.arg;
        io.sentry.b1 logger2 = processor.a_2.getLogger();
        // A bitmap that is already recycled returns null. Otherwise it is compressed to PNG, where
        // the quality argument is ignored, and then recycled, so the caller must not draw it
        // again. Zero-byte output and any throwable both log and return null.
        if (!bitmap.isRecycled()) {
          try (ByteArrayOutputStream stream6 = new ByteArrayOutputStream()) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream6);
            bitmap.recycle();
            if (stream6.size() > 0) {
              return stream6.toByteArray();
            }
            logger2.g(io.sentry.u5.DEBUG, "Screenshot is 0 bytes, not attaching the image.");
            return null;
          } catch (Throwable th) {
            logger2.d(io.sentry.u5.ERROR, "Compressing bitmap failed.", th);
            return null;
          }
        } else {
          return null;
        }
      case 9:
        ContentResolver contentResolver = (ContentResolver) this.owner;
        Uri uri = (Uri) this.arg;
        // The size limit is read from the current Sentry options on each call and passed with the
        // stream to the reader. A null stream from the resolver logs a warning and returns null.
        long maxAttachmentSize = io.sentry.v4.c().j().getMaxAttachmentSize();
        InputStream openInputStream = contentResolver.openInputStream(uri);
        if (openInputStream != null) {
          return io.sentry.util.b.k(openInputStream, maxAttachmentSize);
        }
        AttachmentLog.warn(uri, "Unable to open image attachment: ");
        return null;
      case 10:
        ads_mobile_sdk.mf3 orcasEngine = (ads_mobile_sdk.mf3) this.arg;
        Context orcasContext = (Context) this.owner;
        HashMap hashMap = new HashMap();
        // The map is filled by an InitRunnable run under the ORCAS compose event, composed into a
        // string, then cleared.
        orcasEngine.h.a(ads_mobile_sdk.lq0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE, new InitRunnable(orcasEngine, hashMap, orcasContext, (byte) 21));
        String composed = orcasEngine.a_3(hashMap);
        hashMap.clear();
        return composed;
      case 11:
        ads_mobile_sdk.wr0 fileStore = (ads_mobile_sdk.wr0) this.owner;
        Object obj = this.arg;
        // Locked on the store so concurrent writes do not share the temp file. The object is
        // written to "<name>.temp" beside the target and renamed over it. On any IOException,
        // including a failed rename, the temp file is deleted and the error rethrown.
        synchronized (fileStore) {
          GeoUtils.ensureExists(fileStore.a);
          File file = new File(fileStore.a.getParent(), fileStore.a.getName() + ".temp");
          try {
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
              fileStore.c.a(obj, fileOutputStream);
            }
            if (!file.renameTo(fileStore.a)) {
              throw new IOException("Failed to rename file.");
            }
          } catch (IOException e3) {
            file.delete();
            throw e3;
          }
        }
        return null;
      default:
        ads_mobile_sdk.zw1 loader = (ads_mobile_sdk.zw1) this.owner;
        ads_mobile_sdk.hh3 methodRef = (ads_mobile_sdk.hh3) this.arg;
        ClassLoader dfeClassLoaderReference = loader.l;
        ads_mobile_sdk.pj3 bHttpClient = loader.d;
        byte[] bCaesarKey = loader.k;
        String className = methodRef.a;
        String methodName = methodRef.b;
        Class[] clsArr = methodRef.c;
        try {
          bHttpClient.getClass();
          // The class and method names both pass through pj3.a with the loader's key before
          // lookup. Decode, lookup and null failures are all rethrown as IllegalStateException.
          Class loadClassViaReference = dfeClassLoaderReference.loadClass(new String(ads_mobile_sdk.pj3.a(bCaesarKey, className), ads_mobile_sdk.pj3.a));
          byte[] decodedMethodName = ads_mobile_sdk.pj3.a(bCaesarKey, methodName);
          Charset charset = ads_mobile_sdk.pj3.a;
          return loadClassViaReference.getMethod(new String(decodedMethodName, charset), clsArr);
        } catch (DecodeException | ClassNotFoundException | NoSuchMethodException | NullPointerException e4) {
          throw new IllegalStateException(e4);
        }
    }
  }

  /**
   * The first argument becomes owner and the second becomes arg.
   */
  public TaskCallable(Object obj, Object obj2, byte b) {
    this.kind = b;
    this.owner = obj;
    this.arg = obj2;
  }

  /**
   * Stores the provider as arg and the context as owner, the reverse of the general constructor,
   * matching the roles that kinds 1 and 10 read.
   */
  public TaskCallable(QuerySignalProvider provider, Context context, byte b) {
    this.kind = b;
    this.arg = provider;
    this.owner = context;
  }
}
