/*
 * Holds members that share one object whose five untyped fields (host, payload, view, listener,
 * sink) mean something different for each kind a constructor sets. Kind 9 is a text layout's
 * paragraph and bidi cache with cursor placement, kind 12 a paragraph splitter and measurer for
 * styled text, and kind 14 an HTTP request builder. Kind 15 guards dependency access, kind 6
 * fetches a messaging token, kind 13 is a queue of timed locations, and kind 17 a named value
 * store with flows. The byte constructor's other kinds give a lock-guarded subscriber list with a
 * packed counter. Each method casts the fields to what its own kind stores, so it only works on an
 * object built by that kind's constructor. subscribe, dispatchEach, updateLocation and the bidi
 * cache also rewrite fields after construction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.appcompat.view.ActionMode;
import androidx.compose.ui.text.ParagraphIntrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapView;

import transit.impl.vegas.model.NativeStation;
import transit.model.Place;
import transit.model.Stop;
import unnamed.outlined.TaskUtils;

/**
 * Members that the shrinker merged into PlaceMenuHelper and that nothing the program runs reaches
 * (Compose paragraph and bidi layout, Firebase components and messaging, datatransport, OkHttp request builder, flow and subscriber helpers); kept out of the build (build/excluded.txt, README).
 */
final class PlaceMenuHelperUnreached {
    /**
     * Returns the result's own exception when it has one, otherwise a fresh ExecutionException
     * around a RuntimeException, so the caller never gets null; getException is read once for the
     * test and again for the return.
     */
    public static Exception getExceptionOrDefault(PendingResult pendingResult) {
        if (pendingResult.getException() != null) {
            return pendingResult.getException();
        }
        return new ExecutionException(new RuntimeException("Unexpected Error"));
    }

    /**
     * Kind 9: the text offset where paragraph i starts, which is the end stored for paragraph i -
     * 1, since payload holds each paragraph's end just past its newline. With ends [3, 5] for
     * "ab\ncd", paragraph 1 starts at 3.
     */
    public int getLineStartOffset(int i) {
        if (i == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) this.payload).get(i - 1)).intValue();
    }

    // The other kinds of the byte constructor (PlaceMenuHelper(byte) keeps kind 14).
    void initOtherKinds(byte b) {
        // Every byte takes this branch: host becomes the lock object, view the packed counter
        // starting at 0, and listener and sink the two lists that subscribe fills and dispatchEach
        // swaps.
        switch (b) {
            default:
                this.host = new Object();
                this.view = new AtomicInteger(0);
                this.listener = new ObjectList();
                this.sink = new ObjectList();
                return;
        }
    }

    /**
     * Kind 14: sets a header to exactly one value. Name and value are checked first, then every
     * earlier value of that name is removed before the new one is added, unlike putString, which
     * appends. A null value fails at value.getClass() before anything changes.
     */
    public void setHeader(String name, String value) {
        value.getClass();
        HeaderListBuilder headers = (HeaderListBuilder) this.view;
        headers.getClass();
        HeaderValidation.checkName(name);
        HeaderValidation.checkValue(value, name);
        headers.removeAll(name);
        HeaderValidation.addLenient(headers, name, value);
    }

    /**
     * Kind 9: walks back from offset toward lineStart past space, newline and the other whitespace
     * code points tested below, and returns the first offset whose preceding character is none of
     * them, or lineStart. In the range test, 8199 is the one code point of 8192..8202 that stops
     * the walk.
     */
    public int skipTrailingSpaces(int offset, int lineStart) {
        int i = offset;
        while (i > lineStart) {
            Layout layout = (Layout) this.host;
            char charAt = layout.getText().charAt(i - 1);
            if (charAt != ' ' && charAt != '\n' && charAt != 5760) {
                if (UtilityHelpers.compareInts(charAt, 8192) < 0 || UtilityHelpers.compareInts(charAt, 8202) > 0 || charAt == 8199) {
                    if (charAt != 8287 && charAt != 12288) {
                        break;
                    }
                    i--;
                } else {
                    i--;
                }
            } else {
                i--;
            }
        }
        return i;
    }

    /**
     * Kind 14: sets method and body together. An empty method is rejected, a null body is rejected
     * for the listed methods, and a non-null body is rejected when HttpMethods.permitsRequestBody
     * refuses the method; payload (method) and listener (body) are replaced only when every check
     * passes.
     */
    public void setMethod(String str, RequestPayload requestPayload) {
        str.getClass();
        if (str.length() > 0) {
            if (requestPayload == null) {
                if (str.equals("POST") || str.equals("PUT") || str.equals("PATCH") || str.equals("PROPPATCH") || str.equals("QUERY") || str.equals("REPORT")) {
                    Failures.invalidArgument(StringJoin.concat("method ", str, " must have a request body."));
                    return;
                }
            } else if (!HttpMethods.permitsRequestBody(str)) {
                Failures.invalidArgument(StringJoin.concat("method ", str, " must not have a request body."));
                return;
            }
            this.payload = str;
            this.listener = requestPayload;
            return;
        }
        Failures.illegalArgument("method.isEmpty() == true");
    }

    /**
     * Kind 6: gets the messaging token. With installation ids enabled in the manifest and the
     * metadata's GMS version code at or above the threshold, it fetches the installation id and
     * chains two TokenSuccessContinuation steps on one new single-thread executor; otherwise it
     * takes the RPC path below.
     */
    public PendingResult fetchToken() {
        boolean isInstallationIdEnabled = isInstallationIdEnabled();
        if (isInstallationIdEnabled && ((GmsMetadata) this.sink).getGmsVersionCode() >= 261200000) {
            ExecutorService executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"));
            return ((InstallationsImpl) (InstallationsApi) this.view).getId()
                    .continueWithTask(executorService, new TokenSuccessContinuation(this, executorService, (byte) 1))
                    .continueWithTask(executorService, new TokenSuccessContinuation(this, executorService, (byte) 0));
        }
        // RPC path: the request bundle is filled for the default sender id; if filling is
        // interrupted or fails, the result becomes a failed task and no request is sent.
        AdapterContext adapterContext = (AdapterContext) this.listener;
        String senderId = GmsMetadata.getDefaultSenderId((MessagingAppHandle) adapterContext.source);
        Bundle bundle = new Bundle();
        PendingResult pendingResult = null;
        try {
            adapterContext.fillRequestBundle(senderId, bundle, isInstallationIdEnabled);
        } catch (InterruptedException | ExecutionException e) {
            pendingResult = TaskUtils.failedTask(e);
        }
        if (pendingResult == null) {
            RpcClient rpcClient = (RpcClient) adapterContext.content;
            DirectExecutor executor = DirectExecutor.INSTANCE;
            GmsVersionInfo versionInfo = rpcClient.versionInfo;
            // Below this version code the bundle goes through rpcClient.send, or fails at once
            // with MISSING_INSTANCEID_SERVICE when the service state is 0; at or above it, through
            // the shared MessengerConnection.
            if (versionInfo.getVersionCode() < 12000000) {
                pendingResult = versionInfo.getServiceState() != 0
                        ? rpcClient.send(bundle).continueWithTask(executor, new ResultCollector(rpcClient, bundle, false, (byte) 20))
                        : TaskUtils.failedTask(new IOException("MISSING_INSTANCEID_SERVICE"));
            } else {
                MessengerConnection connection = MessengerConnection.getInstance(rpcClient.context);
                int requestId;
                // The request id is read and incremented under the connection's lock, so
                // concurrent fetches on one connection get distinct ids.
                synchronized (connection) {
                    requestId = connection.nextRequestId++;
                }
                pendingResult = connection.send(new BundleRequest(requestId, 1, bundle, (byte) 1)).continueWith(executor, ResponseContinuations.EXTRACT);
            }
        }
        // Whichever RPC branch ran, including a failed task, TokenResultContinuation turns the
        // outcome into the returned token task.
        return pendingResult.continueWith(new TaskExecutor((byte) 1), new TokenResultContinuation(adapterContext));
    }

    /**
     * Kind 13: moves to the next queued location. The delay is the new location's time minus the
     * previous one's, a null time counting as 0: times 1000 then 1500 give 500. A running delay
     * job is cancelled before the new LocationDelayTask is launched, so at most one is pending.
     * With the queue empty, only the job is cancelled and view keeps the last location.
     */
    public void updateLocation() {
        ArrayList arrayList = (ArrayList) this.payload;
        if (!arrayList.isEmpty()) {
            LocationState previous = (LocationState) this.view;
            Long l = previous != null ? previous.time : null;
            long previousTime = l != null ? l.longValue() : 0L;
            LocationState location = (LocationState) CollectionsKt.removeFirstOrNull(arrayList);
            this.view = location;
            Long l2 = location != null ? location.time : null;
            long delay = (l2 != null ? l2.longValue() : 0L) - previousTime;
            CoroutineJob coroutineJob = (CoroutineJob) this.sink;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            this.sink = CoroutineLauncher.launch((ScopeHandle) this.host, null, null, new LocationDelayTask(this, delay, null, (byte) 2), 3);
            return;
        }
        CoroutineJob coroutineJob2 = (CoroutineJob) this.sink;
        if (coroutineJob2 != null) {
            coroutineJob2.cancel(null);
        }
    }

    /**
     * Builds a delivery context from the stored one (backend name and extras kept, priority
     * DEFAULT) and an event named by payload, stamped with the sender's event and uptime clocks
     * and carrying bytes from the stored transformer. Both are handed to the scheduler's executor
     * with a fresh MultiCallback.
     */
    public void sendRequest(EventData eventData) {
        MultiCallback callback = new MultiCallback((byte) 20);
        TransportSender sender = (TransportSender) this.sink;
        DeliveryContext deliveryContext = (DeliveryContext) this.host;
        String str = (String) this.payload;
        PayloadTransformer transformer = (PayloadTransformer) this.listener;
        PayloadEncoding encoding = (PayloadEncoding) this.view;
        EventScheduler scheduler = sender.scheduler;
        DeliveryContextBuilder contextBuilder = DeliveryContext.builder();
        contextBuilder.setBackendName(deliveryContext.backendName);
        contextBuilder.priority = PriorityLevel.DEFAULT;
        contextBuilder.extras = deliveryContext.extras;
        DeliveryContext builtContext = contextBuilder.build();
        AdapterContext event = new AdapterContext();
        event.metadata = new HashMap();
        event.startTime = sender.eventClock.getTime();
        event.endTime = sender.uptimeClock.getTime();
        event.name = str;
        event.content = new EncodedPayload(encoding, (byte[]) transformer.apply(eventData.payload));
        event.source = null;
        BuiltEvent builtEvent = event.build();
        scheduler.executor.execute(new InitRunnable(scheduler, builtContext, callback, builtEvent));
    }

    @Override
    public Object get() {
        // Builds a new EventScheduler on every call from the five providers: executor, backend
        // registry, work scheduler, then two event store handles.
        Executor executor = (Executor) ((ValueProvider) this.host).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((ValueProvider) this.payload).get();
        WorkScheduler workScheduler = (WorkScheduler) ((LazyProvider) this.view).get();
        return new EventScheduler(executor, backendRegistry, workScheduler, (EventStoreHandle) ((ValueProvider) this.listener).get(), (EventStoreHandle) ((ValueProvider) this.sink).get());
    }

    @Override
    public DependencyProvider getProvider(Class klass) {
        // Wraps the class in a QualifiedKey and applies the same declared-key check as
        // getProviderFor.
        return getProviderFor(QualifiedKey.of(klass));
    }

    @Override
    public DependencyProvider getProviderFor(QualifiedKey key) {
        // Kind 15: payload holds the keys declared for Provider injection, and only those reach
        // the wrapped container in sink. Any other key goes to
        // ExceptionHelper.throwIllegalArgument with the message parts; the null after it is
        // reached only if that call returns.
        if (((Set) this.payload).contains(key)) {
            return ((DependencyContainer) this.sink).getProviderFor(key);
        }
        ExceptionHelper.throwIllegalArgument(key, ">.", "Attempting to request an undeclared dependency Provider<");
        return null;
    }

    /**
     * Reads the boolean manifest meta-data entry firebase_messaging_installation_id_enabled of the
     * app's own package after checkNotDeleted. The result is false when the package manager is
     * null, the package is not found, there is no meta-data or the key is absent.
     */
    public boolean isInstallationIdEnabled() {
        MessagingAppHandle app = (MessagingAppHandle) this.payload;
        app.checkNotDeleted();
        Context applicationContext = app.context;
        try {
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                Bundle bundle = applicationInfo.metaData;
                if (bundle != null) {
                    if (bundle.containsKey("firebase_messaging_installation_id_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public void normalizeUrl(String str) {
        str.getClass();
        if (StringContains.startsWith(str, "ws:", true)) {
            str = "http:".concat(str.substring(3));
        } else if (StringContains.startsWith(str, "wss:", true)) {
            str = "https:".concat(str.substring(4));
        }
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, str);
        this.host = urlBuilder.build();
    }

    /**
     * Appends a header without removing earlier values of that name, so repeated calls give
     * repeated headers; both strings must be non-null.
     */
    public void putString(String name2, String str) {
        name2.getClass();
        str.getClass();
        ((HeaderListBuilder) this.view).add(name2, str);
    }

    @Override
    public Set getSetOf(QualifiedKey key) {
        // Same declared-key check as getProviderFor, here against view, the keys declared for Set
        // injection.
        if (((Set) this.view).contains(key)) {
            return ((DependencyContainer) this.sink).getSetOf(key);
        }
        ExceptionHelper.throwIllegalArgument(key, ">.", "Attempting to request an undeclared dependency Set<");
        return null;
    }

    /**
     * Hands every subscriber collected so far to the callback once, then empties them. Under the
     * host lock, the list being filled (listener) is swapped with the spare (sink), so new
     * subscribers land on the emptied spare, and the counter drops to zero subscribers with its
     * version raised by one.
     */
    public void dispatchEach(Function1 callback) {
        synchronized (this.host) {
            ObjectList current = (ObjectList) this.listener;
            this.listener = (ObjectList) this.sink;
            this.sink = current;
            AtomicInteger atomicInteger = (AtomicInteger) this.view;
            int i2 = atomicInteger.get();
            // Bump the 4-bit version kept above the 27 counter bits and reset the count.
            while (!atomicInteger.compareAndSet(i2, ((((i2 >>> 27) & 15) + 1) & 15) << 27)) {
                // Retries until the compare-and-set wins. Version 3 with 5 subscribers is (3 <<
                // 27) | 5, and the new value is 4 << 27; version 15 wraps to 0 because & 15 keeps
                // four bits.
                i2 = atomicInteger.get();
            }
            // Callbacks run with the lock held, so a subscribe from another thread blocks until
            // the pass ends, and one from the same thread lands on the new list, not on current.
            int size = current.size;
            for (int i3 = 0; i3 < size; i3++) {
                Object obj = current.get(i3);
                callback.invoke(obj);
            }
            // current is emptied after the pass so that, once swapped back in, it starts empty.
            current.clear();
        }
    }

    /**
     * Kind 9: x position of an offset on its line, the offset first clamped to the line's end;
     * closeToLeft picks the layout's primary horizontal, otherwise the secondary one.
     */
    public float getLineOffsetX(int offset, boolean closeToLeft) {
        Layout rangeLayout = (Layout) this.host;
        int lineEnd = rangeLayout.getLineEnd(rangeLayout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        return closeToLeft ? rangeLayout.getPrimaryHorizontal(offset) : rangeLayout.getSecondaryHorizontal(offset);
    }

    @Override
    public DependencyProvider getProviderOfSet(QualifiedKey key) {
        // Same declared-key check against listener, the keys declared for Provider-of-Set
        // injection.
        if (((Set) this.listener).contains(key)) {
            return ((DependencyContainer) this.sink).getProviderOfSet(key);
        }
        ExceptionHelper.throwIllegalArgument(key, ">>.", "Attempting to request an undeclared dependency Provider<Set<");
        return null;
    }

    /**
     * Adds a subscriber unless an error is already stored, in which case it hears that error at
     * once and gets the empty handle. The subscriber that brings the count to one also runs
     * action.
     */
    public SubscriptionHandle subscribe(Subscriber subscriber, Function0 action) {
        IntHolder slot = new IntHolder();
        slot.value = -1;
        boolean first;
        synchronized (this.host) {
            Throwable th = (Throwable) this.payload;
            if (th != null) {
                subscriber.onError(th);
                return Disposables.EMPTY;
            }
            // Low 27 bits count subscribers, the next 4 bits hold a version.
            AtomicInteger atomicInteger = (AtomicInteger) this.view;
            int current;
            int next;
            do {
                current = atomicInteger.get();
                next = current + 1;
            } while (!atomicInteger.compareAndSet(current, next));
            // first is true when the count in the low 27 bits has just become 1, as from
            // 0x18000000 (version 3, none) to one more. slot keeps the version of this moment for
            // the returned Unsubscriber.
            first = (0x7ffffff & next) == 1;
            slot.value = next >>> 27 & 0xf;
            ((ObjectList) this.listener).add(subscriber);
        }
        // action runs outside the lock. If it throws and no error is stored yet, that error is
        // stored, every subscriber on the current list hears it, the list is emptied and the
        // counter reset with a new version; later subscribe calls then fail at once with it.
        if (first) {
            try {
                action.invoke();
            } catch (Throwable th2) {
                synchronized (this.host) {
                    if (((Throwable) this.payload) == null) {
                        this.payload = th2;
                        ObjectList subscribers = (ObjectList) this.listener;
                        Object[] items = subscribers.items;
                        int count = subscribers.size;
                        for (int i5 = 0; i5 < count; i5++) {
                            ((Subscriber) items[i5]).onError(th2);
                        }
                        ((ObjectList) this.listener).clear();
                        AtomicInteger atomicInteger = (AtomicInteger) this.view;
                        int i6;
                        do {
                            i6 = atomicInteger.get();
                        } while (!atomicInteger.compareAndSet(i6, ((((i6 >>> 27) & 15) + 1) & 15) << 27));
                    }
                }
            }
        }
        // The handle is returned even when action failed; the subscriber has then already had
        // onError.
        return new HandleWrapper(new Unsubscriber(subscriber, this, slot, (byte) 0));
    }

    /**
     * Kind 17: stores the value under its name in host, then pushes it to the flows kept for that
     * name in view and listener, where they exist; a name with no flow only updates the map.
     */
    public void putValue(Object propertyValue, String propertyName) {
        propertyName.getClass();
        ((LinkedHashMap) this.host).put(propertyName, propertyValue);
        ValueFlow flow = (ValueFlow) ((LinkedHashMap) this.view).get(propertyName);
        if (flow != null) {
            ((MutableValueFlow) flow).setValue(propertyValue);
        }
        ValueFlow flow2 = (ValueFlow) ((LinkedHashMap) this.listener).get(propertyName);
        if (flow2 != null) {
            ((MutableValueFlow) flow2).setValue(propertyValue);
        }
    }

    /**
     * Kind 9: x position of the cursor at offset. Downstream cursors and offsets inside a line use
     * getLineOffsetX. Upstream at a line's start or end, except at the very start or end of the
     * text, the answer depends on which bidi run borders the offset.
     */
    public float getCursorX(int offset, boolean isStart, boolean upstream) {
        Layout layout = (Layout) this.host;
        if (!upstream) {
            return getLineOffsetX(offset, isStart);
        }
        int lineno = MathUtils.lineForOffset(layout, offset, upstream);
        int lineStart = layout.getLineStart(lineno);
        int lineEnd = layout.getLineEnd(lineno);
        if (offset != lineStart && offset != lineEnd) {
            return getLineOffsetX(offset, isStart);
        }
        // Takes the paragraph's direction and the line's visible end with trailing spaces dropped,
        // and narrows the paragraph's cached Bidi to this line; i5 and i6 are the line's bounds
        // relative to the paragraph start.
        if (offset != 0 && offset != layout.getText().length()) {
            int lineIndex = findLineIndex(offset, upstream);
            boolean rtl = layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(lineIndex))) == -1;
            int visibleEnd = skipTrailingSpaces(lineEnd, lineStart);
            int paragraphStart = getLineStartOffset(lineIndex);
            int i5 = lineStart - paragraphStart;
            int i6 = visibleEnd - paragraphStart;
            Bidi bidi = getBidi(lineIndex);
            Bidi lineBidi = bidi != null ? bidi.createLineBidi(i5, i6) : null;
            // With more than one run, the runs are put in visual order by their levels, an odd
            // level meaning right to left, and the run touching offset decides the side.
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];
                for (int i7 = 0; i7 < runCount; i7++) {
                    runs[i7] = new BidiRun(lineBidi.getRunStart(i7) + lineStart, lineBidi.getRunLimit(i7) + lineStart, lineBidi.getRunLevel(i7) % 2 == 1);
                }
                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int i8 = 0; i8 < levelCount; i8++) {
                    levels[i8] = (byte) lineBidi.getRunLevel(i8);
                }
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                // At the line start: find the run beginning at offset, flip the direction when
                // isStart or when the run has the paragraph's direction, then return the line's
                // left or right edge at the visual ends, else the x of the neighbouring run's
                // start on the chosen side.
                if (offset == lineStart) {
                    int i10 = 0;
                    while (true) {
                        if (i10 >= runCount) {
                            i10 = -1;
                            break;
                        }
                        if (runs[i10].start == offset) {
                            break;
                        }
                        i10 = i10 + 1;
                    }
                    BidiRun run = runs[i10];
                    if (isStart || rtl == run.rtl) {
                        rtl = !rtl;
                    }
                    if (i10 == 0 && rtl) {
                        return layout.getLineLeft(lineno);
                    }
                    if (i10 == runCount - 1 && !rtl) {
                        return layout.getLineRight(lineno);
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[i10 - 1].start);
                    }
                    return layout.getPrimaryHorizontal(runs[i10 + 1].start);
                }
                // At the line end: an offset past the visible end is pulled back over trailing
                // spaces, then the run ending there is found; here the direction flips only for an
                // end cursor whose run direction differs from the paragraph's.
                int target = offset > visibleEnd ? skipTrailingSpaces(offset, lineStart) : offset;
                int i9 = 0;
                while (true) {
                    if (i9 >= runCount) {
                        i9 = -1;
                        break;
                    }
                    if (runs[i9].end == target) {
                        break;
                    }
                    i9 = i9 + 1;
                }
                BidiRun run = runs[i9];
                if (!isStart && rtl != run.rtl) {
                    rtl = !rtl;
                }
                if (i9 == 0 && rtl) {
                    return layout.getLineLeft(lineno);
                }
                if (i9 == runCount - 1 && !rtl) {
                    return layout.getLineRight(lineno);
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[i9 - 1].end);
                }
                return layout.getPrimaryHorizontal(runs[i9 + 1].end);
            }
            // With a single run, the line's first character decides: after the same flip rule as
            // the line start, a line-start offset returns the left edge when rtl and the right
            // edge otherwise, and a line-end offset the reverse.
            boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            if (isStart || rtl == rtlCharAt) {
                rtl = !rtl;
            }
            if (offset == lineStart ? rtl : !rtl) {
                return layout.getLineLeft(lineno);
            }
            return layout.getLineRight(lineno);
        }
        // At offset 0 or at the text's length the plain position is used.
        return getLineOffsetX(offset, isStart);
    }

    @Override
    public float getMinIntrinsicWidth() {
        // Kind 12: read from the lazy value the constructor made with IntrinsicWidthInit kind 0;
        // the maximum below uses kind 1 in listener.
        return ((Number) ((LazyValue) this.view).getValue()).floatValue();
    }

    @Override
    public boolean getHasStaleResolvedFonts() {
        // True as soon as any paragraph's measure reports stale fonts; false with no paragraphs or
        // none stale.
        ArrayList arrayList = (ArrayList) this.sink;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (((ParagraphEntry) arrayList.get(i)).measure.isStale()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float getMaxIntrinsicWidth() {
        return ((Number) ((LazyValue) this.listener).getValue()).floatValue();
    }

    @Override
    public Object getDependency(Class klass) {
        // Kind 15: host holds the directly injectable keys. A declared EventPublisher is answered
        // with a new RestrictedPublisher rather than the container's object; every other declared
        // class goes straight through.
        if (((Set) this.host).contains(QualifiedKey.of(klass))) {
            Object dependency = ((DependencyContainer) this.sink).getDependency(klass);
            if (!klass.equals(EventPublisher.class)) {
                return dependency;
            }
            EventPublisher publisher = (EventPublisher) dependency;
            return new RestrictedPublisher();
        }
        ExceptionHelper.throwIllegalArgument(klass, ".", "Attempting to request an undeclared dependency ");
        return null;
    }

    @Override
    public Object getDependencyFor(QualifiedKey key) {
        // Same direct-key check by key, without the EventPublisher substitution.
        if (((Set) this.host).contains(key)) {
            return ((DependencyContainer) this.sink).getDependencyFor(key);
        }
        ExceptionHelper.throwIllegalArgument(key, ".", "Attempting to request an undeclared dependency ");
        return null;
    }

    /**
     * Kind 9: the Bidi of paragraph i, computed on first request and cached in view, with listener
     * flagging which indexes are done; a cached null means the paragraph needs no reordering.
     */
    public Bidi getBidi(int i) {
        Layout layout = (Layout) this.host;
        ArrayList lineEnds = (ArrayList) this.payload;
        ArrayList bidiCache = (ArrayList) this.view;
        boolean[] computed = (boolean[]) this.listener;
        if (computed[i]) {
            return (Bidi) bidiCache.get(i);
        }
        int lineStartOffset = i == 0 ? 0 : ((Number) lineEnds.get(i - 1)).intValue();
        int lineEnd = ((Number) lineEnds.get(i)).intValue();
        int i2 = lineEnd - lineStartOffset;
        char[] buffer = (char[]) this.sink;
        // sink holds a reusable char buffer, used when long enough for the paragraph; otherwise an
        // array of exactly the paragraph's length is made.
        char[] chars = buffer == null || buffer.length < i2 ? new char[i2] : buffer;
        TextUtils.getChars(layout.getText(), lineStartOffset, lineEnd, chars, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(chars, 0, i2)) {
            // The paragraph is analysed with the layout's paragraph direction as base: 1 asks
            // java.text.Bidi for right to left, 0 for left to right. A single-run result is
            // dropped to null, which callers read as one direction.
            int flags = layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(i))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, i2, flags);
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        bidiCache.set(i, bidi);
        computed[i] = true;
        // When a Bidi was built from the shared buffer, sink becomes null and the next call
        // allocates; when it was built from a new array, the old buffer stays. Without a Bidi, the
        // array just used becomes the buffer.
        if (bidi != null) {
            char[] current = (char[]) this.sink;
            if (chars == current) {
                chars = null;
            } else {
                chars = current;
            }
        }
        this.sink = chars;
        return bidi;
    }

    /**
     * Kind 9: index of the paragraph holding offset i, by binary search over the paragraph ends.
     * By this formula a found end maps to the next paragraph and a miss to its insertion point,
     * and upstream (z) at the previous paragraph's end steps back: with ends [3, 5], offset 2
     * gives 0, offset 3 gives 1, or 0 upstream.
     */
    public int findLineIndex(int i, boolean z) {
        ArrayList arrayList = (ArrayList) this.payload;
        int index = ListUtils.binarySearch(arrayList, i);
        int i2 = index >= 0 ? index + 1 : -(index + 1);
        return (!z || i2 <= 0 || i != ((Number) arrayList.get(i2 + (-1))).intValue()) ? i2 : i2 - 1;
    }

    /**
     * Kind 14: a Cache-Control whose text is empty removes the header; any other text replaces
     * every earlier value through setHeader.
     */
    public void setCacheControl(CachePolicy cacheControl) {
        cacheControl.getClass();
        String value = cacheControl.toString();
        if (value.length() == 0) {
            ((HeaderListBuilder) this.view).removeAll("Cache-Control");
        } else {
            setHeader("Cache-Control", value);
        }
    }

    // The moved constructors, in a nested class of the same name so that they parse.
    static final class PlaceMenuHelper {
        // Kind 11 (a help manager over a context): only BaseScreenViewModel, outside the program, builds it.
        public PlaceMenuHelper(Context context) {
            this.kind = 11;
            this.host = new ArrayList();
            this.listener = new ConfigKey((byte) 12);
            this.sink = new DataSource(this, (byte) 9);
            // The context is held only through a WeakReference, so this object alone does not keep
            // it alive.
            this.payload = new WeakReference(context);
        }

        /**
         * Kind 12: splits the styled text into paragraphs and builds one TextParagraphMeasure per
         * paragraph into sink. Paragraph styles are sorted, merged over the base format and walked
         * with a stack of open ranges; gaps get the base. Text of length 10 with one style on 2..5
         * gives 0..2 base, 2..5 styled and 5..10 base; empty text with no styles gives one 0..0
         * range.
         */
        public PlaceMenuHelper(AnnotatedText annotatedText, DensityInfo density, FontResolver fontFamilyResolver, TextFormat style, List placeholders, boolean softWrap) {
            this.kind = 12;
            this.host = annotatedText;
            this.payload = placeholders;
            LazyMode lazyMode = LazyMode.NONE;
            this.view = LazyUtils.lazy(lazyMode, new IntrinsicWidthInit(this, (byte) 0));
            this.listener = LazyUtils.lazy(lazyMode, new IntrinsicWidthInit(this, (byte) 1));
            ParagraphFormat base = style.paragraphFormat;
            AnnotatedText emptyText = AnnotatedTextUtils.EMPTY_TEXT;
            ArrayList spanList = annotatedText.spanStyles;
            String str = annotatedText.text;
            List emptyList = EmptyListHolder.EMPTY;
            List spanStyles;
            if (spanList != null) {
                spanStyles = CollectionsKt.sortedWith(spanList, new OrderComparator((byte) 6));
            } else {
                spanStyles = emptyList;
            }
            ArrayList arrayList = new ArrayList();
            ListBuffer arrayDeque = new ListBuffer();
            int spanCount = ((Collection) spanStyles).size();
            int i = 0;
            for (int i3 = 0; i3 < spanCount; i3 = i3 + 1) {
                ItemRange styleRange = (ItemRange) spanStyles.get(i3);
                ItemRange range = ItemRange.copy(styleRange, base.merge((ParagraphFormat) styleRange.item), 0, 14);
                Object obj = range.item;
                int end = range.end;
                int start = range.start;
                // Before a new range starts, the open ranges ending before it are closed, each
                // emitted from i; a range still open past start is split at start.
                while (i < start && !arrayDeque.isEmpty()) {
                    ItemRange lastPair = (ItemRange) arrayDeque.last();
                    int last = lastPair.end;
                    Object style2 = lastPair.item;
                    if (start < last) {
                        arrayList.add(new ItemRange(i, start, style2));
                        i = start;
                    } else {
                        arrayList.add(new ItemRange(i, last, style2));
                        i = lastPair.end;
                        while (!arrayDeque.isEmpty() && i == ((ItemRange) arrayDeque.last()).end) {
                            arrayDeque.removeLast();
                        }
                    }
                }
                if (i < start) {
                    arrayList.add(new ItemRange(i, start, base));
                    i = start;
                }
                // Against the innermost open range, the same bounds merge into it, an empty open
                // range is emitted and replaced, and a range inside it is pushed with both formats
                // merged. A range crossing its end goes to throwIllegalState.
                ItemRange styleRange2 = (ItemRange) arrayDeque.lastOrNull();
                if (styleRange2 != null) {
                    int end2 = styleRange2.end;
                    Object obj2 = styleRange2.item;
                    if (styleRange2.start == start && end2 == end) {
                        arrayDeque.removeLast();
                        arrayDeque.addLast(new ItemRange(start, end, ((ParagraphFormat) obj2).merge((ParagraphFormat) obj)));
                    } else if (styleRange2.start == end2) {
                        arrayList.add(new ItemRange(styleRange2.start, end2, obj2));
                        arrayDeque.removeLast();
                        arrayDeque.addLast(new ItemRange(start, end, obj));
                    } else if (end2 >= end) {
                        arrayDeque.addLast(new ItemRange(start, end, ((ParagraphFormat) obj2).merge((ParagraphFormat) obj)));
                    } else {
                        MultiCallback.throwIllegalState();
                        throw null;
                    }
                } else {
                    arrayDeque.addLast(new ItemRange(start, end, obj));
                }
            }
            // After the last style, the still open ranges are emitted in turn, then the base
            // format up to the text's end.
            while (i <= str.length() && !arrayDeque.isEmpty()) {
                ItemRange lastPair2 = (ItemRange) arrayDeque.last();
                Object style3 = lastPair2.item;
                int last2 = lastPair2.end;
                arrayList.add(new ItemRange(i, last2, style3));
                while (!arrayDeque.isEmpty() && last2 == ((ItemRange) arrayDeque.last()).end) {
                    arrayDeque.removeLast();
                }
                i = last2;
            }
            if (i < str.length()) {
                int length = str.length();
                arrayList.add(new ItemRange(i, length, base));
            }
            if (arrayList.isEmpty()) {
                arrayList.add(new ItemRange(0, 0, base));
            }
            int capacity = arrayList.size();
            ArrayList arrayList2 = new ArrayList(capacity);
            int rangeCount = arrayList.size();
            for (int i2 = 0; i2 < rangeCount; i2++) {
                ItemRange rangeStyle = (ItemRange) arrayList.get(i2);
                int start2 = rangeStyle.start;
                int end2 = rangeStyle.end;
                String paragraphText;
                if (start2 != end2) {
                    paragraphText = str.substring(start2, end2);
                } else {
                    paragraphText = "";
                }
                List annotations = AnnotatedTextUtils.annotationsInRange(annotatedText, start2, end2, new AnnotationFilter((byte) 19));
                if (annotations == null) {
                    annotations = emptyList;
                }
                AnnotatedText paragraph = new AnnotatedText(paragraphText, annotations);
                ParagraphFormat paragraphFormat = (ParagraphFormat) rangeStyle.item;
                // A paragraph without its own direction (0) takes the base direction; its other
                // fields stay as they are.
                if (paragraphFormat.direction == 0) {
                    paragraphFormat = new ParagraphFormat(paragraphFormat.alignment, base.direction, paragraphFormat.lineHeight,
                            paragraphFormat.indent, paragraphFormat.platformFormat, paragraphFormat.lineHeightFormat,
                            paragraphFormat.lineBreak, paragraphFormat.hyphens, paragraphFormat.motion);
                }
                TextFormat paragraphStyle = new TextFormat(style.spanFormat, base.merge(paragraphFormat));
                List paragraphAnnotations = paragraph.annotations;
                List spans = paragraphAnnotations == null ? emptyList : paragraphAnnotations;
                List allPlaceholders = (List) this.payload;
                ArrayList paragraphPlaceholders = new ArrayList(allPlaceholders.size());
                int placeholderCount = ((Collection) allPlaceholders).size();
                for (int j = 0; j < placeholderCount; j++) {
                    ItemRange placeholder = (ItemRange) allPlaceholders.get(j);
                    int placeholderStart = placeholder.start;
                    int placeholderEnd = placeholder.end;
                    // Placeholders meeting the paragraph are shifted to paragraph-relative
                    // offsets; one starting before or ending after the paragraph goes to
                    // CheckUtils.reportError.
                    if (AnnotatedTextUtils.rangesIntersect(start2, end2, placeholderStart, placeholderEnd)) {
                        if (start2 > placeholderStart || placeholderEnd > end2) {
                            CheckUtils.reportError("placeholder can not overlap with paragraph.");
                        }
                        paragraphPlaceholders.add(new ItemRange(placeholderStart - start2, placeholderEnd - start2, placeholder.item));
                    }
                }
                TextParagraphMeasure measure = new TextParagraphMeasure(paragraphText, paragraphStyle, spans, paragraphPlaceholders,
                        fontFamilyResolver, density, softWrap);
                arrayList2.add(new ParagraphEntry(measure, start2, end2));
            }
            this.sink = arrayList2;
        }

        public PlaceMenuHelper(ComponentSpec componentSpec, DependencyContainer container) {
            // Kind 15: sorts the declared dependencies into key sets by direct or provider
            // injection and by set or single type, type 2 meaning set. Publishing any event also
            // declares EventPublisher as direct. host, payload, view and listener keep these sets
            // unmodifiable, and sink keeps the container that passing checks forward to.
            this.kind = 15;
            HashSet hashSet = new HashSet();
            HashSet hashSet2 = new HashSet();
            HashSet hashSet3 = new HashSet();
            HashSet hashSet4 = new HashSet();
            HashSet hashSet5 = new HashSet();
            Set<ComponentDependency> set = componentSpec.dependencies;
            Set set2 = componentSpec.publishedEvents;
            for (ComponentDependency dependency : set) {
                int injection = dependency.direct ? 1 : 0;
                byte type = dependency.type;
                QualifiedKey key = dependency.key;
                if (injection == 0) {
                    if (type == 2) {
                        hashSet4.add(key);
                    } else {
                        hashSet.add(key);
                    }
                } else if (injection == 2) {
                    hashSet3.add(key);
                } else if (type == 2) {
                    hashSet5.add(key);
                } else {
                    hashSet2.add(key);
                }
            }
            if (!set2.isEmpty()) {
                hashSet.add(QualifiedKey.of(EventPublisher.class));
            }
            this.host = Collections.unmodifiableSet(hashSet);
            this.payload = Collections.unmodifiableSet(hashSet2);
            Collections.unmodifiableSet(hashSet3);
            this.view = Collections.unmodifiableSet(hashSet4);
            this.listener = Collections.unmodifiableSet(hashSet5);
            this.sink = container;
        }

        public PlaceMenuHelper(boolean z) {
            this.kind = 14;
        }

        public PlaceMenuHelper(TaskRunner strategy) {
            // Kind 8 starts with the given runner, an empty registry and the default strategy.
            this.kind = 8;
            strategy.getClass();
            this.host = strategy;
            this.listener = EmptyRegistry.INSTANCE;
            this.sink = DefaultStrategy.INSTANCE;
        }

        public PlaceMenuHelper(Context context, MessagingAppHandle app, InstallationsApi installations, AdapterContext adapterContext, GmsMetadata metadata) {
            this.kind = 6;
            // Kind 6 builds its own GMS API client from the context and keeps app, installations,
            // adapter context and metadata for fetchToken and isInstallationIdEnabled.
            GmsApiClient apiClient = new GmsApiClient(context, GmsApiClient.API, ApiOptions.NONE, ApiSettings.DEFAULT);
            this.host = apiClient;
            this.payload = app;
            this.view = installations;
            this.listener = adapterContext;
            this.sink = metadata;
        }

        public PlaceMenuHelper(ArrayList arrayList) {
            // Kind 13: payload is a copy of the queue with its first entry taken out as the
            // current location (view), so the caller's list is left unchanged. An empty list is
            // rejected before view is set.
            this.kind = 13;
            JobScope scope = ScopeFactory.create(DispatcherHolder.DEFAULT);
            this.host = scope;
            ArrayList arrayList2 = new ArrayList(arrayList);
            this.payload = arrayList2;
            this.listener = new ArrayList();
            if (arrayList.isEmpty()) {
                Failures.illegalArgument("Non-null and non-empty location list required.");
                throw null;
            }
            this.view = (LocationState) CollectionsKt.removeFirstOrNull(arrayList2);
        }

        public PlaceMenuHelper(Map map) {
            // Kind 17: a copy of the initial values, two empty flow maps that putValue updates,
            // and a snapshot provider over this object.
            this.kind = 17;
            map.getClass();
            this.host = new LinkedHashMap(map);
            this.payload = new LinkedHashMap();
            this.view = new LinkedHashMap();
            this.listener = new LinkedHashMap();
            this.sink = new StateSnapshotProvider(this, (byte) 4);
        }

        public PlaceMenuHelper(Layout layout) {
            // Kind 9: records each paragraph's end, the offset just past its newline, with the
            // text's length as the last end: "ab\ncd" gives [3, 5], "ab\n" gives [3] and empty
            // text gives [0]. The bidi cache and its computed flags get one empty slot per
            // paragraph.
            this.kind = 9;
            this.host = layout;
            ArrayList lineEnds = new ArrayList();
            int i = 0;
            int end = 0;
            do {
                end = TextIndexUtils.indexOf(((Layout) this.host).getText(), '\n', end, 4);
                if (end < 0) {
                    end = ((Layout) this.host).getText().length();
                } else {
                    end++;
                }
                lineEnds.add(Integer.valueOf(end));
            } while (end < ((Layout) this.host).getText().length());
            this.payload = lineEnds;
            int size = lineEnds.size();
            ArrayList bidiCache = new ArrayList(size);
            for (; i < size; i++) {
                bidiCache.add(null);
            }
            this.view = bidiCache;
            this.listener = new boolean[((ArrayList) this.payload).size()];
            ((ArrayList) this.payload).size();
        }

        /**
         * Kind 14 starts as an empty GET request.
         */
        public PlaceMenuHelper(byte b) {
            // Only kind 14 fills fields here, with an empty map in sink, method GET and an empty
            // header list; any other byte only sets kind.
            this.kind = b;
            switch (b) {
                case 14:
                    this.sink = EmptyMapHolder.EMPTY;
                    this.payload = "GET";
                    this.view = new HeaderListBuilder((byte) 1);
                    return;
            }
        }
    }
}
