package unnamed;

import kotlin.collections.EmptyList;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.ProducerScope;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;

import hu.torsalor.menetrend.App;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import hu.torsalor.menetrend.updates.UpdateWorker;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStation;

/**
 * One suspend lambda class serves many unrelated background jobs. kind selects both the payload
 * type and the body, and no branch suspends inside invokeSuspend.
 */
public final class BackgroundTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object payload;

    /**
     * The arity of 2 matches invoke(scope, continuation).
     */
    public BackgroundTaskCoroutine(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.payload = obj;
    }

    /**
     * Builds a fresh instance with the same kind and payload. The cast checks the payload type for
     * each kind, and any kind above 21 is treated as 22 with an ObserverHolder payload.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new BackgroundTaskCoroutine((Activity) this.payload, continuation, (byte) 0);
            case 1:
                return new BackgroundTaskCoroutine((List) this.payload, continuation, (byte) 1);
            case 2:
                return new BackgroundTaskCoroutine((WorkItem) this.payload, continuation, (byte) 2);
            case 3:
                return new BackgroundTaskCoroutine((Database) this.payload, continuation, (byte) 3);
            case 4:
                return new BackgroundTaskCoroutine((DataLoader) this.payload, continuation, (byte) 4);
            case 5:
                return new BackgroundTaskCoroutine((FavoritesRequest) this.payload, continuation, (byte) 5);
            case 6:
                return new BackgroundTaskCoroutine((SessionState) this.payload, continuation, (byte) 6);
            case 7:
                return new BackgroundTaskCoroutine((RequestCounter) this.payload, continuation, (byte) 7);
            case 8:
                return new BackgroundTaskCoroutine((ViewModelHolder) this.payload, continuation, (byte) 8);
            case 9:
                return new BackgroundTaskCoroutine((JourneySearchPresenter) this.payload, continuation, (byte) 9);
            case 10:
                return new BackgroundTaskCoroutine((TripSearchPresenter) this.payload, continuation, (byte) 10);
            case 11:
                return new BackgroundTaskCoroutine((JSONArray) this.payload, continuation, (byte) 11);
            case 12:
                return new BackgroundTaskCoroutine((RouteRequest) this.payload, continuation, (byte) 12);
            case 13:
                return new BackgroundTaskCoroutine((FocusTarget) this.payload, continuation, (byte) 13);
            case 14:
                return new BackgroundTaskCoroutine((ProgressHolder) this.payload, continuation, (byte) 14);
            case 15:
                return new BackgroundTaskCoroutine((ActionHandler) this.payload, continuation, (byte) 15);
            case 16:
                return new BackgroundTaskCoroutine((DepartureFragment) this.payload, continuation, (byte) 16);
            case 17:
                return new BackgroundTaskCoroutine((DepartureBoardModel) this.payload, continuation, (byte) 17);
            case 18:
                return new BackgroundTaskCoroutine((String) this.payload, continuation, (byte) 18);
            case 19:
                return new BackgroundTaskCoroutine((Function0) this.payload, continuation, (byte) 19);
            case 20:
                return new BackgroundTaskCoroutine((UpdateEvent) this.payload, continuation, (byte) 20);
            case 21:
                return new BackgroundTaskCoroutine((UpdateWorker) this.payload, continuation, (byte) 21);
            default:
                return new BackgroundTaskCoroutine((ObserverHolder) this.payload, continuation, (byte) 22);
        }
    }

    /**
     * Most kinds discard the body's result and return Unit. Kinds 4, 5, 12 and 18 pass the result
     * of invokeSuspend through instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Kind 2 receives a ProducerScope and kind 7 a FlowCollector. All other kinds receive
            // a CoroutineScope.
            case 2:
                ((BackgroundTaskCoroutine) create((ProducerScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                BackgroundTaskCoroutine backgroundTaskCoroutine = (BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return backgroundTaskCoroutine.invokeSuspend(unit);
            case 5:
                BackgroundTaskCoroutine backgroundTaskCoroutine2 = (BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return backgroundTaskCoroutine2.invokeSuspend(unit2);
            case 6:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((BackgroundTaskCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                BackgroundTaskCoroutine backgroundTaskCoroutine3 = (BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                return backgroundTaskCoroutine3.invokeSuspend(unit3);
            case 13:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                BackgroundTaskCoroutine backgroundTaskCoroutine4 = (BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                return backgroundTaskCoroutine4.invokeSuspend(unit4);
            case 19:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch hands the resume value to throwOnFailure before it touches the payload.
        switch (this.kind) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // App initialization runs only when an activity was supplied.
                if (((Activity) this.payload) != null) {
                    App instance = App.instance;
                    AdEventFactory.getApp().init();
                }
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                List list = (List) this.payload;
                ProStatusManager proStatusManager = ProStatusManager.INSTANCE;
                ProStatusManager.onPurchasesUpdated(list, false);
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(obj);
                String str = ConstraintTrackingHelper.TAG;
                WorkItem workItem = (WorkItem) this.payload;
                Diagnostics diagnostics = Diagnostics.getInstance();
                // The string result is discarded. getClass() on diagnostics acts only as a null
                // check.
                Objects.toString(workItem);
                diagnostics.getClass();
                return Unit.INSTANCE;
            case 3:
                ResultUtils.throwOnFailure(obj);
                Database database = (Database) this.payload;
                // Reading the lazy tables loads them ahead of use
                NativeRoute[] value = (NativeRoute[]) database.routes.getValue();
                database.getStops();
                NativeStation[] value2 = (NativeStation[]) database.stations.getValue();
                return Unit.INSTANCE;
            case 4:
                ResultUtils.throwOnFailure(obj);
                DataLoader dataLoader = (DataLoader) this.payload;
                // The whole step runs under the loader's monitor. Nothing happens unless the
                // loader has started and has not stopped.
                synchronized (dataLoader) {
                    if (!dataLoader.started || dataLoader.stopped) {
                        return Unit.INSTANCE;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        dataLoader.load();
                    } catch (IOException unused) {
                        dataLoader.loadFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The flush starts at a lastSize of 2000. For example, 1999 skips the
                        // flush and 2000 triggers it.
                        if (dataLoader.lastSize >= 2000) {
                            dataLoader.flush();
                        }
                    } catch (IOException unused2) {
                        // A failed flush both sets the flag and replaces the result slot.
                        dataLoader.flushFailed = true;
                        dataLoader.resultSlot = new ResultSlot(new ResultValue());
                    }
                }
                return Unit.INSTANCE;
            case 5:
                FavoritesRequest favoritesRequest = (FavoritesRequest) this.payload;
                // Any exception while loading is logged, and null is returned in place of a list.
                ResultUtils.throwOnFailure(obj);
                FavoriteList favoriteList = null;
                try {
                    File favoritesDir = FavoritesStore.favoritesDir;
                    favoriteList = FavoritesStore.getRegionFavorites(favoritesRequest.regionId).load(favoritesRequest.offset, favoritesRequest.limit);
                } catch (Exception e) {
                    Assertions2.log("Unable to load favorites", e);
                }
                return favoriteList;
            case 6:
                ResultUtils.throwOnFailure(obj);
                SessionState sessionState = (SessionState) this.payload;
                // Pending changes are applied only when the state is dirty.
                if (sessionState.dirty) {
                    sessionState.applyPending(true);
                }
                return Unit.INSTANCE;
            case 7:
                ResultUtils.throwOnFailure(obj);
                ((RequestCounter) this.payload).counter.incrementAndGet();
                return Unit.INSTANCE;
            case 8:
                ResultUtils.throwOnFailure(obj);
                ((ViewModelHolder) this.payload).state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                ResultUtils.throwOnFailure(obj);
                // Resets the journey view model: the selection is emptied, the pending flag is set
                // to true and the last request is cleared.
                ViewModel2 journeyViewModel = (ViewModel2) ((JourneySearchPresenter) this.payload).listener.viewModel;
                List noSelection = EmptyList.INSTANCE;
                journeyViewModel.selectionFlow.setValue(noSelection);
                journeyViewModel.pendingFlow.setValue(Boolean.TRUE);
                journeyViewModel.lastRequestFlow.setValue(null);
                return Unit.INSTANCE;
            case 10:
                ResultUtils.throwOnFailure(obj);
                // Performs the same reset on the trip view model: an empty list, searching set to
                // true and no message.
                ViewModel2 tripViewModel = (ViewModel2) ((TripSearchPresenter) this.payload).settings.viewModel;
                List noTrips = EmptyList.INSTANCE;
                tripViewModel.listFlow.setValue(noTrips);
                tripViewModel.searchingFlow.setValue(Boolean.TRUE);
                tripViewModel.messageFlow.setValue(null);
                return Unit.INSTANCE;
            case 11:
                ResultUtils.throwOnFailure(obj);
                JSONObject jSONObject = new JSONObject();
                // If put fails, the object stays empty and "{}" is written.
                try {
                    jSONObject.put("history", (JSONArray) this.payload);
                } catch (JSONException unused3) {
                }
                String jSONObject2 = jSONObject.toString();
                jSONObject2.getClass();
                // If the file cannot be opened, the history is not saved and no error surfaces.
                // PrintWriter reports write errors only through checkError, so print does not
                // throw.
                try {
                    PrintWriter printWriter = new PrintWriter(HistoryFile.path);
                    printWriter.print(jSONObject2);
                    ObjectEncoderBase.closeQuietly(printWriter);
                } catch (IOException unused4) {
                }
                return Unit.INSTANCE;
            case 12:
                ResultUtils.throwOnFailure(obj);
                RouteRequest routeRequest = (RouteRequest) this.payload;
                // The result is stored on the request as well as returned, so holders of the
                // request can read it later.
                routeRequest.result = RouteFinder.findRoutes(routeRequest.origin, routeRequest.destination);
                return routeRequest.result;
            case 13:
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 14:
                ResultUtils.throwOnFailure(obj);
                ((ProgressHolder) this.payload).setProgress((float) 0);
                return Unit.INSTANCE;
            case 15:
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 16:
                ResultUtils.throwOnFailure(obj);
                ((DepartureFragment) this.payload).showErrorDialog();
                return Unit.INSTANCE;
            case 17:
                ResultUtils.throwOnFailure(obj);
                DepartureBoardModel departureBoardModel = (DepartureBoardModel) this.payload;
                // Refreshes stop states for the stop ids currently configured.
                departureBoardModel.updateStopStates(departureBoardModel.config.getStopIds());
                return Unit.INSTANCE;
            case 18:
                ResultUtils.throwOnFailure(obj);
                String str2 = (String) this.payload;
                ConcurrentHashMap concurrentHashMap = RegionDatabases.databasesByRegion;
                // The result of ensureLoaded becomes the coroutine's result.
                return RegionDatabases.ensureLoaded(str2);
            case 19:
                ResultUtils.throwOnFailure(obj);
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            case 20:
                ResultUtils.throwOnFailure(obj);
                // Listeners must not add to or remove from pendingUpdates while being notified.
                // Otherwise the for-each iterator throws ConcurrentModificationException.
                for (UpdateListener listener : (ArrayList<UpdateListener>) UpdateManager.pendingUpdates) {
                    listener.onEvent((UpdateEvent) this.payload);
                }
                return Unit.INSTANCE;
            case 21:
                {
                    ResultUtils.throwOnFailure(obj);
                    UpdateWorker updateWorker = (UpdateWorker) this.payload;
                    NotificationController controller = updateWorker.notificationController;
                    // Notification channels are created at most once per controller.
                    if (!controller.channelsCreated) {
                        PlatformCompat.createNotificationChannels();
                        controller.channelsCreated = true;
                    }
                    ((NotificationManager) controller.notificationManager).cancel(3830);
                    Analytics2 analytics = Analytics2.INSTANCE;
                    Analytics2.logPushEvent("push_received", "update_in_progress");
                    App current = App.instance;
                    App app = AdEventFactory.getApp();
                    // When notifications are disabled, the state is only recorded and logged, and
                    // the update continues anyway.
                    if (!NotificationManagerCompat.from(app).areNotificationsEnabled()) {
                        analytics.setPushBlocked(true);
                        Analytics2.logPushEvent("push_blocked", "update_in_progress");
                    }
                    // The progress notification is posted only after the worker has started in the
                    // foreground.
                    if (updateWorker.foregroundStarted) {
                        NotificationManager notificationManager = (NotificationManager) controller.notificationManager;
                        if (!controller.channelsCreated) {
                            PlatformCompat.createNotificationChannels();
                            controller.channelsCreated = true;
                        }
                        // The builder is created lazily on first use and reused afterward.
                        Notification notification = ((NotificationBuilder) ((LazyValue) controller.builder).getValue()).build();
                        notification.getClass();
                        notificationManager.notify(3829, notification);
                    }
                    return Unit.INSTANCE;
                }
            default:
                ResultUtils.throwOnFailure(obj);
                // Covers kind 22 and any other unmatched kind.
                ObserverHolder observerHolder = (ObserverHolder) this.payload;
                ObserverEntry observerEntry = observerHolder.observer;
                if (observerEntry != null) {
                    Lifecycle lifecycle = observerEntry.lifecycle;
                    // The observer is cancelled before being removed. The separate listener is
                    // removed before the entry itself.
                    observerEntry.cancelable.cancel(null);
                    ObserverListener observerListener = observerEntry.listener;
                    if (observerListener != null) {
                        lifecycle.removeObserver(observerListener);
                    }
                    lifecycle.removeObserver(observerEntry);
                }
                // The holder is cleared even when it was already empty, so running this twice does
                // no harm.
                observerHolder.observer = null;
                return Unit.INSTANCE;
        }
    }
}
