/*
 * Runs one of many unrelated one-argument callbacks chosen by kind, each reading its captured
 * values from first, second and third and casting them, along with the argument, to the types that
 * kind expects. invoke is the single entry point: kinds 1 to 14 and 17 run inline, kind 16 and
 * kinds 18 to 28 other than 26 delegate to the private helpers, and every other kind is treated as
 * a keyboard command applied to a text cursor. Most branches return Unit, but effect kinds return
 * a disposal action, kind 13 returns a Boolean and kind 27 returns a span range. Kinds that fail a
 * check return null after calling a failure helper. The constructors set kinds 8, 6 and 24.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.collection.ScopeMap;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.foundation.gestures.ScrollLogic;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.runtime.FloatState;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.common.staticmap.widget.StaticMapView;
import hu.torsalor.menetrend.ui.secondary.about.AboutActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Members that the shrinker merged into MultiLambda2 and that nothing the program runs reaches (Compose
 * foundation/ui/runtime internals, lifecycle effects, a Glance receiver: the kinds no caller
 * constructs, or only unreached library copies do: 1-14, 16-28 and the key-command default); kept out of the build
 * (build/excluded.txt, README).
 */
public final class MultiLambda2Unreached implements Function1 {
    /**
     * Picks the branch of invoke; it is fixed at construction and never changes.
     */
    public final byte kind;
    /**
     * The three captured values; what each holds depends entirely on kind, and invoke casts them
     * without checking, so a value of the wrong type fails with ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind 8 callback: first is the last seen animation value, second the scroll
     * consumer and third receives the latest velocity.
     */
    public MultiLambda2Unreached(Ref.FloatRef first, ScrollConsumer second, Ref.FloatRef third, ScrollJobContext context) {
        kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    /**
     * Kind 16: temporarily retargets the shared drawParams of the delegating scope's canvasScope
     * at the argument's density, layout direction, canvas, size and layer, marks the captured node
     * as current, runs block, and then puts everything back. Every exit restores currentNode: a
     * failure while reading or setting the params restores only the node, a failure in block first
     * restores the canvas and all five params, and the normal path restores both.
     */
    private final Object drawWithNode(Object obj) {
        try {
            DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) this.first;
            CanvasScope canvasScope = delegatingDrawScope.canvasScope;
            DrawNodeRef drawNodeRef = (DrawNodeRef) this.second;
            Function1 block = (Function1) this.third;
            DrawScopeOwner drawScopeOwner = (DrawScopeOwner) obj;
            DrawNodeRef previousNode = delegatingDrawScope.currentNode;
            delegatingDrawScope.currentNode = drawNodeRef;
            CanvasValue canvas;
            DensityValue savedDensity;
            DirectionValue savedDirection;
            CanvasValue savedCanvas;
            long savedSize;
            LayerRef savedLayer;
            Throwable error;
            // The five saved values are read before any setter runs; reading them afterwards would
            // save the new values, and the restore would leave the argument's context in place.
            try {
                DensityValue density = drawScopeOwner.getDrawContext().currentDensity();
                DirectionValue direction = drawScopeOwner.getDrawContext().currentLayoutDirection();
                canvas = drawScopeOwner.getDrawContext().currentCanvas();
                long size = drawScopeOwner.getDrawContext().currentSize();
                LayerRef layer = (LayerRef) drawScopeOwner.getDrawContext().graphicsLayer;
                savedDensity = canvasScope.drawParams.currentDensity();
                savedDirection = canvasScope.drawParams.currentLayoutDirection();
                savedCanvas = canvasScope.drawParams.currentCanvas();
                savedSize = canvasScope.drawParams.currentSize();
                DrawContextImpl drawParams = canvasScope.drawParams;
                savedLayer = (LayerRef) drawParams.graphicsLayer;
                drawParams.setDensityValue(density);
                drawParams.setLayoutDirectionValue(direction);
                drawParams.setCanvasValue(canvas);
                drawParams.setSizeValue(size);
                drawParams.graphicsLayer = layer;
                // This save is undone by exactly one restore, either in the failure path or in the
                // normal path below.
                canvas.save();
            } catch (Throwable e2) {
                error = e2;
                delegatingDrawScope.currentNode = previousNode;
                throw error;
            }
            try {
                // block receives the delegating scope, whose drawParams now describe the
                // argument's canvas rather than the previous one.
                block.invoke(delegatingDrawScope);
            } catch (Throwable e2) {
                try {
                    canvas.restore();
                    DrawContextImpl drawParams = canvasScope.drawParams;
                    drawParams.setDensityValue(savedDensity);
                    drawParams.setLayoutDirectionValue(savedDirection);
                    drawParams.setCanvasValue(savedCanvas);
                    drawParams.setSizeValue(savedSize);
                    drawParams.graphicsLayer = savedLayer;
                    // Rethrowing here lands in the catch just below, which is how the previous
                    // node also gets restored when block fails.
                    throw e2;
                } catch (Throwable e3) {
                    error = e3;
                    delegatingDrawScope.currentNode = previousNode;
                    throw error;
                }
            }
            try {
                canvas.restore();
                DrawContextImpl drawParams = canvasScope.drawParams;
                drawParams.setDensityValue(savedDensity);
                drawParams.setLayoutDirectionValue(savedDirection);
                drawParams.setCanvasValue(savedCanvas);
                drawParams.setSizeValue(savedSize);
                drawParams.graphicsLayer = savedLayer;
            } catch (Throwable e2) {
                error = e2;
                delegatingDrawScope.currentNode = previousNode;
                throw error;
            }
            delegatingDrawScope.currentNode = previousNode;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 18: registers a lifecycle observer (variant 1) built from the event filter, the
     * callback and a fresh holder. It returns a disposal action (variant 3) holding the same
     * owner, observer and holder, so the observer and the action share one holder.
     */
    private final Object observeLifecycleEvents(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
        LifecycleEventFilter eventFilter = (LifecycleEventFilter) this.second;
        Function1 callback = (Function1) this.third;
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        Ref.ObjectRef holder = new Ref.ObjectRef();
        LifecycleObserverLambda observer = new LifecycleObserverLambda(eventFilter, holder, callback, (byte) 1);
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new DisposeAction(lifecycleOwner, observer, holder, (byte) 3);
    }

    /**
     * Kind 19: observes the value on the given lifecycle owner with an observer (variant 1) that
     * targets state, and returns a variant 4 removal action carrying the same observable and
     * observer.
     */
    private final Object observeValue(Object obj) {
        ObservableValue observable = (ObservableValue) this.first;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.second;
        MutableState state = (MutableState) this.third;
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        ObserverLambda observer = new ObserverLambda(state, (byte) 1);
        observable.observe(lifecycleOwner, observer);
        return new RemoveObserverAction(observable, observer, (byte) 4);
    }

    /**
     * Kind 20: reads all three states inside the layer block. The one scale value is applied to
     * both X and Y, so scaling is always uniform, and the origin is passed as its packed value.
     */
    private final Object applyGraphicsLayer(Object obj) {
        StateValue originState = (MutableState) this.first;
        StateValue scaleState = (StateValue) this.second;
        StateValue alphaState = (StateValue) this.third;
        LayerScope layerScope = (LayerScope) obj;
        layerScope.setScaleX(((Number) scaleState.getValue()).floatValue());
        layerScope.setScaleY(((Number) scaleState.getValue()).floatValue());
        layerScope.setAlpha(((Number) alphaState.getValue()).floatValue());
        layerScope.setTransformOrigin(((TransformOriginValue) originState.getValue()).packedValue);
        return Unit.INSTANCE;
    }

    /**
     * Kind 21: for an argument that is in keys, looks up its entry in scopeMap and appends every
     * item found to a list in collected. The entry is either a set of items, walked slot by slot,
     * or a single item. Arguments outside keys, or with no entry, add nothing.
     */
    private final Object collectMatchingItems(Object obj) {
        Set keys = (Set) this.first;
        ScopeMap scopeMap = (ScopeMap) this.second;
        Ref.ObjectRef collected = (Ref.ObjectRef) this.third;
        if (keys.contains(obj)) {
            Object entry = scopeMap.entries.get(obj);
            if (entry != null) {
                if (entry instanceof ObjectSetData) {
                    ObjectSetData set = (ObjectSetData) entry;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // Each long of metadata holds one group of eight slot bytes. lastIndex is the
                    // last group to visit, and a metadata array of length 1 gives -1, which skips
                    // the walk.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int groupIndex = 0;
                        // Walks the metadata groups and visits only the occupied slots.
                        while (true) {
                            long group = metadata[groupIndex];
                            // Groups that fail this bit test are skipped whole, without visiting
                            // any slot.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group before lastIndex and 7 for the last
                                // one. With groupIndex 1 and lastIndex 2 the difference is -1, its
                                // complement 0 shifts to 0, giving 8; at groupIndex 2 the
                                // difference is 0, its complement -1 shifts to 1, giving 7.
                                int count = 8 - (~(groupIndex - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // The low byte of group belongs to the current slot. A value
                                    // below 128 marks it occupied, and the shift at the end of
                                    // each pass brings the next slot's byte down.
                                    if ((0xffL & group) < 128L) {
                                        // A slot's position is groupIndex times 8 plus slot, so
                                        // group 1, slot 2 reads element 10.
                                        TrackedItem item = (TrackedItem) elements[(groupIndex << 3) + slot];
                                        // The list is created lazily, so collected.element stays
                                        // null when nothing matches.
                                        Object list = collected.element;
                                        if (list == null) {
                                            list = new ArrayList<>();
                                            collected.element = list;
                                        }
                                        ((List) list).add(item);
                                    }
                                    group >>= 8;
                                }
                                // Only the last group has fewer than eight slots, so a short count
                                // ends the walk there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            // A skipped or full group moves on to the next one unless it was the
                            // last.
                            if (groupIndex == lastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                } else {
                    // An entry that is not a set is taken to be a single item and is appended with
                    // the same lazy list creation.
                    TrackedItem item = (TrackedItem) entry;
                    Object list = collected.element;
                    if (list == null) {
                        list = new ArrayList<>();
                        collected.element = list;
                    }
                    ((List) list).add(item);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22: registers saveableEntry under the key held in second, first dropping any restored
     * value kept for that key, and returns a variant 5 disposal action with the registry, key and
     * entry. A key that is already present in entries is reported through Adjustments.failWith and
     * yields null, so a key can hold only one entry.
     */
    private final Object registerSaveableEntry(Object obj) {
        SaveableRegistry registry = (SaveableRegistry) this.first;
        SaveableEntry saveableEntry = (SaveableEntry) this.third;
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        EntryMap entries = registry.entries;
        Object key = this.second;
        if (!entries.containsKey(key)) {
            registry.restored.remove(key);
            entries.set(key, saveableEntry);
            return new DisposeAction(registry, key, saveableEntry, (byte) 5);
        }
        Adjustments.failWith(key, " was used multiple times ", "Key ");
        return null;
    }

    /**
     * Kind 23: on a tap, updates the selection at the pointer position only when the controller's
     * state is enabled, its text is non-empty and a text state with a layout result exists. When
     * it does, the pointer change is consumed and consumed is set to true for the caller.
     */
    private final Object handleSelectionTap(Object obj) {
        SelectionController controller = (SelectionController) this.first;
        Adjustments adjustment = (Adjustments) this.second;
        Ref.BooleanRef consumed = (Ref.BooleanRef) this.third;
        PointerChange change = (PointerChange) obj;
        long position = change.position;
        SelectionState state = (SelectionState) controller.state;
        TextFieldState textState;
        int handled;
        // The text state is assigned inside the condition, and && stops at its null check before
        // layoutResult is called on it.
        if (state.isEnabled() && state.currentValue().annotatedText.text.length() != 0 && (textState = state.textState) != null && textState.layoutResult() != null) {
            controller.updateSelection(state.currentValue(), position, false, adjustment);
            handled = 1;
        } else {
            handled = 0;
        }
        if (handled != 0) {
            change.consume();
            consumed.element = true;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24: while clock.now() is below the requested duration, moves the timer's start time
     * later by that duration, then launches the timer coroutine with the callback. A null start
     * time fails as not started, and a duration of zero or less fails with the negative-duration
     * message; both return null without launching.
     */
    private final Object addTimeAndLaunch(Object obj) {
        TimerClock clock = (TimerClock) this.first;
        TimerRequest request = (TimerRequest) this.second;
        TimerCallback callback = (TimerCallback) this.third;
        if (Durations.compare(clock.now(), request.duration) < 0) {
            long duration = request.duration;
            AtomicReference startTime = clock.startTime;
            // Each pass of the retry loop reads the current start and computes the new one from
            // it. For example, a start of 1000 with Durations.toMillis giving 500 is replaced by
            // 1500.
            retry: while (true) {
                Object current = startTime.get();
                Long start = (Long) current;
                if (start != null) {
                    if (duration > 0L) {
                        long startValue = start;
                        Long updated = Durations.toMillis(duration) + startValue;
                        do {
                            // compareAndSet compares by identity against the exact boxed Long just
                            // read. The inner loop retries only while that same object is still
                            // stored, and a change by another thread sends control back to
                            // recompute from the new start.
                            if (startTime.compareAndSet(current, updated)) {
                                break retry;
                            }
                        } while (startTime.get() == current);
                        continue;
                    }
                    Failures.illegalArgument("Cannot call addTime with a negative duration");
                    return null;
                }
                Failures.illegalState("Start the timer with startTimer before calling addTime");
                return null;
            }
        }
        // The launch happens whether or not time was added, since the comparison guards only the
        // update.
        CoroutineLauncher.launch(clock, null, null, new TimerCoroutine(callback, null, (byte) 1), 3);
        return Unit.INSTANCE;
    }

    /**
     * Kind 25: reports the close cause to onClose first, then closes the channel with that cause
     * and drains it, handing each element still buffered to onUndelivered with the same cause. The
     * loop ends at the first poll that yields no value.
     */
    private final Object onChannelClosed(Object obj) {
        CloseHandler onClose = (CloseHandler) this.first;
        ChannelOwner channelOwner = (ChannelOwner) this.second;
        ElementHandler onUndelivered = (ElementHandler) this.third;
        Throwable cause = (Throwable) obj;
        onClose.invoke(cause);
        ChannelData channel = (ChannelData) channelOwner.channel;
        channel.close(cause, false);
        while (true) {
            Object element = ChannelResults.valueOrNull(channel.poll());
            if (element == null) {
                return Unit.INSTANCE;
            }
            onUndelivered.invoke(element, cause);
        }
    }

    /**
     * Kind 27: maps one range of a sequence and remembers in matchedPrevious whether that range
     * equalled target. A range is replaced only when the range before it equalled target and it
     * carries span style data over exactly target's start and end. The replacement keeps its
     * bounds and uses spanStyle, or a default style when spanStyle is null. For ranges A then B,
     * where A equals target and B is a style over the same bounds, B is replaced and A is kept.
     */
    private final Object replaceSpanStyle(Object obj) {
        Ref.BooleanRef matchedPrevious = (Ref.BooleanRef) this.first;
        AnnotatedRange target = (AnnotatedRange) this.second;
        SpanStyleData spanStyle = (SpanStyleData) this.third;
        AnnotatedRange range = (AnnotatedRange) obj;
        AnnotatedRange result;
        if (matchedPrevious.element) {
            Object item = range.item;
            int end = range.end;
            int start = range.start;
            if (item instanceof SpanStyleData && start == target.start && end == target.end) {
                result = new AnnotatedRange(start, end,
                        spanStyle == null
                        ? new SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : spanStyle);
            } else {
                result = range;
            }
        } else {
            result = range;
        }
        // Set after the decision, so the flag always describes the range handled in this call, for
        // use by the next one.
        matchedPrevious.element = target.equals(range);
        return result;
    }

    /**
     * Kind 28: applies the commands to the edit processor, pushes the resulting value into the
     * input session when one is held, then passes it to onValueChange. The session is read from
     * its holder on each call, so whichever session is stored at that moment receives the update.
     */
    private final Object applyEditCommands(Object obj) {
        EditProcessorState processor = (EditProcessorState) this.first;
        Function1 onValueChange = (Function1) this.second;
        Ref.ObjectRef sessionHolder = (Ref.ObjectRef) this.third;
        List commands = (List) obj;
        InputSession session = (InputSession) sessionHolder.element;
        FieldValue newValue = processor.applyCommands(commands);
        if (session != null) {
            session.updateState(null, newValue);
        }
        onValueChange.invoke(newValue);
        return Unit.INSTANCE;
    }

    /**
     * Copies the fields into locals and prepares shared defaults. sign starts at -1 for kind 6,
     * index doubles as kind 9's loop counter and kind 13's result flag, and result stays null
     * unless a branch sets it. Kinds without a case here, such as 0, 15 and 26, fall through to
     * the keyboard-command branch at the end.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LayoutOrientation vertical = LayoutOrientation.Vertical;
        float sign = -1.0F;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        int index = 0;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 1: builds a callback message holding the class name, the target's id and the
            // action parameters, and sets it on the action builder passed in. The parameters
            // become one bundle pair per entry, keyed by each key's name and nested under a single
            // outer key. The outer bundle is written to a Parcel, and the marshalled bytes are
            // stored in the message.
            case 1:
                {
                    String callbackClass = (String) first;
                    TargetRef target = (TargetRef) second;
                    ActionParams params = (ActionParams) third;
                    ProtoBuilder actionBuilder = (ActionProtoBuilder) obj;
                    int marker = ActionCallbackBroadcastReceiver.a;
                    ProtoBuilder callbackBuilder = CallbackProto.newBuilder();
                    // ensureMutable precedes each setter on a builder, so the message is writable
                    // before it is changed.
                    callbackBuilder.ensureMutable();
                    ((CallbackProto) callbackBuilder.message).setCallbackClass(callbackClass);
                    int targetId = target.id;
                    callbackBuilder.ensureMutable();
                    ((CallbackProto) callbackBuilder.message).setId(targetId);
                    Map map = Collections.unmodifiableMap(params.values);
                    ArrayList list = new ArrayList<>(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        ParamKey key = (ParamKey) entry.getKey();
                        Object value = entry.getValue();
                        String name = key.name;
                        list.add(new KeyValuePair(name, value));
                    }
                    KeyValuePair[] outerPairs = new KeyValuePair[1];
                    KeyValuePair[] pairs = (KeyValuePair[]) list.toArray(new KeyValuePair[0]);
                    Bundle parameters = BundleFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));
                    outerPairs[0] = new KeyValuePair("ActionCallbackBroadcastReceiver:parameters", parameters);
                    Bundle bundle = BundleFactory.bundleOf(outerPairs);
                    Parcel parcel = Parcel.obtain();
                    bundle.writeToParcel(parcel, 0);
                    byte[] bytes = parcel.marshall();
                    // The parcel is recycled once marshall has produced the bytes, and nothing
                    // reads it afterwards.
                    parcel.recycle();
                    ProtoBytes protoBytes = ProtoBytesFactory.copyOf(bytes, 0, bytes.length);
                    callbackBuilder.ensureMutable();
                    ((CallbackProto) callbackBuilder.message).setParameters(protoBytes);
                    CallbackProto callbackProto = (CallbackProto) callbackBuilder.build();
                    actionBuilder.ensureMutable();
                    ((ActionProto) actionBuilder.message).setCallback(callbackProto);
                    return unit;
                }
            // Kind 2: finds the fragment whose id matches the binding's root view. If one exists,
            // the host's state is not saved and maxStage is CREATED or later, it enqueues a
            // reordering-allowed transaction that caps that fragment at maxStage. The same variant
            // 0 disposable is returned whether or not a transaction ran.
            case 2:
                {
                    FragmentHost host = (FragmentHost) first;
                    FragmentBinding binding = (FragmentBinding) second;
                    LifecycleStage maxStage = (LifecycleStage) third;
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    HostedFragment fragment = host.findById(binding.getRoot().getId());
                    if (fragment != null && !host.isStateSaved() && maxStage.compareTo(LifecycleStage.CREATED) >= 0) {
                        BackStackOp op = new BackStackOp(host);
                        op.reorderingAllowed = true;
                        op.setMaxStage(fragment, maxStage);
                        // A transaction already marked for the back stack is rejected here, and
                        // the effect returns null instead of a disposable.
                        if (op.addToBackStack) {
                            Failures.illegalState("This transaction is already being added to the back stack");
                            return null;
                        }
                        op.allowAddToBackStack = false;
                        op.manager.enqueue(op, false);
                    }
                    return new NoOpDisposable((byte) 0);
                }
            // Kind 3: draws the embedded view into the Compose canvas unless its visibility is
            // GONE (8), and only when the layout node is owned by an AndroidComposeView. isDrawing
            // is set to true before that work and back to false after it.
            case 3:
                {
                    EmbeddedViewHolder holder = (EmbeddedViewFactoryHolder) first;
                    LayoutNode node = (LayoutNode) second;
                    View view = (EmbeddedViewFactoryHolder) third;
                    CanvasValue canvasValue = ((DrawScopeOwner) obj).getDrawContext().currentCanvas();
                    if (holder.embeddedView.getVisibility() != 8) {
                        holder.isDrawing = true;
                        Owner owner = node.o;
                        AndroidComposeView composeView;
                        if (owner instanceof AndroidComposeView) {
                            composeView = (AndroidComposeView) owner;
                        } else {
                            composeView = null;
                        }
                        if (composeView != null) {
                            Canvas canvas = NativeCanvas.of(canvasValue);
                            composeView.getAndroidViewsHandler$ui().getClass();
                            view.draw(canvas);
                        }
                        holder.isDrawing = false;
                    }
                    return unit;
                }
            // Kind 4: fills a lazy list in a fixed order: one item per section entry, then one
            // clickable item per entry, the empty placeholder only when entries is empty, and the
            // footer last in every case. Each group gets its own key, content-type and content
            // lambdas.
            case 4:
                {
                    List sectionItems = (List) first;
                    List entries = (List) second;
                    Function1 onEntryClick = (Function1) third;
                    LazyListBuilder builder = (LazyListBuilder) obj;
                    builder.getClass();
                    KeyLambda sectionKeys = new KeyLambda((byte) 20);
                    int sectionCount = sectionItems.size();
                    IndexedKeyLambda sectionIndexedKeys = new IndexedKeyLambda(sectionKeys, sectionItems, (byte) 3);
                    ContentTypeLambda sectionTypes = new ContentTypeLambda(sectionItems, (byte) 0);
                    ItemContentLambda sectionContent = new ItemContentLambda(sectionItems, (byte) 0);
                    builder.items(sectionCount, sectionIndexedKeys, sectionTypes, new ComposableBlock(802480018, true, sectionContent));
                    KeyLambda entryKeys = new KeyLambda((byte) 21);
                    int entryCount = entries.size();
                    IndexedKeyLambda entryIndexedKeys = new IndexedKeyLambda(entryKeys, entries, (byte) 4);
                    ContentTypeLambda entryTypes = new ContentTypeLambda(entries, (byte) 1);
                    ClickableItemLambda entryContent = new ClickableItemLambda(entries, onEntryClick, (byte) 0);
                    builder.items(entryCount, entryIndexedKeys, entryTypes, new ComposableBlock(802480018, true, entryContent));
                    if (entries.isEmpty()) {
                        LazyListBuilder.itemDefault(builder, null, ListSections.emptyPlaceholder, 3);
                    }
                    LazyListBuilder.itemDefault(builder, null, ListSections.footer, 3);
                    return unit;
                }
            // Kind 5: always stores the new field value, then updates the text state, and calls
            // onTextChange only when the text differs from what textState held before. A change
            // that only moves the selection, such as "ab" staying "ab", stores the value but does
            // not call onTextChange.
            case 5:
                {
                    Function1 onTextChange = (Function1) first;
                    MutableState valueState = (MutableState) second;
                    MutableState textState = (MutableState) third;
                    FieldValue newValue = (FieldValue) obj;
                    valueState.setValue(newValue);
                    // The comparison must run before textState is overwritten below, or it would
                    // always find the texts equal.
                    boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), newValue.annotatedText.text);
                    AnnotatedString annotatedText = newValue.annotatedText;
                    textState.setValue(annotatedText.getText());
                    if (!unchanged) {
                        onTextChange.invoke(annotatedText.getText());
                    }
                    return unit;
                }
            // Kind 6: turns one animation step into a scroll. delta is multiplied by sign (-1, or
            // 1 when reversed), dispatched through the session, and the consumed amount is
            // multiplied by sign again to undo the flip. If less than all of delta was consumed
            // the job is cancelled, so for a delta of 10 and 6 consumed the animation stops.
            case 6:
                {
                    ScrollAnimator animator = (ScrollAnimator) first;
                    CancellableJob job = (CancellableJob) second;
                    ScrollSession session = (ScrollSession) third;
                    float delta = (Float) obj;
                    if (animator.reverseDirection) {
                        sign = 1.0F;
                    }
                    float signedDelta = sign * delta;
                    ScrollLogic logic = animator.logic;
                    long offset = logic.reverseIfNeeded(logic.toOffset(signedDelta));
                    ScrollLogic sessionLogic = session.logic;
                    float consumed = logic.toFloat(logic.reverseIfNeeded(sessionLogic.dispatch(sessionLogic.outerScope, offset, 1))) * sign;
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        job.cancel(Cancellations.create(MessageFormats.concat("Scroll animation cancelled because scroll was not consumed (", consumed, " < ",
                                delta, ")"), null));
                    }
                    return unit;
                }
            // Kind 7: draws a text field's layout. It draws at most one highlight band, taking the
            // first non-collapsed range in order from the highlight range, the composing range and
            // the selection, and then draws the text itself, clipped when the layout overflows.
            // Nothing is drawn until a layout result exists.
            case 7:
                {
                    UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                    TextFieldState fieldState = (TextFieldState) first;
                    FieldValue value = (FieldValue) second;
                    OffsetChecker offsetChecker = (OffsetChecker) third;
                    DrawScopeOwner drawScope = (DrawScopeOwner) obj;
                    LayoutResultHolder layoutHolder = fieldState.layoutResult();
                    if (layoutHolder != null) {
                        CanvasValue canvas = drawScope.getDrawContext().currentCanvas();
                        long highlight = ((TextRangeMath) fieldState.highlightRangeState.getValue()).packedValue;
                        long composing = ((TextRangeMath) fieldState.composingRangeState.getValue()).packedValue;
                        TextLayoutData layout = layoutHolder.result;
                        ParagraphsData paragraphs = layout.paragraphs;
                        LayoutInputData input = layout.input;
                        PaintData paint = fieldState.selectionPaint;
                        long selectionColor = fieldState.selectionColor;
                        if (!TextRangeMath.isCollapsed(highlight)) {
                            paint.setColor(selectionColor);
                            int start = TextRangeMath.min(highlight);
                            // Each offset goes through offsetChecker before a path is requested,
                            // and an empty span draws nothing.
                            offsetChecker.check(start);
                            int end = TextRangeMath.max(highlight);
                            offsetChecker.check(end);
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        } else if (!TextRangeMath.isCollapsed(composing)) {
                            long textColor = input.style.getColor();
                            ColorData colorData = new ColorData(textColor);
                            // A text color equal to 16 counts as no color, and
                            // ColorData.UNSPECIFIED is used instead.
                            if (textColor == 16L) {
                                colorData = null;
                            }
                            long baseColor;
                            if (colorData != null) {
                                baseColor = colorData.value;
                            } else {
                                baseColor = ColorData.UNSPECIFIED;
                            }
                            // The composing band uses the base color at a fifth of its alpha, so a
                            // fully opaque color becomes 0.2.
                            paint.setColor(ColorData.withAlpha(ColorData.alpha(baseColor) * 0.2F, baseColor));
                            int start = TextRangeMath.min(composing);
                            offsetChecker.check(start);
                            int end = TextRangeMath.max(composing);
                            offsetChecker.check(end);
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        } else if (!TextRangeMath.isCollapsed(value.selection)) {
                            paint.setColor(selectionColor);
                            long selection = value.selection;
                            int start = TextRangeMath.min(selection);
                            offsetChecker.check(start);
                            int end = TextRangeMath.max(selection);
                            offsetChecker.check(end);
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        }
                        int clip;
                        // With visual overflow the canvas is saved and clipped to a rectangle from
                        // the origin built from the layout size. The finally block below restores
                        // it even when painting throws.
                        if (layout.hasVisualOverflow() && input.overflow != 3) {
                            clip = 1;
                        } else {
                            clip = 0;
                        }
                        if (clip != 0) {
                            long size = layout.size;
                            long width = Float.floatToRawIntBits((int) (size >> 32));
                            RectData clipRect = Rects.fromOffsetAndSize(0L,
                                    Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | width << 32);
                            canvas.save();
                            CanvasValue.clipToRect(canvas, clipRect);
                        }
                        SpanStyleData spanStyle = input.style.spanStyle;
                        DecorationData decoration = spanStyle.decoration;
                        ForegroundData foreground = spanStyle.foreground;
                        // A null decoration, shadow or draw style falls back to NONE, NONE or FILL
                        // before painting.
                        DecorationData textDecoration = decoration == null ? DecorationData.NONE : decoration;
                        ShadowData shadow = spanStyle.shadow;
                        ShadowData textShadow = shadow == null ? ShadowData.NONE : shadow;
                        DrawStyleData drawStyle = spanStyle.drawStyle;
                        DrawStyleData textDrawStyle = drawStyle == null ? DrawStyles.FILL : drawStyle;
                        try {
                            BrushData brush = foreground.brush();
                            if (brush != null) {
                                // With a brush, the foreground's alpha applies unless the
                                // foreground is the unspecified instance, which paints at 1.0.
                                // Without a brush, a color is chosen the same way.
                                BrushPainter.paint(paragraphs, canvas, brush, foreground != unspecified ? foreground.alpha() : 1.0F, textShadow, textDecoration, textDrawStyle);
                            } else {
                                long color;
                                if (foreground != unspecified) {
                                    color = foreground.color();
                                } else {
                                    color = ColorData.UNSPECIFIED;
                                }
                                paragraphs.paint(canvas, color, textShadow, textDecoration, textDrawStyle);
                            }
                        } finally {
                            if (clip != 0) {
                                canvas.restore();
                            }
                        }
                    }
                    return unit;
                }
            // Kind 8: each frame takes the change since the last seen value, offers it to the
            // consumer, records the new value and velocity, and cancels the frame when more than
            // 0.5 went unconsumed. Going from 10 to 14 with 3 consumed leaves 1 unconsumed and
            // cancels; the new value is recorded even then.
            case 8:
                {
                    Ref.FloatRef previousValue = (Ref.FloatRef) first;
                    ScrollConsumer consumer = (ScrollConsumer) second;
                    Ref.FloatRef velocity = (Ref.FloatRef) third;
                    AnimationFrame frame = (AnimationFrame) obj;
                    float delta = ((Number) frame.valueState.getValue()).floatValue() - previousValue.element;
                    float consumed = consumer.consume(delta);
                    previousValue.element = ((Number) frame.valueState.getValue()).floatValue();
                    velocity.element = ((Number) frame.converter.fromVector.invoke(frame.velocityVector)).floatValue();
                    if (Math.abs(delta - consumed) > 0.5F) {
                        frame.cancel();
                    }
                    return unit;
                }
            // Kind 9: adds menu content for each entry in order. An action becomes an item with
            // its label, an icon only when iconRes is not 0, and a click lambda. A process-text
            // entry is added only on API 28 and later, a divider adds the shared divider, and
            // other entry types are skipped.
            case 9:
                {
                    MenuData menu = (MenuData) first;
                    Context context = (Context) second;
                    MenuSession session = (MenuSession) third;
                    MenuScope menuScope = (MenuScope) obj;
                    List items;
                    List list = items = menu.items;
                    int size = ((Collection) items).size();
                    for (; index < size; index++) {
                        MenuEntry entry = (MenuEntry) list.get(index);
                        if (entry instanceof MenuActionEntry) {
                            MenuActionEntry action;
                            MenuLabelLambda label = new MenuLabelLambda(action = (MenuActionEntry) entry, (byte) 9);
                            ComposableBlock icon;
                            if (action.iconRes == 0) {
                                icon = null;
                            } else {
                                MenuIconLambda iconLambda = new MenuIconLambda(action, (byte) 2);
                                icon = new ComposableBlock(-1930700965, true, iconLambda);
                            }
                            MenuScope.itemDefault(menuScope, label, icon, new MenuClickLambda(action, session, (byte) 14), 6);
                        } else if (entry instanceof ProcessTextEntry) {
                            if (Build.VERSION.SDK_INT >= 28) {
                                ProcessTextItems.add(menuScope, context, (ProcessTextEntry) entry);
                            }
                        } else if (entry instanceof MenuDividerEntry) {
                            menuScope.entries.add(MenuDividers.DIVIDER);
                        }
                    }
                    return unit;
                }
            // Kind 10: adds the item to observers as the effect starts and returns a disposal
            // action holding the registry, the item and the same list.
            case 10:
                {
                    ObserverList observers = (ObserverList) first;
                    ObservedItem item = (ObservedItem) second;
                    ObserverRegistry registry = (ObserverRegistry) third;
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    observers.add(item);
                    return new DisposeAction(registry, item, observers);
                }
            // Kind 11: places the content along the anchors' orientation, using the target
            // anchor's position while looking ahead and the current offset otherwise. A horizontal
            // orientation moves only x and a vertical one only y, so an offset of 12.6 places at x
            // 13, y 0 when horizontal.
            case 11:
                {
                    NodeBase node = (AnchoredDragNode) first;
                    AnchorsNode anchorsNode = (AnchorsNode) second;
                    PlaceableData placeable = (PlaceableData) third;
                    PlacementScopeData placementScope = (PlacementScopeData) obj;
                    placementScope.getClass();
                    boolean lookingAhead = node.isLookingAhead();
                    AnchorState state = anchorsNode.state;
                    float offset;
                    if (lookingAhead) {
                        offset = state.anchors().positionOf(anchorsNode.state.targetValueState.getValue());
                    } else {
                        offset = state.requireOffset();
                    }
                    LayoutOrientation orientation = anchorsNode.orientation;
                    float x = orientation == LayoutOrientation.Horizontal ? offset : 0.0F;
                    float y = orientation != vertical ? 0.0F : offset;
                    placementScope.placeWithZ(placeable, Rounding.roundToInt(x), Rounding.roundToInt(y), 0.0F);
                    return unit;
                }
            // Kind 12: applies one drag event to the target chosen by dragTarget.kind. The delta
            // is negated when the node is reversed, and the amount used is its y part for a
            // vertical orientation and its x part otherwise.
            case 12:
                {
                    DragTarget dragTarget = (DragTarget) first;
                    DragNode dragNode = (DragNode) second;
                    LayoutOrientation orientation = (LayoutOrientation) third;
                    long delta = ((DragEvent) obj).delta;
                    long scaled;
                    if (dragNode.reverseDirection) {
                        scaled = OffsetMath.times(-1.0F, delta);
                    } else {
                        scaled = OffsetMath.times(1.0F, delta);
                    }
                    DragScopeRef noScope = DragScopes.NONE;
                    // The packed offset keeps x in the high 32 bits and y in the low 32 bits, each
                    // as float bits.
                    float amount = Float.intBitsToFloat((int) (orientation == vertical ? scaled & 0xffffffffL : scaled >> 32));
                    switch (dragTarget.kind) {
                        case 0:
                            {
                                AnchorState state = (AnchorState) dragTarget.target;
                                AnchorDragging.dragTo(state.dragScope, state.newOffsetForDelta(amount));
                                break;
                            }
                        case 1:
                            {
                                SheetAnchorState state = (SheetAnchorState) dragTarget.target;
                                SheetDragScope dragScope = state.dragScope;
                                FloatState offsetState = state.offsetState;
                                // A NaN offset counts as 0. The sum is then clamped between the
                                // smallest and largest anchor positions, so an offset of 100
                                // dragged by -150 with anchors from 0 to 200 ends at 0, and
                                // velocity is reset to 0.
                                float targetOffset = (Float.isNaN(offsetState.getFloat()) ? 0.0F : offsetState.getFloat()) + amount;
                                Float min = CollectionExtras.minOrNull((Iterable) state.anchors().positions.values());
                                float lower = min != null ? min.floatValue() : Float.NaN;
                                Float max = CollectionExtras.maxOrNull((Iterable) state.anchors().positions.values());
                                float clamped = RangeExtras.coerceIn(targetOffset, lower, max != null ? max.floatValue() : Float.NaN);
                                SheetAnchorState sheet = dragScope.state;
                                sheet.offsetState.setFloat(clamped);
                                sheet.velocityState.setFloat(0.0F);
                                break;
                            }
                        default:
                            {
                                ((DragCallbackHolder) dragTarget.target).onDelta.invoke(amount);
                                break;
                            }
                    }
                    return unit;
                }
            // Kind 13: visits a focus search candidate. The source itself yields false, landing on
            // the root is reported as an illegal state and yields null, and any other candidate
            // yields onFound's answer.
            case 13:
                {
                    FocusNode source = (FocusNode) first;
                    FocusOwnerState focusOwner = (FocusOwnerState) second;
                    Function1 onFound = (Function1) third;
                    FocusNode candidate = (FocusNode) obj;
                    if (!Intrinsics.areEqual(candidate, source)) {
                        if (Intrinsics.areEqual(candidate, focusOwner.rootNode)) {
                            Failures.illegalState("Focus search landed at the root.");
                            return result;
                        }
                        index = ((Boolean) onFound.invoke(candidate)).booleanValue() ? 1 : 0;
                    }
                    result = index != 0;
                    return result;
                }
            // Kind 14: places rows from top to bottom and each row's placeables from left to
            // right. placeableIndex carries on across rows up to each row's endIndex, so rows
            // ending at 2 and 5 place items 0 and 1, then 2 to 4. x grows by each width and y by
            // each row height.
            case 14:
                {
                    Iterable rows = (ArrayList) first;
                    Ref.IntRef maxWidth = (Ref.IntRef) second;
                    ArrayList placeables = (ArrayList) third;
                    PlacementScopeData placementScope = (PlacementScopeData) obj;
                    placementScope.getClass();
                    int placeableIndex = 0;
                    int y = 0;
                    for (RowMeasure row : (Iterable<RowMeasure>) rows) {
                        // The factor (1 + -1) is zero, so every row starts at x 0 and each
                        // placeable sits at the row's top; the density terms below add nothing for
                        // the same reason.
                        int x = Math.round((1.0F + -1.0F) * ((0 - (maxWidth.element - row.width)) / 2.0F));
                        int rowHeight = row.height;
                        int endIndex = row.endIndex;
                        for (; placeableIndex < endIndex; placeableIndex++) {
                            PlaceableData placeable = (PlaceableData) placeables.get(placeableIndex);
                            PlacementScopeData.placeRelativeDefault(placementScope, placeable, x, Math.round((1.0F + -1.0F) * ((0 - (rowHeight - placeable.height)) / 2.0F)) + y);
                            int width = placeable.width;
                            x += Rounding.roundToInt(placementScope.getDensity() * 0.0F) + width;
                        }
                        y += Rounding.roundToInt(placementScope.getDensity() * 0.0F) + rowHeight;
                    }
                    return unit;
                }
            // Kind 16 and kinds 18 to 28 other than 26 run the private helpers above; kind 17 is
            // handled inline.
            case 16:
                return drawWithNode(obj);
            // Kind 17 mirrors kind 18 but takes a LifecycleTargetFilter, with observer variant 0
            // and disposal variant 4.
            case 17:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                    LifecycleTargetFilter targetFilter = (LifecycleTargetFilter) second;
                    Function1 callback = (Function1) third;
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    LifecycleObserverLambda observer = new LifecycleObserverLambda(targetFilter, holder, callback, (byte) 0);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    return new DisposeAction(lifecycleOwner, observer, holder, (byte) 4);
                }
            case 18:
                return observeLifecycleEvents(obj);
            case 19:
                return observeValue(obj);
            case 20:
                return applyGraphicsLayer(obj);
            case 21:
                return collectMatchingItems(obj);
            case 22:
                return registerSaveableEntry(obj);
            case 23:
                return handleSelectionTap(obj);
            case 24:
                return addTimeAndLaunch(obj);
            case 25:
                return onChannelClosed(obj);
            case 27:
                return replaceSpanStyle(obj);
            case 28:
                return applyEditCommands(obj);
            // Every other kind treats first as a key command, second as the key handler and third
            // as a handled flag, and moves or edits the cursor passed in according to the
            // command's ordinal. Ordinals 27 to 42 move the cursor and then call selectMovement.
            // An ordinal with no case reaches WhenErrors.noBranchMatched and returns null.
            default:
                {
                    KeyCommandType command = (KeyCommandType) first;
                    KeyInputHandler handler = (KeyInputHandler) second;
                    Ref.BooleanRef handled = (Ref.BooleanRef) third;
                    SelectionCursor cursor = (SelectionCursor) obj;
                    switch (command.ordinal()) {
                        case 0:
                            // Horizontal moves clear cachedX first; the line moves at 10 and 11
                            // keep it.
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                // A collapsed caret steps left. A range instead collapses to its
                                // left edge, which is the start in left-to-right text and the end
                                // otherwise, so 3..7 becomes 3 or 7.
                                if (TextRangeMath.isCollapsed(cursor.selection)) {
                                    cursor.moveLeft();
                                    break;
                                }
                                boolean ltr = cursor.isLtr();
                                long selection = cursor.selection;
                                if (ltr) {
                                    int start = TextRangeMath.min(selection);
                                    cursor.setSelection(start, start);
                                    break;
                                }
                                int end = TextRangeMath.max(selection);
                                cursor.setSelection(end, end);
                            }
                            break;
                        case 1:
                            // Mirrors ordinal 0: a range collapses to its end in left-to-right
                            // text and to its start otherwise.
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                if (TextRangeMath.isCollapsed(cursor.selection)) {
                                    cursor.moveRight();
                                    break;
                                }
                                boolean ltr = cursor.isLtr();
                                long selection = cursor.selection;
                                if (ltr) {
                                    int end = TextRangeMath.max(selection);
                                    cursor.setSelection(end, end);
                                    break;
                                }
                                int start = TextRangeMath.min(selection);
                                cursor.setSelection(start, start);
                            }
                            break;
                        // Word moves follow reading direction: ordinal 2 goes to the next word in
                        // left-to-right text and to the previous one otherwise, and ordinal 3 does
                        // the reverse. A null offset leaves the cursor where it is.
                        case 2:
                            {
                                CachedState state = cursor.cachedState;
                                state.cachedX = null;
                                AnnotatedString text = cursor.text;
                                String textValue = text.getText();
                                String textContent = text.getText();
                                if (textValue.length() > 0) {
                                    if (cursor.isLtr()) {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.nextWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                        break;
                                    }
                                    state.cachedX = null;
                                    if (textContent.length() > 0) {
                                        Number number = cursor.previousWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            cursor.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 3:
                            {
                                CachedState state = cursor.cachedState;
                                state.cachedX = null;
                                AnnotatedString text = cursor.text;
                                String textValue = text.getText();
                                String textContent = text.getText();
                                if (textValue.length() > 0) {
                                    if (cursor.isLtr()) {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.previousWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                        break;
                                    }
                                    state.cachedX = null;
                                    if (textContent.length() > 0) {
                                        Number number = cursor.nextWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            cursor.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 4:
                            // Paragraph and line-edge moves at 4 to 7 go straight to the cursor
                            // without checking for empty text.
                            cursor.moveToNextParagraph();
                            break;
                        case 5:
                            cursor.moveToPreviousParagraph();
                            break;
                        case 6:
                            cursor.moveToLineStart();
                            break;
                        case 7:
                            cursor.moveToLineEnd();
                            break;
                        case 8:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                if (cursor.isLtr()) {
                                    cursor.moveToLineStart();
                                    break;
                                }
                                cursor.moveToLineEnd();
                            }
                            break;
                        case 9:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                if (cursor.isLtr()) {
                                    cursor.moveToLineEnd();
                                    break;
                                }
                                cursor.moveToLineStart();
                            }
                            break;
                        // Line moves need a layout; without one, or with empty text, the cursor
                        // stays put.
                        case 10:
                            if (cursor.text.text.length() > 0) {
                                TextLayoutData layout = cursor.layout;
                                if (layout != null) {
                                    int offset = cursor.lineOffset(layout, -1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (cursor.text.text.length() > 0) {
                                TextLayoutData layout = cursor.layout;
                                if (layout != null) {
                                    int offset = cursor.lineOffset(layout, 1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            break;
                        // Ordinals 12 and 48 are recognized but change nothing.
                        case 12:
                        case 48:
                            break;
                        // Page moves need the layout holder and step one page back or forward.
                        case 13:
                            if (cursor.text.text.length() > 0) {
                                LayoutResultHolder layoutHolder = cursor.layoutHolder;
                                if (layoutHolder != null) {
                                    int offset = cursor.pageOffset(layoutHolder, -1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (cursor.text.text.length() > 0) {
                                LayoutResultHolder layoutHolder = cursor.layoutHolder;
                                if (layoutHolder != null) {
                                    int offset = cursor.pageOffset(layoutHolder, 1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            break;
                        // Ordinals 15 and 16 put the caret at the start or end of the text; on
                        // empty text neither moves it.
                        case 15:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                cursor.setSelection(0, 0);
                            }
                            break;
                        case 16:
                            {
                                cursor.cachedState.cachedX = null;
                                AnnotatedString text = cursor.text;
                                if (text.getText().length() > 0) {
                                    int length = text.getText().length();
                                    cursor.setSelection(length, length);
                                }
                                break;
                            }
                        case 17:
                            {
                                // Copy, paste and cut go straight to the selection manager; copy
                                // is called with false.
                                handler.selectionManager.copy(false);
                                break;
                            }
                        case 18:
                            handler.selectionManager.paste();
                            break;
                        case 19:
                            handler.selectionManager.cut();
                            break;
                        case 20:
                            {
                                // Each delete ordinal asks the cursor for edit commands using its
                                // own delete lambda and applies them only when a list comes back.
                                List commands = cursor.deleteWith(new DeleteLambda((byte) 29));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 21:
                            {
                                List commands = cursor.deleteWith(new DeleteCommandLambda((byte) 0));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 22:
                            {
                                List commands = cursor.deleteWith(new DeleteCommandLambda((byte) 1));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 23:
                            {
                                List commands = cursor.deleteWith(new DeleteCommandLambda((byte) 2));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 24:
                            {
                                List commands = cursor.deleteWith(new DeleteCommandLambda((byte) 3));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 25:
                            {
                                List commands = cursor.deleteWith(new DeleteCommandLambda((byte) 4));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 26:
                            {
                                // Select all spans 0 to the text length, so "abc" selects 0..3.
                                cursor.cachedState.cachedX = null;
                                AnnotatedString text = cursor.text;
                                if (text.getText().length() > 0) {
                                    cursor.setSelection(0, text.getText().length());
                                }
                                break;
                            }
                        case 27:
                            cursor.moveLeft();
                            cursor.selectMovement();
                            break;
                        case 28:
                            cursor.moveRight();
                            cursor.selectMovement();
                            break;
                        case 29:
                            if (cursor.text.text.length() > 0) {
                                TextLayoutData layout = cursor.layout;
                                if (layout != null) {
                                    int offset = cursor.lineOffset(layout, -1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            // selectMovement runs even when the line move was skipped for empty
                            // text or a missing layout.
                            cursor.selectMovement();
                            break;
                        case 30:
                            if (cursor.text.text.length() > 0) {
                                TextLayoutData layout = cursor.layout;
                                if (layout != null) {
                                    int offset = cursor.lineOffset(layout, 1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            cursor.selectMovement();
                            break;
                        case 31:
                            if (cursor.text.text.length() > 0) {
                                LayoutResultHolder layoutHolder = cursor.layoutHolder;
                                if (layoutHolder != null) {
                                    int offset = cursor.pageOffset(layoutHolder, -1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            cursor.selectMovement();
                            break;
                        case 32:
                            if (cursor.text.text.length() > 0) {
                                LayoutResultHolder layoutHolder = cursor.layoutHolder;
                                if (layoutHolder != null) {
                                    int offset = cursor.pageOffset(layoutHolder, 1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            cursor.selectMovement();
                            break;
                        case 33:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                cursor.setSelection(0, 0);
                            }
                            cursor.selectMovement();
                            break;
                        case 34:
                            {
                                cursor.cachedState.cachedX = null;
                                AnnotatedString text = cursor.text;
                                if (text.getText().length() > 0) {
                                    int length = text.getText().length();
                                    cursor.setSelection(length, length);
                                }
                                cursor.selectMovement();
                                break;
                            }
                        case 35:
                            {
                                CachedState state = cursor.cachedState;
                                state.cachedX = null;
                                AnnotatedString text = cursor.text;
                                String textValue = text.getText();
                                String textContent = text.getText();
                                if (textValue.length() > 0) {
                                    if (cursor.isLtr()) {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.previousWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                    } else {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.nextWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                    }
                                }
                                cursor.selectMovement();
                                break;
                            }
                        case 36:
                            {
                                CachedState state = cursor.cachedState;
                                state.cachedX = null;
                                AnnotatedString text = cursor.text;
                                String textValue = text.getText();
                                String textContent = text.getText();
                                if (textValue.length() > 0) {
                                    if (cursor.isLtr()) {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.nextWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                    } else {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.previousWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                    }
                                }
                                cursor.selectMovement();
                                break;
                            }
                        case 37:
                            cursor.moveToNextParagraph();
                            cursor.selectMovement();
                            break;
                        case 38:
                            cursor.moveToPreviousParagraph();
                            cursor.selectMovement();
                            break;
                        case 39:
                            cursor.moveToLineStart();
                            cursor.selectMovement();
                            break;
                        case 40:
                            cursor.moveToLineEnd();
                            cursor.selectMovement();
                            break;
                        case 41:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                if (cursor.isLtr()) {
                                    cursor.moveToLineStart();
                                } else {
                                    cursor.moveToLineEnd();
                                }
                            }
                            cursor.selectMovement();
                            break;
                        case 42:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                if (cursor.isLtr()) {
                                    cursor.moveToLineEnd();
                                } else {
                                    cursor.moveToLineStart();
                                }
                            }
                            cursor.selectMovement();
                            break;
                        case 43:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                long selection = cursor.selection;
                                int marker = TextRangeMath.classMarker;
                                // Collapses the selection to the offset held in the low 32 bits of
                                // the packed range.
                                int end = (int) (selection & 0xffffffffL);
                                cursor.setSelection(end, end);
                            }
                            break;
                        case 44:
                            {
                                // In a multi-line field Enter inserts a newline; in a single-line
                                // field it runs the IME action, and handled reports its result.
                                if (!handler.singleLine) {
                                    handler.applyCommands(RangeExtras.listOf(new CommitTextCommand("\n", 1)));
                                    break;
                                }
                                KeyboardActionsRef keyboardActions = handler.state.keyboardActions;
                                int imeAction = handler.imeAction;
                                handled.element = keyboardActions.owner.actionHandler.runImeAction(imeAction);
                                break;
                            }
                        case 45:
                            if (!handler.singleLine) {
                                handler.applyCommands(RangeExtras.listOf(new CommitTextCommand("\t", 1)));
                                break;
                            }
                            // A single-line field leaves Tab unhandled.
                            handled.element = false;
                            break;
                        case 46:
                            {
                                // Undo first passes a copy of the current value to snapshot, then
                                // pops the top node only when another lies beneath it. The popped
                                // value moves to the redo stack, its length is taken off
                                // storedChars, and the value beneath becomes the new field value.
                                // With a single node nothing changes and onValueChange is not
                                // called.
                                handler.undoManager.snapshot(FieldValue.copyDefault(cursor.value, cursor.text, cursor.selection, 4));
                                UndoHistory history = handler.undoManager;
                                HistoryNode top = history.undoStack;
                                if (top != null) {
                                    HistoryNode previous = (HistoryNode) top.next;
                                    if (previous != null) {
                                        history.undoStack = previous;
                                        history.storedChars -= ((FieldValue) top.value).annotatedText.text.length();
                                        FieldValue topValue = (FieldValue) top.value;
                                        HistoryNode redoTop = history.redoStack;
                                        history.redoStack = new HistoryNode(redoTop, topValue, (byte) 1);
                                        result = (FieldValue) previous.value;
                                    }
                                }
                                if (result != null) {
                                    handler.onValueChange.invoke(result);
                                }
                                break;
                            }
                        case 47:
                            {
                                // Redo moves the top redo value back onto the undo stack, adds its
                                // length to storedChars and makes it the field value; an empty
                                // redo stack does nothing.
                                UndoHistory history = handler.undoManager;
                                HistoryNode redoTop = history.redoStack;
                                if (redoTop != null) {
                                    history.redoStack = (HistoryNode) redoTop.next;
                                    FieldValue redoValue = (FieldValue) redoTop.value;
                                    HistoryNode undoTop = history.undoStack;
                                    history.undoStack = new HistoryNode(undoTop, redoValue, (byte) 1);
                                    int storedChars = history.storedChars;
                                    history.storedChars = redoValue.annotatedText.text.length() + storedChars;
                                    result = (FieldValue) redoTop.value;
                                }
                                if (result != null) {
                                    handler.onValueChange.invoke(result);
                                }
                                break;
                            }
                        default:
                            WhenErrors.noBranchMatched();
                            return result;
                    }
                    // Every command that reaches here returns Unit, even when it changed nothing.
                    result = unit;
                    return result;
                }
        }
    }

    /**
     * Builds the kind 6 callback: first the scroll animator, second the job to cancel and third
     * the scroll session.
     */
    public MultiLambda2Unreached(ScrollAnimator first, ScrollTarget target, CancellableJob second, ScrollSession third) {
        kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 24 callback: first the clock, second the request holding the duration and
     * third the timer callback.
     */
    public MultiLambda2Unreached(TimerClock first, TimerRequest second, TimerSource source, TimerCallback third) {
        kind = 24;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable passes through as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }
}
