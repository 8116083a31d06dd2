/*
 * Turns one captured object and one argument into a callback result, with kind choosing which of
 * many unrelated bodies runs: formatting an edit command for a log line, building a view model,
 * updating sizes and shapes, fanning out change notifications, pruning set-valued preferences,
 * closing queued connections, drawing a map pin, and converting drag deltas into list scrolling.
 * Each case casts target and argument to the types it expects, so a wrong pairing fails with a
 * ClassCastException. Kinds with no case return Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;

import coil.compose.AsyncImagePainter$State$Success;

import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;
import hu.torsalor.menetrend.ui.secondary.gallery.GalleryActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;

// Members that the shrinker merged into ListCallback and that nothing the program runs reaches (the kinds no caller constructs: Compose text-input, font-request, coil internals and dead screens' callbacks); kept out of the build (build/excluded.txt, README).
public final class ListCallbackUnreached implements Function1 {
    /**
     * Selects the case run by invoke; the constructor below always stores 0.
     */
    public final byte kind;
    /**
     * The captured object each case casts to its own type; for kind 0 it is the edit command
     * marked as current.
     */
    public final Object target;


    /**
     * Sets kind 0 and keeps current as target, so invoke formats commands against it; the session
     * argument is not stored.
     */
    public ListCallbackUnreached(EditCommand current, EditSession session) {
        kind = 0;
        target = current;
    }



    /**
     * Dispatches on kind; the argument's meaning depends on the case, and so does the return
     * value, which is Unit for the side-effect cases.
     */
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                EditCommand current = (EditCommand) target;
                EditCommand command = (EditCommand) o;
                // Identity, not equals, picks the marker, so the instance passed in as current is
                // the only one prefixed with " > "; every other line gets three spaces, which
                // keeps all lines the same width.
                String s = current == command ? " > " : "   ";
                String s2;
                if (command instanceof CommitTextEditCommand) {
                    CommitTextEditCommand commit = (CommitTextEditCommand) command;
                    // The text's length goes into the line rather than the text itself, together
                    // with the cursor position and the three literal pieces that Strings.joinInts
                    // combines.
                    s2 = Strings.joinInts(commit.text.text.length(), commit.newCursorPosition, "CommitTextCommand(text.length=", ", newCursorPosition=", ")");
                } else if (command instanceof SetComposingTextCommand) {
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    s2 = Strings.joinInts(composing.text.text.length(), composing.newCursorPosition, "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")");
                } else if (command instanceof SetComposingRegionCommand) {
                    s2 = ((SetComposingRegionCommand) command).toString();
                } else if (command instanceof DeleteSurroundingTextCommand) {
                    s2 = ((DeleteSurroundingTextCommand) command).toString();
                } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                    s2 = ((DeleteSurroundingTextInCodePointsCommand) command).toString();
                } else if (command instanceof SetSelectionCommand) {
                    s2 = ((SetSelectionCommand) command).toString();
                } else if (command instanceof FinishComposingTextEditCommand) {
                    s2 = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllEditCommand) {
                    s2 = "DeleteAllCommand()";
                } else {
                    // Kotlin's simpleName is null for anonymous classes, which the next check
                    // covers.
                    String s3 = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    if (s3 == null) {
                        s3 = "{anonymous EditCommand}";
                    }
                    s2 = "Unknown EditCommand: ".concat(s3);
                }
                return s.concat(s2);
            }

            case 1: {
                FavoriteWatcherActivity favoriteWatcherActivity = (FavoriteWatcherActivity) target;
                CreationExtras o2 = (CreationExtras) o;
                int i = FavoriteWatcherActivity.STABLE;
                StateHandle handle = StubHolder.createStateHandle(o2);
                // The region id must come from the launching intent; when it is missing,
                // Logger2.fail is called and null is returned instead of a view model.
                String stringExtra = favoriteWatcherActivity.getIntent().getStringExtra("region_id");
                if (stringExtra != null) {
                    return new FavoriteWatcherViewModel(stringExtra, handle);
                }
                Logger2.fail("region_id is required");
                return null;
            }

            case 2: {
                KeyMatcher matcher = (KeyMatcher) target;
                // Matches when the item's key and the matcher's key compare equal through
                // safeEquals.
                return ComposeRuntimeKt.safeEquals(((KeyedItem) o).key(), matcher.key);
            }

            case 3: {
                ((HeightHolder) target).setHeight((int) (((PackedIntSize) o).packedValue & 0xffffffffL));
                return Unit.INSTANCE;
            }

            case 4: {

                ObjectVector vector = (ObjectVector) target;
                InvalidationEvent event = (InvalidationEvent) o;

                Object[] array = vector.content;
                // Only the first size slots of content are live; anything past them is skipped.
                for (int i = 0, c = vector.size; i < c; i++) {
                    Object item = array[i];
                    ((SizedSurface) item).invalidate();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                FontResolver resolver = (FontResolver) target;
                Object o2 = (FontRequest) o;
                FontRequest request = (FontRequest) o2;
                FontWeight weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                // Resolves a copy of the request whose first field is null, keeping weight, style,
                // synthesis and cache key, and returns the resolved value.
                return resolver.resolve(new FontRequest(null, weight, style, synthesis, cacheKey)).value;
            }

            case 7: {
                ImageSizeState sizeState = (ImageSizeState) target;
                AsyncImagePainter$State$Success asyncImagePainter$State$Success = (AsyncImagePainter$State$Success) o;
                asyncImagePainter$State$Success.getClass();
                long intrinsicSize = ((AsyncImagePainter$State$Success) o).a().h();
                // an unspecified size falls back to zero
                long h = intrinsicSize != 9205357640488583168L ? intrinsicSize : 0L;
                sizeState.size = h;
                sizeState.notifyChanged();
                return Unit.INSTANCE;
            }

            case 8: {
                ResultSink sink = (PendingResult) target;
                // readyFlag is static and is set with compareAndSet, so across all instances only
                // the first call maps the sink; later calls just return Unit.
                if (StartupFlags.readyFlag.compareAndSet(false, true)) {
                    sink.map(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 9: {
                CustomDrawNode node = (CustomDrawNode) target;
                DrawCommands zs = (DrawCommands) o;
                DrawCanvas canvas = zs.drawContext().canvas();
                ComposableFunction2 onDraw = node.onDraw;
                if (onDraw != null) {
                    // The user's draw callback is optional; when it is present it receives the
                    // canvas and the draw context's layer.
                    onDraw.invoke(canvas, (FrameScope) zs.drawContext().layer);
                }
                return Unit.INSTANCE;
            }

            case 10: {
                StateChangeNode node = (StateChangeNode) target;
                ChangeEvent event = (ChangeEvent) o;
                // State is applied before the callback runs, so the callback sees the updated
                // node.
                node.applyState(event);
                ComposeFunction1 callback = node.onStateChanged;
                if (callback != null) {
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            }

            case 11: {
                ChangeDispatcher dispatcher = (ChangeDispatcher) target;
                boolean z = dispatcher.pendingFull;
                boolean z2 = dispatcher.pendingChanged;
                // Both flags are read and then cleared before any listener runs, so a flag raised
                // again during a callback survives for the next pass.
                dispatcher.pendingFull = false;
                dispatcher.pendingChanged = false;
                ListenerRegistry registry = dispatcher.registry;
                registry.getClass();
                for (Object item : registry.entries) {
                    ListenerEntry entry = (ListenerEntry) item;
                    // An entry counts as changed only when a change is pending and its owner's
                    // state differs from the registry's current value; with a full refresh
                    // pending, every entry is called, with its changed flag.
                    boolean changed = z2 && !ComposeRuntimeKt.safeEquals(registry.current, entry.owner.state.value);
                    if (z || changed) {
                        entry.callback.invoke(Boolean.valueOf(changed));
                    }
                }
                return Unit.INSTANCE;
            }

            case 12: {
                PreferenceStore store = (PreferenceStore) target;
                MutablePreferences prefs = (MutablePreferences) o;
                PreferenceKey countKey = PreferenceStore.COUNT_KEY;
                long count = 0L;

                // Only set-valued entries are examined: a set holding the current formatted date
                // is cut down to just that date, any other set is removed, and count totals the
                // sets kept.
                for (Object obj : prefs.asMap().entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (!(entry.getValue() instanceof Set)) continue;

                    PreferenceKey key = (PreferenceKey) entry.getKey();
                    Set value = (Set) entry.getValue();
                    String current = store.formatDate(System.currentTimeMillis());
                    if (!value.contains(current)) {
                        prefs.remove(key);
                        continue;
                    }
                    // only the current entry is kept for this key
                    Object[] elements = {current};
                    HashSet hashSet = new HashSet(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!hashSet.add(element)) {
                        Logger2.failArgument(Texts.prefixed(element, "duplicate element: "));
                        return null;
                    }
                    prefs.set(key, Collections.unmodifiableSet(hashSet));
                    count += 1L;
                }
                // With no sets kept the count key is removed rather than stored as 0; for example,
                // three sets of which two hold today's date leave two one-element sets and a count
                // of 2.
                if (count == 0L) {
                    prefs.remove(countKey);
                } else {
                    prefs.set(countKey, count);
                }
                return null;
            }

            case 13: {
                SerialTaskQueue serialTaskQueue = (SerialTaskQueue) target;
                ConnectionRequest request = (ConnectionRequest) o;
                ConnectionHandle connection = request.connection;
                if (connection != null) {
                    // An open connection is closed and cleared before its request is taken out of
                    // the queue.
                    connection.closeConnection();
                    request.connection = null;
                }
                ObjectVector pending = serialTaskQueue.pending;
                int i = -1;
                Object[] array = pending.content;
                // Only the first pending entry equal to the request is removed.
                for (int i2 = 0, c = pending.size; i2 < c; i2++) {
                    Object obj = array[i2];
                    boolean equals = ComposeRuntimeKt.safeEquals((PendingRequest) obj, request);
                    if (equals) {
                        i = i2;
                        break;
                    }
                }
                if (i >= 0) {
                    pending.removeAt(i);
                }
                // onEmpty runs whenever the queue ends up empty, whether or not this call removed
                // anything.
                if (pending.size == 0) {
                    serialTaskQueue.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            }

            case 14: {
                WalkSegment segment = (WalkSegment) target;
                SegmentShape shape = (SegmentShape) o;
                // getClass() serves as a null check, so a null shape throws before the segment's
                // shape is overwritten.
                shape.getClass();
                segment.shape = shape;
                return Unit.INSTANCE;
            }

            case 15: {
                TransitSegment segment = (TransitSegment) target;
                SegmentShape shape2 = (SegmentShape) o;
                shape2.getClass();
                segment.shape = shape2;
                return Unit.INSTANCE;
            }

            case 16: {
                MarkerSegment segment = (MarkerSegment) target;
                SegmentShape shape3 = (SegmentShape) o;
                shape3.getClass();
                segment.shape = shape3;
                return Unit.INSTANCE;
            }

            case 17: {
                MeasuredText text = (MeasuredText) target;
                DrawCommands zs = (DrawCommands) o;
                // 12 dp is both the pointer's offset above the anchor and the circle's radius.
                float arrowHeight = zs.toPx(12.0f);

                long center = zs.center();
                float lift = -zs.toPx(1.5f);
                // The offset packs x into the high 32 bits and y into the low 32, so the anchor
                // sits at the centre raised by 1.5 dp.
                long anchor = ColorDistance.offsetBy(center, ((long) Float.floatToRawIntBits(0.0f) << 32) | Float.floatToRawIntBits(lift) & 0xFFFFFFFFL);

                // pointer above a filled circle, with the text centred on the circle
                PathBuilder path = PathFactory.newPath();
                float x = Float.intBitsToFloat((int) (anchor >> 32));
                float y = Float.intBitsToFloat((int) (anchor & 0xFFFFFFFFL));
                // A triangle is traced from 6 dp left of x to an apex 6 dp higher to 6 dp right,
                // then curved back through a point 1.75 dp above the base.
                path.moveTo(x - zs.toPx(6.0f), y - arrowHeight - zs.toPx(0.25f));
                path.lineTo(x, y - arrowHeight - zs.toPx(6.0f));
                path.lineTo(zs.toPx(6.0f) + x, y - arrowHeight - zs.toPx(0.25f));
                path.path.cubicTo(x, y - arrowHeight - zs.toPx(1.75f),
                        x, y - arrowHeight - zs.toPx(1.75f),
                        x - zs.toPx(6.0f), y - arrowHeight - zs.toPx(0.25f)
                        );
                DrawCommands.drawPathDefault(zs, path, ComposeUtils2.color(4280391411L), 0.0f, null, 60);
                DrawCommands.drawCircleDefault(zs, ComposeUtils2.color(4280391411L), arrowHeight, anchor, null, 0, 120);
                long textSize = text.size;
                // Half the text width is taken by integer division before conversion, so a width
                // of 25 moves the text left by 12 and not by 12.5.
                float textx = (x - (((int) (textSize >> 32)) / 2));
                float texty = (y - (((int) (textSize & 0xFFFFFFFFL)) / 2));
                // Packs the text's top-left corner the same way as the anchor, with x high and y
                // low.
                long textPos = ((long) Float.floatToRawIntBits(textx) << 32) | (Float.floatToRawIntBits(texty) & 0xFFFFFFFFL);
                ComposeHelpers2.drawTextLayout(zs, text, textPos);
                return Unit.INSTANCE;
            }

            case 18: {
                ItemLookup lookup = (ItemLookup) target;
                // Unboxing the argument means a null index throws.
                return lookup.get((Integer) o);
            }

            case 19: {
                SnapScrollState state = (SnapScrollState) target;
                float f = 0.0f;
                // The delta's sign is flipped for the state's scroll direction; the result is
                // flipped back on return.
                float floatValue = -(float) ((Float) o);
                // A drag toward an edge that cannot scroll further consumes nothing.
                if ((floatValue < 0.0f && !state.canScrollForward()) || (floatValue > 0.0f && !state.canScrollBackward())) {
                    floatValue = 0.0f;
                } else {
                    // Any pending scroll should have been used up by the previous call; otherwise
                    // an error is logged and the new delta is still added to it.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        LogKt.error("entered drag with non-zero pending scroll");
                    }
                    state.pendingScroll += floatValue;
                    float f2 = state.pendingScroll;
                    // Scrolling happens only in whole pixels: once more than half a pixel is
                    // pending, it is rounded, for example 3.2 gives a shift of 3.
                    if (Math.abs(f2) > 0.5f) {
                        float f4 = state.pendingScroll;
                        int delta = ResultUtils.roundToInt(f4);
                        ScrollPosition position = (ScrollPosition) state.layoutState.getValue();
                        boolean reversed = state.reverseDirection;
                        ScrollPosition shifted = position.shiftedBy(delta, !reversed);
                        ScrollPosition resolved = null;
                        if (shifted != null) {
                            ScrollPosition anchor = state.anchorPosition;
                            // When an anchor position exists but cannot shift by the same amount,
                            // the whole shift is abandoned; otherwise the anchor moves with it.
                            if (anchor != null && (resolved = anchor.shiftedBy(delta, true)) == null) {
                                shifted = null;
                            }
                            if (resolved != null) {
                                state.anchorPosition = resolved;
                            }
                            resolved = shifted;
                        }
                        if (resolved != null) {
                            state.applyPosition(resolved, state.reverseDirection, true);
                            state.invalidations.setValue(Unit.INSTANCE);
                            // Reports how much of the pending scroll the position change used,
                            // namely the pending amount before applying minus what remains after.
                            state.onScrolled(f4 - state.pendingScroll, resolved);
                        } else {
                            LayoutNode node = state.layoutNode;
                            if (node != null) {
                                node.n();
                            }
                            // When no shifted position exists, the drop in pending scroll is still
                            // reported, with the current position.
                            state.onScrolled(f4 - state.pendingScroll, state.currentPosition());
                        }
                    }
                    float f5 = state.pendingScroll;
                    // A remainder above half a pixel is returned as unconsumed and cleared, so it
                    // never carries into the next drag.
                    if (!(Math.abs(f5) <= 0.5f)) {
                        f = floatValue - f5;
                        state.pendingScroll = 0.0f;
                    } else {
                        f = floatValue;
                    }
                }
                return Float.valueOf(-f);
            }

            case 20: {
                ListItemState itemState = (ListItemState) target;
                EffectScope scope = (EffectScope) o;
                return new DisposeAction(itemState, (byte) 6);
            }

            case 21: {
                ListSelectionState selectionState = (ListSelectionState) target;
                EffectScope scope = (EffectScope) o;
                return new DisposeAction(selectionState, (byte) 8);
            }

            case 22: {
                ItemPositions positions = (ItemPositions) target;
                int i3 = (Integer) o;
                // The position's offset is measured from the stored base offset.
                return positions.offsetOf(i3, positions.baseOffset);
            }

            case 23: {
                ItemFilter filter = (ItemFilter) target;
                // A missing filter accepts every item.
                if (filter != null) {
                    return filter.accepts(o);
                }
                return true;
            }


            case 26: {
                MapPickerFragment picker = (MapPickerFragment) target;
                MapHostFragment mapHost = (MapHostFragment) o;
                mapHost.getClass();

                org.maplibre.android.maps.e map = mapHost.map;

                // If the map is not ready yet, the picker joins the host's listeners; otherwise
                // onMapReady is called at once.
                if (map == null) {
                    mapHost.listeners.add(picker);
                } else {
                    picker.onMapReady(map);
                }
                return Unit.INSTANCE;
            }

            case 27: {
                PositionLookup lookup = (PositionLookup) target;
                int i5 = (Integer) o;
                return lookup.lookup(i5);
            }

            case 28: {
                OnboardingFragment fragment = (OnboardingFragment) target;
                ResultHolder result = (ResultHolder) o;
                Object value = result.value();
                // Onboarding continues only when the result carries a non-null value.
                if (value != null) {
                    fragment.continueOnboarding();
                }
                return Unit.INSTANCE;
            }

            // Every kind without a case above lands here and returns Unit.
        }
        return Unit.INSTANCE;
    }
}
