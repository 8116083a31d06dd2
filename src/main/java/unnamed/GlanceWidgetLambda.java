/*
 * One two-argument function whose kind byte picks one of five behaviours. Kind 0 folds a single
 * modifier element into mutable slots and onto RemoteViews. Kind 1 emits a column with a header
 * and a container, and kinds 2 and 3 pass their fields on to screen composables. Any other kind
 * lays out a lazy list of route categories. Each constructor fixes the kind (the third takes it as
 * an argument) and stores its arguments in eight generic fields, which invoke casts back by
 * position.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.compose.ui.node.LayoutNode;

import java.util.Set;

import transit.model.Place;
import transit.model.RouteCategory;

public final class GlanceWidgetLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0, 1, 2 and 3 have their own cases, and any other value,
     * including the 4 set by the second constructor, takes the route-category list branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Kind 1 fields, read back by case 1 in this order: the event data, the header callback, five
     * actions handed to the container content, and the plan tier.
     */
    public GlanceWidgetLambda(TimedEventData first, Function1 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, PlanTier eighth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Kind 4 fields, read by the default branch: the task, the list state chain, category,
     * translator, set, string and two callbacks, which all go into the remembered list content.
     */
    public GlanceWidgetLambda(ModeTask first, ModifierChain second, RouteCategory third, RouteCategoryTranslator fourth, Set fifth, String sixth, Function1 seventh, Function1 eighth) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * The caller sets the kind here. Case 2 casts the first field to PlaceItem and case 3 casts it
     * to PlaceEntry, so the place passed must be of the type that the chosen kind expects.
     */
    public GlanceWidgetLambda(Place place, StationInfo stationInfo, RowSection rowSection, Function0 firstAction, Function2 content, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int flags, byte kind) {
        this.kind = kind;
        this.first = place;
        this.second = stationInfo;
        this.third = rowSection;
        this.fourth = firstAction;
        this.fifth = content;
        this.sixth = secondAction;
        this.seventh = thirdAction;
        this.eighth = fourthAction;
    }

    /**
     * For kind 0, field order does not follow parameter order. Slots A, B and C go to first
     * through third, slots E, F and G to fourth through sixth, and the views and id holder to
     * seventh and eighth, matching the reads in case 0.
     */
    public GlanceWidgetLambda(ModifierSlot slotA, ModifierSlot slotB, ModifierSlot slotC, Context context, RemoteViews views, ViewIdHolder idHolder, ModifierSlot slotE, ModifierSlot skippedSlot, ModifierSlot slotF, Typeface tv, ModifierSlot ignoredSlot, ModifierSlot slotG, ModifierSlot trailingSlot) {
        this.kind = 0;
        this.first = slotA;
        this.second = slotB;
        this.third = slotC;
        this.seventh = views;
        this.eighth = idHolder;
        this.fourth = slotE;
        this.fifth = slotF;
        this.sixth = slotG;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit kotlinUnit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Folds one modifier element into the matching slot.
                ModifierSlot clickSlot = (ModifierSlot) this.first;
                ModifierSlot tapSlot = (ModifierSlot) this.second;
                ModifierSlot sizeSlot = (ModifierSlot) this.third;
                RemoteViews remoteViews = (RemoteViews) this.seventh;
                ViewIdHolder idHolder = (ViewIdHolder) this.eighth;
                ModifierSlot multiSlot = (ModifierSlot) this.fourth;
                ModifierSlot alignmentSlot = (ModifierSlot) this.fifth;
                ModifierSlot extraSlot = (ModifierSlot) this.sixth;
                // The accumulator is cast to Unit and not otherwise read. The kotlinUnit returned
                // below becomes the accumulator for the next element.
                Unit accumulator = (Unit) obj;
                ModifierElement element = (ModifierElement) obj2;
                if (element instanceof ActionModifier) {
                    // A later clickable replaces an earlier one. The warning only records that
                    // more than one was set.
                    if (clickSlot.value != null) {
                        Log.w("GlanceAppWidget", "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                    }
                    clickSlot.value = element;
                } else if (element instanceof TapModifier) {
                    // Tap and size elements simply overwrite their slot, so the last one of each
                    // kind in the chain is kept.
                    tapSlot.value = element;
                } else if (element instanceof SizeModifier) {
                    sizeSlot.value = element;
                } else if (element instanceof BackgroundModifier) {
                    // Backgrounds are not kept in a slot. They are written straight onto the
                    // RemoteViews for the view id in the holder, so each one takes effect as it is
                    // folded.
                    BackgroundModifier backgroundModifier = (BackgroundModifier) element;
                    int view = idHolder.viewId;
                    if (backgroundModifier instanceof BackgroundModifier) {
                        BackgroundColor backgroundColor = backgroundModifier.color;
                        if (backgroundColor instanceof ColorValue) {
                            // A plain colour is converted to an ARGB int and applied through
                            // setBackgroundColor.
                            remoteViews.setInt(view, "setBackgroundColor", ComposeUtils2.toArgbInt(((ColorValue) backgroundColor).color));
                        } else if (backgroundColor instanceof ColorResource) {
                            int resId = ((ColorResource) backgroundColor).resId;
                            // From API 31 a colour resource goes through the RemoteViewsApi31
                            // helper under setBackgroundColor. Below that level, the resource id
                            // is set as a background resource instead.
                            if (Build.VERSION.SDK_INT >= 31) {
                                RemoteViewsApi31.setColorResource(remoteViews, view, "setBackgroundColor", resId);
                            } else {
                                remoteViews.setInt(view, "setBackgroundResource", resId);
                            }
                        } else {
                            // Any other colour kind is only logged and leaves the view as it was.
                            Log.w("GlanceAppWidget", "Unexpected background color modifier: " + backgroundColor);
                        }
                    } else {
                        Assertions.fail();
                        kotlinUnit = null;
                    }
                } else if (element instanceof MultiModifier) {
                    // The first MultiModifier is stored as it is. Each later one is combined with
                    // the stored value field by field through merge. For example, stored A
                    // followed by element B gives width A.width.merge(B.width), and the same for
                    // height, background, enabled, corner radius and the emittable modifier.
                    MultiModifier st = (MultiModifier) multiSlot.value;
                    MultiModifier merged;
                    if (st != null) {
                        MultiModifier multiModifier = (MultiModifier) element;
                        merged = new MultiModifier(st.width.merge(multiModifier.width), st.height.merge(multiModifier.height), st.background.merge(multiModifier.background), st.enabled.merge(multiModifier.enabled), st.cornerRadius.merge(multiModifier.cornerRadius),
                                st.emittableModifier.merge(multiModifier.emittableModifier));
                    } else {
                        merged = (MultiModifier) element;
                    }
                    multiSlot.value = merged;
                } else if (element instanceof AlignModifier) {
                    // Only the alignment value is kept, not the element itself.
                    alignmentSlot.value = ((AlignModifier) element).alignment;
                } else if (!(element instanceof SkippedModifier)) {
                    if (element instanceof ExtraModifier) {
                        extraSlot.value = element;
                    } else {
                        Log.w("GlanceAppWidget", "Unknown modifier '" + element + "', nothing done.");
                    }
                }
                return kotlinUnit;
            }
            case 1: {
                TimedEventData eventData = (TimedEventData) this.first;
                Function1 callback = (Function1) this.second;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.fifth;
                Function0 fourthAction = (Function0) this.sixth;
                Function0 fifthAction = (Function0) this.seventh;
                PlanTier tier = (PlanTier) this.eighth;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // The body runs only when shouldExecute allows it, given the low bit of the flags
                // and whether the low two bits differ from 2. Otherwise the whole group is
                // skipped.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier fillModifier = androidx.compose.foundation.layout.b.c(companion, 1.0F);
                    // The column's measure policy is built from the top arrangement and start
                    // alignment constants.
                    ColumnPolicy measurePolicy = ColumnKt.columnMeasurePolicy(MiscUtils.ARRANGEMENT_TOP, AlignmentDefaults.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    // Locals and the key hash are captured before the node is started and then
                    // applied to it below.
                    LocalMap locals = composer.currentLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, fillModifier);
                    // Emits the column node by hand. The node is started, created while inserting
                    // or reused otherwise, and then given its measure policy, locals, key hash and
                    // modifier before any child is emitted.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.S);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.update(NodeSetters.SET_LOCALS, composer, locals);
                    Integer boxedHash = keyHash;
                    NodeUpdater.update(NodeSetters.SET_KEY_HASH, composer, boxedHash);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.update(NodeSetters.SET_MODIFIER, composer, materialized);
                    // The header gets 12 horizontal and 8 vertical padding, and receives the event
                    // data and the callback.
                    EventHeaders.header(Paddings.padding(androidx.compose.foundation.layout.b.c(companion, 1.0F), 12.0F, 8.0F, 12.0F, 8.0F), eventData,
                            false, 0L, 0L, 0L, 0L, null, callback, composer, 384, 248);
                    // The container uses 12 horizontal, 4 top and 8 bottom padding. Its content is
                    // a lambda built from the five actions and the tier, passed through
                    // rememberLambda with a fixed key.
                    Containers.container(Paddings.padding(androidx.compose.foundation.layout.b.c(companion, 1.0F), 12.0F, 4.0F, 12.0F, 8.0F), null,
                            null, null, 0, 0, ComposableLambdas.rememberLambda(-660285662, new ScreenContentLambda5(firstAction, secondAction, thirdAction, fourthAction, fifthAction, tier, (byte) 0), composer),
                            composer, 1572864, 62);
                    // Closes the node opened by startReusableNode. It must come after both
                    // children so they belong to this column.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlinUnit;
            }
            case 2: {
                PlaceItem placeItem = (PlaceItem) this.first;
                StationInfo stationInfo = (StationInfo) this.second;
                RowSection rowSection = (RowSection) this.third;
                Function0 firstAction = (Function0) this.fourth;
                Function2 content = (Function2) this.fifth;
                Function0 secondAction = (Function0) this.sixth;
                Function0 thirdAction = (Function0) this.seventh;
                Function0 fourthAction = (Function0) this.eighth;
                Composer composer = (Composer) obj;
                // Both place branches read only the composer. The changed flags handed on come
                // from a fixed value passed through updateChangedFlags, not from the second
                // argument.
                PlaceItemScreens.show(placeItem, stationInfo, rowSection, firstAction, content, secondAction, thirdAction, fourthAction, composer, ComposeFlags.updateChangedFlags(4615));
                return kotlinUnit;
            }
            case 3: {
                PlaceEntry placeEntry = (PlaceEntry) this.first;
                StationInfo stationInfo = (StationInfo) this.second;
                RowSection rowSection = (RowSection) this.third;
                Function0 firstAction = (Function0) this.fourth;
                Function2 content = (Function2) this.fifth;
                Function0 secondAction = (Function0) this.sixth;
                Function0 thirdAction = (Function0) this.seventh;
                Function0 fourthAction = (Function0) this.eighth;
                Composer composer = (Composer) obj;
                PlaceEntryScreens.show(placeEntry, stationInfo, rowSection, firstAction, content, secondAction, thirdAction, fourthAction, composer, ComposeFlags.updateChangedFlags(4615));
                return kotlinUnit;
            }
            default: {
                ModeTask task = (ModeTask) this.first;
                ModifierChain chain = (ModifierChain) this.second;
                RouteCategory category = (RouteCategory) this.third;
                RouteCategoryTranslator translator = (RouteCategoryTranslator) this.fourth;
                Set set = (Set) this.fifth;
                String s = (String) this.sixth;
                Function1 firstCallback = (Function1) this.seventh;
                Function1 secondCallback = (Function1) this.eighth;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The list modifier starts from a shared value and is wrapped with the list
                    // state chain only when task.count() is below 30. For example, a count of 12
                    // gets the wrapper, while 30 or more keeps the plain modifier.
                    Modifier listModifier = androidx.compose.foundation.layout.b.c;
                    if (task.count() < 30) {
                        listModifier = ListModifiers.withState(listModifier, chain);
                    }
                    ContentPadding padding = Spacings.DEFAULT;
                    // Bitwise | is used so that every changed check runs on each pass and the
                    // composer's comparisons stay in step. The list content is rebuilt only when
                    // some input changed or nothing has been remembered yet.
                    boolean changed = composer.changedInstance(task) | composer.changedInstance(category) | composer.changedInstance(translator) | composer.changedInstance(set) | composer.changed(s) | composer.changed(firstCallback) | composer.changed(secondCallback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        RouteCategoryListContent listContent = new RouteCategoryListContent(task, category, translator, set, s, firstCallback, secondCallback);
                        composer.updateRememberedValue(listContent);
                        remembered = listContent;
                    }
                    // The remembered content is passed as the list's content function, together
                    // with the chain and the default padding.
                    ScrollableList.lazyColumn(listModifier, chain, null, padding, null, null, false, null, (Function1) remembered, composer, 24576, 492);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlinUnit;
            }
        }
    }
}
