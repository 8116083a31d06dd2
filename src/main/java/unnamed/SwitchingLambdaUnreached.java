/*
 * Runs one of many small callbacks, chosen by a kind byte. Each callback reads two captured values
 * from first and second and a per-call argument from p. The branches cover Compose drag dispatch,
 * measuring and placement, text selection clipping and link styling, coroutine, listener and
 * lifecycle registration that hands back a handle, bottom sheet accessibility actions, and SQLite
 * work on the workspec table or through insert adapters that take a connection. Each branch casts
 * first, second and p to the types its kind expects, so a kind paired with values of other types
 * fails with a ClassCastException. Fifteen branches return Unit.INSTANCE, and the other ten return
 * a handle, a row count, a layout result or a list of records.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Members that the shrinker merged into SwitchingLambda and that nothing the program runs reaches
 * (Compose drag, selection, placement and text internals, Room/SQLite and lifecycle helpers: library internals and dead code); kept out of the build (build/excluded.txt, README).
 */
final class SwitchingLambdaUnreached {
    /**
     * Selects the branch in invoke; kinds with no case of their own (2, 16 to 19, above 28, or
     * negative) fall to the default placement branch.
     */
    public final byte kind;
    /**
     * Their types depend on kind; for example, kind 6 reads an ItemRange from first and a
     * ResourceCache2 from second.
     */
    public final Object first, second;

    /**
     * Kind comes last in the argument list and is stored without any check against the types of
     * first and second.
     */
    SwitchingLambdaUnreached(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object p) {
            switch (this.kind) {
                case 0: {
                    DragDispatcher dragDispatcher = (DragDispatcher) this.first;
                    DragState state = (DragState) this.second;
                    DragEvent dragEvent = (DragEvent) p;
                    // A reversed event gives f = -1 and any other event gives f = 1; f is then
                    // combined with the adjusted offset.
                    float f = dragEvent.reversed ? -1.0f : 1.0f;
                    long offset = dragEvent.offset;
                    long adjusted;
                    // Only Horizontal passes 1 as the third argument, and every other orientation
                    // passes 2.
                    if (state.orientation == DragOrientation.Horizontal) {
                        adjusted = ColorDistance.offset(offset, 0.0f, 1);
                    } else {
                        adjusted = ColorDistance.offset(offset, 0.0f, 2);
                    }
                    // The combined value is dispatched with 1 as the first argument.
                    dragDispatcher.dispatch(1, ColorDistance.combine(f, adjusted));
                    return Unit.INSTANCE;
                }
                case 1: {
                    Function2 function = (Function2) this.first;
                    PanelState panelState = (PanelState) this.second;
                    Measurer measurer = (Measurer) p;
                    // The function receives the measurer from p first and the captured PanelState
                    // second; a result that is not a LayoutResult throws at the cast.
                    return (LayoutResult) function.invoke(measurer, panelState);
                }
                case 3: {
                    MeasuredChild child = (MeasuredChild) this.first;
                    MeasureConfig config = (MeasureConfig) this.second;
                    // Places the child at offset 0,0 and passes config.spacing as the layer
                    // argument, with the trailing 4 given as is.
                    PlacementContext.placeWithLayer((PlacementContext) p, child, 0, 0, config.spacing, 4);
                    return Unit.INSTANCE;
                }
                case 4: {
                    RepositoryHolder holder = (RepositoryHolder) this.first;
                    RepositoryRequest request = (RepositoryRequest) this.second;
                    SqliteConnection connection = (SqliteConnection) p;
                    // The connection comes from p, and the repository does all the work with the
                    // captured request.
                    holder.repository.execute(connection, request);
                    return Unit.INSTANCE;
                }
                case 5: {
                    SelectionHolder selectionHolder = (SelectionHolder) this.first;
                    ItemRange range = (ItemRange) this.second;
                    GraphicsLayerScopeImpl layerScope = (GraphicsLayerScopeImpl) p;
                    StyledText text = selectionHolder.text;
                    MutableValue layoutState = selectionHolder.layoutResultState;
                    TextLayoutSnapshot layout = (TextLayoutSnapshot) layoutState.getValue();
                    TextLayoutInputData input;
                    StyledText layoutText;
                    if (layout != null && (input = layout.input) != null) {
                        layoutText = input.text;
                    } else {
                        layoutText = null;
                    }
                    DrawPath path;
                    // A clip is built only when the text being drawn matches the text of the
                    // latest layout; if there is no layout, or it was made for other text, path
                    // stays null and the layer is left unchanged.
                    if (ComposeRuntimeKt.safeEquals(text, layoutText)) {
                        // The state is read again here, so this check and the use of current both
                        // rely on this second read.
                        TextLayoutSnapshot current = (TextLayoutSnapshot) layoutState.getValue();
                        if (current != null) {
                            ParagraphSet paragraphs = current.paragraphs;
                            // A null adjusted range means there is nothing to clip, and path stays
                            // null.
                            ItemRange adjustedRange = SelectionHolder.adjustedRange(range, current);
                            if (adjustedRange != null) {
                                int end = adjustedRange.end;
                                int start = adjustedRange.start;
                                path = current.pathForRange(start, end);
                                BoundsRect startBox = current.boundingBox(start);
                                // Last is the final offset inside the range; for start 3 and end
                                // 8, the boxes of offsets 3 and 7 are read.
                                int last = end - 1;
                                BoundsRect lastBox = current.boundingBox(last);
                                // When both ends are on one line, left is the smaller left edge
                                // (lefts 40 and 10 give 10); a range spanning lines uses 0, so the
                                // path keeps its x from the line start.
                                float left = paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)
                                        ? Math.min(lastBox.left, startBox.left) : 0.0F;
                                float top = startBox.top;
                                // Moves the path by (-left, -top) so that it starts at the origin
                                path.translate(((long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                    PathOutline outline;
                    if (path != null) {
                        outline = new PathOutline(path);
                    } else {
                        outline = null;
                    }
                    // Shape and clip are set together and only when an outline exists.
                    if (outline != null) {
                        layerScope.setShape(outline);
                        layerScope.setClip(true);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ItemRange range = (ItemRange) this.first;
                    // Bit 1 of this state means focused, bit 2 hovered and bit 4 pressed; the
                    // value is read once for each bit.
                    IntStateCell interactions = ((ResourceCache2) this.second).interactionState;
                    LinkStyleScope styleScope = (LinkStyleScope) p;
                    LinkAnnotationItem link = (LinkAnnotationItem) range.item;
                    LinkStyleSet styles = link.getStyles();
                    TextSpanStyle baseStyle;
                    if (styles != null) {
                        baseStyle = styles.style;
                    } else {
                        baseStyle = null;
                    }
                    LinkStyleSet focusedStyles;
                    TextSpanStyle focusedStyle;
                    // For interactions 6, the focused style is skipped while the hovered and
                    // pressed styles are read.
                    if ((1 & interactions.getIntValue()) != 0 && (focusedStyles = link.getStyles()) != null) {
                        focusedStyle = focusedStyles.focusedStyle;
                    } else {
                        focusedStyle = null;
                    }
                    // Each layer uses the result so far as the receiver and the next state's style
                    // as the argument: base, then focused, then hovered, then pressed.
                    if (baseStyle != null) {
                        focusedStyle = baseStyle.merge(focusedStyle);
                    }
                    LinkStyleSet hoveredStyles;
                    TextSpanStyle hoveredStyle;
                    if ((interactions.getIntValue() & 2) != 0 && (hoveredStyles = link.getStyles()) != null) {
                        hoveredStyle = hoveredStyles.hoveredStyle;
                    } else {
                        hoveredStyle = null;
                    }
                    if (focusedStyle != null) {
                        hoveredStyle = focusedStyle.merge(hoveredStyle);
                    }
                    LinkStyleSet pressedStyles;
                    TextSpanStyle pressedStyle;
                    if ((interactions.getIntValue() & 4) != 0 && (pressedStyles = link.getStyles()) != null) {
                        pressedStyle = pressedStyles.pressedStyle;
                    } else {
                        pressedStyle = null;
                    }
                    // With no earlier layer, the pressed style, possibly null, is used alone.
                    TextSpanStyle finalStyle = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : pressedStyle;
                    RangeHolder holder = new RangeHolder();
                    // Result is replaced by the builder's addStyle output, fed a MultiLambda2 of
                    // kind 27 that carries a new RangeHolder, the range and the final style.
                    styleScope.result = styleScope.builder.addStyle(new MultiLambda2(holder, range, finalStyle, (byte) 27));
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    EventHub eventHub = (EventHub) this.second;
                    TaskFlow flow = new TaskFlow(eventHub, null);
                    // The TaskFlow wraps the event hub and is launched in the captured scope with
                    // LaunchMode.UNDISPATCHED and flag 1.
                    Await.launch(scope, null, LaunchMode.UNDISPATCHED, flow, 1);
                    // The returned handle references neither the launched flow nor the scope.
                    return new DeferredDisposableHandle((byte) 4);
                }
                case 8: {
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Function0 action = (Function0) p;
                    // Runs directly on the owning thread, otherwise hands the action to the scope
                    if (this.first == Thread.currentThread()) {
                        action.invoke();
                    } else {
                        // Off-thread actions are wrapped in a BackgroundTaskCoroutine of kind 19
                        // and launched with flag 3.
                        Await.launch(scope, null, null, new BackgroundTaskCoroutine(action, null, (byte) 19), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    EventHub eventHub = (EventHub) this.first;
                    EventHub child = (EventHub) this.second;
                    // The child hub is added to callbacks, and the returned SwitchingRunnable of
                    // kind 7 holds both hubs.
                    eventHub.callbacks.add(child);
                    return new SwitchingRunnable(eventHub, child, (byte) 7);
                }
                case 10: {
                    EventHub eventHub = (EventHub) this.first;
                    Subscriber subscriber = (Subscriber) this.second;
                    // Same pattern as kind 9, with listeners and a SwitchingRunnable of kind 9.
                    eventHub.listeners.add(subscriber);
                    return new SwitchingRunnable(eventHub, subscriber, (byte) 9);
                }
                case 11: {
                    EventHub eventHub = (EventHub) this.first;
                    AddDisposable addDisposable = (AddDisposable) this.second;
                    // Unlike kinds 9 and 10, this kind adds nothing to the hub; it only wraps the
                    // pair in a SwitchingRunnable of kind 8.
                    return new SwitchingRunnable(eventHub, addDisposable, (byte) 8);
                }
                case 12: {
                    JobHandle job = (JobHandle) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Thread thread = Thread.currentThread();
                    // The thread that runs this branch is captured with the scope in a
                    // SwitchingLambda of kind 8, the same pair that case 8 compares against the
                    // current thread.
                    RunnableWrapper runnableWrapper = new RunnableWrapper(new SwitchingLambda(thread, scope, (byte) 8));
                    ((Lifecycle2) job).register(runnableWrapper);
                    // The disposer of kind 11 holds the job, not the registered wrapper.
                    return new SwitchingDisposer(job, (byte) 11);
                }
                case 13: {
                    SheetState sheetState = (SheetState) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    AppWidgetConstraints semantics = (AppWidgetConstraints) p;
                    AnchoredDraggableState dragState = sheetState.anchoredState;
                    MutableValue currentValue = dragState.currentValueState;
                    // With zero or one anchor position, no accessibility action is set.
                    if (dragState.getAnchors().positions.size() > 1) {
                        // Collapsed offers only expand.
                        if (currentValue.getValue() == Sheet.Collapsed) {
                            SheetStateAction action = new SheetStateAction(sheetState, scope, (byte) 0);
                            PropertyRef[] properties = SemanticsKeys.delegatedProperties;
                            semantics.set(SheetActionKeys.EXPAND, new AccessibilityActionData(null, action));
                        } else if (currentValue.getValue() == Sheet.HalfExpanded) {
                            SheetStateAction action = new SheetStateAction(sheetState, scope, (byte) 1);
                            PropertyRef[] properties = SemanticsKeys.delegatedProperties;
                            semantics.set(SheetActionKeys.EXPAND, new AccessibilityActionData(null, action));
                            SheetStateAction collapseAction = new SheetStateAction(sheetState, scope, (byte) 2);
                            semantics.set(SheetActionKeys.COLLAPSE, new AccessibilityActionData(null, collapseAction));
                        } else {
                            SheetStateAction action = new SheetStateAction(sheetState, scope, (byte) 3);
                            PropertyRef[] properties = SemanticsKeys.delegatedProperties;
                            semantics.set(SheetActionKeys.COLLAPSE, new AccessibilityActionData(null, action));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    FloatAnimatable floatAnimatable = (FloatAnimatable) this.first;
                    Function1 callback = (Function1) this.second;
                    float value = floatAnimatable.currentValue;
                    // The value is cleared before the callback runs, so it is delivered once;
                    // after delivering 12.5, the next call delivers 0 unless something sets the
                    // value again.
                    floatAnimatable.currentValue = 0.0f;
                    callback.invoke(Float.valueOf(value));
                    return Unit.INSTANCE;
                }
                case 15: {
                    Function1 callback = (Function1) this.first;
                    ValueHolder2 valueHolder2 = (ValueHolder2) this.second;
                    Boolean value = (Boolean) valueHolder2.getValue();
                    // Unboxing a null value throws NullPointerException here, before the callback
                    // runs.
                    value.booleanValue();
                    callback.invoke(value);
                    // The returned disposer of kind 12 holds only the callback.
                    return new SwitchingDisposer(callback, (byte) 12);
                }
                case 20: {
                    ViewHandler viewHandler = (ViewHandler) this.first;
                    View view = (View) this.second;
                    viewHandler.attach(view);
                    // The view is attached first, and the SwitchingRunnable of kind 10 holds the
                    // handler and the view.
                    return new SwitchingRunnable(viewHandler, view, (byte) 10);
                }
                case 21: {
                    StationObserver observer = (StationObserver) this.first;
                    StationRequest request = (StationRequest) this.second;
                    SqliteConnection connection = (SqliteConnection) p;
                    // Same adapter pattern as kind 4, with the observer's adapter and a
                    // StationRequest.
                    observer.adapter.execute(connection, request);
                    return Unit.INSTANCE;
                }
                case 22: {
                    WorkState state = (WorkState) this.first;
                    String id = (String) this.second;
                    SqliteConnection connection = (SqliteConnection) p;
                    SqliteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        // The state is stored as its int form in the first placeholder, and the id
                        // goes in the second.
                        statement.bindLong(1, AppHelpers2.workStateToInt(state));
                        statement.bindString(2, id);
                        statement.step();
                        // After one step, the branch returns the changes count for the connection
                        // as an Integer; finally closes the statement even when binding or
                        // stepping throws.
                        return Integer.valueOf(CheckUtils.changes(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    String name = (String) this.first;
                    WorkNameRegistry workNameRegistry = (WorkNameRegistry) this.second;
                    SqliteConnection connection = (SqliteConnection) p;
                    SqliteStatement statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason, worker_class_name FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        statement.bindString(1, name);
                        // The first pass over the rows only collects each id (column 0) as a key
                        // with an empty list, in both maps.
                        ValueCache tagsById = new ValueCache(0);
                        ValueCache progressById = new ValueCache(0);
                        while (statement.step()) {
                            String tagsKey = statement.getText(0);
                            if (!tagsById.containsKey(tagsKey)) {
                                tagsById.put(tagsKey, new ArrayList());
                            }
                            String progressKey = statement.getText(0);
                            if (!progressById.containsKey(progressKey)) {
                                progressById.put(progressKey, new ArrayList());
                            }
                        }
                        // Reset rewinds the statement so the second loop reads the same rows
                        // again; without it, that loop would find no rows.
                        statement.reset();
                        // Both registry calls fill the lists keyed by id before any record is
                        // built.
                        workNameRegistry.loadTags(connection, tagsById);
                        workNameRegistry.loadProgress(connection, progressById);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            // Column indexes follow the SELECT list: 0 id, 1 state, 2 output, and
                            // so on up to 23 worker_class_name.
                            WorkState workState = AppHelpers2.toWorkState((int) statement.getLong(1));
                            byte[] blob = statement.getBlob(2);
                            WorkData empty = WorkData.EMPTY;
                            WorkData output = AppUtilsKt.deserializeData(blob);
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            InterpolationType backoffPolicy = AppHelpers2.toBackoffPolicy((int) statement.getLong(17));
                            long backoffDelayDuration = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleTimeOverride = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            String workerClassName = statement.getText(23);
                            NetworkKind networkType = AppHelpers2.toNetworkType((int) statement.getLong(5));
                            NetworkRequestSpec networkRequest = AppHelpers2.deserializeIntPair(statement.getBlob(6));
                            // Each requirement flag is true for any nonzero stored value.
                            boolean requiresCharging = ((int) statement.getLong(7)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(8)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(9)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(10)) != 0;
                            long contentUpdateDelay = statement.getLong(11);
                            long maxContentDelay = statement.getLong(12);
                            LinkedHashSet contentUriTriggers = AppHelpers2.deserializeUriSet(statement.getBlob(13));
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                            // Tags and progress are looked up by the row's id in the maps filled
                            // above.
                            Object tagsEntry = CollectionUtils.getList(statement.getText(0), tagsById);
                            List tags = (List) tagsEntry;
                            Object progressEntry = CollectionUtils.getList(statement.getText(0), progressById);
                            List progress = (List) progressEntry;
                            arrayList.add(new WorkSpecRecord(id, workState, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, workerClassName, progress));
                        }
                        // The list keeps the order in which rows were stepped; no matching rows
                        // give an empty list.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    WorkData data = (WorkData) this.first;
                    String id = (String) this.second;
                    SqliteConnection connection = (SqliteConnection) p;
                    SqliteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        WorkData empty = WorkData.EMPTY;
                        // The serialized output is bound to placeholder 1, the index being passed
                        // as the second argument, and the id to placeholder 2.
                        statement.bindBlob(AppUtilsKt.serializeData(data), 1);
                        statement.bindString(2, id);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    WorkNameRegistry workNameRegistry = (WorkNameRegistry) this.first;
                    WorkNameRecord record = (WorkNameRecord) this.second;
                    SqliteConnection connection = (SqliteConnection) p;
                    // The insert adapter writes the record through the connection passed in p.
                    workNameRegistry.insertAdapter.execute(connection, record);
                    return Unit.INSTANCE;
                }
                case 26: {
                    WorkTagRegistry workTagRegistry = (WorkTagRegistry) this.first;
                    WorkTagRequest request = (WorkTagRequest) this.second;
                    SqliteConnection connection = (SqliteConnection) p;
                    // Same as kind 25, with the tag registry's adapter and a WorkTagRequest.
                    workTagRegistry.insertAdapter.execute(connection, request);
                    return Unit.INSTANCE;
                }
                case 27: {
                    LifecycleHolder lifecycleHolder = (LifecycleHolder) this.first;
                    ComposableLambdaImpl options = (ComposableLambdaImpl) this.second;
                    LifecycleCallbackScope lifecycleCallbackScope = (LifecycleCallbackScope) p;
                    // A disposed holder makes every call return without doing anything.
                    if (!lifecycleHolder.disposed) {
                        LifecycleProvider owner = lifecycleCallbackScope.getLifecycleOwner();
                        View view = lifecycleCallbackScope.view;
                        Lifecycle lifecycle = owner.getLifecycle();
                        // Content is recorded on every call that is not disposed, including the
                        // first call, which does not set content itself.
                        lifecycleHolder.lastContent = options;
                        // The first call registers the lifecycle observer, and later calls set the
                        // content.
                        if (lifecycleHolder.addedLifecycle == null) {
                            Looper currentLooper = Looper.myLooper();
                            Looper looper = view.getHandler().getLooper();
                            // The observer may only be added on the view's own thread
                            if (ComposeRuntimeKt.safeEquals(currentLooper, looper)) {
                                lifecycleHolder.addedLifecycle = lifecycle;
                                lifecycle.addObserver(lifecycleHolder);
                            } else {
                                // From another thread, a PostedAction of kind 2 carrying the
                                // holder and the lifecycle is posted to the view instead.
                                view.post(new PostedAction(lifecycleHolder, lifecycle, (byte) 2));
                            }
                        } else if (lifecycle.currentState().compareTo(LifecycleState.CREATED) >= 0) {
                            CompositionHandle original = lifecycleHolder.original;
                            ComposeItemHolder composeItemHolder = new ComposeItemHolder(lifecycleHolder, lifecycleCallbackScope, options, (byte) 6);
                            // The new content is a ComposableLambdaImpl around a ComposeItemHolder
                            // of kind 6 that carries the holder, the scope and the recorded
                            // content.
                            original.setContent(new ComposableLambdaImpl(-1723985096, true, composeItemHolder));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    MeasuredChild child = (MeasuredChild) this.first;
                    LayoutSpec spec = (LayoutSpec) this.second;
                    ((PlacementContext) p).placeWith(child, 0, 0, spec.layerBlock);
                    return Unit.INSTANCE;
                }
                default: {
                    MeasuredChild child = (MeasuredChild) this.first;
                    ModifierHolder modifierHolder = (ModifierHolder) this.second;
                    PlacementContext placement = (PlacementContext) p;
                    // The child is placed at 0,0 with a PlacementBlock of kind 0 built from the
                    // modifier holder, and the trailing 4 given as is.
                    PlacementContext.placeWithLayer(placement, child, 0, 0, new PlacementBlock(modifierHolder, (byte) 0), 4);
                    return Unit.INSTANCE;
                }
        }
    }

    /** The constructors that built only the moved kinds. */
    static final class SwitchingLambda {
        public final byte kind;
        public final Object first, second;

    /**
     * Stores the pair in the layout that case 6 reads, ItemRange first and ResourceCache2 second;
     * the SelectionHolder argument is not stored.
     */
    public SwitchingLambda(SelectionHolder selectionHolder, ItemRange itemRange, ResourceCache2 resourceCache2) {
        this.kind = (byte) 6;
        this.first = itemRange;
        this.second = resourceCache2;
    }


    }
}
