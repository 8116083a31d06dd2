/*
 * Static wrappers around Android framework calls, most of them introduced in API 26, so callers
 * reach them from one place and gate them by version themselves. A handful add their own logic:
 * conditional wrapping of a WebView's client, routing of omid-native URIs, a cached instant-app
 * check, a walk over autofill values, and choosing a receiver permission. The two public static
 * fields are the shared state behind the instant-app check and are read and written there under
 * the class lock.
 */
package unnamed;

import ads_mobile_sdk.do_;

import android.animation.AnimatorSet;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class CompatUtils {
   /**
    * Last computed instant-app answer; null before the first check, and also after a check that
    * threw before finishing.
    */
   public static Boolean instantAppCache;
   /**
    * Application context the cached answer belongs to; it is compared by identity, so any other
    * application context forces a new check.
    */
   public static Context appContext;

   public static void ignoreVibration(NotificationChannel channel) {
      channel.shouldVibrate();
   }

   public static void startForegroundServiceA(Context context, Intent intent) {
      context.startForegroundService(intent);
   }

   public static void startForegroundServiceB(Context context, Intent intent) {
      context.startForegroundService(intent);
   }

   /**
    * WebView.getWebViewClient exists only from API 26, hence the version test before it. When the
    * collection size is zero, the WebView keeps its client; otherwise the current client is passed
    * into a new ads_mobile_sdk.cz3, which replaces it.
    */
   public static void wrapWebViewClient(WebView webView) {
      if(Build.VERSION.SDK_INT >= 26 && do_.a(ads_mobile_sdk.wh1.b.a).a().size() > 0) {
         WebViewClient client = webView.getWebViewClient();
         webView.setWebViewClient(new ads_mobile_sdk.cz3(client));
      }

   }

   public static boolean handleOmidUrl(String url) {
      if(url != null && url.startsWith("omid-native")) {
         try {
            Uri uri = Uri.parse(url);
            if("omid-native".equals(uri.getScheme())) {
               OmidNativeHandler.handleUri(uri);
               return true;
            }
         } catch (Exception e) {
            // Malformed URLs are treated as not handled.
         }
      }

      return false;
   }

   public static void checkBypassDnd(NotificationChannel channel) {
      channel.canBypassDnd();
   }

   public static void checkShowBadge(NotificationChannel channel) {
      channel.canShowBadge();
   }

   public static void checkShowLights(NotificationChannel channel) {
      channel.shouldShowLights();
   }

   public static void readAudioAttributes(NotificationChannel channel) {
      channel.getAudioAttributes();
   }

   public static void readDescription(NotificationChannel channel) {
      channel.getDescription();
   }

   public static void readGroup(NotificationChannel channel) {
      channel.getGroup();
   }

   public static String readChannelId(NotificationChannel channel) {
      return channel.getId();
   }

   public static int readImportance(NotificationChannel channel) {
      return channel.getImportance();
   }

   public static void readLightColor(NotificationChannel channel) {
      channel.getLightColor();
   }

   public static void readLockscreenVisibility(NotificationChannel channel) {
      channel.getLockscreenVisibility();
   }

   public static void readChannelName(NotificationChannel channel) {
      channel.getName();
   }

   /**
    * Returns null when the manager has no channel with that id.
    */
   public static NotificationChannel findNotificationChannel(NotificationManager manager, String channelId) {
      return manager.getNotificationChannel(channelId);
   }

   public static float readHorizontalScrollFactor(ViewConfiguration configuration) {
      return configuration.getScaledHorizontalScrollFactor();
   }

   public static float readVerticalScrollFactor(ViewConfiguration configuration) {
      return configuration.getScaledVerticalScrollFactor();
   }

   public static void readSound(NotificationChannel channel) {
      channel.getSound();
   }

   /**
    * getSystemService(Class) returns null when the service is unavailable; NO_OP then stands in,
    * so callers get a usable classifier either way.
    */
   public static TextClassifier getTextClassifier(TextView textView) {
      TextClassificationManager manager = textView.getContext().getSystemService(TextClassificationManager.class);
      if(manager != null) {
         return manager.getTextClassifier();
      }

      return TextClassifier.NO_OP;
   }

   public static void readVibrationPattern(NotificationChannel channel) {
      channel.getVibrationPattern();
   }

   /**
    * The cache is cleared before recomputing. If the package manager call throws, instantAppCache
    * stays null, so the identity check fails next time and the check is retried. On platforms
    * where EffectKt.isAtLeastO() is false, the answer is whether the instant-apps runtime class
    * can be loaded through the caller's class loader.
    */
   public static synchronized boolean isInstantApp2(Context context) {
      Context applicationContext = context.getApplicationContext();
      Context cachedContext = appContext;
      if(cachedContext != null) {
         Boolean cached = instantAppCache;
         // The cached answer is only valid for the same application context.
         if(cached != null && cachedContext == applicationContext) {
            return cached.booleanValue();
         }
      }

      instantAppCache = null;
      if(EffectKt.isAtLeastO()) {
         instantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
      } else {
         try {
            context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
            instantAppCache = Boolean.TRUE;
         } catch (ClassNotFoundException e) {
            instantAppCache = Boolean.FALSE;
         }
      }

      // Stored only once an answer exists, so the cached value and its context change together.
      appContext = applicationContext;
      return instantAppCache.booleanValue();
   }

   /**
    * REPLACE_EXISTING overwrites an existing target. Only IOException is turned into false; other
    * exceptions still propagate.
    */
   public static boolean moveFile(File source, File target) {
      try {
         Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
         return true;
      } catch (IOException e) {
         return false;
      }
   }

   /**
    * Does nothing when the registry holds no nodes. Otherwise each value is converted to an
    * AutofillValue. Text values whose key has no registered node are skipped, and the first key
    * with a node ends the walk after io.sentry.c2.g() is called. Date, list and toggle values
    * throw OperationNotImplementedError at the first such entry, and values of none of these kinds
    * are passed over.
    */
   public static final void applyAutofill(ComposeAutofillBinding autofill, SparseArray values) {
      AutofillNodeRegistry registry = autofill.nodeRegistry;
      if(!registry.nodes.isEmpty()) {
         int index = 0;
         int size = values.size();

         // Positions run from 0 to size - 1, and keyAt yields keys in ascending order, so entries
         // are visited from the smallest key up.
         while(index < size) {
            int key = values.keyAt(index);
            AutofillValue value = AutofillValueCompat.toAutofillValue(values.get(key));
            if(value.isText()) {
               value.getTextValue().toString();
               if(registry.nodes.get(key) != null) {
                  io.sentry.c2.g();
                  return;
               }
            } else if(value.isDate()) {
               throw new OperationNotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date");
            } else if(value.isList()) {
               throw new OperationNotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list");
            } else if(value.isToggle()) {
               throw new OperationNotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
            }

            ++index;
         }
      }

   }

   /**
    * The flags argument only selects the branch. With bit value 4 set (flags 4 or 6, say) and a
    * null permission, the four-argument overload is used. Anything else, such as flags 2, or flags
    * 4 with a permission given, goes to the five-argument overload with no scheduler and 0 as
    * flags.
    */
   public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
      // Flag 4 without an explicit permission falls back to the app's own receiver permission.
      if((flags & 4) != 0 && permission == null) {
         String receiverPermission = PermissionChecker.getReceiverPermission(context);
         return context.registerReceiver(receiver, filter, receiverPermission, null);
      } else {
         return context.registerReceiver(receiver, filter, permission, null, 0);
      }
   }

   /**
    * AnimatorSet.reverse, setCurrentPlayTime and View.setTooltipText are all API 26 framework
    * methods, so the caller does the version check.
    */
   public static void reverseAnimation(AnimatorSet animatorSet) {
      animatorSet.reverse();
   }

   public static void setAnimationPlayTime(AnimatorSet animatorSet, long playTime) {
      animatorSet.setCurrentPlayTime(playTime);
   }

   public static void setTooltipText(View view, CharSequence text) {
      view.setTooltipText(text);
   }
}
