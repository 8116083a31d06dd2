/*
 * Holds callback bodies for many unrelated interfaces in one class: each instance carries a kind
 * byte and a target object, and each method casts target to the type its body needs before acting
 * on it. onResult, newInstance, onComplete and run choose their branch by kind, so an instance
 * only works when kind matches the real type of target, and otherwise a cast throws
 * ClassCastException. The bodies cover Sentry options, a Firebase Messaging token retry, an event
 * store cleanup, a gzipped JSON upload over HTTP, reflective object creation, and drawer, insets,
 * input-content and location callbacks.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import com.google.android.gms.tasks.Task;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import com.google.android.gms.maps.model.LatLng;
import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.common.widget.CheckableImageButton;
import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;
import io.sentry.android.core.SentryAndroidOptions;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import transit.model.Place;

/**
 * Members that the shrinker merged into CallbackDispatcher and that nothing the program runs reaches
 * (Sentry options (App uses SentryOptionsConfig), Firebase Messaging FID retry, datatransport event store
 * and CCT backend, Gson constructor lookup, FCM wakeful intent: library internals and dead code); kept
 * out of the build
 * (build/excluded.txt, README).
 */
final class CallbackDispatcherUnreached implements
        io.sentry.u4,
        TypeAdapter,
        Cloneable {
    /**
     * Chooses the branch in the methods that switch on it; the other methods ignore it.
     */
    public final byte kind;
    /**
     * The object every method casts and works on; its required type depends on the method and,
     * where there is a switch, on kind.
     */
    public final Object target;

    CallbackDispatcherUnreached(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(Object result) {
        // Only kind 18 has a body; any other kind returns without doing anything.
        switch (kind) {
            case 18:
                var holder = (ParentHolder) target;
                String tag = holder.pendingTag;
                // The tag is cleared before the task is launched, so a second call before a new
                // tag is set passes null to the task.
                holder.pendingTag = null;
                Object parent = holder.parent;
                if (parent instanceof ScopeOwner) {
                    CoroutineLaunchers.launch(Scopes.scopeOf((ScopeOwner) parent), null, null, new PendingTagTask(holder, tag, null, (byte) 18), 3);
                } else {
                    // A parent that is not a ScopeOwner has no scope to launch in, so
                    // ErrorUtils.fail is called with its simple class name.
                    ErrorUtils.fail("Unsupported parent class: ".concat(parent.getClass().getSimpleName()));
                }
                break;
        }
    }

    @Override
    public void f(SentryAndroidOptions options) {
        // Reads the DSN from a string resource of the App target, turns off ANR reporting and
        // routes every event through BeforeSendCallback before it is sent.
        options.setDsn(((App) target).getString(2131821733));
        options.setAnrEnabled(false);
        options.setBeforeSend(new BeforeSendCallback());
    }

    @Override
    public Object handleFidError(Task task) {
        // Successful tasks, and failures with no exception or an empty message, are returned
        // unchanged.
        if (task.isSuccessful()) {
            return task;
        }

        Throwable e = task.getException();
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            return task;
        }

        // Only a message containing FID_ALREADY_USED: starts the retry: the cached installation
        // file is deleted first, and the result of the new fetchToken call is returned in place of
        // the failed task.
        if (e.getMessage().contains("FID_ALREADY_USED:")) {
            Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
            var firebaseMessaging = (PlaceMenuHelper) target;
            InstallationStore fidManager = ((InstallationHolder) (InstallationsApi) firebaseMessaging.view).cache;
            File fidFile = fidManager.getCacheFile();
            fidFile.delete();
            return firebaseMessaging.fetchToken();
        }

        return task;
    }

    @Override
    public Object clearLogMetrics() {
        var dao = (EventStore) ((ConsentSource) target).source;
        var db = dao.getDatabase();
        // Both statements run in one transaction, so the dropped-event rows are cleared and the
        // upload time is stamped together; endTransaction in finally rolls back if either
        // statement throws before setTransactionSuccessful.
        db.beginTransaction();
        try {
            db.compileStatement("DELETE FROM log_event_dropped").execute();
            // The current clock value in milliseconds is concatenated into the SQL as a plain
            // number.
            db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + dao.clock.nowMillis()).execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return null;
    }

    public TransportResponse sendRequest(ContinuationContext request) throws IOException {
        var backend = (TransportBackend) this.target;
        URL url = (URL) request.url;
        String tag = AppUtils.makeLogTag("CctTransportBackend");
        if (Log.isLoggable(tag, android.util.Log.INFO))
            Log.i(tag, String.format("Making request to: %s", new Object[] { url }));
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        // Allows 30 seconds to connect and 130 seconds to read.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Redirects are not followed; a 301, 302 or 307 reply is returned below with its Location
        // URL, so the redirect target reaches the caller in the response.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[] { "3.1.9" }));
        // These headers declare a gzip-compressed JSON body, which the stream below produces, and
        // accept a gzip-compressed reply.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null)
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        // The payload is JSON-encoded straight into a gzip stream over the connection output; the
        // resources close in reverse order, so the gzip trailer is written before the output
        // stream closes.
        try (OutputStream outputStream = connection.getOutputStream();
             GZIPOutputStream gzipOS = new GZIPOutputStream(outputStream)) {
            RequestPayload payload = (RequestPayload) request.requestBody;
            var config = (JsonEncoderConfig) backend.dataEncoder.value;
            JsonEncoder jsonWriter = new JsonEncoder(new BufferedWriter(new OutputStreamWriter(gzipOS)), config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jsonWriter.add(payload);
            jsonWriter.finish();
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException connectException) {
            AppUtils.logError("CctTransportBackend", "Couldn't open connection, returning with 500", connectException);
            return new TransportResponse(500, null, 0L);
        } catch (EncodingException | IOException encodingException) {
            AppUtils.logError("CctTransportBackend", "Couldn't encode request, returning with 400", encodingException);
            return new TransportResponse(400, null, 0L);
        }
        // getResponseCode sends the request if needed and blocks until the status line arrives.
        int responseCode = connection.getResponseCode();
        Integer responseCode1 = responseCode;
        tag = AppUtils.makeLogTag("CctTransportBackend");
        if (Log.isLoggable(tag, android.util.Log.INFO))
            Log.i(tag, String.format("Status Code: %d", new Object[] { responseCode1 }));
        AppUtils.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        AppUtils.logDebug("CctTransportBackend", "Content-Encoding: %s", connection
                .getHeaderField("Content-Encoding"));
        // Example: a 307 reply returns 307, the URL parsed from its Location header and 0.
        if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == 307) {
            String str = connection.getHeaderField("Location");
            URL newUrl = new URL(str);
            return new TransportResponse(responseCode, newUrl, 0L);
        }
        // Any other code that is not 200, such as 404, is returned with no URL and 0.
        if (responseCode != HttpURLConnection.HTTP_OK)
            return new TransportResponse(responseCode, null, 0L);
        // The reply is decompressed only when its Content-Encoding header is gzip; otherwise the
        // raw stream is read.
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            // Only nextRequestMillis is taken from the parsed body and returned with the 200
            // status.
            long nextRequestMillis = ResponseParser.parseLong(new BufferedReader(new InputStreamReader(responseStream)))
                    .nextRequestMillis;
            return new TransportResponse(responseCode, null, nextRequestMillis);
        }
    }

    @Override
    public Object newInstance() {
        // Kind 4 treats target as a no-argument Constructor; every other kind treats it as a Class
        // and builds it through ObjectFactory.DEFAULT.
        return switch (kind) {
            case 4 -> {
                var constructor = (Constructor<?>) target;
                Object newInstance = null;
                try {
                    // A null argument array calls the constructor with no arguments.
                    newInstance = constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    // InstantiationException, thrown for example by an abstract class, is rethrown
                    // as a RuntimeException. The other two failures go to Assertions2.report, and
                    // if report returns, the null newInstance is yielded.
                    throw new RuntimeException("Failed to invoke constructor '" + ConstructorUtils.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    Assertions2.report(
                            "Failed to invoke constructor '" + ConstructorUtils.describe(constructor) + "' with no args",
                            e.getCause());
                } catch (IllegalAccessException e) {
                    Assertions2.report("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
                yield newInstance;
            }
            default -> {
                var objectType = (Class<?>) this.target;
                try {
                    // Any exception from ObjectFactory, checked or not, is wrapped in a
                    // RuntimeException whose message names the type.
                    yield ObjectFactory.DEFAULT.construct(objectType);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + objectType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        };
    }

    // the interfaces CallbackDispatcher declared for the members below
    abstract static class MovedInterfaces implements
        ClickListener,
        ResultCallback,
        ValueListener,
        Consumer2,
        FragmentResultListener,
        EventSink,
        StateListener,
        WindowInsetsListener,
        ActionTask,
        WebViewCompat.WebViewStartUpCallback {
    }


    @Override
    public void clearListener() {
        Observer observer = (Observer) target;
        // writeObservers is replaced by the result of CollectionUtils.minus while
        // ObserverRegistry.lock is held; refresh runs only after the lock is released.
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.writeObservers = CollectionUtils.minus((Iterable) ObserverRegistry.writeObservers, observer);
        }
        ObserverRegistry.refresh();
    }

    @Override
    public boolean closeDrawer(View drawerView) {
        var drawer = (DrawerLayout) target;

        // Returns true only when DrawerLayout.i accepts the view, f does not return 2 and b has
        // been called on the view.
        if (DrawerLayout.i(drawerView)) {
            if (drawer.f(drawerView) == 2) {
                return false;
            }
            drawer.b(drawerView);
            return true;
        }
        return false;
    }

    @Override
    public int createCall(int inertial, DurationExtractor durationExtractor) {
        // Passes 0 as the first argument, followed by the two given values.
        return ((CallFactory) target).create(0, inertial, durationExtractor);
    }

    @Override
    public WindowInsetsValue onApplyWindowInsets(View v, WindowInsetsValue insets) {
        var holder = (InsetsHolder) this.target;

        var listenerNotifiers = holder.listeners;
        var platformInsets = insets.impl;
        // Builds one pair of insets for visible insets and one pair that ignores visibility. The
        // holder and its listeners are updated only when either pair differs from what the holder
        // last stored.
        var insetsCompat = InsetsCompat.of(
                platformInsets.getInsets(519),
                platformInsets.getInsets(64));
        var stableInsetsCompat = InsetsCompat.of(
                platformInsets.getInsetsIgnoringVisibility(519),
                platformInsets.getInsetsIgnoringVisibility(64));
        boolean insetsChanged = !insetsCompat.equals(holder.insets);
        if (insetsChanged || !stableInsetsCompat.equals(holder.stableInsets)) {
            holder.insets = insetsCompat;
            holder.stableInsets = stableInsetsCompat;
            ListenerNotifier ln;
            // Walks the listeners from last to first; each gets the holder's new insets before its
            // update is called.
            for (int i = listenerNotifiers.size() - 1; i >= 0; i--) {
                ln = (ListenerNotifier) listenerNotifiers.get(i);
                ln.insets = holder.insets;
                ln.stableInsets = holder.stableInsets;
                ln.update();
            }
        }

        // The incoming insets are returned unchanged.
        return insets;
    }

    public boolean onCommitContent(DataSource source, int i, Bundle bundle) {
        var receiver = (ContentReceiver) target;

        // On API 25 and above, when bit 0x1 of the flags is set, read permission is requested
        // first; if that throws, the content is refused and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (i & 0x1) != 0) {
            try {
                ((ContentInfo) source.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfo) source.value).getLinkUri();
            // The caller's bundle is copied instead of changed, or a new one is created when none
            // was given, before the link URI is stored under the input content info key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfo contentInfo = (ContentInfo) source.value;
        ClipData clip = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getClipItem()));

        // API 31 and above use the newer builder; older versions set the legacy builder's clip and
        // source fields directly. Both builders get source 2.
        NavigationRequestBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoBuilderImpl31(clip, 2);
        } else {
            ContentInfoBuilderImpl legacyBuilder = new ContentInfoBuilderImpl();
            builder = legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
        }
        builder.setLink(contentInfo.getLink());
        builder.setExtras(bundle);
        // Returns true when performReceiveContent returns null, which means the receiver took all
        // of the content.
        return ViewCompat.performReceiveContent(receiver, builder.build()) == null;
    }

    @Override
    public void onComplete(Task task) {
        // Kind 13 passes a successful, non-null location to the requester and ignores failures.
        // Kind 27 completes the wakeful intent held as target. Every other kind completes the
        // holder's deferred with null.
        switch (kind) {
            case 13:
                var requester = (LocationRequester) this.target;

                if (!task.isSuccessful()) {
                    return;
                }

                var location = (Location) task.getResult();
                if (location != null) {
                    requester.onLocationReceived(location);
                }
                break;
            case 27:
                ObjectEncoderBase.completeWakefulIntent(((Intent) target));
                break;
            default:
                ((DeferredHolder) target).deferred.complete(null);
        }
    }

    @Override
    public void onSuccess(WebViewStartUpResult result) {
        var callback = (WebViewCompat.WebViewStartUpCallback) this.target;
        // Reposts the result to the main looper, so the wrapped callback runs on the main thread
        // whichever thread reported the start-up.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }

    @Override
    public void run() throws IOException {
        // Kind 10 closes the stream holder; any other kind starts the response callback.
        switch (kind) {
            case 10 -> ((StreamHolder) this.target).close();
            default -> {
                var handler = (ResponseHandler) this.target;
                UrlRequestImpl request = handler.request;
                // compareAndSet from 1 to 4 lets only one caller advance the request and fire
                // onResponseStarted; in any other state nothing happens.
                if (request.state.compareAndSet(1, 4)) {
                    handler.callback.onResponseStarted(request, request.responseInfo);
                }
            }
        }
    }
}
