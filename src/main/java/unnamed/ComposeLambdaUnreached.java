/*
 * Runs one of many small callbacks, chosen by a byte kind, over a single captured object:
 * composable content that emits text, icons and rows; modifier factories that remember drawers and
 * gesture handlers; and plain actions on a text selection, a drag tracker, a lock or a navigation
 * target. invoke takes three untyped arguments whose meaning depends on the kind, and casts the
 * captured object to the type that kind expects. The nested ComposeLambda class only records a
 * kind and its object for four of the kinds. In every composable branch each startReplaceGroup is
 * matched by an endReplaceGroup, and remembered values are read in a fixed order.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.text.modifiers.SelectionController;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;
import hu.torsalor.menetrend.ui.main.MainActivity;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import transit.model.Stop;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;
import transit.model.ids.RouteId;
import transit.model.ids.StopId;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material.TabPosition;

/**
 * Members that the shrinker merged into ComposeLambda and that nothing the program runs reaches
 * (Compose material, foundation and text internals, a kotlinx Mutex unlock and app composables that nothing constructs: library internals and dead code; kinds 14, 15 and the default one need CancellationHandle, PinState, PinReady, Routing and the regex helpers, and nothing builds them with a capture); kept out of the build (build/excluded.txt, README).
 */
final class ComposeLambdaUnreached {
    /**
     * Selects the switch branch in invoke; any value without its own case, such as 7, 8 or
     * anything above 19, falls to the default branch.
     */
    public final byte lambdaId;
    /**
     * The one object the chosen branch works on; each branch casts it to its own type, so a
     * mismatched pair of kind and object fails with ClassCastException when invoked.
     */
    public final Object captured;

    ComposeLambdaUnreached(byte lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    /**
     * The three arguments change role by kind: content kinds read (unused, Composer, changed
     * flags); modifier kinds read (Modifier, Composer, unused); kind 1 reads (start, end, silent);
     * kind 6 reads (Stop, RouteModel, Departure). The result is Unit, a Boolean for kind 1, or the
     * built Modifier.
     */
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Shared locals read up front for all branches: the node factory is needed only when kind
        // 16 inserts its row node, Modifier.Companion is the empty chain most modifiers start
        // from, and the Empty sentinel tells a first composition apart from a remembered value.
        Function0 layoutNodeFactory = NodeSetters.nodeFactory;
        Modifier modifierChain = Modifier.Companion;
        Object emptyComposerState = Composer.Companion.getEmpty();
        Unit unit = Unit.a;
        switch (this.lambdaId) {
            case 0: {
                ((DispatchFunction3) this.captured).invoke((Throwable) arg1);
                return unit;
            }
            case 1: {
                // Applies a requested selection from start to end to the captured handler and
                // returns whether the text value was changed.
                TextSelectionHandler handler = (TextSelectionHandler) this.captured;
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                boolean silent = (Boolean) arg3;
                // A non-silent request records both offsets, start before end, whatever the
                // outcome below.
                if (!silent) {
                    handler.offsetRecorder.record(start);
                }
                if (!silent) {
                    handler.offsetRecorder.record(end);
                }
                // Starts as true and is cleared on each path that leaves the value alone: handler
                // disabled, same selection, or out-of-range offsets.
                boolean changed = true;
                if (handler.enabled) {
                    long selection = handler.value.selection;
                    // The current selection is packed as start in the high 32 bits and end in the
                    // low 32; for example start 3 and end 7 is (3 << 32) | 7, so a request for
                    // 3..7 changes nothing and returns false.
                    if (start != ((int) (selection >> 32)) || end != ((int) (selection & 0xffffffffL))) {
                        // Both offsets must lie within 0..text length in either order; with 10
                        // characters, 7..2 passes while 2..12 is rejected, hiding the toolbar and
                        // clearing the handle.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= handler.value.annotated.text.length()) {
                            // Only a non-silent, non-empty range enters selection mode; a
                            // collapsed cursor or a silent update hides the toolbar instead.
                            if (!silent && start != end) {
                                handler.selectionController.enterSelectionMode(true);
                            } else {
                                SelectionController controller = handler.selectionController;
                                controller.setToolbarVisible(false);
                                controller.setHandleMode(HandleMode.None);
                            }
                            // Reports the new value with the same annotated text and the range
                            // packed from start and end, so the handler's owner performs the
                            // change.
                            handler.callbacks.onValueChange.invoke(new TextValue(handler.value.annotated, UiHelpers.packRange(start, end), null));
                        } else {
                            SelectionController controller = handler.selectionController;
                            controller.setToolbarVisible(false);
                            controller.setHandleMode(HandleMode.None);
                            changed = false;
                        }
                    } else {
                        changed = false;
                    }
                } else {
                    changed = false;
                }
                return Boolean.valueOf(changed);
            }
            case 2: {
                // Draws the image for one index of the captured list of drawable ids; the list and
                // index must agree or get throws.
                List list = (List) this.captured;
                int index = (Integer) arg1;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                // When the caller left the index bits (mask 6) unset, the composer is asked
                // directly: 4 if the index changed, 2 if not.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(index) ? 4 : 2;
                }
                // Masked flags of exactly 18 (bit 16 plus the unchanged mark 2, without bit 0)
                // pass false; for example flags 18 with index unchanged may skip, while flags 20
                // always draw.
                if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                    ImageKt.Image(ParcelReader2.painter(((Number) list.get(index)).intValue(), composer, 0), null, modifierChain, null, null, 0.0f, null, composer, 8, 120);
                } else {
                    // Skipping still has to close the group so the composer's slot table stays
                    // aligned with the previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                DragTracker dragTracker = (DragTracker) this.captured;
                LayoutResult current = (LayoutResult) arg2;
                // Feeds each new layout position into the tracker's history with the default
                // options; the first argument is ignored.
                dragTracker.history.add(current.position, TrackerOptions.DEFAULT);
                return unit;
            }
            case 4: {
                ScreenState state = (ScreenState) this.captured;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    int groupKey;
                    int stringId;
                    // The folder's active state picks both the group key and the label string, so
                    // the two branches keep separate groups.
                    if (((LoadedState) state).favoriteFolder.isActive()) {
                        groupKey = 273244166;
                        stringId = 2131820961;
                    } else {
                        groupKey = 273246982;
                        stringId = 2131820964;
                    }
                    // Content kinds share this shape: when shouldExecute is false, skipToGroupEnd
                    // keeps the group but emits nothing new.
                    ButtonUtils.label(null, Strings.groupString(composer, groupKey, stringId, composer, false), 0, 0.0f, 0.0f, composer, 0, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Mutex2 mutex2 = (Mutex2) this.captured;
                // The stored owner is cleared first, and unlock is then called with no owner.
                Mutex2.OWNER.set(mutex2, null);
                mutex2.unlock(null);
                return unit;
            }
            case 6: {
                NearbyViewModel nearbyViewModel = (NearbyViewModel) this.captured;
                Stop stop = (Stop) arg1;
                RouteModel route = (RouteModel) arg2;
                Departure departure = (Departure) arg3;
                // The click is logged before any check, so it is counted even when the departure
                // has no trip and nothing opens.
                Analytics.logEvent(Analytics.INSTANCE, "list_item_click", "trip_details", 4);
                if (departure.getTrip() != null) {
                    NearbyDeparturesArgs screen = nearbyViewModel.screen;
                    // Navigation needs the screen arguments; if they were never set, the late-init
                    // error is thrown and nothing is opened.
                    if (screen == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    String regionId = screen.regionId;
                    RouteId routeId = route.getId();
                    TripIdAndServiceDate trip = departure.getTrip();
                    // getTrip() is called again here, and getClass() throws NullPointerException
                    // if this second call returns null.
                    trip.getClass();
                    StopId stopId = stop.getId();
                    // The remaining three arguments are left null, so the detail screen opens for
                    // the route, trip and boarding stop of the tapped departure.
                    RouteDepartureArgs args = new RouteDepartureArgs(regionId, routeId, trip, stopId, null, null, null);
                    // Opens the screen through the host activity, with null extras and false for
                    // the last flag.
                    MainActivity.navigate(nearbyViewModel.hostActivity(), args, null, false);
                }
                return unit;
            }
            case 9: {
                ListEntry entry = (ListEntry) this.captured;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    String name = entry.getName();
                    // A null name falls back to the id; an empty name is kept as is.
                    String title = name == null ? entry.getId() : name;
                    long fontSize = ColorTokens.sp(15);
                    long lineHeight = ColorTokens.sp(19);
                    TextWeight weight = TextWeight.STRONG;
                    ComposeBridge.text(title, null, ((AppColors) composer.consume(ThemeTokens.localColors)).textColor, fontSize, null, weight, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 199680, 6, 130002);
                    // Exactly one of the selected and unselected icons is drawn, each inside its
                    // own keyed group.
                    if (entry.isSelected()) {
                        composer.startReplaceGroup(-1501713148);
                        CheckUtils.selectedIcon(null, 0L, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1501658650);
                        CheckUtils.unselectedIcon(null, 0L, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // The highlight icon is optional; its empty group keeps the group count the
                    // same whether it is shown or not.
                    if (entry.isHighlighted()) {
                        composer.startReplaceGroup(-1501577306);
                        CheckUtils.highlightIcon(null, 0L, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1501532139);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                FeatureSection section = (FeatureSection) this.captured;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // Passes the section's feature list through CollectionCalls.l1 to the badges
                    // composable, with content sized to wrap.
                    AppUtils.FeatureBadgesSection(InitCallback.wrapContent(modifierChain, false, 3), CollectionCalls.l1(section.info.features), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Stop stop = (Stop) this.captured;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    Modifier iconPadding = FlagsAndMapUtils.paddingEdges(modifierChain, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                    ComposeBridge.icon(ParcelReader2.painter(2131165959, composer, 0), null, iconPadding, ((AppColors) composer.consume(ThemeTokens.localColors)).iconColor, composer, 440, 0);
                    String platformCode = null;
                    // A null stop is allowed and counts the same as a stop without a platform
                    // code.
                    if (stop != null) {
                        platformCode = stop.getPlatformCode();
                    }
                    // Both null and empty codes count as no platform; hasPlatform is the same test
                    // inverted and is passed on to the header content.
                    boolean noPlatform = platformCode == null || platformCode.length() == 0;
                    boolean hasPlatform = !noPlatform;
                    // The parameter map is built inside its own group, with an inner group that
                    // adds the "platform" slot only when a code exists.
                    composer.startReplaceGroup(964309774);
                    ParameterMap parameterMap = new ParameterMap();
                    if (!noPlatform) {
                        composer.startReplaceGroup(-1595397437);
                        parameterMap.put("platform", UtilityHelpers.composableLambda(43688203, new StopPlatformCodeAction(stop, (byte) 0), composer));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1595072619);
                        composer.endReplaceGroup();
                    }
                    ParameterMap content = parameterMap.build();
                    composer.endReplaceGroup();
                    // Lays out the header row with the built slots and a header lambda that also
                    // knows whether the platform slot is present.
                    FileErrors.slotRow(null, content, UtilityHelpers.composableLambda(-257672220, new StopHeaderContent(stop, hasPlatform, (byte) 0), composer), composer, 384, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                HighlightSource source = (HighlightSource) this.captured;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                composer.startReplaceGroup(-1377031331);
                composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                // Uses the local content color at 12 percent alpha.
                long color = ColorValue.withAlpha(0.12f, ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value);
                // The line width is 1.0 converted to pixels through the local density, so the
                // drawer is rebuilt whenever the density changes it.
                float widthPx = ((DensityScale) composer.consume(CompositionLocalsKt.getLocalDensity())).toPx(1.0f);
                // Every key is checked with the non-short-circuit | so each changed() call runs
                // and the composer reads the same number of slots on every pass.
                boolean changed = composer.changed(0) | composer.changed(widthPx) | composer.changed(true) | composer.changed(true) | composer.changedInstance(source) | composer.changed(color) | composer.changed(true);
                Object remembered = composer.rememberedValue();
                // The drawer is rebuilt when any key changed or on first composition, when
                // rememberedValue returns the Empty sentinel.
                if (changed || remembered == emptyComposerState) {
                    HighlightDrawer drawer = new HighlightDrawer(widthPx, true, true, source, color, true);
                    composer.updateRememberedValue(drawer);
                    remembered = drawer;
                }
                Modifier result = ButtonUtils.decorate(modifier, (Function1) remembered);
                composer.endReplaceGroup();
                return result;
            }
            case 13: {
                IndicatorOwner owner = (IndicatorOwner) this.captured;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                composer.startReplaceGroup(-1644126800);
                // The event flow is created only on first composition and never rebuilt, so the
                // handler, effect and drawer below keep the same events object.
                Object flowValue = composer.rememberedValue();
                if (flowValue == emptyComposerState) {
                    flowValue = AppUtils.createSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
                    composer.updateRememberedValue(flowValue);
                }
                EventFlow events = (EventFlow) flowValue;
                // The gesture handler is rebuilt only when the events flow changes.
                boolean handlerChanged = composer.changed(0) | composer.changed(events);
                Object handlerValue = composer.rememberedValue();
                if (handlerChanged || handlerValue == emptyComposerState) {
                    handlerValue = new FlowGestureHandler(events);
                    composer.updateRememberedValue(handlerValue);
                }
                FlowGestureHandler gestureHandler = (FlowGestureHandler) handlerValue;
                Object animatableValue = composer.rememberedValue();
                if (animatableValue == emptyComposerState) {
                    // The animatable starts at 0.0 and, like the flow, is created once.
                    animatableValue = MapContent.animatable(0.0f);
                    composer.updateRememberedValue(animatableValue);
                }
                Session session = (Session) animatableValue;
                boolean effectChanged = composer.changedInstance(events) | composer.changedInstance(session);
                Object effectValue = composer.rememberedValue();
                if (effectChanged || effectValue == emptyComposerState) {
                    // The effect keyed on events and session is stored in a remembered slot, and
                    // the same object is passed to EffectCalls.i for as long as both stay
                    // unchanged.
                    effectValue = new CoroutineLambda(events, session, null, (byte) 29);
                    composer.updateRememberedValue(effectValue);
                }
                EffectCalls.i(events, session, (ComposeFunction2) effectValue, composer);
                // The drawer is given a left-to-right flag from the local layout direction and
                // content color at 50 percent alpha, so a change in either rebuilds it.
                boolean ltr = composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Ltr;
                long color = ColorValue.withAlpha(0.5f, ((ThemeColors) composer.consume(sv0.a)).content());
                Modifier gestureModifier = AppUtils.appendModifier(modifierChain, gestureHandler, null);
                boolean drawerChanged = composer.changed(owner) | composer.changed(false) | composer.changed(ltr) | composer.changed(color) | composer.changedInstance(session);
                Object drawerValue = composer.rememberedValue();
                if (drawerChanged || drawerValue == emptyComposerState) {
                    // The drawer gets the owner, false for its second argument, the direction, the
                    // color and the shared session the effect drives.
                    IndicatorDrawer drawer = new IndicatorDrawer(owner, false, ltr, color, session);
                    composer.updateRememberedValue(drawer);
                    drawerValue = drawer;
                }
                Modifier result = ButtonUtils.decorate(gestureModifier, (Function1) drawerValue);
                composer.endReplaceGroup();
                return result;
            }
            case 14: {
                ((CancellationHandle) this.captured).cancel();
                return unit;
            }
            case 15: {
                PinState pinState = (PinState) this.captured;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    Modifier titlePadding = FlagsAndMapUtils.paddingAll(modifierChain, 16.0f);
                    ComposeBridge.text(StringResources.string(2131821743, composer), titlePadding, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    composer.startReplaceGroup(-246339143);
                    AnnotatedString.Builder contentWriter = new AnnotatedString.Builder();
                    composer.startReplaceGroup(-246337708);
                    // The formatted string receives the ready pin value, and its braced
                    // placeholders are then found with the regex.
                    String format = StringResources.formattedString(2131821744, new Object[]{((PinReady) pinState).value}, composer);
                    // Each match is one run of '{', one or more non-'}' characters, then '}'.
                    MatchSequence matches = RegexPattern.findAll(new RegexPattern("\\{[^}]+\\}"), format);
                    MatchIterator matchIterator = new MatchIterator(matches);
                    int position = 0;
                    // Copy the text between "{name}" placeholders and turn "{pin}" into inline content
                    while (matchIterator.hasNext()) {
                        MatchResultRef match = (MatchResultRef) matchIterator.next();
                        // Text before the match is copied; two adjacent placeholders leave no gap
                        // and copy nothing.
                        if (position < match.range().first) {
                            contentWriter.append(format.substring(position, match.range().first));
                        }
                        // With the match's last index on the closing brace, the name is the text
                        // between the braces; for example "Use {pin} now" matches at 4..8, copies
                        // "Use ", and reads "pin" from 5 to 8.
                        if (format.substring(match.range().first + 1, match.range().last).equals("pin")) {
                            composer.startReplaceGroup(2013852266);
                            InlineTextContentKt.appendInlineContent(contentWriter, "pin", StringResources.string(2131821738, composer));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2014137652);
                            composer.endReplaceGroup();
                        }
                        // Moves past the closing brace; any placeholder other than "pin" is
                        // dropped, since its text is never copied.
                        position = match.range().last + 1;
                    }
                    // Copies the tail after the last placeholder, " now" in the example, or the
                    // whole string when there were no matches.
                    if (position < format.length()) {
                        contentWriter.append(format.substring(position));
                    }
                    composer.endReplaceGroup();
                    AnnotatedString annotated = contentWriter.build();
                    composer.endReplaceGroup();
                    Modifier bodyPadding = FlagsAndMapUtils.paddingAll(modifierChain, 16.0f);
                    // The "pin" inline content is sized at 18 sp square and drawn by
                    // Checks.pinContent.
                    Map singletonMap = Collections.singletonMap("pin", new ItemEntry(new PlaceholderSpec(4, ColorTokens.sp(18), ColorTokens.sp(18)), Checks.pinContent));
                    MainActivityUi.annotatedText(annotated, bodyPadding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, singletonMap, null, null, composer, 48, 0, 229372);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Departure departure = (Departure) this.captured;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // Each badge test treats a null feature flag as false, because it is compared
                    // with Boolean.TRUE.
                    Boolean feature = departure.isFeatureAvailable();
                    Boolean trueValue = Boolean.TRUE;
                    boolean hasFeature = UtilityHelpers.areEqual(feature, trueValue);
                    Modifier emptyModifier = Modifier.Companion;
                    badges: {
                        TripIdAndServiceDate trip;
                        String feedId;
                        // The row is skipped only when no flag shows a badge: no feature, not
                        // wheelchair accessible, not realtime with a feed id starting with the
                        // fixed prefix, and no extra feature; even then a non-empty note still
                        // builds the row.
                        if (!hasFeature && !departure.isWheelchairAccessible() && ((!departure.isRealtime() || (trip = departure.getTrip()) == null
                                || (feedId = trip.feedId) == null || !StringContains.startsWith(feedId, "DKV", false)) && !UtilityHelpers.areEqual(departure.isExtraFeatureAvailable(), trueValue))) {
                            String noteText = departure.getNote();
                            if (noteText == null || noteText.length() == 0) {
                                composer.startReplaceGroup(-183510255);
                                composer.endReplaceGroup();
                                // Leaves the labelled block after closing its empty group, so the
                                // time text below is drawn with no badge row.
                                break badges;
                            }
                        }
                        composer.startReplaceGroup(-185519303);
                        RowAlignment alignment = CoroutineKeys.verticalAlignment;
                        // A row that puts 5.0 between its children, using the shared vertical
                        // alignment.
                        MeasurePolicy policy = RowKt.rowMeasurePolicy(new Spacing(5.0f, true, new AlignLambda((byte) 3)), alignment, composer, 54);
                        // Folds the composite key hash from long to int for the node's key hash
                        // setter.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = Checks.materialize(composer, emptyModifier);
                        // A fresh node is created only while inserting; on recomposition the
                        // existing node is reused, and the setters below then update its policy,
                        // locals, key hash and modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_POLICY, composer, policy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
                        if (UtilityHelpers.areEqual(departure.isFeatureAvailable(), trueValue)) {
                            composer.startReplaceGroup(1996746621);
                            ImageKt.Image(ParcelReader2.painter(2131165524, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1996982066);
                            composer.endReplaceGroup();
                        }
                        // Wheelchair access wins over the realtime prefix icon; the prefix icon is
                        // tested only when the departure is not accessible.
                        if (departure.isWheelchairAccessible()) {
                            composer.startReplaceGroup(1997085513);
                            ImageKt.Image(ParcelReader2.painter(2131165530, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                            composer.endReplaceGroup();
                        } else if (departure.isRealtime()) {
                            TripIdAndServiceDate realtimeTrip = departure.getTrip();
                            if (realtimeTrip != null) {
                                String realtimeFeedId = realtimeTrip.feedId;
                                if (realtimeFeedId != null && StringContains.startsWith(realtimeFeedId, "DKV", false)) {
                                    composer.startReplaceGroup(1997454258);
                                    ImageKt.Image(ParcelReader2.painter(2131165974, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1997726066);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                composer.startReplaceGroup(1997726066);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(1997726066);
                            composer.endReplaceGroup();
                        }
                        if (UtilityHelpers.areEqual(departure.isExtraFeatureAvailable(), trueValue)) {
                            composer.startReplaceGroup(1997799164);
                            ImageKt.Image(ParcelReader2.painter(2131165527, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1998035570);
                            composer.endReplaceGroup();
                        }
                        String note = departure.getNote();
                        // The note is drawn at 13 sp for both size and line height, each passed
                        // through ThemeTokens.scaled.
                        if (note != null && note.length() != 0) {
                            composer.startReplaceGroup(1998182913);
                            long noteColor = ((AppColors) composer.consume(ThemeTokens.localColors)).textColor;
                            long noteSize = ThemeTokens.scaled(ColorTokens.sp(13), composer);
                            long noteLineHeight = ThemeTokens.scaled(ColorTokens.sp(13), composer);
                            ComposeBridge.text(note, null, noteColor, noteSize, null, null, ColorTokens.sp(0), null, null, noteLineHeight, 0, false, 0, 0, null, composer,
                                    12582912, 0, 129906);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1998532562);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Departure times are in seconds and Date needs milliseconds; for example 3600
                    // becomes 3 600 000.
                    String time = DateFormatter.format(new Date(departure.getTime() * 1000L));
                    String scheduledTime = DateFormatter.format(new Date(departure.getScheduledTime() * 1000L));
                    // The scheduled time is struck through only for realtime departures whose
                    // formatted text differs, so a delay smaller than the formatter's resolution
                    // shows no old time.
                    if (departure.isRealtime() && !UtilityHelpers.areEqual(time, scheduledTime)) {
                        composer.startReplaceGroup(-183161412);
                        long color = ((AppColors) composer.consume(ThemeTokens.localColors)).textColor;
                        long size = ThemeTokens.scaled(ColorTokens.sp(14), composer);
                        long lineHeight = ThemeTokens.scaled(ColorTokens.sp(17), composer);
                        ComposeBridge.text(scheduledTime, null, color, size, null, null, ColorTokens.sp(0), Decorations.STRIKE, null, lineHeight, 0, false, 0, 0, null, composer,
                                113246208, 0, 129650);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-182785103);
                        composer.endReplaceGroup();
                    }
                    // Realtime times are drawn in the accent color with a trailing inline icon;
                    // other times are drawn as plain text in the text color.
                    if (departure.isRealtime()) {
                        composer.startReplaceGroup(-182675425);
                        Modifier timePadding = FlagsAndMapUtils.paddingEdges(emptyModifier, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                        AnnotatedString.Builder contentWriter = new AnnotatedString.Builder();
                        contentWriter.append(time);
                        // A thin space separates the time from the icon; "[RT]" is the alternate
                        // text stored with the inline content.
                        contentWriter.append("\u2009");
                        InlineTextContentKt.appendInlineContent(contentWriter, "realtime_icon", "[RT]");
                        AnnotatedString annotated = contentWriter.build();
                        long accentColor = ((AppColors) composer.consume(ThemeTokens.localColors)).accentColor;
                        long size = ThemeTokens.scaled(ColorTokens.sp(14), composer);
                        long lineHeight = ThemeTokens.scaled(ColorTokens.sp(17), composer);
                        long letterSpacing = ColorTokens.sp(0);
                        // The realtime icon is a 9 sp square placeholder drawn by EffectCalls.f.
                        Map singletonMap = Collections.singletonMap("realtime_icon",
                                new ItemEntry(new PlaceholderSpec(1, ColorTokens.sp(9), ColorTokens.sp(9)), EffectCalls.f));
                        MainActivityUi.annotatedText(annotated, timePadding, accentColor, size, null, letterSpacing, null, lineHeight, 0, false, 0, 0, singletonMap, null, null, composer, 12582960, 0,
                                228208);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-181219200);
                        long color = ((AppColors) composer.consume(ThemeTokens.localColors)).textColor;
                        long size = ThemeTokens.scaled(ColorTokens.sp(14), composer);
                        long lineHeight = ThemeTokens.scaled(ColorTokens.sp(17), composer);
                        ComposeBridge.text(time, null, color, size, null, null, ColorTokens.sp(0), null, null, lineHeight, 0, false, 0, 0, null, composer,
                                12582912, 0, 129906);
                        composer.endReplaceGroup();
                    }
                    // Extra departure content is drawn after the times on every executed pass,
                    // whatever the badges were.
                    DepartureExtras.content(null, departure, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                TabPosition tabPosition = (TabPosition) this.captured;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                composer.startReplaceGroup(-398757863);
                // The tab's b field is animated as the indicator's width and its a field as its
                // offset, each over 250 ms with the standard easing.
                float width = tabPosition.b;
                SpecBase easing = Easings.STANDARD;
                ValueHolder2 animatedWidth = DpAnimations.animate(width, ComposeUtils2.tween(250, 0, easing, 2), composer, 0, 12);
                ValueHolder2 animatedLeft = DpAnimations.animate(tabPosition.a, ComposeUtils2.tween(250, 0, easing, 2), composer, 0, 12);
                Modifier aligned = androidx.compose.foundation.layout.b.s(ModifierWrappers.fillMaxWidth(modifier, 1.0f),
                        CoroutineKeys.wrapAlignment);
                // The offset lambda is rebuilt only when the animated left value holder changes.
                boolean changed = composer.changed(animatedLeft);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == emptyComposerState) {
                    remembered = new DispatchFunction(animatedLeft, (byte) 17);
                    composer.updateRememberedValue(remembered);
                }
                // The modifier fills the width, aligns, applies the offset lambda, and finally
                // sets the width from the current animated value.
                Modifier result = ModifierWrappers.width(Preconditions.offset(aligned, (Function1) remembered), ((ColumnSizeValue) animatedWidth.getValue()).value);
                composer.endReplaceGroup();
                return result;
            }
            case 18: {
                GestureCallback callback = (GestureCallback) this.captured;
                Composer composer = (Composer) arg2;
                composer.startReplaceGroup(-102778667);
                // The coroutine scope and press state are created once; the callback is read
                // through rememberUpdated so the handler sees the latest callback without being
                // rebuilt for it.
                Object scopeValue = composer.rememberedValue();
                if (scopeValue == emptyComposerState) {
                    scopeValue = EffectCalls.A(composer);
                    composer.updateRememberedValue(scopeValue);
                }
                CoroutineScope scope = (CoroutineScope) scopeValue;
                Object stateValue = composer.rememberedValue();
                if (stateValue == emptyComposerState) {
                    stateValue = StateFlows.mutable(null);
                    composer.updateRememberedValue(stateValue);
                }
                cu4 pressState = (cu4) stateValue;
                cu4 latestCallback = StateFlows.rememberUpdated(callback, composer);
                boolean keyChanged = composer.changed(null);
                Object effectValue = composer.rememberedValue();
                if (keyChanged || effectValue == emptyComposerState) {
                    effectValue = new StateLambda(pressState, (byte) 10);
                    composer.updateRememberedValue(effectValue);
                }
                EffectCalls.e(null, (Function1) effectValue, composer);
                boolean handlerChanged = composer.changedInstance(scope) | composer.changed(null) | composer.changed(latestCallback);
                Object handlerValue = composer.rememberedValue();
                if (handlerChanged || handlerValue == emptyComposerState) {
                    // The pointer handler is rebuilt when the scope or the updated-callback holder
                    // changes.
                    handlerValue = new PressHandler(scope, pressState, latestCallback);
                    composer.updateRememberedValue(handlerValue);
                }
                // Attaches the remembered handler to a fresh chain instead of the modifier passed
                // in, which this kind ignores.
                Modifier result = PointerInputs.pointerInput(modifierChain, null, (PointerInputEventHandler) handlerValue);
                composer.endReplaceGroup();
                return result;
            }
            case 19: {
                SelectionController controller = (SelectionController) this.captured;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                composer.startReplaceGroup(1980580247);
                DensityScale density = (DensityScale) composer.consume(CompositionLocalsKt.getLocalDensity());
                Object sizeValue = composer.rememberedValue();
                if (sizeValue == emptyComposerState) {
                    // The size state starts at an offset of 0 and is shared by the action and the
                    // size callback.
                    sizeValue = StateFlows.mutable(new OffsetValue(0L));
                    composer.updateRememberedValue(sizeValue);
                }
                cu4 sizeState = (cu4) sizeValue;
                boolean controllerChanged = composer.changedInstance(controller);
                Object actionValue = composer.rememberedValue();
                // The action is rebuilt when the selection controller changes, the size callback
                // when the density changes.
                if (controllerChanged || actionValue == emptyComposerState) {
                    actionValue = new DeferredAction(controller, sizeState, (byte) 12);
                    composer.updateRememberedValue(actionValue);
                }
                ComposeFunction0 action = (ComposeFunction0) actionValue;
                boolean densityChanged = composer.changed(density);
                Object callbackValue = composer.rememberedValue();
                if (densityChanged || callbackValue == emptyComposerState) {
                    callbackValue = new SizeCallback(density, sizeState, (byte) 0);
                    composer.updateRememberedValue(callbackValue);
                }
                Function1 sizeCallback = (Function1) callbackValue;
                // Attaches both the action and the size callback to the given modifier through one
                // wrapper.
                Modifier result = Checks.attach(modifier, new SwitchLambda(action, sizeCallback, (byte) 12));
                composer.endReplaceGroup();
                return result;
            }
            // Every kind without its own case lands here and expects a Routing object.
            default: {
                Routing routing = (Routing) this.captured;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // Adds 8.0 of bottom padding before drawing the routing row.
                    Modifier bottomPadding = FlagsAndMapUtils.paddingEdges(modifierChain, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    ColorTokens.routingRow(bottomPadding, routing, composer, 70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /** The constructors that built only the moved kinds. */
    static final class ComposeLambda {
        /**
         * Mirrors the outer fields: the kind number and the captured object.
         */
        public final byte lambdaId;
        public final Object captured;

    /**
     * Kind 13: the indicator modifier.
     */
    public ComposeLambda(IndicatorOwner indicatorOwner) {
        this.lambdaId = 13;
        this.captured = indicatorOwner;
    }

    /**
     * Kind 12: the highlight modifier.
     */
    public ComposeLambda(HighlightSource highlightSource) {
        this.lambdaId = 12;
        this.captured = highlightSource;
    }

    /**
     * Kind 5: only the lock is stored.
     */
    public ComposeLambda(Mutex2 mutex2, OwnedContinuation continuation) {
        this.lambdaId = 5;
        this.captured = mutex2;
    }

    /**
     * Kind 2: the list of drawable ids drawn by index.
     */
    public ComposeLambda(List list) {
        this.lambdaId = 2;
        this.captured = list;
    }

    }
}
