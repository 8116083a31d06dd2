/*
 * Carries out one background step chosen by the instance's kind number. create makes a fresh
 * BackgroundTaskCoroutine with the same kind, the payload cast to that kind's type and the new
 * continuation. invoke calls create and starts the result at once by resuming it with Unit, and
 * invokeSuspend does the step itself. Kind and payload must agree, since each branch casts payload
 * to its own type and a mismatch throws ClassCastException. Every branch of invokeSuspend calls
 * ResultUtils.throwOnFailure first, so a failed resume is rethrown before that kind's step runs.
 */
package unnamed;

/**
 * Members that the shrinker merged into BackgroundTaskCoroutine and that nothing the program runs reaches (the
 * bodies of kinds no caller makes: library coroutine internals and other-version jobs); kept out of the build
 * (build/excluded.txt, README).
 */
final class BackgroundTaskCoroutineUnreached {
    /**
     * Only the listed kinds have a branch, and each casts payload to its own type before passing
     * it on. The obj argument is never read, because the coroutine takes everything it needs from
     * payload and the continuation.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new BackgroundTaskCoroutine((Activity) this.payload, continuation, (byte) 0);
            case 1:
                return new BackgroundTaskCoroutine((List) this.payload, continuation, (byte) 1);
            case 2:
                return new BackgroundTaskCoroutine((WorkItem) this.payload, continuation, (byte) 2);
            case 4:
                return new BackgroundTaskCoroutine((DataLoader) this.payload, continuation, (byte) 4);
            case 5:
                return new BackgroundTaskCoroutine((FavoritesRequest) this.payload, continuation, (byte) 5);
            case 7:
                return new BackgroundTaskCoroutine((RequestCounter) this.payload, continuation, (byte) 7);
            case 8:
                return new BackgroundTaskCoroutine((ViewModelHolder) this.payload, continuation, (byte) 8);
            case 11:
                return new BackgroundTaskCoroutine((JSONArray) this.payload, continuation, (byte) 11);
            case 12:
                return new BackgroundTaskCoroutine((RouteRequest) this.payload, continuation, (byte) 12);
            case 15:
                return new BackgroundTaskCoroutine((ActionHandler) this.payload, continuation, (byte) 15);
            case 17:
                return new BackgroundTaskCoroutine((DepartureBoardModel) this.payload, continuation, (byte) 17);
            case 21:
                return new BackgroundTaskCoroutine((UpdateWorker) this.payload, continuation, (byte) 21);
            case 6:
                return new BackgroundTaskCoroutine((SessionState) this.payload, continuation, (byte) 6);
            case 13:
                return new BackgroundTaskCoroutine((FocusTarget) this.payload, continuation, (byte) 13);
            case 14:
                return new BackgroundTaskCoroutine((ProgressHolder) this.payload, continuation, (byte) 14);
        }
    }

    /**
     * Each branch builds a new coroutine through create and resumes it with Unit straight away.
     * Only kinds 4, 5 and 12 return what invokeSuspend returned. For kind 5 that is a favourites
     * list or null, and for kind 12 it is the route result. Every other kind returns Unit,
     * whatever its step produced.
     */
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
            case 4:
                BackgroundTaskCoroutine backgroundTaskCoroutine = (BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return backgroundTaskCoroutine.invokeSuspend(unit);
            case 5:
                BackgroundTaskCoroutine backgroundTaskCoroutine2 = (BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return backgroundTaskCoroutine2.invokeSuspend(unit2);
            case 7:
                ((BackgroundTaskCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                BackgroundTaskCoroutine backgroundTaskCoroutine3 = (BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                return backgroundTaskCoroutine3.invokeSuspend(unit3);
            case 15:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * No branch suspends, so a single call runs the whole step and returns its final value. That
     * value is Unit for most kinds, the loaded favourites or null for kind 5, and the found routes
     * for kind 12.
     */
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // App initialization runs only when an activity was supplied.
                if (((Activity) this.payload) != null) {
                    // The App.instance value is only stored in a local. init is called on the app
                    // that AdEventFactory.getApp() returns.
                    App instance = App.instance;
                    AdEventFactory.getApp().init();
                }
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                List list = (List) this.payload;
                ProStatusManager proStatusManager = ProStatusManager.INSTANCE;
                // The whole purchase list goes to ProStatusManager, with false as the second
                // argument.
                ProStatusManager.onPurchasesUpdated(list, false);
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(obj);
                // TAG is read into a local that nothing later uses.
                String str = ConstraintTrackingHelper.TAG;
                WorkItem workItem = (WorkItem) this.payload;
                Diagnostics diagnostics = Diagnostics.getInstance();
                // The string result is discarded. getClass() on diagnostics acts only as a null
                // check.
                Objects.toString(workItem);
                diagnostics.getClass();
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
                    // A failed load only sets loadFailed and does not leave the block. Control
                    // still reaches the size check below, so a flush can follow a failed load.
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
                // The payload cast comes before the failure check. A failed resume therefore still
                // casts, but never touches the favourites store.
                FavoritesRequest favoritesRequest = (FavoritesRequest) this.payload;
                // Any exception while loading is logged, and null is returned in place of a list.
                ResultUtils.throwOnFailure(obj);
                FavoriteList favoriteList = null;
                try {
                    File favoritesDir = FavoritesStore.favoritesDir;
                    // The store for the request's regionId is looked up, then loaded with the
                    // request's offset and limit. Both calls are inside the try, so a failed
                    // lookup also yields null.
                    favoriteList = FavoritesStore.getRegionFavorites(favoritesRequest.regionId).load(favoritesRequest.offset, favoritesRequest.limit);
                } catch (Exception e) {
                    Assertions2.log("Unable to load favorites", e);
                }
                return favoriteList;
            case 7:
                ResultUtils.throwOnFailure(obj);
                ((RequestCounter) this.payload).counter.incrementAndGet();
                return Unit.INSTANCE;
            case 8:
                ResultUtils.throwOnFailure(obj);
                ((ViewModelHolder) this.payload).state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                ResultUtils.throwOnFailure(obj);
                // The JSON wrapper is built fresh on each save. It holds one key, "history", whose
                // value is the payload array.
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
                    // Opening the writer creates the file or truncates it. Each save therefore
                    // replaces the whole stored history and never appends, for example two saves
                    // leave only the second array.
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
            case 15:
                ResultUtils.throwOnFailure(obj);
                // Kind 15 does nothing beyond the failure check and returns Unit.
                return Unit.INSTANCE;
            case 17:
                ResultUtils.throwOnFailure(obj);
                DepartureBoardModel departureBoardModel = (DepartureBoardModel) this.payload;
                // Refreshes stop states for the stop ids currently configured.
                departureBoardModel.updateStopStates(departureBoardModel.config.getStopIds());
                return Unit.INSTANCE;
            case 21:
                {
                    ResultUtils.throwOnFailure(obj);
                    UpdateWorker updateWorker = (UpdateWorker) this.payload;
                    // The controller is shared through the worker. Its channelsCreated flag and
                    // lazily built notification builder persist across runs of this step.
                    NotificationController controller = updateWorker.notificationController;
                    // Notification channels are created at most once per controller.
                    if (!controller.channelsCreated) {
                        PlatformCompat.createNotificationChannels();
                        controller.channelsCreated = true;
                    }
                    ((NotificationManager) controller.notificationManager).cancel(3830);
                    Analytics2 analytics = Analytics2.INSTANCE;
                    // The receipt is logged before the permission check, so it is recorded even
                    // when notifications turn out to be blocked.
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
                        // This repeats the earlier channel check. Because the first check has
                        // already set channelsCreated on this path, the flag is normally true here
                        // and creation is skipped.
                        if (!controller.channelsCreated) {
                            PlatformCompat.createNotificationChannels();
                            controller.channelsCreated = true;
                        }
                        // The builder is created lazily on first use and reused afterward.
                        Notification notification = ((NotificationBuilder) ((LazyValue) controller.builder).getValue()).build();
                        notification.getClass();
                        // Posting with id 3829 replaces any notification already shown under that
                        // id, so repeated runs update a single notification and do not stack new
                        // ones.
                        notificationManager.notify(3829, notification);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                ResultUtils.throwOnFailure(obj);
                SessionState sessionState = (SessionState) this.payload;
                // Pending changes are applied only when the state is dirty.
                if (sessionState.dirty) {
                    // applyPending runs with true only for a dirty state. A clean state leaves
                    // this step doing nothing past the failure check.
                    sessionState.applyPending(true);
                }
                return Unit.INSTANCE;
            case 13:
                ResultUtils.throwOnFailure(obj);
                // Kind 13, like kind 15, only checks the incoming result and returns Unit.
                return Unit.INSTANCE;
            case 14:
                ResultUtils.throwOnFailure(obj);
                ((ProgressHolder) this.payload).setProgress((float) 0);
                return Unit.INSTANCE;
        }
    }
}
