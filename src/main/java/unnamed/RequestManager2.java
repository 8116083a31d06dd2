/*
 * Routes requests to a list of handler slots, caches results per request class and tracks live
 * requests with their listeners. handleRequest picks the last matching slot, may first deliver a
 * cached or synchronous interim result, then loads either on the calling thread or in a coroutine
 * on the IO dispatcher. deliverResult reports to the listener under stateLock, and cancel notifies
 * every handler and ends the request with error 1003. cacheLock guards the cache, and stateLock
 * guards the active-request map and cancellation.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class RequestManager2 {
    /**
     * Keyed by identity, so two equal but distinct request objects are tracked separately.
     */
    public final Object activeRequests;
    public Serializable interceptors;
    /**
     * Starts at 0, so the first trimCache call always runs.
     */
    public long lastCleanupTime;
    public Object cache;
    public Object cacheLock;
    public Object scope;
    public Object stateLock;

    public RequestManager2(ArrayList arrayList) {
        this.interceptors = arrayList;
        // The scope combines a new Job with the main dispatcher, so coroutines started without
        // another dispatcher run there.
        CompletableJob scope = JobKt.Job(null);
        CoroutineDispatcher c = Dispatchers.getDefault();
        CoroutineContext coroutineContext = RegionUiUtils.foldElements(scope, MainDispatcherLoader.dispatcher);
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
        this.cache = new HashMap();
        this.cacheLock = new Object();
        this.stateLock = new Object();
        this.activeRequests = new IdentityHashMap();
    }

    // trims each cached list to its last 24 entries, at most once every 30 seconds
    public final void trimCache() {
        // If the last trim was 10 seconds ago this returns at once; after 31 seconds every list is
        // sorted and cut.
        if (this.lastCleanupTime > System.currentTimeMillis() - 30000) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.cache).entrySet()) {
            ((List) entry.getValue()).size();
            // Sorting comes first and the cut removes the front, so of 30 entries the first 6 in
            // BY_TIME order are dropped.
            ListUtils.sortWith((List) entry.getValue(), RequestCacheEntry.BY_TIME);
            if (((List) entry.getValue()).size() > 24) {
                ((List) entry.getValue()).subList(0, ((List) entry.getValue()).size() - 24).clear();
            }
            ((List) entry.getValue()).size();
        }
        this.lastCleanupTime = System.currentTimeMillis();
    }

    public final boolean handleRequest(EqualityBase request, ScreenListener listener, RetryPolicy2 retryPolicy2) {
        listener.getClass();
        // The request is registered before any handler runs, so cancel can reach its listener
        // during the load.
        synchronized (this.stateLock) {
            ((IdentityHashMap) this.activeRequests).put(request, new RequestListenerHolder(listener));
        }
        MutableRef match = new MutableRef();
        HandlerSlot syncCandidate = null;
        for (HandlerSlot slot : (ArrayList<HandlerSlot>) this.interceptors) {
            int i = -1;
            // A policy with a handler type other than -1 limits matching to slots of exactly that
            // type, even disabled ones; otherwise only enabled slots count.
            if (retryPolicy2 != null && (i = retryPolicy2.handlerType) != -1) {
                if (slot.type != i) {
                    continue;
                }
            } else if (!slot.enabled) {
                continue;
            }
            // Each matching slot overwrites match, so the last one wins; syncCandidate likewise
            // ends up as the last matching slot that is cacheable.
            if (slot.handler.canHandle(request)) {
                if (slot.handler.isCacheable(request)) {
                    syncCandidate = slot;
                }
                match.value = slot;
            }
        }
        Object obj = match.value;
        // A candidate that is the chosen slot itself is dropped, because a cacheable chosen slot
        // is loaded below anyway.
        if (syncCandidate == obj) {
            syncCandidate = null;
        }
        if (obj == null) {
            // With no matching handler, the request ends at once with final error 1001 and true is
            // returned.
            deliverResult(request, new ErrorResponse(1001), listener, true);
            return true;
        }
        boolean z = false;
        // Unless the policy skips the cache, a stored result whose request merges with this one is
        // delivered as non-final; if none is found, an earlier cacheable slot is loaded on this
        // thread and delivered as non-final without caching.
        if (retryPolicy2 == null || !retryPolicy2.skipCache) {
            synchronized (this.cacheLock) {
                trimCache();
                List list = (List) ((HashMap) this.cache).get(request.getClass());
                if (list != null) {
                    // searched from the end of the list
                    for (int index = list.size() - 1; index >= 0; index--) {
                        RequestCacheEntry cacheEntry = (RequestCacheEntry) list.get(index);
                        if (request.canMerge(cacheEntry.request)) {
                            deliverResult(request, cacheEntry.result, listener, false);
                            z = true;
                            break;
                        }
                    }
                }
            }
            if (!z && syncCandidate != null) {
                dispatch(request, syncCandidate, listener, false, true, false);
                z = true;
            }
        }
        // A cacheable chosen slot is loaded on this thread and its result delivered as final.
        if (((HandlerSlot) match.value).handler.isCacheable(request)) {
            dispatch(request, (HandlerSlot) match.value, listener, true, true, false);
            return true;
        }
        // Otherwise the load runs on the IO dispatcher unless the request is already cancelled,
        // and the return value tells whether an interim result was already delivered.
        if (!request.cancelled) {
            CoroutineScope scopeHolder = (CoroutineScope) this.scope;
            CoroutineDispatcher c = Dispatchers.getIO();
            AppHelpers5.startCoroutineDefault(scopeHolder, c, null, new RequestDispatchTask(request, this, match, listener), 2);
        }
        return z;
    }

    /** The boards' name for cancel. */
    public final void unsubscribe(EqualityBase request) {
        cancel(request);
    }

    public final void cancel(EqualityBase request) {
        request.getClass();
        // A repeated cancel does nothing. The flag is set under stateLock, and deliverResult
        // checks it under the same lock, so no result is reported after the cancel's error.
        if (request.cancelled) {
            return;
        }
        synchronized (this.stateLock) {
            request.cancelled = true;
            RequestListenerHolder holder = (RequestListenerHolder) ((IdentityHashMap) this.activeRequests).get(request);
            // Only a request still registered gets handler cancellation, error 1003 and
            // onComplete; a finished request is only flagged.
            if (holder != null) {
                for (HandlerSlot slot : (ArrayList<HandlerSlot>) this.interceptors) {
                    slot.handler.cancel(request);
                }
                ((IdentityHashMap) this.activeRequests).remove(request);
                ScreenListener listener = holder.listener;
                listener.onError(request, 1003);
                listener.onComplete(request);
            }
        }
    }

    /**
     * z marks the result as final. When cacheResult is set, non-error results are cached with the
     * current time, so a request cancelled during the load is cached but not delivered.
     */
    public final void dispatch(EqualityBase request, HandlerSlot slot, ScreenListener listener, boolean z, boolean deliverDirectly, boolean cacheResult) {
        LoadResponse result = slot.handler.load(request);
        synchronized (this.cacheLock) {
            if (cacheResult && !result.isError()) {
                trimCache();
                HashMap map = (HashMap) this.cache;
                Class<?> cls = request.getClass();
                Object arrayList = map.get(cls);
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    map.put(cls, arrayList);
                }
                List list = (List) arrayList;
                long jCurrentTimeMillis = System.currentTimeMillis();
                RequestCacheEntry cacheEntry = new RequestCacheEntry();
                cacheEntry.request = request;
                cacheEntry.result = result;
                cacheEntry.timestamp = jCurrentTimeMillis;
                list.add(cacheEntry);
            }
        }
        if (request.cancelled) {
            return;
        }
        if (deliverDirectly) {
            deliverResult(request, result, listener, z);
        } else {
            AppHelpers5.startCoroutineDefault((CoroutineScope) this.scope, null, null, new MultiStateCoroutine(this, request, result, listener, z, null, (byte) 17), 3);
        }
    }

    public final void deliverResult(EqualityBase request, LoadResponse result, ScreenListener listener, boolean z) {
        synchronized (this.stateLock) {
            if (!request.cancelled) {
                if (result.isError()) {
                    listener.onError(request, result.errorCode);
                } else {
                    listener.onResult(request, result, z);
                }
                // A final result also unregisters the request and calls onComplete, so a later
                // cancel finds no holder.
                if (z) {
                    ((IdentityHashMap) this.activeRequests).remove(request);
                    listener.onComplete(request);
                }
            }
        }
    }

    public final void updateAvailability(boolean z) {
        boolean anySlotChanged = false;
        for (HandlerSlot slot : (ArrayList<HandlerSlot>) this.interceptors) {
            // Only type-2 slots follow availability; any change clears the whole cache, so results
            // stored under the old slot states are not served.
            if (slot.type == 2 && slot.enabled != z) {
                slot.enabled = z;
                anySlotChanged = true;
            }
        }
        if (anySlotChanged) {
            synchronized (this.cacheLock) {
                ((HashMap) this.cache).clear();
            }
        }
    }

}
