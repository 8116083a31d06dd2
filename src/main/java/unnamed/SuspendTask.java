/*
 * Runs coroutine bodies selected by a one-byte kind. Kind 9 publishes a search query to a view
 * model and starts three background jobs for it. Kind 10 handles an incoming push message by its
 * action: it posts a notification, schedules an update, or applies or fetches a remote config.
 * create copies the captured objects into a fresh task for each start, invoke builds that task and
 * runs its invokeSuspend, and invokeSuspend dispatches on caseId. The three object fields mean
 * different things for each kind, so the casts in create and invokeSuspend must match the
 * constructor that built the task.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.config.ConfigUpdateWorker;
import hu.torsalor.menetrend.ui.secondary.push.WebViewActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.maplibre.android.style.sources.GeoJsonSource;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStation;
import transit.impl.vegas.model.NativeStop;
import transit.model.Location;
import transit.model.Place;
import unnamed.outlined.SetOperationsKt;

/**
 * Coroutine body shared by several call sites; caseId selects which body runs.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Chooses the body: create and invokeSuspend both switch on it, and only kinds 9 and 10 have a
    * body in invokeSuspend.
    */
   public final byte caseId;
   /**
    * Kind 9 holds the query string here and kind 10 holds the ContextWrapper used for package
    * queries and the task stack.
    */
   public final Object second;
   /**
    * Not final because kind 9 fills it after construction: create stores the coroutine scope here.
    * Kind 10 holds the push action name here.
    */
   public Object first;
   /**
    * Kind 9 holds the StopSearchViewModel2 here and kind 10 holds the push data map.
    */
   public final Object third;

   /**
    * Leaves first null; kind 9 uses this form and lets create set first to the scope it is started
    * in.
    */
   public SuspendTask(Object third, Object second, Continuation continuation, byte caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.third = third;
      this.second = second;
   }

   /**
    * Sets all three captured objects; kind 10 and the kind built by create's default branch use
    * this form.
    */
   public SuspendTask(Object first, Object third, Object second, Continuation continuation, byte caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Makes a new task with the same captured objects for each run, so a started task never shares
    * its first field with another start. Kind 9 stores the given scope in first. Kind 10 copies
    * its own first. Every other kind gets a copy tagged kind 16.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      byte caseId = this.caseId;
      Object second = this.second;
      Object third = this.third;
      switch(caseId) {
         case 9: {
            SuspendTask task = new SuspendTask((StopSearchViewModel2) third, (String) second, continuation, (byte) 9);
            task.first = value;
            return task;
         }
         case 10:
            return new SuspendTask((String) this.first, (Map) third, (ContextWrapper) second, continuation, (byte) 10);
         default:
            return new SuspendTask((StopsMapLayer) this.first, (StopLayerData) third, (RenderInfo2) second, continuation, (byte) 16);
      }
   }

   /**
    * All three branches do the same thing: build a fresh task through create with the scope and
    * continuation, run its body once with Unit, and return Unit.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      byte caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      switch (caseId) {
         case 9:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 10:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * Runs the body for caseId 9 or 10. Any Throwable from either body leaves through rethrow
    * unchanged.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte caseId = this.caseId;
         switch(caseId) {
            case 9: {
               // The scope that create stored; the three jobs below are launched in it, so they
               // are tied to that scope.
               CoroutineScope coroutineScope = (CoroutineScope) this.first;
               ResultUtils.throwOnFailure(result);
               StopSearchViewModel2 viewModel = (StopSearchViewModel2) this.third;
               String query = (String) this.second;
               // An empty query becomes null. For example, "" stores null in error, while "abc"
               // stores "abc".
               String queryValue = query.length() == 0 ? null : query;
               viewModel.error.setValue(queryValue);
               // All three jobs run on the default dispatcher and get the same query, which is the
               // original string, not the null-mapped one.
               CoroutineContext dispatcher = Dispatchers.getDefault();
               // Two SearchCoroutine bodies, kinds 0 and 1, and one UpdateJob of kind 3 are
               // started without waiting, so they run concurrently with each other.
               AppHelpers5.startCoroutineDefault(coroutineScope, dispatcher, null, new SearchCoroutine(viewModel, query, null, (byte) 0), 2);
               AppHelpers5.startCoroutineDefault(coroutineScope, dispatcher, null, new SearchCoroutine(viewModel, query, null, (byte) 1), 2);
               AppHelpers5.startCoroutineDefault(coroutineScope, dispatcher, null, new UpdateJob(viewModel, query, null, (byte) 3), 2);
               return Unit.INSTANCE;
            }
            case 10: {
               Map data = (Map) this.third;
               ResultUtils.throwOnFailure(result);
               // The push action name; an action that none of the four cases matches falls to the
               // empty default and posts nothing.
               String action = (String) this.first;

               switch (action) {
                  case "service_alert": {
                     Lazy lazyValue1 = Channels.lazyValue;
                     List routeBadges = CollectionsKt.emptyList();
                     PlatformCompat.createNotificationChannels();
                     // The collapse key doubles as the analytics tag. A missing key gives the tag
                     // "service_alerts", but the notification id below still gets the raw key,
                     // which may be null.
                     String collapseKey1 = (String) data.get("app_collapse_key");
                     String tag1;
                     if (collapseKey1 == null) {
                        tag1 = "service_alerts";
                     } else {
                        tag1 = collapseKey1;
                     }

                     App app = AdEventFactory.appContext();
                     // If the user has blocked all notifications, analytics are switched to
                     // opt-out and the block is logged before the alert is dropped.
                     if (!NotificationManagerCompat.from(app).areNotificationsEnabled()) {
                        Analytics2.INSTANCE.setOptOut(true);
                        Analytics2.logEvent("push_blocked", tag1);
                        break;
                     }

                     // A disabled alerts channel only logs the event and drops the alert; it does
                     // not change the opt-out setting.
                     if (!PlatformCompat.isChannelEnabled("v1_service_alerts")) {
                        Analytics2.logEvent("push_channel_disabled", tag1);
                        break;
                     }

                     // Unless the data has a "test" key, alerts are shown only when the current
                     // tier level is 2 or higher; below that they are dropped with no event
                     // logged.
                     if (!data.containsKey("test") && ProStatusManager.currentTier.level < 2) {
                        break;
                     }

                     String localId = AdEventFactory.appContext().getCurrentLocaleId();
                     // Prefers the URL for the current locale and falls back to the plain "url"
                     // when that one is missing or blank. For example, with locale "hu" and data
                     // {url_hu=" ", url="u"}, url ends as "u". Both may be absent, leaving null.
                     String url = (String) data.get("url_".concat(localId));
                     if (url != null) {
                        if (StringsKt.isBlank(url)) {
                           url = null;
                        }

                        if (url == null) {
                           url = (String) data.get("url");
                        }
                     } else {
                        url = (String) data.get("url");
                     }

                     // Localized title first, then the plain title, then the app name.
                     String title = (String) data.get("title_".concat(localId));
                     titleResolved: {
                        if (title != null) {
                           if (StringsKt.isBlank(title)) {
                              title = null;
                           }

                           if (title != null) {
                              break titleResolved;
                           }
                        }

                        title = (String) data.get("title");
                        if (title == null || StringsKt.isBlank(title)) {
                           title = null;
                        }

                        if (title == null) {
                           title = AdEventFactory.appContext().getString(R.string.app_name_for_sharing);
                           title.getClass();
                        }
                     }

                     // The routes entry is decoded only when it is present and not empty;
                     // otherwise routeBadges stays the empty list set above.
                     CharSequence routesValue = (CharSequence) data.get("routes");
                     if (routesValue != null && routesValue.length() != 0) {
                        try {
                           Json json = (Json) Channels.json.getValue();
                           KSerializer serializer = RouteBadge.Companion.serializer();
                           serializer.getClass();
                           KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(serializer);
                           Object routesJson = data.get("routes");
                           routesJson.getClass();
                           // Decodes a JSON array of RouteBadge objects with the shared Json
                           // instance; a SerializationException leaves the empty list in place.
                           routeBadges = (List) json.decodeFromString(listSerializer, (String) routesJson);
                        } catch (SerializationException e) {
                           // Unparsable route list: the alert is shown without route badges.
                        }
                     }

                     SpannedString routesText;
                     if (!((Collection) routeBadges).isEmpty()) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        for (RouteBadge badge : (List<RouteBadge>) routeBadges) {
                           // Badges are joined with one plain space. Each badge is padded as "
                           // name ", so badges A and B give " A " + " " + " B ", and only each
                           // badge's own padded text is coloured.
                           if (builder.length() > 0) {
                              builder.append(" ");
                           }

                           Object[] spans = new Object[2];
                           int backgroundColor = badge.backgroundColor;
                           spans[0] = new BackgroundColorSpan(backgroundColor);
                           int textColor = badge.textColor;
                           spans[1] = new ForegroundColorSpan(textColor);
                           // start marks where this badge's text begins, so both spans cover
                           // exactly the appended " name " and not the separator before it.
                           int start = builder.length();
                           builder.append(" " + badge.name + " ");
                           for (int spanIndex = 0; spanIndex < 2; spanIndex++) {
                              builder.setSpan(spans[spanIndex], start, builder.length(), 17);
                           }
                        }

                        // Frozen into an immutable SpannedString. With no badges the text is null,
                        // so the notification has no body text.
                        routesText = new SpannedString(builder);
                     } else {
                        routesText = null;
                     }

                     Object systemService = AdEventFactory.appContext().getSystemService("notification");
                     systemService.getClass();
                     NotificationManager manager = (NotificationManager) systemService;
                     App notificationApp = AdEventFactory.appContext();
                     // Posted on the alerts channel that the check above found enabled.
                     NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(notificationApp, "v1_service_alerts");
                     PendingIntent openIntent = null;
                     // Without a URL the notification has no tap action; with one, tapping opens
                     // the URL through an ACTION_VIEW intent handled by whatever app claims it.
                     if (url != null) {
                        Uri uri = Uri.parse(url);
                        uri.getClass();
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(268435456);
                        openIntent = PendingIntent.getActivity(AdEventFactory.appContext(), 0, intent, 201326592);
                     }
                     // NotificationManager replaces a shown notification that has the same id, so
                     // alerts whose collapse keys give the same id update one entry instead of
                     // stacking.
                     int notificationId = Channels.notificationId(collapseKey1);
                     NotificationCompat.BigTextStyle expandedStyle = new NotificationCompat.BigTextStyle();
                     expandedStyle.setBigContentTitle(title);
                     // The route text serves as the expanded text, the content text and the sub
                     // text, and the resolved title serves as both titles.
                     expandedStyle.bigText(routesText);
                     notificationBuilder.setSmallIcon(R.drawable.ic_notification_routes);
                     long now = System.currentTimeMillis();
                     notificationBuilder.setWhen(now);
                     notificationBuilder.setContentTitle(title);
                     notificationBuilder.setContentText(routesText);
                     notificationBuilder.setContentIntent(openIntent);
                     notificationBuilder.setAutoCancel(true);
                     notificationBuilder.setStyle(expandedStyle);
                     notificationBuilder.setSubText(routesText);
                     manager.notify(notificationId, notificationBuilder.build());
                     // Logged only after notify, so "push_received" counts alerts actually posted,
                     // not those dropped by the checks above.
                     Analytics2.logEvent("push_received", tag1);
                     break;
                  }
                  case "update_available": {
                     Lazy lazyValue3 = Channels.lazyValue;
                     // Schedules the update with a request whose three flags are false and whose
                     // two object fields are null.
                     TransitUiUtils.scheduleUpdate(new UpdateRequest2(false, false, false, null, null));
                     break;
                  }
                  case "config_update": {
                     Lazy lazyValue2 = Channels.lazyValue;
                     // The "config" entry, when present, is a JSON RemoteConfig.
                     String configJson = (String) data.get("config");

                     // A config delivered in the push is applied directly; otherwise it is fetched by a worker.
                     if (configJson != null) {
                        try {
                           Json json = JsonProvider.get();
                           json.getClass();
                           RemoteConfig config = (RemoteConfig) json.decodeFromString((KSerializer) RemoteConfig.Companion.serializer(), configJson);
                           AppContainer.INSTANCE.applyConfig(config);
                           break;
                        } catch (Exception e) {
                           // A decode or apply failure is logged with no arguments. Control then
                           // leaves the if and falls through to enqueue the worker, just as when
                           // no config was sent.
                           LogFacade logger = Diagnostics.logger;
                           Object[] logArgs = new Object[0];
                           logger.getClass();
                           LogFacade.log(logArgs);
                        }
                     }

                     NetworkType networkType = NetworkType.CONNECTED;
                     // The worker only runs with a connected network. The other flags are off.
                     Constraints settings = new Constraints.Builder().setRequiredNetworkType(networkType).build();
                     // A one-time ConfigUpdateWorker request with the network constraint;
                     // WorkManager holds it until a connection exists and then runs it once.
                     OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ConfigUpdateWorker.class);
                     requestBuilder.setConstraints(settings);
                     OneTimeWorkRequest request = requestBuilder.build();
                     WorkManager.getInstance(AdEventFactory.appContext()).enqueue(request);
                     break;
                  }
                  case "push_notification": {
                     Lazy lazyValue4 = Channels.lazyValue;
                     Context pushContext = (ContextWrapper) this.second;
                     PlatformCompat.createNotificationChannels();
                     // Maps the category to a channel: "app_news" goes to v1_app_news,
                     // "traffic_news" goes to v1_traffic_news, and anything else goes to
                     // v1_others.
                     String category = (String) data.get("category");
                     String channelId;
                     if (UtilityHelpers.safeEquals(category, "app_news")) {
                        channelId = "v1_app_news";
                     } else if (UtilityHelpers.safeEquals(category, "traffic_news")) {
                        channelId = "v1_traffic_news";
                     } else {
                        channelId = "v1_others";
                     }

                     // A missing collapse key gives the analytics tag "unknown"; the raw key,
                     // possibly null, still feeds the notification id.
                     String collapseKey = (String) data.get("app_collapse_key");
                     String tag;
                     if (collapseKey == null) {
                        tag = "unknown";
                     } else {
                        tag = collapseKey;
                     }

                     // Same gating as service alerts: blocked notifications set opt-out and log.
                     // Unlike service alerts, there is no tier check, and the channel tested is
                     // the one chosen from the category.
                     App app = AdEventFactory.appContext();
                     if (!NotificationManagerCompat.from(app).areNotificationsEnabled()) {
                        Analytics2.INSTANCE.setOptOut(true);
                        Analytics2.logEvent("push_blocked", tag);
                        break;
                     }

                     if (!PlatformCompat.isChannelEnabled(channelId)) {
                        Analytics2.logEvent("push_channel_disabled", tag);
                        break;
                     }

                     // URL, title and message each prefer their value for the current locale, and
                     // fall back to the plain key when that value is missing or blank.
                     String locale = AdEventFactory.appContext().getCurrentLocaleId();
                     String url = (String) data.get("url_".concat(locale));
                     if (url != null) {
                        if (StringsKt.isBlank(url)) {
                           url = null;
                        }

                        if (url == null) {
                           url = (String) data.get("url");
                        }
                     } else {
                        url = (String) data.get("url");
                     }

                     String title = (String) data.get("title_".concat(locale));
                     titleResolved: {
                        if (title != null) {
                           if (StringsKt.isBlank(title)) {
                              title = null;
                           }

                           if (title != null) {
                              break titleResolved;
                           }
                        }

                        title = (String) data.get("title");
                        if (title == null || StringsKt.isBlank(title)) {
                           title = null;
                        }

                        if (title == null) {
                           title = AdEventFactory.appContext().getString(R.string.app_name_for_sharing);
                           title.getClass();
                        }
                     }

                     // message may end as null, which leaves the notification without body text.
                     String message = (String) data.get("message_".concat(locale));
                     if (message != null) {
                        if (StringsKt.isBlank(message)) {
                           message = null;
                        }

                        if (message == null) {
                           message = (String) data.get("message");
                        }
                     } else {
                        message = (String) data.get("message");
                     }

                     String priorityStr = (String) data.get("open_internal");
                     // Accepts "1" and "yes" in any case, or anything Boolean.parseBoolean takes
                     // as true (the text "true" in any case). For example, "YES" gives true and
                     // "0" gives false.
                     boolean isInternal = priorityStr != null && (priorityStr.equalsIgnoreCase("1") || priorityStr.equalsIgnoreCase("yes") || Boolean.parseBoolean(priorityStr));
                     Object systemService = AdEventFactory.appContext().getSystemService("notification");
                     systemService.getClass();
                     NotificationManager manager = (NotificationManager) systemService;
                     App notificationApp = AdEventFactory.appContext();
                     NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(notificationApp, channelId);

                     PendingIntent openIntent;
                     // Chooses the tap action. Not internal with no URL gives none. Not internal
                     // with a URL opens the link. Internal opens the web view screen, even when
                     // url is null.
                     if (!isInternal && url == null) {
                        openIntent = null;
                     } else if (!isInternal) {
                        url.getClass();
                        Uri uri = Uri.parse(url);
                        uri.getClass();
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(268435456);
                        // Lists the activities that can handle the link, so the intent can be
                        // pinned to this app's package when that package is among them.
                        List<ResolveInfo> resolveList = pushContext.getPackageManager().queryIntentActivities(intent, 0);
                        resolveList.getClass();

                        // Prefer opening the link in this app when it can handle it.
                        for (ResolveInfo info : resolveList) {
                           if ("hu.torsalor.menetrend.budapest".equals(info.activityInfo.packageName)) {
                              intent.setPackage("hu.torsalor.menetrend.budapest");
                              break;
                           }
                        }

                        // Built after the package is possibly set, so the pending intent carries
                        // that choice.
                        openIntent = PendingIntent.getActivity(AdEventFactory.appContext(), 0, intent, 201326592);
                     } else {
                        App pushCtx = AdEventFactory.appContext();
                        Intent webIntent = new Intent(pushCtx, WebViewActivity.class);
                        // PendingIntent matching compares intent data. The random number (0 to
                        // 65536) and the current time make each notification's data differ, so a
                        // new tap intent does not match and overwrite the one from an earlier
                        // notification.
                        Uri uri = new Uri.Builder().scheme("data")
                                .appendQueryParameter("notification", "")
                                .appendQueryParameter("random", String.valueOf(ResultUtils.roundToInt(Math.random() * 65536.0)))
                                .appendQueryParameter("time", String.valueOf(System.currentTimeMillis())).build();
                        uri.getClass();
                        webIntent.setData(uri);
                        // The web view screen reads title, message and url from these extras;
                        // title here is still the resolved one and has not yet been dropped below.
                        webIntent.putExtra("title", title);
                        webIntent.putExtra("message", message);
                        webIntent.putExtra("url", url);
                        // Adds the web view screen's parent stack, so Back from it leads to its
                        // parent screens rather than out of the app.
                        TaskStackBuilder stackBuilder = TaskStackBuilder.create(pushContext);
                        stackBuilder.addNextIntentWithParentStack(webIntent);
                        openIntent = stackBuilder.getPendingIntent(0, 201326592);
                        openIntent.getClass();
                     }

                     // The app name as title is dropped so the system shows its own header only.
                     if (title.equals(AdEventFactory.appContext().getString(R.string.app_name_for_sharing))) {
                        title = null;
                     }

                     // title is never null before the check above, because the app name is its
                     // last fallback. That check may set it to null, which leaves the notification
                     // without a title.
                     int notificationId = Channels.notificationId(collapseKey);
                     NotificationCompat.BigTextStyle expandedStyle = new NotificationCompat.BigTextStyle();
                     expandedStyle.setBigContentTitle(title);
                     expandedStyle.bigText(message);
                     notificationBuilder.setSmallIcon(R.drawable.ic_notification_routes);
                     long now = System.currentTimeMillis();
                     notificationBuilder.setWhen(now);
                     notificationBuilder.setContentTitle(title);
                     notificationBuilder.setContentText(message);
                     notificationBuilder.setContentIntent(openIntent);
                     notificationBuilder.setAutoCancel(true);
                     notificationBuilder.setStyle(expandedStyle);
                     // message fills the expanded text, the content text and the sub text, so a
                     // null message leaves all three empty.
                     notificationBuilder.setSubText(message);
                     manager.notify(notificationId, notificationBuilder.build());
                     Analytics2.logEvent("push_received", tag);
                     break;
                  }
                  default:
                     break;
               }

               // Every action, including one dropped by a check or an unknown one, ends here with
               // Unit.
               return Unit.INSTANCE;
            }
            default:
               // The other bodies are in SuspendTaskUnreached: nothing the program runs builds their kinds.
               throw new IllegalStateException("SuspendTask case " + caseId);
         }
      } catch (Throwable thrown) {
         // Calling the generic helper lets any Throwable, checked ones included, leave unchanged,
         // although invokeSuspend declares no checked exceptions.
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T is not checked at run time, so the original Throwable is thrown as
    * is. The RuntimeException return type exists only so that callers can write "throw
    * rethrow(...)" to end a path; the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
