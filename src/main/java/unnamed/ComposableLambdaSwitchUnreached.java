/*
 * Dispatches one two-argument call on the byte kind fixed at construction, casting the stored
 * target and both arguments to the types that kind expects. Most kinds are Compose content lambdas
 * that take a Composer and an int of changed flags, and either draw or skip their group. Other
 * kinds handle a scroll position, compare two rectangles, fold modifiers, dispatch remember and
 * release events, forward input and offsets, open a station, or resume waiters after a snapshot
 * change. Kinds with no case return Unit.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.collection.ScatterSet;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.widget.Toast;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;

import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.announcements.AnnouncementsActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import transit.impl.vegas.model.NativeRoute;
import transit.model.Place;
import transit.model.Stop;

/**
 * Members that the shrinker merged into ComposableLambdaSwitch and that nothing the program runs reaches (the kinds
 * no app caller constructs, or only unreached cases of other merged classes do: screens of other versions, Glance
 * and Compose internals: all but 3, 12, 17, 24, 27, 28 and the default); kept out of the build (build/excluded.txt, README).
 */
public final class ComposableLambdaSwitchUnreached implements Function2 {
    /**
     * Selects the case in invoke; it is set once in the constructor, and no setter is shown.
     */
    public final byte kind;
    /**
     * Receiver for the chosen case; each case casts it to its own type, so pairing a kind with a
     * target of another type fails with ClassCastException.
     */
    public final Object target;

    /**
     * For content kinds, arg0 is the Composer and arg1 the boxed changed-flags int; other kinds
     * use their own argument pair, as each case shows.
     */
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                ComposableContent content = (ComposableContent)target;
                Composer composer = (Composer)arg0;
                int unique = (Integer)arg1;
                // Draws only when the Composer says so: the first argument is true unless the low
                // two flag bits equal 2, and the second passes the lowest bit. With flags 2 the
                // body may be skipped; with flags 3 or 1 it always runs.
                if (composer.shouldExecute((unique & 3) != 2, unique & 1)) {
                    content.render(0, composer);
                } else {
                    // On a skip, the Composer jumps past this group, so the slot table stays
                    // aligned with the last composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScrollableScreen screen = (ScrollableScreen)target;
                float x = (Float)arg0;
                float y = (Float)arg1;
                // Starts a task in the screen's scope with the two floats, then returns TRUE at
                // once without waiting for the task.
                Coroutines.launch(screen.getScope(), null, null, new PositionUpdateTask(screen, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                RectMatcher matcher = (RectMatcher)target;
                RectF rectF = (RectF)arg0;
                RectF rectF2 = (RectF)arg1;
                // Both RectF values are converted first, so each matcher branch compares values of
                // the same type.
                Rect2 yx = PopupRegistry.toRect(rectF);
                Rect2 yx2 = PopupRegistry.toRect(rectF2);
                boolean contains;
                // Matcher kind 12 asks whether the rectangles overlap. Every other kind asks
                // whether the second contains the first one's center. For example, a first box
                // from 0,0 to 10,10 (center 5,5) matches a second box from 4,4 to 20,20.
                switch (matcher.kind) {
                    case 12: {
                        contains = yx.intersect(yx2);
                        break;
                    }
                    default: {
                        contains = yx2.contains(yx.center());
                        break;
                    }
                }
                return contains;
            }
            case 4: {
                Function3 composableFunction3 = (Function3)target;
                Composer composer3 = (Composer)arg0;
                int unique3 = (Integer)arg1;
                // Builds one full-size layout node with centered vertical alignment and runs the
                // Function3 content inside it; the steps must stay in this order or node updates
                // land on the wrong node.
                if (composer3.shouldExecute((unique3 & 3) != 2, unique3 & 1)) {

                    final Modifier c = ModifierWrappers.fillMaxSize(Modifier.Companion, 1.0f);
                    final MeasurePolicy b2 = ColumnMeasure.measurePolicy(ArrangementDefaults.rowArrangement, Alignment.Companion.getCenterVertically(), composer3, 54);

                    final int i2 = ScaffoldUtils.currentCompositeKeyHash(composer3);
                    final CompositionLocalMap hi = composer3.getCurrentCompositionLocalMap();
                    final Modifier c2 = Checks.materialize(composer3, c);
                    ComposeUiNode.Companion.getClass();
                    final Function0 ic = NodeSetters.nodeFactory;
                    // A node is created only while the Composer is inserting; on recomposition the
                    // existing node is reused in place.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ic);
                    }else {
                        composer3.useNode();
                    }

                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer3, b2);
                    NodeUpdater.set(NodeSetters.setCompositionLocalMap, composer3, hi);
                    final Function2 m = NodeSetters.setCompositeKeyHash;

                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so unchanged nodes skip the update.
                    if (composer3.getInserting() || !ComposeRuntimeKt.areEqual(composer3.rememberedValue(), i2)) {
                        NodeUpdates.setCompositeKeyHash(i2, composer3, m, composer3);
                    }

                    NodeUpdater.set(NodeSetters.setModifier, composer3, c2);
                    // The content runs after every property is set and before endNode, so its
                    // children attach to this node.
                    composableFunction3.invoke(ComposeBlock.INSTANCE, composer3, 6);
                    composer3.endNode();

                    return Unit.INSTANCE;
                }
                else {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 5: {
                ComposeView composeView = (ComposeView)target;
                Composer composer4 = (Composer)arg0;
                ((Integer)arg1).getClass();
                int l2 = ComposeView.l;
                // Recomposes the view's content with flags derived from 1; the int argument is
                // only null-checked by getClass.
                composeView.a(RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer5 = (Composer)target;
                Modifier modifier = (Modifier)arg0;
                Modifier modifier2 = (ModifierElement)arg1;
                // Only composed elements are expanded: their factory runs with this Composer, and
                // the result is materialized before chaining. Plain elements are chained as they
                // are.
                if (modifier2 instanceof ComposedModifierElement) {
                    final Function3 l3 = ((ComposedModifierElement) modifier2).factory;
                    // Requires the factory to be a three-argument function before it is invoked
                    // with the Modifier.Companion receiver, the Composer and 0.
                    ComposeUtilsKt.checkArity(3, l3);
                    modifier2 = ComposeUtilsKt.materialize(composer5, (Modifier) l3.invoke(Modifier.Companion, composer5, 0));
                }
                // Appends to the accumulated modifier, so repeated calls keep the elements in fold
                // order.
                return modifier.then(modifier2);
            }
            case 7: {
                NavigationState navigationState = (NavigationState)target;
                ((Integer)arg0).getClass();
                // A single object can take more than one of these three branches, because the
                // checks are independent instanceof tests.
                if (arg1 instanceof RememberedObserver) {
                    RememberedObserver observer = (RememberedObserver)arg1;
                    ObserverSet h = (ObserverSet)navigationState.rememberSet;
                    // The remember set is created on first use and stored back, so later observers
                    // go into the same set.
                    if(h == null) {
                        final ObserverSet emptySet = ScatterSets.EMPTY;
                        h = new ObserverSet();
                        navigationState.rememberSet = h;
                    }
                    // Each observer is recorded both in the set and in the tracker list.
                    h.add(observer);
                    ((ObserverList)navigationState.tracker).add(observer);
                }
                if (arg1 instanceof ReleasableNode) {
                    navigationState.release((ReleasableNode)arg1);
                }
                if (arg1 instanceof RecomposeScope) {
                    ((RecomposeScope) arg1).release();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                StationListState stationListState = (StationListState)target;
                Composer composer6 = (Composer)arg0;
                ((Integer)arg1).getClass();
                // Re-renders the station list with flags derived from 1; the int argument is only
                // null-checked.
                StationListKt.render(stationListState, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                LabelHolder labelHolder = (LabelHolder)target;
                Composer composer7 = (Composer)arg0;
                ((Integer)arg1).getClass();
                // Reads the label inside its own replaceable group so the slot table gets a
                // matching start and end even though nothing is drawn.
                composer7.startReplaceableGroup(666084174);
                String string = labelHolder.label;
                composer7.endReplaceGroup();
                return string;
            }
            case 10: {
                ComponentModel componentModel = (ComponentModel)target;
                Composer composer8 = (Composer)arg0;
                ((Integer)arg1).getClass();
                // Renders the component model again with flags derived from 1, the same re-entry
                // used by the other recompose kinds.
                ComponentRenderer.render(componentModel, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Section section = (Section)target;
                Composer composer9 = (Composer)arg0;
                ((Integer)arg1).getClass();
                // Re-enters the section's Content with flags derived from 1.
                section.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer9);
                return Unit.INSTANCE;
            }
            case 14: {
                LinkItem linkItem = (LinkItem)target;
                Composer composer11 = (Composer)arg0;
                int unique10 = (Integer)arg1;
                if (composer11.shouldExecute((unique10 & 3) != 2, unique10 & 1)) {
                    // The text is resolved against the Context read from the composition locals,
                    // so it follows that Context's configuration.
                    Texts.text(linkItem.text.resolve((Context)composer11.consume(AndroidLocals.LOCAL_CONTEXT)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                else {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 15: {

                Composer composer12 = (Composer)arg0;
                int unique11 = (Integer)arg1;
                if (composer12.shouldExecute((unique11 & 3) != 2, unique11 & 1)) {
                    throw null;
                }
                else {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 16: {
                InfoSection infoSection = (InfoSection)target;
                Composer composer13 = (Composer)arg0;
                ((Integer)arg1).getClass();
                // Re-enters the info section's Content with flags derived from 1.
                infoSection.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer13);
                return Unit.INSTANCE;
            }
            case 18: {
                final Place place = ((ItineraryLegModel)target).place;
                Composer composer15 = (Composer)arg0;
                int unique14 = (Integer)arg1;
                if (composer15.shouldExecute((unique14 & 3) != 2, unique14 & 1)) {
                    // The place is cast to Stop with no check, so a place of another type fails
                    // with ClassCastException.
                    String platformCode = ((Stop)place).getPlatformCode();
                    // A stop without a platform code gets an empty string, so the badge always
                    // receives non-null text.
                    if (platformCode == null) {
                        platformCode = "";
                    }

                    PlatformBadges.render(null, platformCode, ((Stop)place).getId().value, composer15, 0);
                    return Unit.INSTANCE;
                }
                else {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 19: {
                PlanTier planTier = (PlanTier)target;
                Composer composer16 = (Composer)arg0;
                int unique15 = (Integer)arg1;
                if (composer16.shouldExecute((unique15 & 3) != 2, unique15 & 1)) {
                    // Lays out a padded row with 5-unit spacing: a progress indicator for tiers
                    // below level 2, then a text label.
                    final Modifier c6 = PaddingUtils.padding(Modifier.Companion, 8.0f);
                    final MeasurePolicy b5 = ColumnMeasure.measurePolicy(new SpacedArrangement(5.0f, true, new Callbacks((byte)3)), Alignment.Companion.getCenterVertically(), composer16, 54);

                    // Unlike the hash update in kind 4, this hash is derived from the Composer's
                    // composite key hash and set every time, followed by finishUpdate.
                    final int hashCode = Long.hashCode(composer16.compositeKeyHash);
                    final CompositionLocalMap hi2 = composer16.getCurrentCompositionLocalMap();
                    final Modifier c7 = Checks.materialize(composer16, c6);

                    ComposeUiNode.Companion.getClass();
                    final Function0 ic2 = NodeSetters.nodeFactory;
                    composer16.startReusableNode();

                    if (composer16.getInserting()) {
                        composer16.createNode(ic2);
                    }else {
                        composer16.useNode();
                    }

                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer16, b5);
                    NodeUpdater.set(NodeSetters.setCompositionLocalMap, composer16, hi2);
                    final Integer value = hashCode;
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer16, value);
                    NodeUpdater.finishUpdate(composer16);
                    NodeUpdater.set(NodeSetters.setModifier, composer16, c7);

                    // Both branches open a group, each with its own key, so switching between
                    // level 2 and level 1 swaps a whole group instead of reusing the spinner's
                    // slots.
                    if (planTier.level >= 2) {
                        composer16.startReplaceableGroup(-388798140);
                        composer16.endReplaceGroup();
                    }else {
                        composer16.startReplaceableGroup(1650025769);
                        ProgressIndicators.render(null, 0L, 0L, composer16, 0);
                        composer16.endReplaceGroup();
                    }

                    Texts.text(ResourceIndex.stringResource(2131821259, composer16), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                    composer16.endNode();
                    return Unit.INSTANCE;
                }else {
                    composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 20: {
                final StopInfo stopInfo = (StopInfo)target;
                Composer composer17 = (Composer)arg0;
                int unique16 = (Integer)arg1;
                if (composer17.shouldExecute((unique16 & 3) != 2, unique16 & 1)) {
                    String platformCode2 = ((Stop)stopInfo.place).getPlatformCode();
                    // Same empty-string fallback as kind 18, here taken from the StopInfo's place.
                    if (platformCode2 == null) {
                        platformCode2 = "";
                    }

                    PlatformBadges.render(null, platformCode2, ((Stop)stopInfo.place).getId().value, composer17, 0);
                    return Unit.INSTANCE;
                }else {
                    composer17.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 21: {
                final TransitSegment segment = (TransitSegment)target;
                Composer composer18 = (Composer)arg0;
                int n2 = (Integer)arg1;
                if (composer18.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    // Renders the segment's stop inside the skip check, like the other content
                    // kinds.
                    CheckUtils.render(null, segment.stop, composer18, 0);
                    return Unit.INSTANCE;
                }else {
                    composer18.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 22: {
                Function1 callback = (Function1)target;

                InputEvent inputEvent = (InputEvent)arg0;
                ((Integer)arg1).getClass();
                // Passes the event to the callback and casts its result; the int argument is only
                // null-checked.
                return (EventResult)callback.invoke(inputEvent);
            }
            case 23: {
                final OffsetListener listener = (OffsetListener)target;
                final PointerInput pointerInput = (PointerInput)arg0;
                // Only the packed offset value reaches the listener; the pointer input argument is
                // cast but not passed on.
                listener.onOffset(((PackedOffset)arg1).packedValue);
                return Unit.INSTANCE;
            }
            case 25: {
                BaseFragment settingsPageFragment = (SettingsPageFragment)target;
                StationInfo stationInfo4 = (StationInfo)arg0;
                List list2 = (List)arg1;

                // These getClass calls throw NullPointerException for a null station or list
                // before any activity is opened.
                stationInfo4.getClass();
                list2.getClass();

                StationActions.open(settingsPageFragment.requireHostActivity(), stationInfo4, list2);
                return Unit.INSTANCE;
            }
            case 26: {
                SnapshotObserverRegistry registry = (SnapshotObserverRegistry)target;
                Set set = (Set)arg0;
                SnapshotHandle snapshot = (SnapshotHandle)arg1;
                ResultRef resultRef = new ResultRef();
                // The scan and the resumes below both happen while the registry lock is held.
                synchronized (registry.lock) {
                    ScatterSet observers = registry.observers;
                    // The visitor collects, into resultRef, the pending calls whose observers are
                    // affected by the changed set.
                    ChangeVisitor visitor = new ChangeVisitor(set, registry, resultRef, (byte)21);
                    ComposeUtilsKt.checkArity(1, visitor);

                    Object[] elements = observers.elements;
                    long[] metadata = observers.metadata;
                    // The last metadata word is left out of the scan, so index n3 is the final
                    // group scanned.
                    final int n3 = metadata.length - 2;
                    // Walks the occupied slots of each 8-slot metadata group.
                    if (n3 >= 0) {
                        int n4 = 0;
                        while (true) {
                            long value3 = metadata[n4];
                            // A group is skipped when every one of its bytes has the high bit set
                            // and the low bit clear, that is, when the masked value equals
                            // 0x8080808080808080 (the signed constant shown); such a group holds
                            // no full slot.
                            if ((~value3 << 7 & value3 & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before n3 and 7 for group n3. For
                                // example, n4=0 and n3=1 give ~(-1)>>>31 = 0, so 8; n4=n3 gives
                                // ~0>>>31 = 1, so 7.
                                final int n5 = 8 - (~(n4 - n3) >>> 31);
                                for (int n6 = 0; n6 < n5; ++n6) {
                                    // A slot is full when its control byte is below 128; its
                                    // element sits at index n4*8+n6, for example group 1, slot 2
                                    // is element 10.
                                    if ((0xffL & value3) < 128L) {
                                        visitor.invoke(elements[(n4 << 3) + n6]);
                                    }
                                    // Shifts the next slot's control byte into the low eight bits
                                    // for the test above.
                                    value3 >>= 8;
                                }
                                // Only the final group yields fewer than 8, so this stops the walk
                                // after it.
                                if (n5 != 8) {
                                    break;
                                }
                            }
                            if (n4 == n3) {
                                break;
                            }
                            n4++;
                        }
                    }
                    // Stays null when no visitor call added anything, and then nothing is resumed.
                    final List list3 = (List)resultRef.element;

                    if(list3 != null) {
                        // Each collected call is resumed with Unit in list order.
                        int size = ((Collection)list3).size();
                        for (int i14 = 0; i14 < size; i14++) {
                            ((PendingCall)list3.get(i14)).resume(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Any kind without a case above, such as 3, returns Unit with no other effect.
        return Unit.INSTANCE;
    }


    /**
     * The int argument is not stored; only the target and kind are kept.
     */
    public ComposableLambdaSwitchUnreached(Object target, int unused, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
