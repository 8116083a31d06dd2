/*
 * Dispatches on the kind stored in a SuspendBlock across three tables: createMoved builds a new
 * block for a kind, invokeMoved builds one through create and runs its invokeSuspend with Unit,
 * and invokeSuspendMoved runs that kind's body on the block's receiver and input. Every body
 * passes the incoming result to ResultUtils.throwOnFailure before any work, then handles its own
 * types: billing feature checks, a shared job slot, protobuf state edits, a blocking call tied to
 * job cancellation, map layer redraws with a rescheduled refresh, an update notification and a
 * banner container. Kinds 13 and 20 have their own create, invoke and invokeSuspend trio at the
 * end, called in the same order.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.glance.session.SessionWorker;

import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;
import hu.torsalor.menetrend.updates.UpdateWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Geometry;

import sun.misc.Unsafe;

import transit.impl.vegas.model.NativeStop;
import transit.model.Location;
import transit.model.PathInfo;
import transit.model.Stop;

/**
 * Members that the shrinker merged into SuspendBlock and that nothing the program runs reaches
 * (Play Billing, kotlinx.coroutines, protobuf-lite, lifecycle, Glance session and Compose internals, and app bodies whose kinds no caller builds); kept out of the build (build/excluded.txt, README).
 */
final class SuspendBlockUnreached {

    // The cases of invokeSuspendMoved (switch at SuspendBlock) for the kinds nothing in the program constructs.
    Object invokeSuspendMoved(Object result) {
        // unit is what every body without a result of its own returns, and what the method returns
        // when kind matches no case.
        Unit unit = Unit.INSTANCE;
        // index is shared by two cases: case 5 uses it as the found region's position (-1 when
        // absent), and case 11 uses it as a flag set to 1 once a pending feature id was focused.
        int index = 0;
            // kind selects the body. receiver and input are the values the block was created with,
            // and the casts below throw ClassCastException when a block of a kind holds other
            // types.
            switch (kind) {
                case 0: {
                    ResultUtils.throwOnFailure(result);
                    BillingClientImpl client = (BillingClientImpl) this.receiver;
                    String feature = (String) input;
                    BillingResult result2;
                    // When client.H() returns false, feature is never examined and the fixed
                    // DISCONNECTED result is returned.
                    if (!client.H()) {
                        result2 = BillingResults.DISCONNECTED;
                        // The two branches report the disconnected result in different ways,
                        // chosen by its a field; on either branch that same result is the value
                        // returned.
                        if (result2.a != 0) {
                            client.u(2, 5, result2);
                        } else {
                            // A failure while building or sending the log event is caught and only
                            // logged as a warning, so the disconnected result is still returned.
                            try {
                                int schema = BillingLogEvents.SCHEMA;
                                client.C(BillingLogEvents.create(5, BroadcastAction.BROADCAST_ACTION_UNSPECIFIED));
                            } catch (Throwable e) {
                                BillingLog.warnWithError("BillingClient", "Unable to log.", e);
                            }
                        }
                    } else {
                        BillingResult base = BillingResults.BASE;
                        // A switch on a String throws NullPointerException for a null feature, and
                        // matching is exact and case-sensitive. Each known name reads one client
                        // flag and returns SUPPORTED when it is set, otherwise that feature's own
                        // unsupported result. The pair of numbers passed to t is fixed per
                        // feature. Example: "subscriptions" with client.k true calls t(9, 2,
                        // SUPPORTED) and returns SUPPORTED.
                        switch (feature) {
                            case "subscriptionsUpdate":
                                if (client.l) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.SUBSCRIPTIONS_UPDATE_UNSUPPORTED;
                                }
                                client.t(10, 3, result2);
                                return result2;
                            case "aaa":
                                if (client.s) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.AAA_UNSUPPORTED;
                                }
                                client.t(31, 6, result2);
                                return result2;
                            case "bbb":
                                if (client.q) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.BBB_UNSUPPORTED;
                                }
                                client.t(30, 5, result2);
                                return result2;
                            case "ccc":
                                if (client.t) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.CCC_UNSUPPORTED;
                                }
                                client.t(19, 8, result2);
                                return result2;
                            case "ddd":
                                if (client.r) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.DDD_UNSUPPORTED;
                                }
                                client.t(21, 7, result2);
                                return result2;
                            case "eee":
                                if (client.t) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.CCC_UNSUPPORTED;
                                }
                                client.t(61, 9, result2);
                                return result2;
                            case "fff":
                                if (client.u) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.FFF_UNSUPPORTED;
                                }
                                client.t(20, 10, result2);
                                return result2;
                            case "ggg":
                                if (client.v) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.GGG_UNSUPPORTED;
                                }
                                client.t(32, 11, result2);
                                return result2;
                            case "hhh":
                                if (client.v) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.HHH_UNSUPPORTED;
                                }
                                client.t(33, 12, result2);
                                return result2;
                            case "iii":
                                if (client.x) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.III_UNSUPPORTED;
                                }
                                client.t(60, 13, result2);
                                return result2;
                            case "jjj":
                                if (client.y) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.JJJ_UNSUPPORTED;
                                }
                                client.t(66, 14, result2);
                                return result2;
                            case "kkk":
                                if (client.A) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.KKK_UNSUPPORTED;
                                }
                                client.t(83, 18, result2);
                                return result2;
                            case "lll":
                                if (client.z) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.LLL_UNSUPPORTED;
                                }
                                client.t(104, 19, result2);
                                return result2;
                            case "mmm":
                                if (client.A) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.MMM_UNSUPPORTED;
                                }
                                client.t(119, 20, result2);
                                return result2;
                            case "nnn":
                                if (client.B) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.NNN_UNSUPPORTED;
                                }
                                client.t(138, 21, result2);
                                return result2;
                            case "ooo":
                                if (client.C) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.OOO_UNSUPPORTED;
                                }
                                client.t(143, 22, result2);
                                return result2;
                            case "priceChangeConfirmation":
                                if (client.o) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.PRICE_CHANGE_UNSUPPORTED;
                                }
                                client.t(35, 4, result2);
                                return result2;
                            case "subscriptions":
                                if (client.k) {
                                    result2 = BillingResults.SUPPORTED;
                                } else {
                                    result2 = BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
                                }
                                client.t(9, 2, result2);
                                return result2;
                            default:
                                break;
                        }
                        // Unrecognised names leave the switch and land here: a warning that names
                        // the feature, FEATURE_UNKNOWN as the result, and t(34, 1, ...) like the
                        // known cases.
                        BillingLog.warn("BillingClient", "Unsupported feature: ".concat(feature));
                        result2 = BillingResults.FEATURE_UNKNOWN;
                        client.t(34, 1, result2);
                    }
                    // Only the disconnected branch and the unknown-feature path reach this return;
                    // every known feature returns from inside the switch.
                    return result2;
                }
                case 1: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    AtomicState state = (AtomicState) input;
                    // getAndSet(null) empties the shared slot and passes the task it held,
                    // possibly null, to the new step. The launched step, not this body, deals with
                    // that earlier task.
                    RunningTask andSet = (RunningTask) state.current.getAndSet(null);
                    AtomicReference pending = state.current;
                    // The new job is launched before it is published into the slot, so it runs
                    // even when publishing fails below.
                    CancelHandle job = Await.launch(scope, null, null, new SuspendStep(andSet, state, null, (byte) 2), 3);
                    // The job is stored only into an empty slot. If the CAS fails because another
                    // caller stored a job first, the result is false. If it fails but the slot
                    // then reads null, the race is retried.
                    while (true) {
                        boolean swapped;
                        if (pending.compareAndSet(null, job)) {
                            swapped = true;
                        } else {
                            if (pending.get() == null) {
                                continue;
                            }
                            swapped = false;
                        }
                        return swapped;
                    }
                }
                case 2: {
                    ResultUtils.throwOnFailure(result);
                    RouteResult route = (RouteResult) this.receiver;
                    // True only when the receiver is a StationSummary whose rank is at most the
                    // input's. Because && short-circuits, input is cast only for a StationSummary
                    // receiver, and there it must also be a StationSummary. Example: ranks 2 and 5
                    // give true, ranks 5 and 2 give false, and any other RouteResult receiver
                    // gives false.
                    return route instanceof StationSummary && ((StationSummary) route).rank <= ((StationSummary) (RouteResult) input).rank;
                }
                case 5: {
                    RouteSyncState target = (RouteSyncState) this.receiver;
                    ResultUtils.throwOnFailure(result);
                    // toBuilder gives a copy-on-write builder, so every edit below goes into the
                    // builder and target itself is never changed.
                    ProtoBuilder builder = (RouteSyncStateBuilder) target.toBuilder();
                    List list = Collections.unmodifiableList(((RouteSyncState) builder.instance).getRegionsList());
                    list.getClass();
                    String regionName = (String) input;
                    // A linear search for the first region whose name equals input. index ends at
                    // that region's position, or at -1 when none matches. Example: regions [north,
                    // south] with input south give index 1.
                    Iterator iterator = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (ComposeRuntimeKt.safeEquals(((RegionEntry) iterator.next()).getName(), regionName)) {
                            break;
                        }
                        index++;
                    }
                    ProtoBuilder regionBuilder;
                    // An existing region is edited through its own builder. A missing one is
                    // created carrying the input name, so toggling an unknown name adds that
                    // region.
                    if (index != -1) {
                        regionBuilder = (RegionEntryBuilder) ((RouteSyncState) builder.instance).getRegion(index).toBuilder();
                    } else {
                        regionBuilder = RegionEntry.newBuilder();
                        regionBuilder.copyOnWrite();
                        ((RegionEntry) regionBuilder.instance).setName(regionName);
                    }
                    // The selected flag is inverted rather than set, so two calls with the same
                    // name bring back the first selection. A new region starts with protobuf's
                    // default false, so it ends up selected.
                    boolean flag = !((RegionEntry) regionBuilder.instance).getSelected();
                    regionBuilder.copyOnWrite();
                    ((RegionEntry) regionBuilder.instance).setSelected(flag);
                    // An edited region replaces the entry at index and keeps the list order; a new
                    // region is appended at the end.
                    if (index != -1) {
                        builder.copyOnWrite();
                        ((RouteSyncState) builder.instance).setRegions(index, (RegionEntry) regionBuilder.build());
                    } else {
                        builder.copyOnWrite();
                        ((RouteSyncState) builder.instance).addRegions((RegionEntry) regionBuilder.build());
                    }
                    // changeVersion rises by one on every call, whatever branch ran; example: 7
                    // becomes 8. It is an int, so Integer.MAX_VALUE would wrap to
                    // Integer.MIN_VALUE.
                    int version = ((RouteSyncState) builder.instance).getChangeVersion() + 1;
                    builder.copyOnWrite();
                    ((RouteSyncState) builder.instance).setChangeVersion(version);
                    return builder.build();
                }
                case 6: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultUtils.throwOnFailure(result);
                    // The interrupt state is tied to the Job in the scope's context, which links
                    // the blocking call below to that job's cancellation.
                    CoroutineContext coroutineContext = scope.getCoroutineContext();
                    DispatchingFunction dispatching = (DispatchingFunction) input;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptState interruptState = new InterruptState();
                        // invokeOnCompletion registers interruptState as a completion handler of
                        // the context's job, and the returned handle is stored in the state before
                        // the call runs.
                        interruptState.cancelHandle = AdInfoFactory.invokeOnCompletion(AdInfoFactory.jobOf(coroutineContext), true, interruptState);
                        // A spin on the state word, read through Unsafe. State 0 is written back
                        // as 0 by CAS, retrying if the word changed in between, and then the call
                        // runs. States 2 and 3 run the call directly. Any other value goes to
                        // invalidState and never reaches the call.
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = InterruptState.STATE_OFFSET;
                            int intVolatile = unsafe.getIntVolatile(interruptState, offset);
                            if (intVolatile != 0) {
                                if (intVolatile != 2 && intVolatile != 3) {
                                    InterruptState.invalidState(intVolatile);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(interruptState, offset, intVolatile, 0)) {
                                continue;
                            }
                            // clearInterrupt sits in finally, so the interrupt state is cleared
                            // whether the target call returns or throws.
                            try {
                                return PendingCall.run((PendingCall) dispatching.target);
                            } finally {
                                interruptState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the call comes out as a CancellationException whose
                        // cause is the InterruptedException, the exception type coroutines use for
                        // cancellation.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 7: {
                    ResultUtils.throwOnFailure(result);
                    KeyIndexSnapshot target = (KeyIndexSnapshot) this.receiver;
                    MessageBuilder builder = (MessageBuilder) target.dynamicMethod(5);
                    // target is merged into the builder only when it differs from the builder's
                    // default instance, so a default target starts from an empty builder.
                    if (!builder.defaultInstance.equals(target)) {
                        builder.copyOnWrite();
                        MessageBuilder.mergeFrom(builder.instance, target);
                    }
                    KeyIndexTable source = (KeyIndexTable) input;
                    MessageBuilder builder1 = (KeyIndexSnapshotBuilder) builder;
                    // The version is written back with its own value, so the snapshot keeps
                    // target's version and only its entries are rebuilt.
                    int version = ((KeyIndexSnapshot) builder1.instance).getVersion();
                    builder1.copyOnWrite();
                    ((KeyIndexSnapshot) builder1.instance).setVersion(version);
                    builder1.copyOnWrite();
                    ((KeyIndexSnapshot) builder1.instance).clearEntries();
                    // One entry is added for each key whose index is in activeIndices, in
                    // indexByKey's iteration order. Example: {a→0, b→3} with activeIndices {3}
                    // gives a single entry (b, 3).
                    for (Map.Entry entry : (Set<Map.Entry>) source.indexByKey.entrySet()) {
                        IndexKey key = (IndexKey) entry.getKey();
                        int intValue = ((Number) entry.getValue()).intValue();
                        if (source.activeIndices.contains(new Integer(intValue))) {
                            MessageBuilder entryBuilder = KeyIndexEntry.newBuilder();
                            entryBuilder.copyOnWrite();
                            ((KeyIndexEntry) entryBuilder.instance).setKey(key);
                            entryBuilder.copyOnWrite();
                            ((KeyIndexEntry) entryBuilder.instance).setIndex(intValue);
                            builder1.copyOnWrite();
                            ((KeyIndexSnapshot) builder1.instance).addEntries((KeyIndexEntry) entryBuilder.build());
                        }
                    }
                    return builder1.build();
                }
                case 8: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleEntry entry = (LifecycleEntry) input;
                    Lifecycle registry = entry.registry;
                    // A state below LifecycleState.INITIALIZED in Lifecycle.State's order means
                    // the observer is never added, and the scope's context is cancelled instead.
                    if (registry.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                        registry.addObserver(entry);
                    } else {
                        AdInfoFactory.cancel(scope.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 11: {
                    MobilityLayerController layer = (MobilityLayerController) input;
                    ResultUtils.throwOnFailure(result);
                    // The receiver is the render result and may be null. In that case nothing is
                    // drawn and lastUpdate stays as it was, but onRendered and the rescheduling
                    // below still run.
                    RenderResult2 result2 = (RenderResult2) this.receiver;
                    if (result2 != null) {
                        RenderedFeatures features = result2.features;
                        Map images = features.images;
                        Set addedImages = layer.addedImages;
                        // Drawing needs all of these: a ready layer, a map in mapHolder, and both
                        // GeoJSON sources. If any is missing the drawing is skipped, but
                        // lastUpdate still takes the result's version.
                        if (layer.isReady()) {
                            ValueHolder holder = layer.mapHolder;
                            if (holder != null) {
                                org.maplibre.android.maps.j map = (org.maplibre.android.maps.j) holder.content;
                                if (map != null) {
                                    GeoJsonSource primary = layer.primarySource;
                                    if (primary != null) {
                                        GeoJsonSource secondary = layer.secondarySource;
                                        if (secondary != null) {
                                            // First pass: ids in addedImages that the new result
                                            // no longer contains are removed from the set and
                                            // passed to map.p.
                                            Iterator iterator = addedImages.iterator();
                                            while (iterator.hasNext()) {
                                                String imageId = (String) iterator.next();
                                                if (!images.containsKey(imageId)) {
                                                    iterator.remove();
                                                    map.p(imageId);
                                                }
                                            }
                                            FeatureCollection secondaryFeatures = features.secondaryFeatures;
                                            FeatureCollection primaryFeatures = features.primaryFeatures;
                                            // Second pass: each image in the result whose id is
                                            // not in addedImages is passed to map.a together with
                                            // its bitmap.
                                            for (Map.Entry entry : (Set<Map.Entry>) images.entrySet()) {
                                                if (!addedImages.contains(entry.getKey())) {
                                                    map.a((String) entry.getKey(), (Bitmap) entry.getValue());
                                                }
                                            }
                                            // Both sources receive their new collections through c
                                            // before the pending ids are looked up in those same
                                            // collections.
                                            primary.c(primaryFeatures);
                                            secondary.c(secondaryFeatures);
                                            // A pending primary id is matched against each
                                            // feature's "eid" string property. The first match is
                                            // focused with its geometry and sets index to 1. The
                                            // pending id is cleared even when no feature matches,
                                            // so each id is tried on one render only.
                                            String pendingPrimary = layer.pendingPrimaryId;
                                            if (pendingPrimary != null) {
                                                Iterator featureIterator = ((Iterable) primaryFeatures.features()).iterator();
                                                Object candidate;
                                                do {
                                                    if (!featureIterator.hasNext()) {
                                                        candidate = null;
                                                        break;
                                                    }
                                                    candidate = featureIterator.next();
                                                } while (!ComposeRuntimeKt.safeEquals(((Feature) candidate).getStringProperty("eid"), pendingPrimary));
                                                Feature feature = (Feature) candidate;
                                                if (feature != null) {
                                                    Geometry geometry = feature.geometry();
                                                    // getClass acts as a null check, so a matching
                                                    // feature without a geometry throws here before any
                                                    // focus happens.
                                                    geometry.getClass();
                                                    layer.focusPrimary(pendingPrimary, geometry);
                                                    index = 1;
                                                }
                                                layer.pendingPrimaryId = null;
                                            }
                                            // The same lookup runs for the secondary collection
                                            // and its own pending id.
                                            String pendingSecondary = layer.pendingSecondaryId;
                                            if (pendingSecondary != null) {
                                                Iterator featureIterator = ((Iterable) secondaryFeatures.features()).iterator();
                                                Object candidate;
                                                do {
                                                    if (!featureIterator.hasNext()) {
                                                        candidate = null;
                                                        break;
                                                    }
                                                    candidate = featureIterator.next();
                                                } while (!ComposeRuntimeKt.safeEquals(((Feature) candidate).getStringProperty("eid"), pendingSecondary));
                                                Feature feature = (Feature) candidate;
                                                if (feature != null) {
                                                    Geometry geometry = feature.geometry();
                                                    geometry.getClass();
                                                    layer.focusSecondary(pendingSecondary, geometry);
                                                    index = 1;
                                                }
                                                layer.pendingSecondaryId = null;
                                            }
                                            // The current selection is refreshed only when neither
                                            // pending id was focused on this pass.
                                            if (index == 0 && layer.selection != null) {
                                                layer.refreshSelection();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        layer.lastUpdate = result2.version;
                    }
                    layer.onRendered();
                    // While the layer is active and not stopped, message 1 is removed and then
                    // sent again after 10000 ms. This keeps at most one refresh queued, due 10 s
                    // after this render.
                    if (layer.active && !layer.isStopped()) {
                        Handler handler = layer.handler;
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 10000L);
                    }
                    return unit;
                }
                case 17: {
                    ResultUtils.throwOnFailure(result);
                    // The scope's context must hold an element under InterceptorKey.KEY: getClass
                    // throws when that element is absent, and the cast requires a TaskDispatcher.
                    ContextElement contextElement = ((CoroutineScope) this.receiver).getCoroutineContext().get(InterceptorKey.KEY);
                    contextElement.getClass();
                    TaskDispatcher dispatcher = (TaskDispatcher) contextElement;
                    Object result3 = dispatcher;
                    // The input function is wrapped in a Block together with sink and started
                    // UNDISPATCHED in DetachedScope on that dispatcher.
                    ChannelSink sink = new ChannelSink();
                    Block block = new Block(sink, (Function2) input, null, (byte) 29);
                    Await.start(DetachedScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, block);
                    // If sink is already done after the start, the loop is skipped and
                    // sink.getResult() is returned. Otherwise the value of
                    // BlockingRunner.runUntilComplete with an AwaitBlock on sink is returned. An
                    // InterruptedException restarts the loop, so an interrupt never ends the wait.
                    while (!sink.isDone()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            result3 = BlockingRunner.runUntilComplete(dispatcher, new AwaitBlock(sink, null, (byte) 0));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result3;
                    }
                    result3 = sink.getResult();
                    return result3;
                }
                case 18: {
                    ResultUtils.throwOnFailure(result);
                    SessionStore target = (SessionStore) this.receiver;
                    // The worker's k is used as the key into target.sessions, and the entry found
                    // there is returned cast to SessionHandle.
                    String key = ((SessionWorker) input).k;
                    return (SessionHandle) target.sessions.get(key);
                }
                // The input string is handed straight to the receiver's submit, and Unit is
                // returned.
                case 19:
                    ResultUtils.throwOnFailure(result);
                    ((QueryController) this.receiver).submit((String) input);
                    return unit;
                case 21: {
                    ResultUtils.throwOnFailure(result);
                    UpdateWorker target = (UpdateWorker) this.receiver;
                    // Every edit below goes through builder.getValue(): content text, progress,
                    // time stamp, and finally build.
                    NotificationController controller = target.notificationController;
                    UpdateStatus status = ((StatusEvent) (WorkerEvent) input).status;
                    controller.getClass();
                    LazyValue builder = (LazyValue) controller.builder;
                    DownloadingState downloadingState = null;
                    if (status instanceof DownloadingState) {
                        DownloadingState downloading = (DownloadingState) status;
                        downloadingState = downloading;
                    }
                    // progress is the value out of 100 for a DownloadingState and -1 for any other
                    // status, which selects the indeterminate form. Example: progress 40 gives max
                    // 100, progress 40, determinate; a non-downloading status gives max 100, 0,
                    // indeterminate.
                    int progress;
                    if (downloadingState != null) {
                        progress = downloadingState.progress;
                    } else {
                        progress = -1;
                    }
                    ((NotificationBuilder) builder.getValue()).setContentText(status.describe((Context) controller.context));
                    if (progress != -1) {
                        NotificationBuilder value = (NotificationBuilder) builder.getValue();
                        value.progressMax = 100;
                        value.progress = progress;
                        value.indeterminate = false;
                    } else {
                        NotificationBuilder value = (NotificationBuilder) builder.getValue();
                        value.progressMax = 100;
                        value.progress = 0;
                        value.indeterminate = true;
                    }
                    NotificationBuilder value = (NotificationBuilder) builder.getValue();
                    // when is stamped with the current time on every event, whether or not
                    // anything is posted.
                    long currentTimeMillis = System.currentTimeMillis();
                    value.notification.when = currentTimeMillis;
                    // The builder is always updated, but the notification is posted only once the
                    // worker has started in the foreground. The channels are created once per
                    // controller, guarded by channelCreated, before the first post.
                    if (target.foregroundStarted) {
                        NotificationManager manager = (NotificationManager) controller.manager;
                        if (!controller.channelCreated) {
                            NotificationChannels.createChannels();
                            controller.channelCreated = true;
                        }
                        Notification notification = ((NotificationBuilder) builder.getValue()).build();
                        notification.getClass();
                        // Every post uses the same id, so each update replaces the previous
                        // notification instead of adding a new one.
                        manager.notify(3829, notification);
                    }
                    return unit;
                }
                case 22: {
                    VehicleLayerController layer = (VehicleLayerController) input;
                    ResultUtils.throwOnFailure(result);
                    // Same flow as kind 11, with one GeoJSON source and no pending ids: stale
                    // image ids leave addedImages, images not yet in the set go to map.a, the
                    // features go to source.c, and any selection is refreshed.
                    RenderResult target = (RenderResult) this.receiver;
                    if (target != null) {
                        RenderData data = target.data;
                        Map images = data.images;
                        Set addedImages = layer.addedImages;
                        if (layer.isReady()) {
                            ValueHolder holder = layer.mapHolder;
                            if (holder != null) {
                                org.maplibre.android.maps.j map = (org.maplibre.android.maps.j) holder.content;
                                if (map != null) {
                                    GeoJsonSource source = layer.source;
                                    if (source != null) {
                                        Iterator iterator = addedImages.iterator();
                                        while (iterator.hasNext()) {
                                            String imageId = (String) iterator.next();
                                            if (!images.containsKey(imageId)) {
                                                iterator.remove();
                                                map.p(imageId);
                                            }
                                        }
                                        for (Map.Entry entry : (Set<Map.Entry>) images.entrySet()) {
                                            if (!addedImages.contains(entry.getKey())) {
                                                map.a((String) entry.getKey(), (Bitmap) entry.getValue());
                                            }
                                        }
                                        source.c(data.features);
                                        if (layer.selection != null) {
                                            layer.refreshSelection();
                                        }
                                    }
                                }
                            }
                        }
                        // lastUpdate takes the result's version whenever the result is non-null,
                        // even when the layer was not ready to draw.
                        layer.lastUpdate = target.version;
                    }
                    layer.onRendered();
                    // Message 1 is rescheduled after 5000 ms, half of kind 11's 10000 ms interval.
                    // Removing it first keeps a single refresh queued.
                    if (layer.active && !layer.isStopped()) {
                        Handler handler = layer.handler;
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 5000L);
                    }
                    return unit;
                }
                case 23: {
                    ResultUtils.throwOnFailure(result);
                    // input holds a VehicleScreenState, and its selectedVehicle is read. Details
                    // are shown only when a vehicle is selected; a null selection does nothing.
                    VehicleDetails value = (VehicleDetails) ((VehicleScreenState) ((ValueHolder) input).getValue()).selectedVehicle.getValue();
                    if (value != null) {
                        ((VehicleFragment) this.receiver).showDetails(value);
                    }
                    return unit;
                }
                case 24:
                    // The input update is wrapped in a kind-15 SuspendStep, and that step is
                    // passed to the receiver function.
                    ResultUtils.throwOnFailure(result);
                    ((Function1) this.receiver).invoke(new SuspendStep((StateUpdate) input, null, (byte) 15));
                    return unit;
                case 25: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultUtils.throwOnFailure(result);
                    PanController controller = (PanController) input;
                    // The size comes from limiting Float.MAX_VALUE on both axes by the
                    // controller's constraints. Each axis whose limit is not zero gets its own
                    // launched AxisBlock, kind 2 for x and kind 3 for y. Example: a limit of 0 by
                    // 300 launches only the y block.
                    long size = controller.constraints.limit(Sizes.of(Float.MAX_VALUE, Float.MAX_VALUE));
                    if (PackedPair.x(size) != 0.0F) {
                        Await.launch(scope, null, null, new AxisBlock(controller, size, null, (byte) 2), 3);
                    }
                    if (PackedPair.y(size) != 0.0F) {
                        Await.launch(scope, null, null, new AxisBlock(controller, size, null, (byte) 3), 3);
                    }
                    return unit;
                }
                // Kind 26: the ads SDK banner placement (its internals are not served); nothing in the
                // program builds kind 26.
                case 26: {
                    ResultUtils.throwOnFailure(result);
                    BannerContainer target = (BannerContainer) this.receiver;
                    LoadedBanner banner = (LoadedBanner) input;
                    int stability = BannerContainer.STABILITY;
                    // Only an Activity context gets the extra call after applyAdSize; any other
                    // context skips it.
                    Context context = target.getContext();
                    Activity activity;
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    // The container is emptied before the new banner is stored, so the previous
                    // banner's views are gone before the new view is added.
                    target.removeAllViews();
                    target.ad = banner;
                    ads_mobile_sdk.k33 impl = (ads_mobile_sdk.k33) banner;
                    ads_mobile_sdk.wy2 holder = impl.e;
                    BannerDimensions size = ((ads_mobile_sdk.ck1) holder.u.a("The backing field has not yet been initialized.")).m();
                    View view = impl.c;
                    // adSize is taken from the banner and set before applyAdSize runs.
                    target.adSize = size;
                    target.applyAdSize();
                    if (activity != null) {
                        AdsInitializer.INSTANCE.getClass();
                        ((ads_mobile_sdk.f0) ((ads_mobile_sdk.vf0) ads_mobile_sdk.zz0.a()).E.get()).a$1(activity, 4);
                    }
                    // A View can have only one parent, and ViewGroup.addView throws
                    // IllegalStateException for a view that already has one. A banner view still
                    // attached elsewhere is therefore logged and detached first.
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        String source = ((AdHandle) holder.u.a("The backing field has not yet been initialized.")).getResponseInfo().getSourceName();
                        AdLogConfig logConfig = ads_mobile_sdk.f01.a;
                        ads_mobile_sdk.f01.c("Banner view provided from " + source
                                + " already has a parent view. Removing its old parent.", null);
                        ((ViewGroup) parent).removeView(view);
                    }
                    target.addView(view);
                    return unit;
                }
            }
        // Any kind without a case above returns Unit.
        return unit;
    }

    // The cases of invokeMoved (switch at SuspendBlock) for the kinds nothing in the program constructs.
    Object invokeMoved(Object result) {
        // Each kind builds a fresh block through create and runs its invokeSuspend with Unit.
        // Kinds 0, 1, 2, 5, 6, 7, 17 and 18 return the body's result; kinds 8, 11, 19, 21, 22, 23,
        // 24 and 25 discard it and return Unit. An unknown kind returns Unit.INSTANCE.
        switch (kind) {
            case 0:
                return ((SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                return ((SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation)).invokeSuspend(unit);
            case 2:
                // Kinds 2, 5, 7 and 18 pass item cast to their receiver type rather than to a
                // scope, because createMoved stores item as the receiver for those kinds.
                return ((SuspendBlock) this.create((RouteResult) item, (Continuation) continuation)).invokeSuspend(unit);
            case 5:
                return ((SuspendBlock) this.create((RouteSyncState) item, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                return ((SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation)).invokeSuspend(unit);
            case 7:
                return ((SuspendBlock) this.create((KeyIndexSnapshot) item, (Continuation) continuation)).invokeSuspend(unit);
            case 8:
                SuspendBlock eighty = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                eighty.invokeSuspend(unit);
                return unit;
            case 11:
                SuspendBlock block = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                block.invokeSuspend(unit);
                return unit;
            case 17:
                return ((SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation)).invokeSuspend(unit);
            case 18:
                return ((SuspendBlock) this.create((SessionStore) item, (Continuation) continuation)).invokeSuspend(unit);
            case 19:
                SuspendBlock nineteenth = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                nineteenth.invokeSuspend(unit);
                return unit;
            case 21:
                SuspendBlock twentyFirst = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                twentyFirst.invokeSuspend(unit);
                return unit;
            case 22:
                SuspendBlock twentySecond = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                twentySecond.invokeSuspend(unit);
                return unit;
            case 23:
                SuspendBlock twentyThird = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                twentyThird.invokeSuspend(unit);
                return unit;
            case 24:
                SuspendBlock twentyFourth = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                twentyFourth.invokeSuspend(unit);
                return unit;
            case 25:
                SuspendBlock twentyFifth = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                twentyFifth.invokeSuspend(unit);
                return unit;
        }
        return Unit.INSTANCE;
    }

    // The cases of createMoved (switch at SuspendBlock) for the kinds nothing in the program constructs.
    Object createMoved(Object result) {
        // Two ways to build. Kinds 0, 11, 19, 21, 22, 23 and 24 copy this block's receiver into
        // the new block. Kinds 1, 2, 5, 6, 7, 8, 17, 18 and 25 set item as the new receiver. Both
        // ways keep input and the new continuation, and each passes its own case number as the
        // last argument.
        switch (kind) {
            case 0:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 0);
            case 1:
                SuspendBlock block = new SuspendBlock(input, continuation, (byte) 1);
                block.receiver = item;
                return block;
            case 2:
                SuspendBlock otherBlock = new SuspendBlock(input, continuation, (byte) 2);
                otherBlock.receiver = item;
                return otherBlock;
            case 5:
                SuspendBlock fifthBlock = new SuspendBlock(input, continuation, (byte) 5);
                fifthBlock.receiver = item;
                return fifthBlock;
            case 6:
                SuspendBlock sixthBlock = new SuspendBlock(input, continuation, (byte) 6);
                sixthBlock.receiver = item;
                return sixthBlock;
            case 7:
                SuspendBlock seventhBlock = new SuspendBlock(input, continuation, (byte) 7);
                seventhBlock.receiver = item;
                return seventhBlock;
            case 8:
                SuspendBlock eighthBlock = new SuspendBlock(input, continuation, (byte) 8);
                eighthBlock.receiver = item;
                return eighthBlock;
            case 11:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 11);
            case 17:
                SuspendBlock seventeenthBlock = new SuspendBlock(input, continuation, (byte) 17);
                seventeenthBlock.receiver = item;
                return seventeenthBlock;
            case 18:
                SuspendBlock eighteenthBlock = new SuspendBlock(input, continuation, (byte) 18);
                eighteenthBlock.receiver = item;
                return eighteenthBlock;
            case 19:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 19);
            case 21:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 21);
            case 22:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 22);
            case 23:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 23);
            case 24:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 24);
            case 25:
                SuspendBlock twentyFifthBlock = new SuspendBlock(input, continuation, (byte) 25);
                twentyFifthBlock.receiver = item;
                return twentyFifthBlock;
        }
        // An unknown kind gives null rather than a block.
        return null;
    }

    // Kinds 13 (the mobility vehicles sheet's close: built only in ComposeContentLambda5Unreached) and 20
    // (a text field's value from its string: built only in ComposeUtils, which the program does not reach),
    // as the create, invoke and invokeSuspend switches of SuspendBlock held them.
    Continuation createKinds13And20(Object item, Continuation continuation) {
        // Kind 13 copies this block's receiver, as the four-argument kinds in createMoved do. Kind
        // 20 passes the input string first and the receiver second, the reverse of kind 13's
        // argument order.
        switch (kind) {
            case 13:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 13);
            case 20:
                return new SuspendBlock((String) input, this.receiver, continuation, (byte) 20);
        }
        return null;
    }

    /**
     * Same pattern as invokeMoved: a fresh block from create, its invokeSuspend run with Unit, and
     * Unit returned whatever the body produced.
     */
    Object invokeKinds13And20(Object item, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 13:
                SuspendBlock thirteenth = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                thirteenth.invokeSuspend(unit);
                return unit;
            case 20:
                SuspendBlock twentieth = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                twentieth.invokeSuspend(unit);
                return unit;
        }
        return unit;
    }

    Object invokeSuspendKinds13And20(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
                case 13:
                    ResultUtils.throwOnFailure(result);
                    // Kind 13 closes the input state only while the receiver's VehiclesUiState has
                    // a pending action; otherwise nothing happens.
                    if (((VehiclesUiState) ((ValueHolder) this.receiver).getValue()).getPendingAction() != null) {
                        ((MobilityVehiclesState) input).close();
                    }
                    return unit;
                case 20: {
                    ResultUtils.throwOnFailure(result);
                    String text = (String) input;
                    TextValueState target = (TextValueState) this.receiver;
                    // Kind 20 acts only when the input text differs from the current value's text.
                    // The value is then replaced by a copy holding that text, with a collapsed
                    // selection at its end. Example: current "ab" and input "abc" give text "abc"
                    // with range (3, 3). Equal text leaves the value and its selection untouched.
                    if (!ComposeRuntimeKt.safeEquals(text, ((TextValue) target.getValue()).annotated.text)) {
                        target.setValue(TextValue.copy((TextValue) target.getValue(), text, TextRanges.of(text.length(), text.length()), 4));
                    }
                    return unit;
                }
        }
        return unit;
    }
}
