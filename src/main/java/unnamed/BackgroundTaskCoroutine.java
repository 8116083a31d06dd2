/*
 * One suspend lambda serves several unrelated background tasks, and the byte kind selects which
 * one runs. The payload carries the object that task works on. create copies the lambda for a
 * given continuation. invoke makes a fresh copy through create and runs invokeSuspend on it once.
 * invokeSuspend then preloads database tables, resets search view-model flows, shows an error
 * dialog, loads a region database, runs a callback, hands an update event to listeners, or
 * detaches a lifecycle observer.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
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

public final class BackgroundTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read by every switch below: 3, 9, 10, 16, 18, 19 and 20 have their own branches, and any
     * other value falls to the observer-detach branch.
     */
    public final byte kind;
    /**
     * Its runtime type must match kind, because each branch casts it to the type that kind
     * expects, and a mismatch throws ClassCastException.
     */
    public final Object payload;

    public BackgroundTaskCoroutine(Object obj, Continuation continuation, byte b) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs its own instance bound to the new continuation, so kind and payload are
        // copied; the default branch always stamps 22, so an unlisted kind becomes 22 in the copy
        // and still reaches the default branch of invokeSuspend.
        switch (this.kind) {
            case 3:
                return new BackgroundTaskCoroutine((Database) this.payload, continuation, (byte) 3);
            case 9:
                return new BackgroundTaskCoroutine((JourneySearchPresenter) this.payload, continuation, (byte) 9);
            case 10:
                return new BackgroundTaskCoroutine((TripSearchPresenter) this.payload, continuation, (byte) 10);
            case 16:
                return new BackgroundTaskCoroutine((DepartureFragment) this.payload, continuation, (byte) 16);
            case 18:
                return new BackgroundTaskCoroutine((String) this.payload, continuation, (byte) 18);
            case 19:
                return new BackgroundTaskCoroutine((Function0) this.payload, continuation, (byte) 19);
            case 20:
                return new BackgroundTaskCoroutine((UpdateEvent) this.payload, continuation, (byte) 20);
            default:
                return new BackgroundTaskCoroutine((ObserverHolder) this.payload, continuation, (byte) 22);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch builds a new instance and runs its body once with Unit as the resumed
        // value; only kind 18 returns what the body produced, while all others discard it and
        // return Unit.
        switch (this.kind) {
            case 3:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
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
            default:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 3:
                ResultUtils.throwOnFailure(obj);
                Database database = (Database) this.payload;
                // Reading the lazy tables loads them ahead of use
                NativeRoute[] value = (NativeRoute[]) database.visibleRoutes.getValue();
                // getStops is called between the two lazy reads, so stops are prepared along with
                // the routes and stations.
                database.getStops();
                NativeStation[] value2 = (NativeStation[]) database.stations.getValue();
                return Unit.INSTANCE;
            case 9:
                ResultUtils.throwOnFailure(obj);
                // The presenter's listener delegate is cast to the view model; the three writes
                // empty the selection, set pending to true and clear the last request.
                RoutePlannerViewModel journeyViewModel = (RoutePlannerViewModel) ((JourneySearchPresenter) this.payload).listener.delegate;
                List noSelection = EmptyList.INSTANCE;
                journeyViewModel.selectionFlow.setValue(noSelection);
                journeyViewModel.pendingFlow.setValue(Boolean.TRUE);
                journeyViewModel.lastRequestFlow.setValue(null);
                return Unit.INSTANCE;
            case 10:
                ResultUtils.throwOnFailure(obj);
                // Same reset as kind 9 on the view model found through the presenter's settings:
                // trips emptied, searching set to true, message cleared.
                RoutePlannerViewModel tripViewModel = (RoutePlannerViewModel) ((TripSearchPresenter) this.payload).settings.viewModel;
                List noTrips = EmptyList.INSTANCE;
                tripViewModel.listFlow.setValue(noTrips);
                tripViewModel.searchingFlow.setValue(Boolean.TRUE);
                tripViewModel.messageFlow.setValue(null);
                return Unit.INSTANCE;
            case 16:
                ResultUtils.throwOnFailure(obj);
                ((DepartureFragment) this.payload).showErrorDialog();
                return Unit.INSTANCE;
            case 18:
                ResultUtils.throwOnFailure(obj);
                String str2 = (String) this.payload;
                ConcurrentHashMap concurrentHashMap = RegionDatabases.databasesByRegion;
                // The value from ensureLoaded is the body's result, and invoke passes it on to the
                // caller for this kind only.
                return RegionDatabases.ensureLoaded(str2);
            case 19:
                ResultUtils.throwOnFailure(obj);
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            case 20:
                ResultUtils.throwOnFailure(obj);
                // The same event object goes to every sink in UpdateManager.pendingUpdates, in the
                // set's iteration order.
                for (EventSink listener : UpdateManager.pendingUpdates) {
                    listener.onEvent((UpdateEvent) this.payload);
                }
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                ObserverHolder observerHolder = (ObserverHolder) this.payload;
                ObserverEntry observerEntry = observerHolder.observer;
                // With an entry attached, its job is cancelled, then the extra listener is removed
                // when present, then the entry itself leaves the same lifecycle; the holder is
                // cleared either way, so a second run finds null and only clears again.
                if (observerEntry != null) {
                    Lifecycle lifecycle = observerEntry.lifecycle;
                    observerEntry.cancelable.cancel(null);
                    LifecycleObserver observerListener = observerEntry.listener;
                    if (observerListener != null) {
                        lifecycle.removeObserver(observerListener);
                    }
                    lifecycle.removeObserver(observerEntry);
                }
                observerHolder.observer = null;
                return Unit.INSTANCE;
        }
    }
}
