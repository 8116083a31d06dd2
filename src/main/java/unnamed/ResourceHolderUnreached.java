/*
 * A multi-purpose holder whose kind byte records which constructor built it and which objects sit
 * in its three untyped slots. Each method casts the slots to the types its own kind stored, so a
 * method only works on a holder of the matching kind; on any other kind the casts throw
 * ClassCastException. The behaviours include restoring and posting message-topic operations,
 * waiting on tasks, validating and building RSA-PSS public keys, and resolving colors, drawables
 * and fonts from styled attributes. Others keep per-thread values with a lock-free main-thread
 * path, throttle telemetry reports, and post lifecycle events ahead of other queued work. The
 * clone, get and toString cases switch on kind to pick the branch for the holder at hand.
 */
package unnamed;
import androidx.webkit.WebViewStartUpResult;
import transit.model.PathSegment;
import transit.model.PathStep;
import com.google.android.gms.tasks.OnCompleteListener;
import androidx.lifecycle.Lifecycle;
import com.google.android.gms.tasks.Task;
import kotlinx.serialization.KSerializer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.webkit.WebViewStartUpResult;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.xmlpull.v1.XmlPullParserException;
import unnamed.outlined.HmacKeySerializer;


/**
 * Members that the shrinker merged into ResourceHolder and that nothing the program runs reaches (Firebase messaging
 * topic queue and requests, Tink RSA-PSS keys, AppCompat tinted attributes, Play services telemetry, lifecycle service
 * dispatch, a Huawei loading panel, navigation and thread-value holders: the kinds no caller constructs; get(), the Play Core deep-link
 * component's providers of kinds 2 and 11, which only the library copy ComponentFactory builds);
 * kept out of the build (build/excluded.txt, README).
 */
abstract class ResourceHolderUnreached {

// The moved constructors and members, in a nested class of the original name so that they read as they did.
static final class ResourceHolder {
   /**
    * Set by every constructor to tell the dispatch methods (cloneCases, getCases, toStringCases,
    * get) which branch applies and how the three slots below must be cast.
    */
   byte kind;
   /**
    * Slot meanings depend entirely on kind: for example, a message queue's preferences for kind 5,
    * key parameters in buildKey, or a context for the styled-attribute kinds.
    */
   Object primary;
   Object secondary;
   Object tertiary;

   public static ResourceHolder sharedInstance;
   public static ResourceHolder defaultInstance;

   /**
    * Kind 20: primary keeps the given record and secondary gets item.clone(); tertiary starts as
    * an empty list, which cloneCases copies entry by entry.
    */
   public ResourceHolder(TimedRecord item) {
      this.kind = (byte)20;
      this.primary = item;
      this.secondary = item.clone();
      this.tertiary = new ArrayList();
   }

   /**
    * Kinds without their own constructor. Kind 16 uses WeakHashMaps, so entries vanish once their
    * keys are garbage-collected. Kind 20 gets placeholder records with an empty name and time 0.
    * Every other kind, including 6 read by getCases, becomes a per-thread value holder.
    */
   public ResourceHolder(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 8:
            this.primary = new CacheMap(8);
            return;
         case 16:
            this.primary = new WeakHashMap();
            this.secondary = new WeakHashMap();
            this.tertiary = new WeakHashMap();
            return;
         case 20:
            this.primary = new TimedRecord("", 0L, null);
            this.secondary = new TimedRecord("", 0L, null);
            this.tertiary = new ArrayList();
            return;
         default:
            // The map of per-thread values starts as the shared empty map. setValue later swaps in
            // the maps returned by ThreadValueMap.with, so readers can call get() without taking a
            // lock.
            AtomicReference<Object> atomicRef = new AtomicReference<>(ThreadMapDefaults.EMPTY);
            this.primary = atomicRef;
            // A private lock object that setValue synchronizes on; it is never exposed, so no
            // outside code can contend for it.
            this.secondary = new Object();
      }
   }

   /**
    * Only kind is set; all three slots stay null until some other code fills them.
    */
   public ResourceHolder(byte kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Kind 24: isNightMode and hideLoading read primary as this Activity. tertiary, the view to
    * hide, starts null, so hideLoading does nothing until a view is stored there.
    */
   public ResourceHolder(Activity activity) {
      this.kind = (byte)24;
      this.tertiary = null;
      this.primary = activity;
      this.secondary = (WindowManager)activity.getSystemService("window");
   }

   /**
    * Kind 28: the tertiary value of -1 marks "never reported", which lets reportUsage send the
    * first report at once. secondary is the client that reportUsage submits telemetry through.
    */
   public ResourceHolder(Context context, BundleSerializer bundle) {
      this.kind = (byte)28;
      this.tertiary = new AtomicLong(-1L);
      ApiOptions settings = new ApiOptions("measurement:api");
      this.secondary = new LocationApiClient(context, LocationApiClient.TELEMETRY_API, settings, ClientSettings.DEFAULT);
      this.primary = bundle;
   }

   /**
    * Kind 14: keeps the context and location manager, with a fresh DaylightState in tertiary.
    */
   public ResourceHolder(Context context, LocationManager locationManager) {
      this.kind = (byte)14;
      this.tertiary = new DaylightState();
      this.primary = context;
      this.secondary = locationManager;
   }

   /**
    * Kind 10: postTopicSubscription reads secondary as the component info to get the project id
    * and API key from.
    */
   public ResourceHolder(ComponentInfo info, FirebaseMessaging messaging, MessagingMetadata metadata) {
      this.kind = (byte)10;
      this.primary = metadata;
      this.secondary = info;
      this.tertiary = messaging;
   }

   /**
    * Kind 17: secondary is the fixed key string, and tertiary wraps a callback on this holder in a
    * LazyValue, so that callback runs on first use rather than here.
    */
   public ResourceHolder(ServiceCache cache) {
      this.kind = (byte)17;
      AppUtilsKt.bundleOf(Arrays.copyOf(new IntPair[0], 0));
      NavDefaults.INSTANCE.getClass();
      this.primary = cache;
      this.secondary = "androidx.navigation.NavControllerViewModel";
      DeferredCallback callback = new DeferredCallback(this, (byte)6);
      this.tertiary = new LazyValue(callback);
   }

   /**
    * Kind 4: postRunnable builds tasks around primary and posts them to this main-looper handler;
    * tertiary later holds the most recently posted task.
    */
   public ResourceHolder(SystemForegroundService fgService) {
      this.kind = (byte)4;
      this.primary = new ForegroundNotifier(fgService, true);
      this.secondary = new Handler(Looper.getMainLooper());
   }

   /**
    * Kind 5: the deque in secondary is the in-memory topic operation queue that restoreQueue fills
    * from primary's preferences.
    */
   public ResourceHolder(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
      this.kind = (byte)5;
      this.secondary = new ArrayDeque();
      this.primary = prefs;
      this.tertiary = executor;
   }

   public ResourceHolder(List variables, LocationState location, List points) {
      this.kind = (byte)18;
      // Passing through a HashSet drops duplicate variables, but the list's order is then the
      // set's iteration order, not the input order.
      this.primary = new ArrayList<>(new HashSet(variables));
      // fromLngLat takes longitude first, which is why the arguments are swapped relative to the
      // usual latitude/longitude reading.
      this.secondary = Point.fromLngLat(location.longitude, location.latitude);
      this.tertiary = LineString.fromLngLats(points);
   }

   /**
    * Kind 25: secondary and tertiary start as the same head node. toStringCases begins at
    * head.next, so the head itself is never printed.
    */
   public ResourceHolder(String caption) {
      this.kind = (byte)25;
      Clock head = new Clock((byte)11, false);
      this.secondary = head;
      this.tertiary = head;
      this.primary = caption;
   }

   /**
    * Waits at most 30 seconds for the task. An IOException or RuntimeException thrown by the task
    * is rethrown unchanged, and any other cause is wrapped in a new IOException. Interruption and
    * timeout both become IOException("SERVICE_NOT_AVAILABLE").
    */
   public static Object awaitResult(Task future) throws IOException {
      try {
         return HashUtil.await(future, 30L, TimeUnit.SECONDS);
      } catch (ExecutionException e) {
         Throwable cause = e.getCause();
         if (cause instanceof IOException) {
            throw (IOException)cause;
         }

         if (cause instanceof RuntimeException) {
            throw (RuntimeException)cause;
         }

         throw new IOException(e);
      } catch (InterruptedException | TimeoutException e) {
         throw new IOException("SERVICE_NOT_AVAILABLE", e);
      }
   }

   /**
    * Builds a kind-5 holder and loads the comma-separated queue stored under
    * "topic_operation_queue". For example, "a,b," splits with limit -1 into "a", "b" and ""; the
    * empty item is skipped, leaving a then b. A stored value with no comma at all, such as "a",
    * leaves the deque empty.
    */
   public static ResourceHolder restoreQueue(
      SharedPreferences prefs, ScheduledThreadPoolExecutor executor
   ) {
      ResourceHolder holder = new ResourceHolder(prefs, executor);
      // The restore runs while holding the deque's monitor, so any code that synchronizes on the
      // same deque never sees a partly filled queue.
      synchronized ((ArrayDeque)holder.secondary) {
         ((ArrayDeque)holder.secondary).clear();
         String queue = ((SharedPreferences)holder.primary).getString("topic_operation_queue", "");
         if (TextUtils.isEmpty(queue) || !queue.contains(",")) {
            return holder;
         }

         String[] strings = queue.split(",", -1);
         if (strings.length == 0) {
            Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
         }

         for (String item : strings) {
            if (!TextUtils.isEmpty(item)) {
               ((ArrayDeque)holder.secondary).add(item);
            }
         }
      }

      return holder;
   }

   /**
    * Checks run in a fixed order: parameters, modulus, modulus size, then the two ID-requirement
    * cases. If Assertions2.fail returns, the method returns null. For a size mismatch, such as a
    * 2047-bit modulus with 2048-bit parameters, it throws GeneralSecurityException naming both
    * sizes.
    */
   public PssPublicKey buildKey() throws GeneralSecurityException {
      PssPublicKey key;
      if ((PssParameters)this.primary == null) {
         Assertions2.fail("Cannot build without parameters");
         key = null;
      } else {
         BigInteger modulus = (BigInteger)this.secondary;
         if (modulus == null) {
            Assertions2.fail("Cannot build without modulus");
            key = null;
         } else if (modulus.bitLength() != ((PssParameters)this.primary).modulusSizeBits) {
            int bitLength = ((BigInteger)this.secondary).bitLength();
            throw new GeneralSecurityException(
               StringParts.joinNumbers(bitLength, ((PssParameters)this.primary).modulusSizeBits, "Got modulus size ", ", but parameters requires modulus size ")
            );
         } else if (((PssParameters)this.primary).hasIdRequirement() && (Integer)this.tertiary == null) {
            Assertions2.fail("Cannot create key without ID requirement with parameters with ID requirement");
            key = null;
         } else if (!((PssParameters)this.primary).hasIdRequirement() && (Integer)this.tertiary != null) {
            Assertions2.fail("Cannot create key with ID requirement with parameters without ID requirement");
            key = null;
         } else {
            PssVariant variant = ((PssParameters)this.primary).variant;
            PrefixBytes prefix;
            // The output prefix follows the variant. NO_PREFIX gets the empty prefix, LEGACY and
            // CRUNCHY both use the legacy prefix built from the ID, and TINK uses tinkPrefix. Any
            // other variant throws IllegalStateException.
            if (variant == PssVariant.NO_PREFIX) {
               prefix = OutputPrefixes.EMPTY;
            } else if (variant == PssVariant.LEGACY) {
               prefix = OutputPrefixes.legacyPrefix((Integer)this.tertiary);
            } else if (variant == PssVariant.CRUNCHY) {
               prefix = OutputPrefixes.legacyPrefix((Integer)this.tertiary);
            } else {
               if (variant != PssVariant.TINK) {
                  HmacKeySerializer.throwIllegalState(((PssParameters)this.primary).variant, "Unknown RsaSsaPssParameters.Variant: ");
                  return null;
               }

               prefix = OutputPrefixes.tinkPrefix((Integer)this.tertiary);
            }

            BigInteger modulusValue = (BigInteger)this.secondary;
            key = new PssPublicKey((PssParameters)this.primary, modulusValue, prefix, (Integer)this.tertiary);
         }
      }

      return key;
   }

   /**
    * Resolves the resource ID through ColorResources with the holder's context first. It falls
    * back to the TypedArray's own color list when the attribute has no value, its ID is 0, or that
    * lookup returns null.
    */
   public ColorStateList resolveColorStateList(int index) {
      TypedArray tintTypedArray = (TypedArray)this.secondary;
      ColorStateList value;
      if (tintTypedArray.hasValue(index)) {
         int resourceId = tintTypedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList csl = ColorResources.getColorStateList((Context)this.primary, resourceId);
            if (csl != null) {
               value = csl;
               return value;
            }
         }
      }

      value = tintTypedArray.getColorStateList(index);
      return value;
   }

   /**
    * A non-zero resource ID is always loaded through GlanceWidgetUtils with the context, even if
    * that returns null. Only a missing value or an ID of 0 falls back to the TypedArray's own
    * drawable.
    */
   public Drawable resolveDrawable(int index) {
      TypedArray tintTypedArray = (TypedArray)this.secondary;
      if (tintTypedArray.hasValue(index)) {
         int resourceId = tintTypedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            Drawable value = GlanceWidgetUtils.getDrawable((Context)this.primary, resourceId);
            return value;
         }
      }

      Drawable value = tintTypedArray.getDrawable(index);
      return value;
   }

   /**
    * Returns null at once for an ID of 0 or a restricted context, without touching the callback.
    * Fonts whose path does not start with "res/" report failure code -3. Otherwise the font comes
    * from the cache, a single font file, or a parsed font-family XML, and the callback is told on
    * the main thread.
    */
   public Typeface loadFont(int index, int style, FontCallback fontCallback) {
      int resourceId = ((TypedArray)this.secondary).getResourceId(index, 0);
      Typeface result;
      if (resourceId == 0) {
         result = null;
      } else {
         Object cached = this.tertiary;
         TypedValue typedValue;
         // The TypedValue is created on first use and kept in tertiary, so later calls reuse it
         // instead of allocating a new one.
         if (this.tertiary == null) {
            typedValue = new TypedValue();
            this.tertiary = typedValue;
         } else {
            typedValue = (TypedValue)cached;
         }

         Context context = (Context)this.primary;
         ThreadLocal typedValues = FontState.TYPED_VALUES;
         if (context.isRestricted()) {
            result = null;
         } else {
            Resources resources = context.getResources();
            // Passing true resolves references, so typedValue.string ends up holding the final
            // file path rather than a reference to another resource.
            resources.getValue(resourceId, typedValue, true);
            CharSequence fontPath = typedValue.string;
            // A resource with no string path is not a file-based font, so this case throws rather
            // than reporting through the callback.
            if (fontPath == null) {
               StringBuilder message = new StringBuilder();
               message.append("Resource \"");
               message.append(resources.getResourceName(resourceId));
               message.append("\" (");
               message.append(Integer.toHexString(resourceId));
               message.append(") is not a Font: ");
               message.append(typedValue);
               throw new Resources.NotFoundException(message.toString());
            } else {
               String fileName = fontPath.toString();
               if (!fileName.startsWith("res/")) {
                  fontCallback.onFailed(-3);
                  result = null;
               } else {
                  int assetCookie = typedValue.assetCookie;
                  CacheMap cache = TypefaceLoader.CACHE;
                  // The cache key combines resources, ID, path, asset cookie and style, so the
                  // same file requested in two styles is cached separately. On a hit, the callback
                  // is posted to the main thread and the cached typeface is returned.
                  Typeface typeface = (Typeface)cache.get(TypefaceLoader.cacheKey(resources, resourceId, fileName, assetCookie, style));
                  if (typeface != null) {
                     (new Handler(Looper.getMainLooper())).post(new DispatchTask(fontCallback, typeface, (byte)27));
                     result = typeface;
                  } else {
                     try {
                        // A path not ending in .xml is a single font file: it is cached only when
                        // it loads non-null, and either outcome is reported through the callback.
                        if (!fileName.toLowerCase().endsWith(".xml")) {
                           int cookie = typedValue.assetCookie;
                           typeface = TypefaceLoader.IMPL.createFromResources(context, resources, resourceId, fileName, style);
                           if (typeface != null) {
                              cache.put(TypefaceLoader.cacheKey(resources, resourceId, fileName, cookie, style), typeface);
                           }

                           if (typeface != null) {
                              (new Handler(Looper.getMainLooper())).post(new DispatchTask(fontCallback, typeface, (byte)27));
                           } else {
                              fontCallback.onFailed(-3);
                           }

                           return typeface;
                        }

                        // For an XML path, the file is parsed as a font family, and
                        // createFromFamily both builds the typeface and notifies the callback.
                        FontFamilyEntry family = ResultUtils.parseFontFamily(resources.getXml(resourceId), resources);
                        if (family != null) {
                           return TypefaceLoader.createFromFamily(
                              context, family, resources, resourceId, fileName, typedValue.assetCookie, style, fontCallback, true
                           );
                        }

                        Log.e("ResourcesCompat", "Failed to find font-family tag");
                        fontCallback.onFailed(-3);
                        return null;
                     } catch (XmlPullParserException e) {
                        Log.e("ResourcesCompat", "Failed to parse xml resource " + fileName, e);
                     } catch (IOException e) {
                        Log.e("ResourcesCompat", "Failed to read xml resource " + fileName, e);
                     }

                     // Reached only after an XML parse or read error has been logged; the caller
                     // gets null along with failure code -3.
                     fontCallback.onFailed(-3);
                     result = null;
                  }
               }
            }
         }
      }

      return result;
   }

   /**
    * Any task still held from the previous event is run synchronously first, so it is never lost
    * when the holder is replaced. The new task goes to the front of the handler's queue, ahead of
    * messages already waiting.
    */
   public void postRunnable(Lifecycle.Event event) {
      ServiceEventTask pending = (ServiceEventTask)this.tertiary;
      if (pending != null) {
         pending.run();
      }

      ServiceEventTask task = new ServiceEventTask((ForegroundNotifier)this.primary, event);
      this.tertiary = task;
      ((Handler)this.secondary).postAtFrontOfQueue(task);
   }

   /**
    * A null auth token or installation ID throws "FIS auth token or FIS ID is empty". Only the
    * project ID is checked before the request; apiKey is sent as it is.
    */
   public void postTopicSubscription(String subscription, String authToken, String installationId, String topic) throws IOException {
      ComponentInfo app = (ComponentInfo)this.secondary;
      if (authToken != null && installationId != null) {
         app.checkNotDeleted();
         AppOptions options = app.options;
         String projectId = options.projectId;
         app.checkNotDeleted();
         String apiKey = options.apiKey;
         if (projectId == null) {
            HmacKeySerializer.throwIo("Project ID or API Key is missing");
            return;
         }

         // The request path joins the project ID, the installation ID, the subscription, a colon
         // and the topic, in that order.
         URL url = new URL(TextJoin.append(StringParts.builderOf(
            "https://fcmregistrations.googleapis.com/v1/projects/", projectId, "/registrations/", installationId, "/topicSubscriptions/"
         ), subscription, ":", topic));
         if (Log.isLoggable("FirebaseMessaging", 3)) {
            url.toString();
         }

         // The POST carries no body (doOutput is false); the API key and the installation auth
         // token travel in headers.
         HttpURLConnection connection = (HttpURLConnection)url.openConnection();
         connection.setRequestMethod("POST");
         connection.setRequestProperty("x-goog-api-key", apiKey);
         connection.setRequestProperty("x-goog-firebase-installations-auth", authToken);
         connection.setDoOutput(false);
         int responseCode;
         String responseMessage;

         // An IOException while reading the status becomes SERVICE_NOT_AVAILABLE. The finally
         // block closes both streams and disconnects whether or not the read succeeded, and
         // ignores errors while closing.
         try {
            responseCode = connection.getResponseCode();
            responseMessage = connection.getResponseMessage();
         } catch (IOException e) {
            throw new IOException("SERVICE_NOT_AVAILABLE", e);
         } finally {
            try {
               InputStream inputStream = connection.getInputStream();
               if (inputStream != null) {
                  inputStream.close();
               }
            } catch (IOException ignored) {
            }

            try {
               InputStream errorStream = connection.getErrorStream();
               if (errorStream != null) {
                  errorStream.close();
               }
            } catch (IOException ignored) {
            }

            connection.disconnect();
         }

         // 2xx responses return normally. 403 and 404 throw with the topic and the server's
         // message. Other codes below 500, such as 400, throw "Topic t failed with status: 400",
         // and 500 or above throw INTERNAL_SERVER_ERROR.
         if (responseCode >= 200 && responseCode < 300) {
            Log.isLoggable("FirebaseMessaging", 3);
            return;
         } else if (responseCode != 404 && responseCode != 403) {
            if (responseCode < 500) {
               StringBuilder message = new StringBuilder();
               message.append("Topic ");
               message.append(topic);
               message.append(" failed with status: ");
               message.append(responseCode);
               throw new IOException(message.toString());
            }

            HmacKeySerializer.throwIo("INTERNAL_SERVER_ERROR");
            return;
         } else {
            Log.isLoggable("FirebaseMessaging", 3);
            HmacKeySerializer.throwIo(StringUtil.concat("Topic ", topic, " failed: ", responseMessage));
            return;
         }
      }

      HmacKeySerializer.throwIo("FIS auth token or FIS ID is empty");
   }

   /**
    * Removes the tertiary subscriber from the list stored under the secondary key. The list is put
    * back only while it still has entries.
    */
   public void removeSubscriber() {
      SubscriberRegistry registry = (SubscriberRegistry)this.primary;
      String key = (String)this.secondary;
      List subscribers = (List)registry.get(key);
      if (subscribers != null) {
         subscribers.remove((Subscriber)this.tertiary);
      }

      Collection remaining = (Collection)subscribers;
      if (remaining != null && !remaining.isEmpty()) {
         registry.put(key, subscribers);
      }

   }

   /**
    * The main thread writes tertiary directly with no lock. Other threads lock secondary and
    * either overwrite their slot in place or publish the map that with() returns for a thread not
    * yet present.
    */
   public void setValue(Object value) {
      long threadId = ThreadIds.current();
      if (threadId == MainThreadId.VALUE) {
         this.tertiary = value;
         return;
      }

      synchronized (this.secondary) {
         ThreadValueMap map = (ThreadValueMap)((AtomicReference)this.primary).get();
         int index = map.indexOf(threadId);
         if (index >= 0) {
            map.values[index] = value;
            return;
         }

         ((AtomicReference)this.primary).set(map.with(threadId, value));
      }
   }

   public void hideLoading() {
      Log.i("HsdpLoadingPanel", "try to hideLoading");
      View view = (View)this.tertiary;
      if (view != null) {
         ((Activity)this.primary).runOnUiThread(new ViewTask(this, view, (byte)18));
      }
   }

   /**
    * 48 is the platform's night-mode mask and 32 its night value. For example, uiMode 33 gives 33
    * & 48 = 32, so true; uiMode 17 gives 16, so false.
    */
   public boolean isNightMode() {
      int uiMode = ((Activity)this.primary).getResources().getConfiguration().uiMode;
      return (uiMode & 48) == 32;
   }

   /**
    * Synchronized so that two callers cannot both pass the check on the same stale timestamp. This
    * method never writes lastReported; it hands the holder and now to UsageCallback when the task
    * completes.
    */
   public synchronized void reportUsage(int methodKey, int resultCode, long startTime, long endTime) {
      ((BundleSerializer)this.primary).clock.getClass();
      long now = SystemClock.elapsedRealtime();
      AtomicLong lastReported = (AtomicLong)this.tertiary;
      // Report at most once every 30 minutes.
      if (lastReported.get() == -1L || now - lastReported.get() > 1800000L) {
         Task task = ((LocationApiClient)this.secondary)
            .getLocationUpdates(
               new TelemetryData(
                  0,
                  Arrays.asList(new MethodInvocation[]{new MethodInvocation(36301, methodKey, 0, startTime, endTime, null, null, 0, resultCode)})
               )
            );
         UsageCallback callback = new UsageCallback((byte)4, now, this);
         task.addListener(DirectExecutor.INSTANCE, callback);
      }
   }

   // the clone() cases of the kinds above
   Object cloneCases() {
      // Kind 20 is copied deeply: the primary record and every entry in the tertiary list are
      // cloned into a new holder.
      switch (this.kind) {
         case 20 -> {
            ResourceHolder holder = new ResourceHolder(((TimedRecord)this.primary).clone());
            Iterator entries = ((ArrayList)this.tertiary).iterator();

            while (entries.hasNext()) {
               TimedRecord entry = (TimedRecord)entries.next();
               ((ArrayList) holder.tertiary).add(entry.clone());
            }

            yield holder;
         }
      }
   }

   // the get() cases of the kinds above
   Object getCases() {
      // Kind 6: the main thread reads tertiary, and other threads read the current map without
      // locking, getting null when their thread has no entry.
      switch (this.kind) {
         case 6: {
            long threadId = ThreadIds.current();
            Object value;
            if (threadId == MainThreadId.VALUE) {
               value = this.tertiary;
            } else {
               ThreadValueMap map = (ThreadValueMap)((AtomicReference)this.primary).get();
               int index = map.indexOf(threadId);
               value = index >= 0 ? map.values[index] : null;
            }
            return value;
         }
      }
   }

   // the toString() cases of the kinds above
   Object toStringCases() {
      // For example, caption "Box" with node values 1 and an int array {2,3} yields "Box{1, [2,
      // 3]}". deepToString of the one-element wrapper gives "[[2, 3]]", and the outer brackets are
      // trimmed.
      switch (this.kind) {
         case 25: {
            StringBuilder builder = new StringBuilder(32);
            builder.append((String)this.primary);
            builder.append('{');
            String separator = "";

            for(Clock node = (Clock)((Clock)this.secondary).next; node != null; node = (Clock)node.next) {
               Object value = node.value;
               builder.append(separator);
               if (value != null && value.getClass().isArray()) {
                  String text = Arrays.deepToString(new Object[]{value});
                  builder.append(text, 1, text.length() - 1);
               } else {
                  builder.append(value);
               }

               separator = ", ";
            }

            builder.append('}');
            return builder.toString();
         }
      }
   }

   // The overrides of the interfaces R8 merged in for kinds no caller constructs (OnCompleteListener, ResponseAdapter,
   // ValueConverter, Factory, InstanceFactory).
   @Override
   public Object buildState() {
      // checkNotNull throws when no store owner is current, so this requires one to have been set
      // beforehand.
      AnalyticsConfig config = (AnalyticsConfig)((ValueProvider)this.primary).provide();
      Application app = (Application)((Provider3)this.secondary).value;
      StoreOwner viewModelStoreOwner = StoreOwners.current;
      Preconditions.checkNotNull(viewModelStoreOwner);
      TrackerSettings settings = (TrackerSettings)((ValueProvider)this.tertiary).provide();
      return new Analytics(app, viewModelStoreOwner, settings, false);
   }

   @Override
   public Object createInstance() {
      // Builds the core and lookup service from their factories, then takes the context from the
      // factory that the tertiary adapter wraps.
      Object core = ((InstanceFactory)this.primary).createInstance();
      LookupService lookup = (LookupService)((InstanceFactory)this.secondary).createInstance();
      Context context = ((ComponentFactory)((ServiceAdapter)this.tertiary).factory).context;
      return new ServiceInstance((ServiceCore)core, lookup, context);
   }

   @Override
   public Object encodeMessage(Object obj) {
      // Serializes obj to text, then derives the charset and the resolved content type from
      // primary. The text is encoded with that charset, and the offset and count are checked
      // before the bytes are wrapped in a body of that type.
      TypedHolder holder = (TypedHolder)this.tertiary;
      ContentType contentType = (ContentType)this.primary;
      KSerializer serializer = (KSerializer)this.secondary;
      String encoded = ((TextEncoder)holder.delegate).encode(serializer, obj);
      int marker = RequestBodies.MARKER;
      IntPair charsetAndType = ColorTimeUtils.toRequestBody(contentType);
      Charset charset = (Charset)charsetAndType.first;
      ContentType resolvedType = (ContentType)charsetAndType.second;
      byte[] bytes = encoded.getBytes(charset);
      bytes.getClass();
      int length = bytes.length;
      EmptyArray.checkOffsetAndCount(bytes.length, 0L, length);
      return new ByteBody(resolvedType, length, bytes);
   }

   @Override
   public void onComplete(Task task) {
      // Removes the request under the pending map's lock, then cancels its timeout with false, so
      // a timeout task already running is not interrupted.
      TopicRequests requests = (TopicRequests)this.primary;
      String requestKey = (String)this.secondary;
      Future timeout = (ScheduledFuture)this.tertiary;
      PendingRequests pending = requests.pending;
      synchronized (pending) {
         pending.remove(requestKey);
      }

      timeout.cancel(false);
   }

   // the WebView start-up result (StartUpCallbackAdapter, a library copy), the styled-attribute
   // reader (kind 9) and the observed-value readiness (kind 15), none of which the program constructs

   public ResourceHolder(Context context, TypedArray attrs) {
      // Kind 9: reads attributes from secondary. recycleAttributes must come after the last read,
      // since a recycled TypedArray may not be used again.
      this.kind = (byte)9;
      this.primary = context;
      this.secondary = attrs;
   }

   /**
    * Kind 15: tertiary keeps the initial value that isReady compares the current value against.
    */
   public ResourceHolder(ObservedValue v, ResourceHolder loadState) {
      this.kind = (byte)15;
      this.primary = v;
      this.secondary = loadState;
      this.tertiary = v.initial;
   }

   /**
    * Passes 0 as the default style attribute, so only the explicit attributes and defStyleRes
    * supply values.
    */
   public static ResourceHolder fromAttributes(Context context, AttributeSet attrs, int[] attr, int defStyleRes) {
      return new ResourceHolder(context, context.obtainStyledAttributes(attrs, attr, 0, defStyleRes));
   }

   @Override
   public Long getMaxTimePerTaskInUiThreadMillis() {
      // The two timing getters pass through to the boundary object in tertiary; the two location
      // lists come straight from primary and secondary.
      return ((WebViewStartUpResultBoundaryInterface)this.tertiary).getMaxTimePerTaskInUiThreadMillis();
   }

   @Override
   public List getNonUiThreadBlockingStartUpLocations() {
      return (List)this.secondary;
   }

   @Override
   public Long getTotalTimeInUiThreadMillis() {
      return ((WebViewStartUpResultBoundaryInterface)this.tertiary).getTotalTimeInUiThreadMillis();
   }

   @Override
   public List getUiThreadBlockingStartUpLocations() {
      return (ArrayList)this.primary;
   }

   /**
    * Unlike resolveDrawable, this returns null instead of falling back when the attribute is
    * missing or its ID is 0. The load runs while holding the shared loader's lock.
    */
   public Drawable resolveCachedDrawable(int index) {
      Drawable drawable = null;
      if (((TypedArray)this.secondary).hasValue(index)) {
         int resId = ((TypedArray)this.secondary).getResourceId(index, 0);
         if (resId != 0) {
            DrawableLoader loader = DrawableLoader.getInstance();
            Context context = (Context)this.primary;
            synchronized (loader) {
               drawable = loader.resourceLoader.getDrawable(context, resId, true);
            }
         }
      }

      return drawable;
   }

   /**
    * Not ready only while the value is still the same object as the initial one and there is no
    * ready parent. The check recurses up the parent chain; once the value has changed, the result
    * is true whatever the parent says.
    */
   public boolean isReady() {
      boolean ready;
      if (((ValueHolder2)this.primary).getValue() == this.tertiary) {
         ResourceHolder parent = (ResourceHolder)this.secondary;
         if (parent == null || !parent.isReady()) {
            ready = false;
            return ready;
         }
      }

      ready = true;
      return ready;
   }

   public void recycleAttributes() {
      ((TypedArray)this.secondary).recycle();
   }
}

   /**
    * Kind 2 builds a Popup from its three providers. Every other kind builds a WidgetController
    * from two fixed config keys and three provided parts.
    */
   @Override
   public Object get() {
      switch (this.kind) {
         case 2: {
            Context context = (Context)((Provider4)this.primary).get();
            VelocityValue velocity = (VelocityValue)((Provider4)this.secondary).get();
            PriorityConfig priority = (PriorityConfig)((ProtocolAndProfileHelper)this.tertiary).get();
            return new Popup(context, velocity, priority, (byte)6);
         }
         default: {
            ConfigKey firstKey = new ConfigKey((byte)28);
            ConfigKey secondKey = new ConfigKey((byte)26);
            RuleHandler handler = (RuleHandler)((PlaceMenuHelper)this.primary).get();
            ConsentSource consent = (ConsentSource)((ConsentProvider)this.secondary).get();
            FavoritesWidgetManager favorites = (FavoritesWidgetManager)((FavoritesWidgetManager)this.tertiary).get();
            return new WidgetController(firstKey, secondKey, handler, consent, favorites);
         }
      }
   }
}
