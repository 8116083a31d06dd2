/*
 * Routes Handler messages to one of three targets, chosen by the kind byte fixed at construction:
 * a request manager's image-loading events, a location requester's start and restart, or the
 * counters of latency statistics. The target is stored as Object and cast afresh on each message,
 * so a target that doesn't match its kind fails with ClassCastException on the first message. Each
 * branch then switches on msg.what. Codes unknown to the manager or the statistics are reposted to
 * the main thread inside a MessageRunnable, while the location branch returns on them. All mutable
 * state lives in the targets and is changed in place.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.WorkSource;
import android.telephony.TelephonyManager;
import android.util.LruCache;

import com.google.android.gms.location.LocationRequest;

import hu.torsalor.menetrend.App;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

import transit.model.Place;

/**
 * Members that the shrinker merged into MessageDispatchHandler and that nothing the program runs reaches (the kinds
 * no caller constructs: 0 a request manager's messages, 2 a Play location requester, 4 latency statistics, and the
 * (Looper, Object, byte) constructor); kept out of the build (build/excluded.txt, README).
 */
public final class MessageDispatchHandlerUnreached extends Handler {
    /**
     * Read in handleMessage: 0 means RequestManager, 2 means LocationRequester and 4 means
     * LatencyStats. Any other value makes every message a silent no-op.
     */
    public final byte kind;
    public final Object target;

    /**
     * The handler is bound to the given looper, so handleMessage and every target mutation below
     * run on that looper's thread.
     */
    public MessageDispatchHandlerUnreached(Looper looper, Object target, byte kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (kind) {
            case 0:
                dispatchMessage((RequestManager) target, msg);
                break;
            case 2:
                dispatchMessage((LocationRequester) target, msg);
                break;
            case 4:
                dispatchMessage((LatencyStats) target, msg);
                break;
        }
    }

    // RequestManager
    private void dispatchMessage(RequestManager manager, Message msg) {
        switch (msg.what) {
            default:
                // An unknown code is not dropped: it goes to the main thread wrapped as
                // MessageRunnable kind 0.
                AppExecutors.mainThread.post(new MessageRunnable(msg, (byte) 0));
                break;
            case 1: {
                LoadRequest request = (LoadRequest) msg.obj;
                // A new request is delivered with the flag true, unlike the network-restored
                // replay in code 9, which passes false.
                manager.deliverRequest(request, true);
                break;
            }
            case 2: {
                LoadRequest request = (LoadRequest) msg.obj;
                LinkedHashMap<String, LoadJob> jobsByKey = manager.jobsByKey;
                // The request's job is found by key and passed the request through attach. Once
                // isFinished reports true, the job leaves jobsByKey, so later requests for that
                // key start a new job.
                LoadJob job = jobsByKey.get(request.key);
                if (job != null) {
                    job.attach(request);
                    if (job.isFinished())
                        jobsByKey.remove(request.key);
                }
                // A request whose tag is currently held in tags was copied into retainedRequests
                // by code 11. It is dropped there as well as from pendingRequests, so neither map
                // keeps its target.
                if (manager.tags.contains(request.tag))
                    manager.retainedRequests.remove(request.target());
                WeakHashMap pendingRequests = manager.pendingRequests;
                LoadRequest pending = (LoadRequest) pendingRequests.remove(request.target());
                break;
            }
            // Code 4 stores a finished bitmap, sized by getAllocationByteCount, and then hands the
            // job to onJobLoaded. A null key or bitmap ends in Failures.fail, and a negative size
            // in Errors.throwIllegalStateDetail, before anything is cached.
            case 4: {
                LoadJob job = (LoadJob) msg.obj;
                String key = job.key;
                CacheHolder cacheHolder = manager.cacheHolder;
                Bitmap bitmap = job.bitmap;
                LruCache<String, CacheEntry> cache = (BitmapCache) cacheHolder.cache;
                if (key != null && bitmap != null) {
                    int size = bitmap.getAllocationByteCount();
                    if (size >= 0) {
                        // A bitmap larger than maxSize is not cached, and any older entry under
                        // its key is removed, so the cache never serves a previous image for that
                        // key.
                        if (size <= cache.maxSize())
                            cache.put(key, new CacheEntry(bitmap, size));
                        else
                            cache.remove(key);
                        manager.jobsByKey.remove(key);
                        manager.onJobLoaded(job);
                    } else {
                        Errors.throwIllegalStateDetail(bitmap, "Negative size: ");
                    }
                } else {
                    Failures.fail("key == null || bitmap == null");
                }
                break;
            }
            // Code 5 decides what happens after a failed attempt. A cancelled future ends handling
            // with nothing else done, and a shut-down sink fails the job at once without replay.
            case 5: {
                LoadJob job = (LoadJob) msg.obj;
                WeakHashMap pendingRequests = manager.pendingRequests;
                boolean checksNetwork = manager.checksNetwork;
                NetworkStateSink sink = manager.networkState;
                Future future = job.future;
                RequestHandler handler = job.requestHandler;
                if (future != null && future.isCancelled())
                    break;
                if (sink.isShutdown()) {
                    manager.onJobFailed(job, false);
                    break;
                }
                NetworkInfo info = null;
                // Network info is fetched only when checksNetwork is set; otherwise shouldRetry
                // receives null.
                if (checksNetwork) {
                    info = ((ConnectivityManager) manager.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                }
                boolean retry;
                // Each retry spends one unit of retryCount. With retryCount 2, and shouldRetry
                // true each time, the first and second failures resubmit and the third reaches
                // onJobFailed.
                if (job.retryCount > 0) {
                    job.retryCount--;
                    retry = handler.shouldRetry(info);
                } else {
                    retry = false;
                }
                if (retry) {
                    // After a CacheRetryException, bit 1 of policyFlags is set before the job is
                    // resubmitted, so the next attempt runs with that flag.
                    if (job.exception instanceof CacheRetryException)
                        job.policyFlags |= 1;
                    job.future = sink.submit(job);
                    break;
                }
                // Replay needs both network checking and a ReplayableRequestHandler; any other
                // failed job is reported with false and its requests are not kept.
                boolean replay = checksNetwork && handler instanceof ReplayableRequestHandler;
                manager.onJobFailed(job, replay);
                if (replay) {
                    // keep the job's requests so they are delivered again once the network is back
                    LoadRequest request = job.request;
                    // The primary request and each extra request whose target is still non-null
                    // are marked replayPending and parked in pendingRequests, keyed by target,
                    // where code 9 redelivers them. Requests with a null target are dropped.
                    if (request != null) {
                        Object requestTarget = request.target();
                        if (requestTarget != null) {
                            request.replayPending = true;
                            pendingRequests.put(requestTarget, request);
                        }
                    }
                    ArrayList<LoadRequest> requests = job.requests;
                    if (requests != null) {
                        for (int i = 0, count = requests.size(); i < count; i++) {
                            LoadRequest r = requests.get(i);
                            Object requestTarget = r.target();
                            if (requestTarget != null) {
                                r.replayPending = true;
                                pendingRequests.put(requestTarget, r);
                            }
                        }
                    }
                }
                break;
            }
            // Code 6 is a plain failure that is never replayed.
            case 6:
                manager.onJobFailed((LoadJob) msg.obj, false);
                break;
            case 7: {
                ArrayList<LoadJob> pendingJobs = manager.pendingJobs;
                // The pending jobs are copied and the shared list is cleared, so jobs queued after
                // this point form the next batch. Only the copy travels to the main handler as
                // message 8.
                ArrayList<LoadJob> pending = new ArrayList<>(pendingJobs);
                pendingJobs.clear();
                Handler handler = manager.mainHandler;
                handler.sendMessage(handler.obtainMessage(8, pending));
                if (!pending.isEmpty()) {
                    AppExecutors executors = pending.get(0).executors;
                }
                break;
            }
            case 9: {
                NetworkInfo network = (NetworkInfo) msg.obj;
                WeakHashMap pendingRequests = manager.pendingRequests;
                NetworkStateSink sink = manager.networkState;
                // The sink hears a speed level. Wi-Fi, WiMAX and Ethernet give 4, GPRS and EDGE
                // give 1, and UMTS, CDMA and the EVDO types give 2. LTE, eHRPD, HSPA+ and any
                // other mobile subtype give 3, as do other connection types and a missing or
                // disconnected network.
                if (sink != null) {
                    if (network != null && network.isConnectedOrConnecting()) {
                        switch (network.getType()) {
                            case ConnectivityManager.TYPE_WIFI:
                            case ConnectivityManager.TYPE_WIMAX:
                            case ConnectivityManager.TYPE_ETHERNET:
                                sink.report(4);
                                break;
                            case ConnectivityManager.TYPE_MOBILE:
                                switch (network.getSubtype()) {
                                    case TelephonyManager.NETWORK_TYPE_GPRS:
                                    case TelephonyManager.NETWORK_TYPE_EDGE:
                                        sink.report(1);
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_UMTS:
                                    case TelephonyManager.NETWORK_TYPE_CDMA:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                        sink.report(2);
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_LTE:
                                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    default:
                                        sink.report(3);
                                        break;
                                }
                                break;
                            default:
                                sink.report(3);
                                break;
                        }
                    } else {
                        sink.report(3);
                    }
                }
                // Replay starts only once the network is actually connected, since connecting is
                // not enough.
                if (network != null && network.isConnected() && !pendingRequests.isEmpty()) {
                    for (Iterator<LoadRequest> i = pendingRequests.values().iterator(); i.hasNext(); ) {
                        LoadRequest request = i.next();
                        // Each request is removed through the iterator before it is delivered,
                        // which empties the map while walking it without a
                        // ConcurrentModificationException.
                        i.remove();
                        AppExecutors executors = request.executors;
                        manager.deliverRequest(request, false);
                    }
                }
                break;
            }
            // Code 10 is consumed here on purpose rather than reposted like an unknown code.
            case 10:
                break;
            case 11: {
                Object tag = msg.obj;
                WeakHashMap<Object, LoadRequest> retainedRequests = manager.retainedRequests;
                // Code 11 pauses a tag. If tags already held it, add returns false and nothing is
                // repeated.
                if (!manager.tags.add(tag))
                    break;
                for (Iterator<LoadJob> iterator = manager.jobsByKey.values().iterator(); iterator.hasNext(); ) {
                    LoadJob job = iterator.next();
                    AppExecutors executors = job.executors;
                    LoadRequest request = job.request;
                    ArrayList<LoadRequest> requests = job.requests;
                    boolean hasRequests = requests != null && !requests.isEmpty();
                    // A job with neither a primary request nor extra requests has nothing to pause
                    // and is skipped.
                    if (request == null && !hasRequests)
                        continue;
                    // Every request carrying the tag, primary or extra, is passed to attach and
                    // remembered in retainedRequests by target, so code 12 can hand it back. A job
                    // that then reports isFinished leaves jobsByKey.
                    if (request != null && request.tag.equals(tag)) {
                        job.attach(request);
                        retainedRequests.put(request.target(), request);
                    }
                    if (hasRequests) {
                        for (int i = requests.size() - 1; i >= 0; i--) {
                            LoadRequest r = requests.get(i);
                            if (r.tag.equals(tag)) {
                                job.attach(r);
                                retainedRequests.put(r.target(), r);
                            }
                        }
                    }
                    if (job.isFinished())
                        iterator.remove();
                }
                break;
            }
            case 12: {
                Object tag = msg.obj;
                // Code 12 resumes a tag, and only one that code 11 had added.
                if (!manager.tags.remove(tag))
                    break;
                ArrayList<LoadRequest> discarded = null;
                LoadRequest request;
                for (Iterator<LoadRequest> i = manager.retainedRequests.values().iterator(); i.hasNext(); ) {
                    request = i.next();
                    if (request.tag.equals(tag)) {
                        // The list is created only on the first match. When no retained request
                        // carries the tag, no message 13 is sent.
                        if (discarded == null)
                            discarded = new ArrayList<>();
                        discarded.add(request);
                        i.remove();
                    }
                }
                if (discarded != null) {
                    Handler handler = manager.mainHandler;
                    handler.sendMessage(handler.obtainMessage(13, discarded));
                }
                break;
            }
        }
    }

    // LocationRequester
    private void dispatchMessage(final LocationRequester requester, Message msg) {
        final LocationApiClient client = requester.client;
        final App context = requester.app;
        super.handleMessage(msg);
        // Only codes 2 and 6 act; code 4 and every other code do nothing here.
        switch (msg.what) {
            default:
                return;
            case 4:
                break;
            case 2:
                // The location_accuracy preference defaults to high, and the value disabled skips
                // the whole setup.
                String accuracy = AppSettings.getInstance().store.prefs.getString("location_accuracy", "high");
                if (!"disabled".equals(accuracy)) {
                    LocationRequest request = new LocationRequest(102, 3600000L, 600000L, 0L, Long.MAX_VALUE,
                            Long.MAX_VALUE, Integer.MAX_VALUE, 0.0F, true, 3600000L, 0, 0, false,
                            new WorkSource(), null);
                    // The priority from the constructor is replaced by the preference: high gives
                    // 100, idle gives 105 and any other value gives 102. Each value is validated
                    // by LocationPriority.check before it is stored.
                    if ("high".equals(accuracy)) {
                        LocationPriority.check(100);
                        request.d = 100;
                    } else if ("idle".equals(accuracy)) {
                        LocationPriority.check(105);
                        request.d = 105;
                    } else {
                        LocationPriority.check(102);
                        request.d = 102;
                    }
                    request.f = 1000L;
                    long interval = request.e;
                    if (1000L == interval / 6L)
                        request.f = 333L;
                    if (request.l == interval)
                        request.l = 2000L;
                    request.e = 2000L;
                    request.j = 1.5F;
                    // register location requests
                    if (Permissions.check(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            Permissions.check(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        client.getLastLocation().addListener(new CallbackDispatcher(requester, (byte) 13));
                    }
                    if (Permissions.check(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            Permissions.check(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        client.requestLocationUpdates(request, requester.callback, Looper.getMainLooper());
                    }
                }
                break;
            case 6:
                // Code 6 restarts the requester with its fallback.
                requester.start(requester.fallback);
                break;
        }
    }

    // LatencyStats
    private void dispatchMessage(LatencyStats stats, Message msg) {
        switch (msg.what) {
            default:
                // An unknown code goes to the main thread wrapped as MessageRunnable kind 1.
                AppExecutors.mainThread.post(new MessageRunnable(msg, (byte) 1));
                break;
            case 0:
                stats.receivedCount++;
                break;
            case 1:
                stats.completedCount++;
                break;
            case 2: {
                // The running average uses integer division. Times of 100 and 151 give a total of
                // 251 over 2 and an average of 125, with the fraction dropped. Codes 2 and 3 read
                // the time from the int arg1.
                long time = msg.arg1;
                long count = ++stats.firstCount;
                stats.firstAverage = (stats.firstTotal += time) / count;
                break;
            }
            case 3: {
                long time = msg.arg1;
                stats.secondCount++;
                stats.secondAverage = (stats.secondTotal += time) / stats.secondCount;
                break;
            }
            case 4: {
                // Code 4 carries its time as a Long in obj, which is unboxed into the total, so a
                // null obj throws NullPointerException.
                Long time = (Long) msg.obj;
                stats.thirdCount++;
                stats.thirdAverage = (stats.thirdTotal += time) / stats.thirdCount;
                break;
            }
        }
    }

}
