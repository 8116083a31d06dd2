/*
 * Static composables draw a train's composition as a strip of markers, signed time offsets, delay
 * labels, a departure card and list rows. Beside them sit plain helpers that read timeouts and
 * flags from JSON with a fallback object, match a key against regex rules, test map distance and
 * handle bounds, round to half units, unwrap angles and retry an Unsafe compare-and-swap.
 * showStopList remembers a derived module list and calls drawStopMarker per module, while
 * showRouteCard nests showRouteChip and showTimeDelta, which rounds through formatHours. Each
 * composable opens a restart group, folds argument change states into a flag word, runs or skips
 * its body, emits nodes and registers a restart lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.HandlePositionProvider;
import androidx.compose.foundation.text.selection.OffsetProvider;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ScopeUpdateScope;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.maplibre.android.geometry.LatLng;

import sun.misc.Unsafe;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function3;
import hu.torsalor.menetrend.R;
import transit.model.enums.PickupType;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.outlined.AppCompositionUtils;


// Members that the shrinker merged into TransitComposables and that nothing the program runs reaches (composables no
// screen of the program calls, the ad SDK's signal-config readers, MapLibre and text-selection internals, an Unsafe CAS
// helper, a metadata map); kept out of the build (build/excluded.txt, README).
public abstract class TransitComposablesUnreached {

    /**
     * Draws one rounded marker of a train strip inside a center-aligned box and, when a door
     * resolves, a small indicator box inside it. isLast, isActive and isHighlighted pick the
     * shape, isFirst, length and doorLayout pick the width, and isDashed plus whether a door was
     * found pick fill and border. label only feeds change tracking and the restart lambda.
     * showStopList passes isLeading, isCarEnd, isCarStart, selected and the pending door number as
     * isLast, isActive, isHighlighted, isDashed and carNumber.
     */
    public static final void drawStopMarker(Modifier modifier, boolean isFirst, boolean isLast, boolean isActive,
            boolean isHighlighted, boolean isDashed, String label, Double length, String doorLayout, Integer carNumber,
            Composer composer, int parentComponent) {
        // A separate reference to carNumber, so a non-positive value can be dropped to null below
        // while the argument itself still reaches the restart lambda unchanged.
        Number doorNumber = carNumber;
        composer.startRestartGroup(-972780514);
        // Each argument owns a pair of bits: the higher one is set when the composer reports the
        // value changed, the lower one when it is unchanged. The parentComponent checks skip the
        // lookup when the caller already supplied that argument's state; isLast and isDashed are
        // looked up on every call.
        int i = (composer.changed(isLast) ? 256 : 128) | parentComponent;
        if ((parentComponent & 3072) == 0) {
            i |= composer.changed(isActive) ? 2048 : 1024;
        }
        if ((parentComponent & 24576) == 0) {
            i |= composer.changed(isHighlighted) ? 16384 : 8192;
        }
        i |= composer.changed(isDashed) ? 131072 : 65536;
        if ((parentComponent & 1572864) == 0) {
            i |= composer.changed(label) ? 1048576 : 524288;
        }
        if ((parentComponent & 12582912) == 0) {
            i |= composer.changed(length) ? 8388608 : 4194304;
        }
        if ((parentComponent & 100663296) == 0) {
            i |= composer.changed(doorLayout) ? 67108864 : 33554432;
        }
        if ((parentComponent & 805306368) == 0) {
            i |= composer.changed(carNumber) ? 536870912 : 268435456;
        }

        // The body runs unless the masked flags say no tracked argument changed and recomposition
        // is not forced; in the skip case skipToGroupEnd keeps the nodes emitted on the previous
        // pass.
        if (composer.shouldExecute((306783379 & i) != 306783378, i & 1)) {
            // Sentinel that rememberedValue returns when nothing has been stored yet at the
            // current slot; each remember block below compares against it to build its value on
            // the first pass.
            Object emptyComposerState = Composer.Companion.getEmpty();

            ShapeSpec transitShape;
            // isLast selects a custom outline whose radii come from the current density: bottom 4,
            // and top 4 only when isActive and isHighlighted are both set, else 2. Other markers
            // take a preset rounded shape instead.
            if (isLast) {
                composer.startReplaceGroup(-1959554682);

                ProvidableCompositionLocal localDensity = ComposeContentLambda.LOCAL_DENSITY;
                float bottomRadius = ((UnitConverter) composer.consume(localDensity)).dpToPx(4.0F);

                float topRadius = isActive
                                && isHighlighted ?
                        ((UnitConverter) composer.consume(localDensity)).dpToPx(4.0F) :
                        ((UnitConverter) composer.consume(localDensity)).dpToPx(2.0F);

                // The outline builder is rebuilt when isHighlighted's bit pair reads changed (the
                // 57344 slot holding 16384) or when either radius changed, for example after a
                // density change; otherwise the remembered builder is reused, so the shape keeps
                // its identity between passes.
                boolean isTriangleChanged = (57344 & i) == 16384 | composer.changed(topRadius) | composer.changed(bottomRadius);
                Object triangleObject = composer.rememberedValue();

                if (isTriangleChanged || triangleObject == emptyComposerState) {
                    triangleObject = new RoundedOutlineBuilder(topRadius, bottomRadius, isHighlighted);
                    composer.updateRememberedValue(triangleObject);
                }

                Function3 transitShapeState = (Function3) triangleObject;
                transitShape = new GenericOutline(transitShapeState);
                composer.endReplaceGroup();
            } else {
                // This branch still opens and closes its own keyed group so the composer can tell
                // the two branches apart when isLast flips between passes.
                composer.startReplaceGroup(-1958389206);
                composer.endReplaceGroup();
                // Preset corners: both flags round all four corners by 4; isActive alone rounds
                // the first and last corner arguments by 4 and the middle two by 2; isHighlighted
                // alone does the reverse; neither rounds all four by 2.
                if (isActive && isHighlighted) {
                    transitShape = RoundedShapes.all(4.0F);
                } else if (isActive) {
                    transitShape = RoundedShapes.corners(4.0F, 2.0F, 2.0F, 4.0F);
                } else if (isHighlighted) {
                    transitShape = RoundedShapes.corners(2.0F, 4.0F, 4.0F, 2.0F);
                } else {
                    transitShape = RoundedShapes.all(2.0F);
                }
            }

            float markerWidth;
            // Width rule, first match wins: isFirst gives 48; a positive length gives length times
            // 4, so 26.5 gives 106; no door layout gives 32; an empty layout gives 20; otherwise 6
            // per layout character plus 16, so "OXO" gives 34. A zero, negative or null length
            // falls through to the door rules.
            if (isFirst) {
                markerWidth = 48.0F;
            } else if (length != null && length > 0.0) {
                markerWidth = (float) (length * 4.0);
            } else if (doorLayout == null) {
                markerWidth = 32.0F;
            } else {
                markerWidth = doorLayout.length() == 0 ? 20.0F : doorLayout.length() * 6.0F + 16.0F;
            }

            // Index of the requested open door ('O') within the door layout.
            Integer optionalNumber;
            if (carNumber != null) {
                // A door number of zero or below counts as no door, so no indicator and the
                // undoored colors are used.
                if (carNumber.intValue() <= 0) {
                    doorNumber = null;
                }
                if (doorNumber != null) {
                    int number = doorNumber.intValue();
                    if (doorLayout != null) {
                        ArrayList arrayList = new ArrayList<>();
                        int counter = 0;
                        // Pairs each character with its index and keeps the 'O' ones: "XOXO" keeps
                        // indices 1 and 3. The negative counter check only guards the running
                        // index against int overflow.
                        for (int position = 0; position < doorLayout.length(); position++) {
                            int nextCounter = counter + 1;
                            if (counter < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            IndexedItem indexedDoor = new IndexedItem(counter, doorLayout.charAt(position));
                            if (((Character) indexedDoor.value).charValue() == 'O') {
                                arrayList.add(indexedDoor);
                            }
                            counter = nextCounter;
                        }
                        // The door number is 1-based among the 'O' characters. With "XOXO", door 1
                        // resolves to index 1, door 2 to index 3, and door 3, beyond the two open
                        // doors, gives null, so no indicator is drawn.
                        IndexedItem indexedDoor = (IndexedItem) ListUtils2.getOrNull(number - 1, arrayList);
                        if (indexedDoor != null) {
                            optionalNumber = (Integer) indexedDoor.index;
                        } else {
                            optionalNumber = null;
                        }
                    } else {
                        optionalNumber = null;
                    }
                } else {
                    optionalNumber = null;
                }
            } else {
                optionalNumber = null;
            }

            // The marker is sized to the computed width and a height of 18 and clipped to the
            // chosen shape before the background is applied, so the fill follows the rounded
            // corners.
            Modifier modifierState = ClipKt.clip(ModifierWrappers.height(
                    ModifierWrappers.width(modifier, markerWidth), 18.0F), transitShape);
            long backgroundColor;
            // Fill colors: dashed without a resolved door uses highlight, dashed with a door uses
            // muted so the highlighted indicator stands out, and undashed uses muted. Each theme
            // read sits in its own keyed group because it happens during composition.
            if (isDashed) {
                composer.startReplaceGroup(-1957035064);
                if (optionalNumber == null) {
                    composer.startReplaceGroup(1460893018);
                    backgroundColor = ThemeTokens.colors(composer).highlight;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1460897660);
                    backgroundColor = ThemeTokens.colors(composer).muted;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1460901020);
                backgroundColor = ThemeTokens.colors(composer).muted;
                composer.endReplaceGroup();
            }

            Modifier modifierState1 = MathUtils.background(modifierState, backgroundColor, StationListKt.RECTANGLE);
            long borderColor;
            // The border follows the same three cases with highlightOutline, highlight and
            // outline, drawn 1 wide on the same shape used for the clip.
            if (isDashed) {
                composer.startReplaceGroup(-1956555246);
                if (optionalNumber == null) {
                    composer.startReplaceGroup(1460908502);
                    borderColor = ThemeTokens.colors(composer).highlightOutline;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1460912890);
                    borderColor = ThemeTokens.colors(composer).highlight;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1460916184);
                borderColor = ThemeTokens.colors(composer).outline;
                composer.endReplaceGroup();
            }

            Modifier modifierState2 = BorderHelpers.border(modifierState1, 1.0F, borderColor, transitShape);
            // Node emission, repeated for every layout in this file: get a measure policy, the
            // composite key hash and the current locals, materialize the modifier, then start a
            // reusable node, creating it on first insertion or reusing the existing one. The
            // setters run as policy, locals, key hash, modifier, and the node stays open for
            // children until endNode.
            MeasurePolicy measurePolicyState = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapState = composer.getCurrentCompositionLocalMap();

            Modifier composedModifier = Checks.materialize(composer, modifierState2);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 skippingFactory = NodeSetters.nodeFactory;

            if (inserting) {
                composer.createNode(skippingFactory);
            } else {
                composer.useNode();
            }

            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, measurePolicyState);
            Function2 setLocals = NodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, compositionLocalMapState);
            Integer state35 = currentCompositeKeyHashCode;
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, state35);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, composedModifier);

            // The indicator appears only when a door layout exists and a door resolved.
            // positionFraction counts from the far end of the layout: for "XOXO" and index 3 it is
            // (4 - 3) / (4 + 1) = 0.2.
            if (doorLayout != null && optionalNumber != null) {
                composer.startReplaceGroup(-1330726423);
                float positionFraction = ((float) doorLayout.length() - optionalNumber.intValue()) / (doorLayout.length() + 1.0F);

                // The offset lambda is remembered and rebuilt only when the fraction or the marker
                // width changes, so it is not recreated on every pass.
                boolean drawDoorIndicatorState = composer.changed(positionFraction) | composer.changed(markerWidth);
                Object drawDoorIndicatorObject = composer.rememberedValue();

                if (drawDoorIndicatorState || drawDoorIndicatorObject == emptyComposerState) {
                    drawDoorIndicatorObject = new DoorIndicatorOffset(positionFraction, markerWidth);
                    composer.updateRememberedValue(drawDoorIndicatorObject);
                }
                Function1 drawDoorIndicator = (Function1) drawDoorIndicatorObject;

                // The indicator is a 6 by 10 box aligned to the start edge and vertically
                // centered, shifted by the remembered offset lambda, clipped with corners of 2 and
                // filled with highlight.
                Modifier doorIndicatorModifier = ModifierWrappers.height(ModifierWrappers.width(
                        Renderer.offset(Modifier.Companion, drawDoorIndicator), 6.0F), 10.0F);
                BoxAlignment centerVertically = Alignment.Companion.getCenterStart();

                Modifier indicatorModifier = BoxScopeHolder.INSTANCE.align(doorIndicatorModifier, centerVertically);

                Modifier indicatorBlocker = ClipKt.clip(indicatorModifier, RoundedShapes.all(2.0F));
                long indicatorBackgroundColor = ThemeTokens.colors(composer).highlight;

                Modifier finalIndicatorModifier = MathUtils.background(indicatorBlocker, indicatorBackgroundColor, StationListKt.RECTANGLE);

                MeasurePolicy measurePolicyState1 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int currentCompositeKeyHashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapState1 = composer.getCurrentCompositionLocalMap();

                Modifier modifierToApply = Checks.materialize(composer, finalIndicatorModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(skippingFactory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(setPolicy, composer, measurePolicyState1);
                NodeUpdater.set(setLocals, composer, compositionLocalMapState1);
                ColorUtils.setCompositeKeyHash(currentCompositeKeyHashCode1, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, modifierToApply);

                // Closes the indicator node, a child of the marker box; the marker's own node is
                // closed after the branch ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1329361462);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when this pass read state that can invalidate it;
        // the scope reruns the function through the restart lambda with the same arguments and
        // flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            DrawStopMarkerRestart drawStopMarker = new DrawStopMarkerRestart(modifier, isFirst, isLast, isActive,
                    isHighlighted, isDashed, label, length, doorLayout, carNumber, parentComponent);
            scope.updateScope(drawStopMarker);
        }
    }

    /**
     * Shows a signed offset in seconds as a rounded number with a unit label below it, in a
     * centered column. With isFormatted set, the number gains a leading space, a thin space and an
     * inline realtime icon, 2.5 of horizontal padding and the realtime color instead of onSurface.
     */
    public static final void showTimeDelta(Modifier modifier, int currentSeconds, boolean isFormatted, Composer composer, int flags) {
        composer.startRestartGroup(18690596);
        int i = flags | (composer.changed(currentSeconds) ? 32 : 16);
        i |= composer.changed(isFormatted) ? 256 : 128;

        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            StringBuilder formattedBuilder = new StringBuilder();
            String message;
            // Unit choice by size, mirrored around zero: 5430 s or more gives hours to the nearest
            // half (5430 gives 1½, 7200 gives 2); from 180 whole minutes (5429 gives 90); from 60
            // half minutes (100 gives 1½, 179 gives 3); between -59 and 59 raw seconds. Negative
            // values mirror this, so -90 gives -1½ min and -600 gives -10 min.
            if (currentSeconds >= 5430) {
                composer.startReplaceGroup(-1534014655);
                float hours = currentSeconds / 3600.0F;
                formattedBuilder.append(formatHours(hours));
                message = StringResources.string(R.string.hour_short, composer);
                composer.endReplaceGroup();
            } else if (currentSeconds >= 180) {
                composer.startReplaceGroup(-1533867777);
                // Math.rint rounds a half to the even neighbour, so 210 s (3.5 min) shows 4 and
                // 270 s (4.5 min) also shows 4.
                int minutesValue = (int) (float) Math.rint(currentSeconds / 60.0F);
                formattedBuilder.append(minutesValue);
                message = StringResources.string(R.string.minute_short, composer);
                composer.endReplaceGroup();
            } else if (currentSeconds >= 60) {
                composer.startReplaceGroup(-1533720031);
                float minutes = currentSeconds / 60.0F;
                formattedBuilder.append(formatHours(minutes));
                message = StringResources.string(R.string.minute_short, composer);
                composer.endReplaceGroup();
            } else if (currentSeconds > -60) {
                composer.startReplaceGroup(-1533574858);
                formattedBuilder.append(currentSeconds);
                message = StringResources.string(R.string.second_short, composer);
                composer.endReplaceGroup();
            } else if (currentSeconds > -180) {
                composer.startReplaceGroup(-1533448223);
                float minutes = currentSeconds / 60.0F;
                formattedBuilder.append(formatHours(minutes));
                message = StringResources.string(R.string.minute_short, composer);
                composer.endReplaceGroup();
            } else if (currentSeconds > -5430) {
                composer.startReplaceGroup(-1533292417);
                int minutesValue = (int) (float) Math.rint(currentSeconds / 60.0F);
                formattedBuilder.append(minutesValue);
                message = StringResources.string(R.string.minute_short, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1533160543);
                float hours = currentSeconds / 3600.0F;
                formattedBuilder.append(formatHours(hours));
                message = StringResources.string(R.string.hour_short, composer);
                composer.endReplaceGroup();
            }

            // The number goes into an annotated builder so the half sign can carry its own span
            // style.
            TextBuilder annotatedBuilder = new TextBuilder();
            if (isFormatted) {
                annotatedBuilder.append(" ");
            }

            annotatedBuilder.append(formattedBuilder.toString());

            // The leading space shifts the position of the half sign by one.
            int normalizedIndex = isFormatted ? 1 : 0;
            int fractionIndex = formattedBuilder.indexOf("½");

            // A half sign is drawn at 12 sp with a baseline shift of 0.5, raising it. For "1½" it
            // sits at index 1 of the number, or index 2 in the annotated text when the leading
            // space was added.
            if (fractionIndex >= 0) {
                fractionIndex += normalizedIndex;
                SpanStyleSpec annotation = new SpanStyleSpec(0L, TextUnits.sp(12), null, null, null, null, null, 0L,
                        new BaselineShiftValue(0.5F), null, null, 0L, null, null, 65277);
                annotatedBuilder.addStyle(annotation, fractionIndex, fractionIndex + 1);
            }

            if (isFormatted) {
                // The thin space separates number and icon. The inline icon is referenced by the
                // key realtime_icon, which must match the key of the inline content map built
                // below; [RT] is its alternate text.
                annotatedBuilder.append("\u2009");
                ComposeUiUtils.appendInlineContent(annotatedBuilder, "realtime_icon", "[RT]");
            }

            AnnotatedString annotatedText = annotatedBuilder.build();

            Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
            // The column centers both texts horizontally, so the unit label sits centered under
            // the number.
            MeasurePolicy arrangementComposition = ColumnKt.columnMeasurePolicy(StationListKt.CENTER, verticalAlignment, composer, 54);
            int compositionIdentity = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap compositionMap = composer.getCurrentCompositionLocalMap();

            Modifier decoratedModifier = Checks.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, arrangementComposition);
            NodeUpdater.set(NodeSetters.setLocals, composer, compositionMap);
            Integer compositionIdentityState = compositionIdentity;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, compositionIdentityState);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, decoratedModifier);

            Modifier arrangement = Modifier.Companion;

            Modifier timeModifier = isFormatted ? Renderer.symmetricPadding(arrangement, 2.5F, 0.0F, 2) : arrangement;
            long realtimeColor;

            if (isFormatted) {
                composer.startReplaceGroup(-495444225);
                realtimeColor = ThemeTokens.colors(composer).realtime;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-495442114);
                realtimeColor = ThemeTokens.colors(composer).onSurface;
                composer.endReplaceGroup();
            }

            // Number text: bold, scaled 15 sp with a scaled 17 sp value in the later size slot,
            // text-align value 3 and the inline content map that resolves the realtime icon.
            FontWeight textAlignment = FontWeight.Companion.getBold();
            long realtimeFontSize = ThemeTokens.scaledSp(TextUnits.sp(15), composer);
            long realtimeVerticalInset = ThemeTokens.scaledSp(TextUnits.sp(17), composer);
            long realtimeContentPadding = TextUnits.sp(0);

            // The inline icon reserves a 7 by 7 sp placeholder under the realtime_icon key and
            // draws InlineIcons.REALTIME there.
            PlaceholderSpec imageTransform = new PlaceholderSpec(2, TextUnits.sp(7), TextUnits.sp(7));
            Map realtimeImageMap = Collections.singletonMap("realtime_icon", new InlineContentSpec(imageTransform, InlineIcons.REALTIME));

            realtimeImageMap.getClass();
            TextViews.annotatedText(annotatedText, timeModifier, realtimeColor, realtimeFontSize, textAlignment,
                    realtimeContentPadding, new TextAlignValue(3), realtimeVerticalInset, 0, false, 0, 0,
                    realtimeImageMap, null, null, composer, 12779520, 0, 227664);

            // The unit label gets 2 of horizontal padding only for negative offsets, and the same
            // realtime or onSurface color choice as the number.
            Modifier signBehindModifier = (currentSeconds < 0) ? Renderer.symmetricPadding(arrangement, 2.0F, 0.0F, 2) : arrangement;
            long signBehindColor;

            if (isFormatted) {
                composer.startReplaceGroup(-495404993);
                signBehindColor = ThemeTokens.colors(composer).realtime;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-495402882);
                signBehindColor = ThemeTokens.colors(composer).onSurface;
                composer.endReplaceGroup();
            }

            long signFontSize = ThemeTokens.scaledSp(TextUnits.sp(10), composer);
            long signVerticalInset = ThemeTokens.scaledSp(TextUnits.sp(12), composer);

            // Unit label: the string picked together with the number's unit, bold at a smaller
            // scaled 10 sp, sharing text-align value 3 with the number.
            ComposeBridge.text(message, signBehindModifier, signBehindColor, signFontSize, null, textAlignment,
                    TextUnits.sp(0), null, new TextAlignValue(3), signVerticalInset, 0, false, 0, 0, null, composer,
                    12779520, 0, 129360);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ShowTimeDeltaRestart showTimeDelta = new ShowTimeDeltaRestart(modifier, currentSeconds, isFormatted, flags);
            scope.updateScope(showTimeDelta);
        }
    }

    /**
     * Shows how far a departure runs behind or ahead of schedule as a plural minutes text in the
     * late or early theme color, or nothing when the gap is small.
     */
    public static final void showDelayLabel(Modifier modifier, DepartureItem triple, Composer composer, int i) {
        composer.startRestartGroup(-394963212);
        // The constant 6 fills the modifier's bit pair, so the composer is asked about triple
        // alone.
        int flags = i | 6 | (composer.changed(triple) ? 32 : 16);

        ScopeUpdateScope scope;
        Function2 showDelayLabel;
        Modifier resultModifier;
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // delayGap is departure time minus scheduled time, cast to int. A gap under 35 in
            // either direction shows nothing.
            int delayGap = (int) (triple.departureTime() - triple.scheduledTime());
            if (Math.abs(delayGap) < 35) {
                // The early return still closes the restart group it opened and registers a
                // restart lambda, since every path must end the group; this path registers
                // DepartureContent rather than DepartureRestart.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    showDelayLabel = new DepartureContent(triple, i);

                    scope.updateScope(showDelayLabel);
                }
                return;
            }

            // Rounded to whole minutes, halves to even: 100 gives 2, -89 gives 1 early, 90 gives 2
            // and 150 gives 2. Gaps from 35 to 89 in size round to 1, so a shown label never reads
            // 0.
            int delayGap2 = (int) (float) Math.rint(Math.abs(delayGap) / 60.0F);
            String localizedText;
            // A positive gap takes the late plural and late color; zero or negative takes the
            // early ones. The same count serves as the plural selector and the format argument.
            if (delayGap > 0) {
                composer.startReplaceGroup(1861663727);
                localizedText = StringResources.plural(R.plurals.minutes_delay, delayGap2, new Object[]{delayGap2}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1861763950);
                localizedText = StringResources.plural(R.plurals.minutes_delay_early, delayGap2, new Object[]{delayGap2}, composer);
                composer.endReplaceGroup();
            }

            long delayColor;
            if (delayGap > 0) {
                composer.startReplaceGroup(1861897684);
                delayColor = ((ColorPalette) composer.consume(ThemeTokens.LOCAL_COLORS)).late;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1861961203);
                delayColor = ((ColorPalette) composer.consume(ThemeTokens.LOCAL_COLORS)).early;
                composer.endReplaceGroup();
            }

            long delayFontSize = ThemeTokens.scaledSp(TextUnits.sp(14), composer);

            long labelPadding = ThemeTokens.scaledSp(TextUnits.sp(17), composer);

            long letterSpacing = TextUnits.sp(0);

            resultModifier = Modifier.Companion;

            ComposeBridge.text(localizedText, resultModifier, delayColor, delayFontSize, null, null, letterSpacing, null,
                    null, labelPadding, 0, false, 0, 0, null, composer, 12582960, 0, 129904);
        } else {
            // On skip the caller's modifier goes to the restart lambda; on the run path
            // Modifier.Companion, the value the body drew with, goes there instead.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }

        showDelayLabel = new DepartureRestart(resultModifier, triple, i, (byte) 0);
        scope.updateScope(showDelayLabel);
    }

    /**
     * Feeds a slider with how far a list has scrolled through its first 36 dp, passing onClick on
     * and labelled with backtrack_label.
     */
    public static final void showProgressBar(final ModifierChain chain, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(612564469);
        int flags = (composer.changed(chain) ? 4 : 2) | i;
        flags |= (composer.changedInstance(onClick) ? 32 : 16);

        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            UnitConverter unitConverter = (UnitConverter) composer.consume(ComposeContentLambda.LOCAL_DENSITY);

            // Progress is (pxToDp(offset) + index × 36) / 36 clamped to 0..1: index 0 at an 18 dp
            // offset gives 0.5, and any position at index 1 or later gives 1.
            float pixelProgress = chain.firstVisibleIndex() * 36.0F;
            float marginValue = unitConverter.pxToDp(chain.firstVisibleOffset());

            float totalDuration = 36.0F;
            float progressFraction = (marginValue + pixelProgress) / totalDuration;
            float clampedProgress = ListUtils.clamp(progressFraction, 0.0F, 1.0F);

            String label = StringResources.string(R.string.backtrack_label, composer);

            // flags << 9 & 57344 moves onClick's bit pair from its own slot into the slot the
            // slider uses for its fifth argument, where onClick is passed, so the slider can skip
            // when it is unchanged.
            ComposeUiUtils.slider(null, label, clampedProgress, null, onClick, 0, 0L, composer, flags << 9 & 57344, 105);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderRestart(chain, onClick, i, (byte) 2));
        }
    }

    /**
     * A section heading read from a string resource, medium weight, with 20, 32, 20 and 4 passed
     * to Checks.padding.
     */
    public static final void showSectionTitle(int stringRes, Composer composer, int i) {
        composer.startRestartGroup(-1237727794);
        int flags = i | (composer.changed(stringRes) ? 4 : 2);

        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String localizedTitle = StringResources.string(stringRes, composer);
            Modifier paddingModifier = Checks.padding(Modifier.Companion, 20.0F, 32.0F, 20.0F, 4.0F);

            long padding = TextUnits.sp(15);
            long fontSize = TextUnits.sp(19);

            ComposeBridge.text(localizedTitle, paddingModifier, 0L, padding, null, FontWeight.Companion.getMedium(), 0L, null, null,
                    fontSize, 0, false, 0, 0, null, composer, 199680, 6, 130004);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionTitleRestart(stringRes, i));
        }
    }

    /**
     * A route name on a background box rounded by 4 and padded 4 by 3, in the route's background
     * and text colors; showRouteCard calls it with a minimum width of 48 and the route's parsed
     * colors.
     */
    public static final void showRouteChip(Modifier modifier, String routeName, long backgroundColor, long textColor,
            Composer composer, int i) {
        composer.startRestartGroup(-744018582);
        int flags = i | (composer.changed(routeName) ? 32 : 16);
        flags |= (composer.changed(backgroundColor) ? 256 : 128);
        flags |= (composer.changed(textColor) ? 2048 : 1024);

        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            // The background is applied after this wrapper and before the padding, so the padding
            // falls inside the colored area.
            Modifier baseModifier = androidx.compose.foundation.layout.b.t(modifier, 2);
            Modifier backgroundModifier = MathUtils.background(baseModifier, backgroundColor, RoundedShapes.all(4.0F));

            Modifier paddedModifier = Checks.padding(backgroundModifier, 4.0F, 3.0F, 4.0F, 3.0F);

            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

            int compositionLocal = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();

            Modifier finalModifier = Checks.materialize(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, compositionLocalMap);
            Integer hashCode = compositionLocal;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, hashCode);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, finalModifier);

            long fontSize = ThemeTokens.scaledSp(TextUnits.sp(13), composer);
            long letterSpacing = ThemeTokens.scaledSp(TextUnits.sp(13), composer);
            long textIndent = TextUnits.sp(0);
            FontWeight textAlignment = FontWeight.Companion.getMedium();
            // flags >> 3 moves routeName's bit pair into the slot of the text's first argument and
            // textColor's pair into the 0x380 slot of its third, so the text skips when neither
            // changed.
            int shiftedFlags = flags >> 3;
            ComposeBridge.text(routeName, null, textColor, fontSize, null, textAlignment, textIndent, null, null,
                    letterSpacing, 0, false, 1, 0, null, composer,
                    shiftedFlags & 0xe | 0xc30000 | shiftedFlags & 0x380, 3072, 121682);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteChipRestart(modifier, routeName, backgroundColor, textColor, i));
        }
    }

    /**
     * A card-style list row: a 36 square image from the drawable, a weighted column with title and
     * optional subtitle, then a toggle driven by isEnabled and isSelected and an icon button that
     * runs onDoubleClick. onClick goes to the clickable background.
     */
    public static final void showIconListItem(Drawable drawable, String title, String subtitle, boolean isSelected,
            boolean isEnabled, Function0 onClick, Function0 onDoubleClick, Composer composer, int i) {
        composer.startRestartGroup(-578683741);
        int flags = i | (composer.changedInstance(drawable) ? 4 : 2);
        flags |= (composer.changed(title) ? 32 : 16);
        flags |= (composer.changed(subtitle) ? 256 : 128);
        flags |= (composer.changed(isSelected) ? 2048 : 1024);
        flags |= (composer.changed(isEnabled) ? 16384 : 8192);
        flags |= (composer.changedInstance(onClick) ? 131072 : 65536);
        flags |= (composer.changedInstance(onDoubleClick) ? 1048576 : 524288);

        if (composer.shouldExecute((599187 & flags) != 599186, flags & 1)) {
            Modifier arrangement = Modifier.Companion;

            // Outer padding comes before the minimum height of 64 and the clip with corners of 8,
            // so the card background and the click area stay inside the padding.
            Modifier paddingModifier = Checks.paddingWithDefaults(arrangement, 12.0F, 4.0F, 12.0F, 0.0F, 8);

            Modifier backgroundModifier = ClipKt.clip(ModifierWrappers.heightIn(paddingModifier, 64.0F, 2),
                    RoundedShapes.all(8.0F));

            long backgroundColor = ((ColorPalette) composer.consume(ThemeTokens.LOCAL_COLORS)).cardBackground;

            Modifier backgroundShapeModifier = MathUtils.background(backgroundModifier, backgroundColor, StationListKt.RECTANGLE);

            // Padding of 8 is applied after clickable, so the whole card including its inner
            // margin reacts to taps.
            Modifier combinedPaddingModifier = Checks.padding(ModifierWrappers.clickable(backgroundShapeModifier,
                    isSelected, null, null, onClick, 14), 8.0F, 8.0F, 8.0F, 8.0F);

            RowArrangement rowArrangement = StationListKt.START;

            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getCenterVertically(), composer, 48);

            int id1 = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap compositionLocalState = composer.getCurrentCompositionLocalMap();

            Modifier skipperModifier = Checks.materialize(composer, combinedPaddingModifier);

            ComposeUiNode.Companion.getClass();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowMeasure);
            NodeUpdater.set(NodeSetters.setLocals, composer, compositionLocalState);
            Integer id1State = id1;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, id1State);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, skipperModifier);

            // The image gets 4 start and 8 end padding and is sized 36 including that padding.
            Modifier outlinedModifier = ModifierWrappers.size(
                    Checks.paddingWithDefaults(arrangement, 4.0F, 0.0F, 8.0F, 0.0F, 10), 36.0F);

            ImageViews.image(DrawablePainters.painterFor(drawable, composer), null, outlinedModifier, null, null, 0.0F,
                    null, composer, 440, 120);

            // The text column takes all width left after the image, toggle and button, through the
            // weight of 1 with fill set.
            Modifier columnModifier = Checks.paddingWithDefaults(new WeightConfig(1.0F, true), 0.0F, 0.0F, 4.0F, 0.0F, 11);

            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(StationListKt.TOP, Alignment.Companion.getStart(), composer, 0);

            int id2 = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap compositionLocalState2 = composer.getCurrentCompositionLocalMap();

            Modifier verticalModifier = Checks.materialize(composer, columnModifier);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnMeasure);
            NodeUpdater.set(NodeSetters.setLocals, composer, compositionLocalState2);
            ColorUtils.setCompositeKeyHash(id2, composer, NodeSetters.setCompositeKeyHash, composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, verticalModifier);

            Modifier weightModifier = ModifierWrappers.fillMaxWidth(arrangement, 1.0F);
            long textColor = TextUnits.sp(15);
            long fontSize = TextUnits.sp(19);

            int shiftedFlags = flags >> 3;
            ComposeBridge.text(title, weightModifier, 0L, textColor, null, null, 0L, null, null, fontSize, 0, false, 0, 0,
                    null, composer, shiftedFlags & 0xe | 0xc30, 6, 130036);

            // A null or empty subtitle leaves an empty keyed group, so no second text node is
            // emitted.
            if (subtitle == null || subtitle.length() == 0) {
                composer.startReplaceGroup(469810169);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(469495922);
                Modifier subtitleModifier = Checks.paddingWithDefaults(
                        ModifierWrappers.fillMaxWidth(arrangement, 1.0F), 0.0F, 1.0F, 0.0F, 0.0F, 13);

                // The subtitle color is the current content color at 60 percent alpha, read
                // through the composition local.
                long subtitleColor = ColorMath.withAlpha(0.6F,
                        ((ColorHolder) composer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value());

                long subtitleFontSize = TextUnits.sp(13);

                long subtitleLineSpacing = TextUnits.sp(16);

                ComposeBridge.text(subtitle, subtitleModifier, subtitleColor, subtitleFontSize, null, null, 0L, null, null,
                        subtitleLineSpacing, 0, false, 0, 0, null, composer, flags >> 6 & 0xe | 0xc30, 6, 130032);

                composer.endReplaceGroup();
            }

            composer.endNode();

            // After the text column closes, the row gets the toggle and the icon button. The
            // shifted flags give each child the change bits of the arguments it receives, so each
            // can skip on its own.
            StationListKt.toggle(isEnabled, null, isSelected, null, composer,
                    flags >> 12 & 0xe | 0x30 | flags & 0x1c00, 52);

            Modifier paddingModifier2 = Checks.paddingWithDefaults(arrangement, 2.0F, 0.0F, 0.0F, 0.0F, 14);
            SharedHelpers.iconButton(onDoubleClick, paddingModifier2, isSelected, Checks.ICON_COLORS, composer,
                    flags >> 18 & 0xe | 0x6030 | shiftedFlags & 0x380, 8);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconListItemRestart(drawable, title, subtitle, isSelected, isEnabled, onClick,
                    onDoubleClick, i));
        }
    }

    /**
     * A full-size lazy list with a scrollbar tied to networkInterface, navigation-bar padding and
     * 56 of top padding. Its content comes from a SelectableItemHandler built from items,
     * writeToParcel, describeContents and flags.
     */
    public static final void showSelectableItem(ModifierChain networkInterface, ScreenState items,
            Function1 describeContents, Function1 flags, Function0 writeToParcel, Composer composer, int i) {
        composer.startRestartGroup(-1797782407);
        int flags1 = i | (composer.changed(networkInterface) ? 4 : 2);
        flags1 |= (composer.changedInstance(items) ? 32 : 16);
        flags1 |= (composer.changedInstance(describeContents) ? 256 : 128);
        flags1 |= (composer.changedInstance(flags) ? 2048 : 1024);
        flags1 |= (composer.changedInstance(writeToParcel) ? 16384 : 8192);

        if (composer.shouldExecute((9363 & flags1) != 9362, flags1 & 1)) {
            Modifier networkInterfaceModifier = Checks.paddingWithDefaults(ListUtils.navigationBarsPadding(
                    ScrollbarHelpers.scrollbar(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), networkInterface, true)),
                    0.0F, 56.0F, 0.0F, 0.0F, 13);

            // The handler is rebuilt when items, writeToParcel, describeContents or flags change.
            // For items, the change bit recorded above is used.
            boolean changed = ((flags1 & 112) == 32)
                    | ((57344 & flags1) == 16384) | ((flags1 & 896) == 256) | ((7168 & flags1) == 2048);

            Object configState = composer.rememberedValue();
            if (changed || configState == Composer.Companion.getEmpty()) {
                // The byte 9 is the kind tag SelectableItemHandler receives from this caller.
                SelectableItemHandler rm = new SelectableItemHandler(items, writeToParcel, describeContents, flags, (byte) 9);

                composer.updateRememberedValue(rm);
                configState = rm;
            }

            Function1 config = (Function1) configState;

            // (flags1 << 3) & 0x70 moves networkInterface's bit pair into the second slot,
            // matching where lazyColumn receives it.
            ListUtils.lazyColumn(networkInterfaceModifier, networkInterface, null, null, null, null, false, null,
                    config, composer, (flags1 << 3) & 0x70, 508);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableItemRestart(networkInterface, items, describeContents, flags,
                    writeToParcel, i, (byte) 8));
        }
    }

    /**
     * Null-checks the five arguments, then renders ThemedContentLambda as the theme's content;
     * rememberComposableLambda keeps one lambda object under its fixed key across passes.
     */
    public static final void showThemedContent(ScreenState contentMode, Function0 islandWindow, Function1 item,
            Function1 events, Function0 isError, Composer composer, int i) {
        contentMode.getClass();
        islandWindow.getClass();
        item.getClass();
        events.getClass();
        isError.getClass();
        composer.startRestartGroup(-2142319354);
        int flags = i | (composer.changedInstance(contentMode) ? 4 : 2);
        flags |= (composer.changedInstance(islandWindow) ? 32 : 16);
        flags |= (composer.changedInstance(item) ? 256 : 128);
        flags |= (composer.changedInstance(isError) ? 16384 : 8192);

        if (composer.shouldExecute((9363 & flags) != 9362, flags & 1)) {
            ThemeTokens.theme(false, ComposeRuntimeKt.rememberComposableLambda(75455600,
                    new ThemedContentLambda(contentMode, item, events, isError, islandWindow, (byte) 0), composer),
                    composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda uses the constructor that takes the flag word, so the function
            // reruns with its original arguments.
            scope.updateScope(new ThemedContentLambda(contentMode, islandWindow, item, events, isError, i));
        }
    }

    /**
     * A departure card: a row with a weighted column (route chip and direction text, optional
     * platform row, badge flow row), then the time offset and a dropdown menu. interfaces serves
     * as the reference time, networkName keys the menu state, supportsIpv6 shows the platform row,
     * and the five lambdas go to the click handling and the menu content.
     */
    public static final void showRouteCard(Modifier modifier, DepartureItem route, String networkName, long interfaces,
            boolean supportsIpv6, Function0 networkInfo, Function0 supportsIpv6Check, Function0 addressResolution,
            Function0 exception, Function0 showContent, Composer composer, int i) {
        networkInfo.getClass();
        supportsIpv6Check.getClass();
        addressResolution.getClass();
        exception.getClass();
        showContent.getClass();

        composer.startRestartGroup(101101298);
        int flags = i | (composer.changed(modifier) ? 4 : 2);
        flags |= (composer.changed(route) ? 32 : 16);
        flags |= (composer.changed(networkName) ? 256 : 128);
        flags |= (composer.changed(interfaces) ? 2048 : 1024);
        flags |= (composer.changed(supportsIpv6) ? 16384 : 8192);
        flags |= (composer.changedInstance(networkInfo) ? 131072 : 65536);
        flags |= (composer.changedInstance(supportsIpv6Check) ? 1048576 : 524288);
        flags |= (composer.changedInstance(addressResolution) ? 8388608 : 4194304);
        flags |= (composer.changedInstance(exception) ? 67108864 : 33554432);
        flags |= (composer.changedInstance(showContent) ? 536870912 : 268435456);

        if (composer.shouldExecute((306783379 & flags) != 306783378, flags & 1)) {
            // The headsign counts only when present and the trip does not forbid pickup here.
            boolean hasPlatformInfo = route.headsign() != null && route.pickupType() != PickupType.NO_PICKUP;
            // isDelayed is set once the departure time lies before interfaces.
            boolean isDelayed = (route.departureTime() - interfaces) < 0L;

            // The menu's open flag starts false and is recreated, closing the menu, whenever
            // networkName's bit pair reads changed; otherwise it survives recomposition.
            boolean changed = (flags & 896) == 256;
            Object state = composer.rememberedValue();
            Object emptyState = Composer.Companion.getEmpty();
            if (changed || state == emptyState) {
                state = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(state);
            }
            MutableState prefer = (MutableState) state;
            FocusHandler darkMode = (FocusHandler) composer.consume(ComposeContentLambda.LOCAL_FOCUS_HANDLER);

            Modifier networkInfo2 = ModifierWrappers.fillMaxWidth(modifier, 1.0F);

            // The click handler holds the focus handler and the menu flag, and is rebuilt when
            // either instance changes.
            boolean clickableChanged = composer.changedInstance(darkMode) | composer.changed(prefer);
            Object clickableMod = composer.rememberedValue();

            if (clickableChanged || clickableMod == emptyState) {
                CardClickHandler clickableModifierState = new CardClickHandler(darkMode, prefer, (byte) 14);

                composer.updateRememberedValue(clickableModifierState);
                clickableMod = clickableModifierState;
            }

            // Card alpha: a past departure without usable headsign shows at 0.35, an upcoming one
            // with headsign at 1.0, and the two mixed cases at 0.55.
            float widthFraction = isDelayed && !hasPlatformInfo ? 0.35F : !isDelayed && hasPlatformInfo ? 1.0F : 0.55F;

            Modifier widthModifier = ComposeUtils.alpha(ModifierWrappers.combinedClickable(networkInfo2, (Function0) clickableMod,
                    networkInfo), widthFraction);

            // Padding is applied after the alpha and click modifiers, so taps on the padded margin
            // still reach the card.
            Modifier cardLayout = Checks.padding(widthModifier, 12.0F, 4.0F, 8.0F, 4.0F);

            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            RowArrangement rowArrangement = StationListKt.START;

            // Main row: start-arranged and vertically centered, holding the weighted column and
            // then the time offset and menu.
            MeasurePolicy mainRowMeasure = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);

            int mainRowHash = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap mainRowLocals = composer.getCurrentCompositionLocalMap();

            Modifier mainRowModifier = Checks.materialize(composer, cardLayout);
            ComposeUiNode.Companion.getClass();

            composer.startReusableNode();

            boolean mainRowInserting = composer.getInserting();
            Function0 mainRowHeapFactory = NodeSetters.nodeFactory;

            if (mainRowInserting) {
                composer.createNode(mainRowHeapFactory);
            } else {
                composer.useNode();
            }

            Function2 setNode = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setNode, composer, mainRowMeasure);

            Function2 setMap = NodeSetters.setLocals;
            NodeUpdater.set(setMap, composer, mainRowLocals);

            Integer composerKey = mainRowHash;
            Function2 setNode2 = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setNode2, composer, composerKey);

            NodeUpdater.afterKeyHash(composer);

            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, mainRowModifier);

            WeightConfig weightModifier = new WeightConfig(1.0F, true);

            // The column spaces its children 2 apart.
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, true, new ArrangementAlignment((byte) 3)), Alignment.Companion.getStart(), composer, 6);

            int columnIdentity = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();

            Modifier columnModifier = Checks.materialize(composer, weightModifier);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(mainRowHeapFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setNode, composer, columnMeasure);
            NodeUpdater.set(setMap, composer, columnLocals);
            ColorUtils.setCompositeKeyHash(columnIdentity, composer, setNode2, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);

            // Inner row of the route chip and the direction text, sharing the main row's
            // arrangement and alignment.
            MeasurePolicy verticalMeasure2 = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);

            int verticalIdentity = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap verticalLocals2 = composer.getCurrentCompositionLocalMap();

            Modifier emptyModifier = Modifier.Companion;

            Modifier verticalColumnModifier = Checks.materialize(composer, emptyModifier);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(mainRowHeapFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setNode, composer, verticalMeasure2);
            NodeUpdater.set(setMap, composer, verticalLocals2);
            ColorUtils.setCompositeKeyHash(verticalIdentity, composer, setNode2, composer);
            NodeUpdater.set(setModifier, composer, verticalColumnModifier);

            // The route chip is at least 48 wide, so short route names still give cards a common
            // column.
            Modifier paddedModifier = ModifierWrappers.widthIn(emptyModifier, 48.0F, 0.0F, 2);

            String networkInfoText = route.trip().getName();

            long networkFontColor = ColorParser.parse(route.trip().getRoute().getColor());
            long networkFetchTime = ColorParser.parse(route.trip().getRoute().textColor());

            showRouteChip(paddedModifier, networkInfoText, networkFontColor, networkFetchTime, composer, 6);

            Modifier boxModifier = Checks.paddingWithDefaults(emptyModifier, 5.0F, 0.0F, 0.0F, 0.0F, 14);

            Modifier flexibleModifier = boxModifier.then(new WeightConfig(1.0F, true));

            String remainingText;

            // With a usable headsign the text is an arrow before the headsign; otherwise the
            // estimated_arrival_title string inside its own group.
            if (hasPlatformInfo) {
                composer.startReplaceGroup(-1071983064);
                composer.endReplaceGroup();

                remainingText = StringUtils.concat("\u25B6 ", route.headsign());
            } else {
                remainingText = Strings.groupedString(composer, -1071981213, R.string.estimated_arrival_title, composer, false);
            }

            long boxColor = ((ColorPalette) composer.consume(ThemeTokens.LOCAL_COLORS)).onSurface;

            long boxFontSize = ThemeTokens.scaledSp(TextUnits.sp(14), composer);

            long boxPadding = ThemeTokens.scaledSp(TextUnits.sp(17), composer);

            // The direction text wraps to at most 2 lines and takes the remaining row width after
            // 5 of start padding.
            int boxMaxLines = 2;

            ComposeBridge.text(remainingText, flexibleModifier, boxColor, boxFontSize, null, null, TextUnits.sp(0), null,
                    null, boxPadding, boxMaxLines, false, 1, 0, null, composer, 12582912, 3120, 119664);

            composer.endNode();

            // The platform row is shown only when supportsIpv6 is set, indented 55 to line up
            // under the text after the chip.
            if (supportsIpv6) {
                composer.startReplaceGroup(-1158143636);

                String infoText = route.stop().getPlatformCode();

                // hasBuiltInPlatformInfo is true when the stop has no platform code; only
                // otherwise is the inline platform content registered.
                boolean hasBuiltInPlatformInfo = infoText == null || infoText.length() == 0;

                boolean hasTrackInfo = !hasBuiltInPlatformInfo;

                Modifier effectModifier = Checks.paddingWithDefaults(emptyModifier, 55.0F, 0.0F, 0.0F, 0.0F, 14);

                composer.startReplaceGroup(-1977017167);
                // The inline map lives in its own keyed group, and the platform entry is added
                // under the platform key only when a code exists.
                InlineContentMap annotations = new InlineContentMap();

                if (!hasBuiltInPlatformInfo) {
                    composer.startReplaceGroup(-1397277339);
                    annotations.put("platform", ComposeRuntimeKt.rememberComposableLambda(-262882523, new DepartureContent(route), composer));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1396948677);
                    composer.endReplaceGroup();
                }

                InlineContentMap builtAnnotations = annotations.build();

                composer.endReplaceGroup();

                FlowHelpers.inlineContentRow(effectModifier, builtAnnotations, ComposeRuntimeKt.rememberComposableLambda(1540006590,
                        new PlatformRowContent(hasPlatformInfo, route, hasTrackInfo), composer), composer, 390, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1155889130);
                composer.endReplaceGroup();
            }

            // The badge flow row shares the 55 indent, spacing items 8 apart horizontally and 2
            // vertically.
            Modifier midSize = Checks.paddingWithDefaults(emptyModifier, 55.0F, 0.0F, 0.0F, 0.0F, 14);

            ComposeUtils.flowRow(midSize, new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 3)),
                    new SpacedArrangement(2.0F, true, new ArrangementAlignment((byte) 3)), rowAlignment, 0, 0,
                    ComposeRuntimeKt.rememberComposableLambda(-1284128079, new DepartureBadgesContent(route, (byte) 16), composer),
                    composer, 1576374, 48);

            composer.endNode();

            Modifier cardShape = ModifierWrappers.widthIn(
                    Checks.paddingWithDefaults(emptyModifier, 6.0F, 0.0F, 0.0F, 0.0F, 14), 32.0F, 0.0F, 2);

            // The offset passed is departure time minus interfaces, cast to int, and the realtime
            // flag picks showTimeDelta's formatted style.
            showTimeDelta(cardShape, (int) (route.departureTime() - interfaces), route.isRealtime(), composer, 6);

            // The menu shows while the flag is true; the remembered dismiss handler holds the same
            // state and is rebuilt only if that state object changes.
            boolean prefsState = (Boolean) prefer.getValue();
            boolean setImagerSettingsChanged = composer.changed(prefer);
            Object toggleState = composer.rememberedValue();
            if (setImagerSettingsChanged || toggleState == emptyState) {
                toggleState = new MenuDismissHandler(prefer, (byte) 12);
                composer.updateRememberedValue(toggleState);
            }

            DropdownMenus.menu(prefsState, (Function0) toggleState, null, 0L, null,
                    ComposeRuntimeKt.rememberComposableLambda(-440955699, new DepartureMenuContent(route, networkInfo,
                            supportsIpv6Check, addressResolution, exception, showContent, (byte) 3), composer),
                    composer, 196608);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RouteCardRestart selectedColor = new RouteCardRestart(modifier, route, networkName, interfaces,
                    supportsIpv6, networkInfo, supportsIpv6Check, addressResolution, exception, showContent, i);
            scope.updateScope(selectedColor);
        }
    }

    /**
     * A text selection handle: remembers a drag listener and a position provider for the start or
     * end handle, works out the handle direction and the line height at its offset, and passes
     * them to selectionHandle with a pointer-input modifier.
     */
    public static final void showMapTextOverlay(boolean isStartHandle, HandleDirection ev, SelectionManager mat,
            Composer composer, int i) {
        composer.startRestartGroup(-1344558920);
        int i2;
        // A caller-supplied bit pair is kept; only arguments whose pair is empty are checked.
        if ((i & 6) == 0) {
            i2 = (composer.changed(isStartHandle) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            i2 |= (composer.changed(ev.ordinal()) ? 32 : 16);
        }

        if ((i & 384) == 0) {
            i2 |= (composer.changedInstance(mat) ? 256 : 128);
        }

        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // handleFlags == 4 means isStartHandle's pair reads changed; the drag listener and
            // position provider are rebuilt then or when the manager changes.
            int handleFlags = i2 & 14;
            boolean styleChanged = handleFlags == 4 | composer.changed(mat);
            Object canvasState = composer.rememberedValue();
            Object emptyDrawModifier = Composer.Companion.getEmpty();
            if (styleChanged || canvasState == emptyDrawModifier) {
                canvasState = new HandleDragListener(mat, isStartHandle);
                composer.updateRememberedValue(canvasState);
            }

            DragObserver mapBox = (DragObserver) canvasState;

            boolean selectedChanged = handleFlags == 4 | composer.changedInstance(mat);
            Object selectedState = composer.rememberedValue();
            if (selectedChanged || selectedState == emptyDrawModifier) {
                selectedState = new HandlePositionProvider(mat, isStartHandle);
                composer.updateRememberedValue(selectedState);
            }

            OffsetProvider drawInside = (OffsetProvider) selectedState;
            // A reversed selection, where start lies after end, is passed on as reverseDirection.
            boolean reverseDirection = (int) (mat.fieldValue().selection >> 32)
                    > (int) (mat.fieldValue().selection & 0xffffffffL);

            // The selection packs start (high 32 bits) and end (low 32 bits) into one long.
            int currentIndicatorIndex = (int) (isStartHandle ? mat.fieldValue().selection >> 32
                    : mat.fieldValue().selection & 0xffffffffL);

            LayoutStateHolder fortyEightDp = mat.layoutState;

            // The line height stays 0 unless a layout result exists, the offset is non-negative,
            // the text is non-empty and the offset lies within its line.
            float styleIndex1 = 0.0F;
            if (fortyEightDp != null) {
                LayoutResultHolder selectedPreferences = fortyEightDp.layoutResult();
                if (selectedPreferences != null) {
                    TextLayoutData preferences = selectedPreferences.value;
                    if (currentIndicatorIndex >= 0) {
                        LayoutInput selectedState1 = preferences.input;
                        ParagraphSet preferences1 = preferences.paragraphs;
                        if (selectedState1.text.content.length() != 0) {
                            // The line index is clamped to the last laid-out line and to
                            // maxLineCount - 1: an offset on the third line of a text limited to 2
                            // lines gives index 1.
                            int lineIndex = Math.min(preferences1.lineForOffset(currentIndicatorIndex),
                                    Math.min(preferences1.lineCount - 1, preferences1.maxLineCount - 1));
                            // An offset past the end of the clamped line leaves the height at 0,
                            // so a handle beyond visible text takes no line height.
                            if (currentIndicatorIndex <= preferences1.lineEnd(lineIndex, false)) {
                                preferences1.checkLine(lineIndex);
                                ArrayList isDividerIndex = preferences1.entries;
                                ParagraphEntry selectedState2 = (ParagraphEntry) isDividerIndex.get(
                                        ComposableLambdas.findParagraphIndex(lineIndex, isDividerIndex));
                                ParagraphImpl isExpandedState4 = selectedState2.paragraph;
                                // Line numbers are global across paragraphs; subtracting the
                                // paragraph's start line gives the index that paragraph's layout
                                // expects.
                                int localLine = lineIndex - selectedState2.startLine;
                                styleIndex1 = isExpandedState4.layout.lineHeight(localLine);
                            }
                        }
                    }
                }
            }

            // The pointer handler wraps the drag listener and is rebuilt only when that listener
            // instance changes.
            boolean isSameAsState = composer.changedInstance(mapBox);
            Object aliasState = composer.rememberedValue();
            if (isSameAsState || aliasState == emptyDrawModifier) {
                aliasState = new DragGestureHandler(mapBox, (byte) 6);
                composer.updateRememberedValue(aliasState);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler) aliasState;

            // (i2 << 3) & 1008 moves the first three bit pairs up one slot, since the offset
            // provider now takes the first argument.
            TitledInputField.selectionHandle(drawInside, isStartHandle, ev, reverseDirection, 0L, styleIndex1,
                    PointerHelpers.pointerInput(Modifier.Companion, mapBox, handler), composer, (i2 << 3) & 1008);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionHandleRestart(isStartHandle, ev, mat, i, (byte) 3));
        }
    }

    /**
     * A horizontally scrollable strip of the train's modules, bottom-aligned. The module list is
     * derived from pane's cars and state's car, module, door and section selection, remembered,
     * and drawn as coupling spacers and markers; with no modules, three placeholder markers mark
     * back, middle and front.
     */
    public static final void showStopList(Modifier modifier, VehicleLayout pane, ModuleLayout state, Composer composer,
            int parentComponent) {
        // state must be non-null; its section is read before composition starts and used for both
        // the thirds split and the placeholders.
        state.getClass();
        String section = state.section;
        composer.startRestartGroup(-2043289525);
        // The constant 6 fills the modifier's bit pair, so the composer is asked about pane and
        // state alone.
        int i = parentComponent | 6 | (composer.changed(pane) ? 32 : 16);
        i |= (composer.changed(state) ? 256 : 128);

        Modifier resultModifier;
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            Modifier emptyModifier = Modifier.Companion;

            Modifier colWithBlocking = ComposeRenderer.horizontalScroll(ModifierWrappers.fillMaxWidth(emptyModifier, 1.0F));

            Modifier selectedModifier = colWithBlocking.then(emptyModifier);

            Alignment.Vertical rowAlignment = Alignment.Companion.getBottom();
            MeasurePolicy rowArrangement = RowKt.rowMeasurePolicy(StationListKt.START, rowAlignment, composer, 48);
            int rowModifier = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();

            Modifier materializedRow = Checks.materialize(composer, selectedModifier);

            ComposeUiNode.Companion.getClass();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowArrangement);
            NodeUpdater.set(NodeSetters.setLocals, composer, rowLocals);
            Integer selectedValue = rowModifier;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, selectedValue);
            NodeUpdater.afterKeyHash(composer);

            NodeUpdater.set(NodeSetters.setModifier, composer, materializedRow);

            // The module list is recomputed when state's or pane's bit pair reads changed, or on
            // the first pass.
            boolean rememberedModuleLayout = (i & 896) == 256 | (i & 112) == 32;
            Object modules = composer.rememberedValue();
            if (rememberedModuleLayout || modules == Composer.Companion.getEmpty()) {
                List emptyList = EmptyLists.EMPTY;
                // A null pane gives no modules and falls back to the empty list, which triggers
                // the placeholders.
                if (pane != null) {
                    ArrayList cars = pane.cars;
                    // hasMultiModuleCar is set if any car has more than one module; it picks the
                    // coupling kind between cars.
                    boolean hasMultiModuleCar = false;
                    if (!cars.isEmpty()) {
                        for (Object car : cars) {
                            List carModules = ((CarInfo) car).modules;
                            if ((carModules != null ? carModules.size() : 0) > 1) {
                                hasMultiModuleCar = true;
                                break;
                            }
                        }
                    }

                    // Flattens cars into module entries with 1-based car and module numbers and
                    // the car's module count; a car without a module list contributes nothing.
                    ArrayList entries = new ArrayList<>();
                    int carIndex = 0;
                    for (Object element : cars) {
                        int carNumber = carIndex + 1;
                        if (carIndex < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        CarInfo car = (CarInfo) element;
                        List carModules = car.modules;
                        if (carModules == null) {
                            carModules = emptyList;
                        }
                        Iterable moduleIterable = (Iterable) carModules;
                        ArrayList carEntries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(moduleIterable, 10));
                        int moduleIndex = 0;
                        for (Object moduleElement : moduleIterable) {
                            int moduleNumber = moduleIndex + 1;
                            if (moduleIndex < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            ModuleLayout module = (ModuleLayout) moduleElement;
                            // A module without its own label takes the car's name.
                            String moduleName = module.label;
                            if (moduleName == null) {
                                moduleName = car.name;
                            }
                            carEntries.add(new ModuleEntry(moduleName, module.length, module.doorLayout, carNumber,
                                    moduleNumber, carModules.size()));
                            moduleIndex = moduleNumber;
                        }
                        CollectionAdders.addAll(carEntries, entries);
                        carIndex = carNumber;
                    }

                    // Entries are sorted by ModuleEntry's natural order, and each is compared with
                    // the entry just before it in that order.
                    List sortedEntries = CollectionHelpers.sorted(entries);
                    Iterable sortedIterable = (Iterable) sortedEntries;
                    ArrayList trainModules = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedIterable, 10));
                    int entryIndex = 0;
                    for (Object element : sortedIterable) {
                        int nextIndex = entryIndex + 1;
                        if (entryIndex < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        ModuleEntry entry = (ModuleEntry) element;
                        ModuleEntry previous = (ModuleEntry) ListUtils2.getOrNull(entryIndex - 1, sortedEntries);
                        String name = entry.name;
                        double length = entry.length;
                        String doors = entry.doors;
                        int carNumber = entry.carNumber;
                        int moduleNumber = entry.moduleNumber;
                        // For a first car of 3 modules, module 1 is isLeading and isCarStart and
                        // module 3 isCarEnd; a one-module car is both start and end.
                        boolean isLeading = carNumber == 1 && moduleNumber == 1;
                        boolean isCarEnd = moduleNumber == entry.moduleCount;
                        boolean isCarStart = moduleNumber == 1;
                        // Coupling to the previous entry: none for the first, MODULE within one
                        // car, and between cars CAR_WITH_MODULES if any car has several modules,
                        // otherwise CAR.
                        CouplingType coupling = previous == null ? null
                                : previous.carNumber == carNumber ? CouplingType.MODULE
                                : hasMultiModuleCar ? CouplingType.CAR_WITH_MODULES : CouplingType.CAR;
                        // doorCount counts 'O' characters, so "XOXO" gives 2; it bounds the door
                        // numbers accepted below.
                        int doorCount = 0;
                        for (int position = 0; position < doors.length(); position++) {
                            if (doors.charAt(position) == 'O') {
                                doorCount++;
                            }
                        }
                        trainModules.add(new TrainModule(name, length, doors, carNumber, moduleNumber, isLeading,
                                isCarEnd, isCarStart, coupling, false, null, entryIndex, doorCount));
                        entryIndex = nextIndex;
                    }

                    // A module number without a car number selects a module of car 1; with
                    // neither, selectedCar stays null.
                    Integer selectedCar = state.carNumber;
                    Integer selectedDoor = state.doorNumber;
                    Integer selectedModule = state.moduleNumber;
                    // A module without a car refers to the first car.
                    if (selectedCar == null) {
                        if (selectedModule != null) {
                            selectedCar = 1;
                        } else {
                            selectedCar = null;
                        }
                    }

                    // Collects the modules of the selected car; an unknown car number leaves the
                    // list empty.
                    ArrayList selectedCarModules = new ArrayList<>();
                    for (Object element : trainModules) {
                        int carNumber = ((TrainModule) element).carNumber;
                        if (selectedCar == null || carNumber != selectedCar.intValue()) {
                            continue;
                        }
                        selectedCarModules.add(element);
                    }

                    // A car counts as selected only if it has at least one module.
                    boolean hasSelectedCar = selectedCar != null && !selectedCarModules.isEmpty();

                    TrainModule selectedModuleItem;
                    // With a selected car, a given module number picks the matching module or null
                    // if none matches; no module number picks the car's first module.
                    if (!hasSelectedCar) {
                        selectedModuleItem = null;
                    } else if (selectedModule != null) {
                        Iterator iterator = selectedCarModules.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (((TrainModule) candidate).moduleNumber != selectedModule.intValue());
                        selectedModuleItem = (TrainModule) candidate;
                    } else {
                        selectedModuleItem = (TrainModule) ListUtils2.firstElement(selectedCarModules);
                    }

                    boolean hasValidDoor;
                    // A door is valid when it falls within 1 and the module's doorCount: with 2
                    // open doors, door 2 is valid and door 3 is not.
                    if (selectedModuleItem != null && selectedDoor != null) {
                        int doorCount = selectedModuleItem.doorCount;
                        int doorNumber = selectedDoor;
                        hasValidDoor = 1 <= doorNumber && doorNumber <= doorCount;
                    } else {
                        hasValidDoor = false;
                    }

                    // Rebuilds every module with its selected flag and pending door, keeping the
                    // other fields.
                    ArrayList requestAuthorization = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(trainModules, 10));
                    for (TrainModule module : (ArrayList<TrainModule>) trainModules) {
                        boolean selected;
                        if (!hasSelectedCar) {
                            // Without a selected car, highlight the train part named by the section.
                            int size = trainModules.size();
                            int position = module.index;
                            // Splits the train into thirds by index. With 7 modules, back covers
                            // indices 0 and 1 (below floor(7/3) = 2), middle covers 2 to 4 (below
                            // ceil(14/3) = 5), and front covers 5 and 6. With 2 modules both land
                            // in middle, and back and front are empty. A null section is treated
                            // as empty text. Any other text selects nothing.
                            switch (section == null ? "" : section) {
                                case "middle": {
                                    float count = size;
                                    float current = position;
                                    selected = current >= (float) Math.floor(count / 3.0F)
                                            && current < (float) Math.ceil(count * 2.0F / 3.0F);
                                    break;
                                }
                                case "back":
                                    selected = (float) position < (float) Math.floor(size / 3.0F);
                                    break;
                                case "front":
                                    selected = (float) position >= (float) Math.ceil(size * 2.0F / 3.0F);
                                    break;
                                default:
                                    selected = false;
                                    break;
                            }
                        } else if (selectedModuleItem != null) {
                            // With a resolved module only that module is selected.
                            selected = module == selectedModuleItem;
                        } else {
                            // A selected car whose module number matched none selects the whole
                            // car; hasValidDoor is false then, so no door is shown.
                            int carNumber = module.carNumber;
                            selected = selectedCar != null && carNumber == selectedCar.intValue();
                        }
                        // The pending door reaches only selected modules, and only when it passed
                        // the range check.
                        Integer pendingDoor = selected && hasValidDoor ? selectedDoor : null;
                        requestAuthorization.add(new TrainModule(module.name, module.length, module.doors,
                                module.carNumber, module.moduleNumber, module.isLeading, module.isCarEnd,
                                module.isCarStart, module.coupling, selected, pendingDoor, module.index,
                                module.doorCount));
                    }

                    modules = requestAuthorization;
                } else {
                    modules = null;
                }
                if (modules == null) {
                    modules = emptyList;
                }

                composer.updateRememberedValue(modules);
            }

            List convertedView = (List) modules;
            // Each module is drawn after a spacer chosen by its coupling, so the first module gets
            // none.
            if (!((Collection) convertedView).isEmpty()) {
                composer.startReplaceGroup(1781666836);
                for (TrainModule module : (List<TrainModule>) convertedView) {
                    CouplingType coupling = module.coupling;
                    int couplingCase;
                    if (coupling == null) {
                        couplingCase = -1;
                    } else {
                        // A null coupling maps to -1; other values go through the switch map from
                        // the enum's ordinal to a case number.
                        couplingCase = StopListSwitchMaps.$SwitchMap$unnamed$CouplingType[coupling.ordinal()];
                    }
                    switch (couplingCase) {
                        case -1:
                            composer.startReplaceGroup(-635150509);
                            composer.endReplaceGroup();
                            break;
                        case 1:
                            composer.startReplaceGroup(1784511705);
                            // Case 1 draws a 2-wide bar, padded 0.5 by 1 and filling the height,
                            // in the outline color at 66 percent alpha.
                            Modifier trackingInfo = MathUtils.background(ModifierWrappers.fillMaxSize(
                                    ModifierWrappers.width(Checks.padding(emptyModifier, 0.5F,
                                            1.0F, 0.5F, 1.0F), 2.0F), 1.0F),
                                    ColorMath.withAlpha(0.66F,
                                            ((ColorPalette) composer.consume(ThemeTokens.LOCAL_COLORS)).outline),
                                    StationListKt.RECTANGLE);

                            BoxKt.Box(trackingInfo, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 2:
                            composer.startReplaceGroup(-635155661);
                            // Cases 2 and 3 leave plain gaps of 3 and 2.
                            BoxKt.Box(ModifierWrappers.width(emptyModifier, 3.0F), composer, 6);
                            composer.endReplaceGroup();
                            break;
                        case 3:
                            composer.startReplaceGroup(-635152557);
                            BoxKt.Box(ModifierWrappers.width(emptyModifier, 2.0F), composer, 6);
                            composer.endReplaceGroup();
                            break;
                        default:
                            // Any other case number throws.
                            throw Strings.groupMismatch(-635174392, composer, false);
                    }

                    // isFirst is false here, so width follows length or the door layout; the flags
                    // map as isLeading, isCarEnd, isCarStart and selected.
                    drawStopMarker(emptyModifier, false, module.isLeading, module.isCarEnd, module.isCarStart,
                            module.selected, module.name, module.length, module.doors, module.doorNumber, composer, 54);
                }

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1785810264);
                // Without modules, three fixed 48-wide markers stand for back, middle and front;
                // the one whose name equals section is drawn dashed, and the third gets the isLast
                // outline.
                for (int index = 0; index < 3; index++) {
                    boolean selected = ArrayHelpers.indexOf(section, new String[]{"back", "middle", "front"}) == index;

                    Modifier markerModifier = Checks.paddingWithDefaults(emptyModifier, 0.0F, 0.0F, 3.0F, 0.0F, 11);

                    drawStopMarker(markerModifier, true, index == 2, true, true, selected, null, null, null, null,
                            composer, 920153142);
                }

                composer.endReplaceGroup();
            }

            composer.endNode();
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            StopListRestart showStopList = new StopListRestart(resultModifier, pane, state, parentComponent, (byte) 28);
            scope.updateScope(showStopList);
        }
    }

    /**
     * A banner whose content is StatusBannerLambda inside the theme, built from the text, the
     * three flags, state and the four callbacks.
     */
    public static final void showStatusBanner(String content, boolean changeType, boolean sendButton,
            boolean sendButtonEnabled, RowSection state, Function0 actionText, Function0 sendButtonText,
            Function0 sendButtonIcon, Function1 colors, Composer composer, int i) {
        actionText.getClass();
        sendButtonText.getClass();
        sendButtonIcon.getClass();
        composer.startRestartGroup(1772357113);
        int flags = i | (composer.changed(content) ? 4 : 2);
        flags |= (composer.changed(changeType) ? 32 : 16);
        flags |= (composer.changed(sendButton) ? 256 : 128);
        flags |= (composer.changed(sendButtonEnabled) ? 2048 : 1024);
        flags |= (composer.changedInstance(state) ? 16384 : 8192);
        flags |= (composer.changedInstance(actionText) ? 131072 : 65536);
        flags |= (composer.changedInstance(sendButtonText) ? 1048576 : 524288);
        flags |= (composer.changedInstance(sendButtonIcon) ? 8388608 : 4194304);
        flags |= (composer.changedInstance(colors) ? 67108864 : 33554432);

        if (composer.shouldExecute((38347923 & flags) != 38347922, flags & 1)) {
            StatusBannerLambda state27 = new StatusBannerLambda(sendButtonEnabled, sendButtonIcon, state, content,
                    actionText, changeType, sendButtonText, colors, sendButton, (byte) 0);

            ThemeTokens.theme(false, ComposeRuntimeKt.rememberComposableLambda(-304835229, state27, composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            StatusBannerLambda state29 = new StatusBannerLambda(content, changeType, sendButton, sendButtonEnabled,
                    state, actionText, sendButtonText, sendButtonIcon, colors, i);

            scope.updateScope(state29);
        }
    }

    /**
     * Fetches a JsonObject through a on cardceptanceOnboarding with the key
     * gads:signal_source_timeouts_ms and ex0.D, then reads the entry for deviceCapability, using
     * ex0.D as the second source and MEDIUM's a as the last fallback.
     */
    public static long getSignalSourceTimeout(ads_mobile_sdk.ex0 cardceptanceOnboarding, ads_mobile_sdk.y11 deviceCapability) {
        deviceCapability.getClass();
        JsonObject energyUsage = ads_mobile_sdk.ex0.D;
        energyUsage.getClass();
        JsonObject jsonObject = (JsonObject) cardceptanceOnboarding.a("gads:signal_source_timeouts_ms", energyUsage,
                ads_mobile_sdk.ir.a$19);
        return readTimeoutMillis(jsonObject, energyUsage, deviceCapability, ads_mobile_sdk.kj3.MEDIUM.a);
    }

    /**
     * Reads a millisecond timeout keyed by deviceCapability's number as a string, first from
     * jsonObject, then from jsObj2, else fallbackMs.
     */
    public static long readTimeoutMillis(JsonObject jsonObject, JsonObject jsObj2, ads_mobile_sdk.y11 deviceCapability,
            long fallbackMs) {
        long jsonState2;
        DurationUnits millisecondsState3;
        DurationCompanion gadgetDiscontinuedState;
        JsonElement eventType;
        millisecondsState3 = DurationUnits.MILLISECONDS;

        try {
            gadgetDiscontinuedState = Durations.COMPANION;
            // A missing key gives null and getClass throws, as does a non-numeric value in
            // getAsLong; either sends control to the next source.
            eventType = jsonObject.get(String.valueOf(deviceCapability.getNumber()));
            eventType.getClass();
            jsonState2 = eventType.getAsLong();
            // The JSON value goes through SharedHelpers.toDuration with milliseconds; fallbackMs
            // is returned as given.
            return SharedHelpers.toDuration(jsonState2, millisecondsState3);
        } catch (Exception primaryFailure) {
            try {
                gadgetDiscontinuedState = Durations.COMPANION;
                eventType = jsObj2.get(String.valueOf(deviceCapability.getNumber()));
                eventType.getClass();
                jsonState2 = eventType.getAsLong();
                return SharedHelpers.toDuration(jsonState2, millisecondsState3);
            } catch (Exception fallbackFailure) {
                return fallbackMs;
            }
        }
    }

    /**
     * Looks up regexValue in lowercase in the map from ipc.y(), then walks the entries from v() in
     * order and returns the first entry's lowercased v() whose x() pattern matches key in full and
     * whose w() patterns do not.
     */
    public static String matchRegexValue(ads_mobile_sdk.jm ipc, String key, String regexValue) {
        key.getClass();
        regexValue.getClass();
        Map map = ipc.y();
        String normalizedKey = regexValue.toLowerCase(Locale.ROOT);
        normalizedKey.getClass();
        // No entry for the lowercased regexValue means no match, and the empty string is returned.
        ads_mobile_sdk.mc mcState = (ads_mobile_sdk.mc) map.get(normalizedKey);
        if (mcState != null) {
            entries:
            for (ads_mobile_sdk.hc connectionTypeState : (Iterable<ads_mobile_sdk.hc>) mcState.v()) {
                List suitablePeripherals = connectionTypeState.x();
                suitablePeripherals.getClass();
                // An entry with no patterns is skipped at once.
                if (suitablePeripherals instanceof Collection && suitablePeripherals.isEmpty()) {
                    continue;
                }

                for (String rawPattern : (List<String>) suitablePeripherals) {
                    rawPattern.getClass();
                    // Patterns are compiled on each call and matched against the whole lowercased
                    // key, not a substring.
                    Pattern pattern = Pattern.compile(rawPattern);
                    pattern.getClass();
                    String normalizedContent = key.toLowerCase(Locale.ROOT);
                    normalizedContent.getClass();
                    if (pattern.matcher(normalizedContent).matches()) {
                        StringListValue ignoredValueState = connectionTypeState.w();
                        ignoredValueState.getClass();
                        // If any pattern from w() also matches the key, control leaves this
                        // entry's remaining patterns and moves to the next entry.
                        if (!ignoredValueState.isEmpty()) {
                            for (String id : (Iterable<String>) ignoredValueState) {
                                id.getClass();
                                Pattern excludePattern = Pattern.compile(id);
                                excludePattern.getClass();
                                String excludeContent = key.toLowerCase(Locale.ROOT);
                                excludeContent.getClass();
                                if (excludePattern.matcher(excludeContent).matches()) {
                                    continue entries;
                                }
                            }
                        }

                        String text = connectionTypeState.v();
                        text.getClass();
                        String normalizedAction = text.toLowerCase(Locale.ROOT);
                        normalizedAction.getClass();
                        return normalizedAction;
                    }
                }
            }
        }

        // No entry matched: an empty string rather than null.
        return "";
    }

    /**
     * Reads a boolean keyed by deviceCapability's number as a string, first from jsonObject, then
     * from windowsState2, else false; a missing key or non-boolean value moves on to the next
     * source.
     */
    public static boolean readBooleanFlag(JsonObject jsonObject, JsonObject windowsState2, ads_mobile_sdk.y11 deviceCapability) {
        boolean booleanState5;
        JsonElement gadgetsState2;
        try {
            gadgetsState2 = jsonObject.get(String.valueOf(deviceCapability.getNumber()));
            gadgetsState2.getClass();
            booleanState5 = gadgetsState2.getAsBoolean();
            return booleanState5;
        } catch (Exception primaryFailure) {
            try {
                gadgetsState2 = windowsState2.get(String.valueOf(deviceCapability.getNumber()));
                gadgetsState2.getClass();
                booleanState5 = gadgetsState2.getAsBoolean();
                return booleanState5;
            } catch (Exception fallbackFailure) {
                return false;
            }
        }
    }

    /**
     * Divides current.a(nextServiceTime) by e taken at the mean of both latitudes and returns true
     * above 50000; a ratio of 120000 / 2 = 60000 gives true.
     */
    public static boolean isDistanceExceeded(org.maplibre.android.maps.i aidInfo, LatLng current, LatLng nextServiceTime) {
        double latitude = current.getLatitude();
        double metersPerPixel = aidInfo.e((nextServiceTime.getLatitude() + latitude) / 2.0);
        double distanceMeters = current.a(nextServiceTime);
        return distanceMeters / metersPerPixel > 50000.0;
    }

    /**
     * Tests whether the handle position lies inside the text field's transformed bounds, edges
     * included; no layout state or coordinates gives false.
     */
    public static final boolean isPointInBounds(SelectionManager prefers, boolean pointType) {
        LayoutStateHolder layoutState;
        boolean inBounds;
        inBounds = false;
        layoutState = prefers.layoutState;
        if (layoutState != null) {
            NodeCoordinates config = layoutState.coordinates();
            if (config != null) {
                Rect2 resultId = DistanceUtils.transformRect(config);
                long infoState = prefers.handlePosition(pointType);
                float bandState = resultId.left;
                float bandHeightState = resultId.right;
                // The position packs x as float bits in the high 32 and y in the low 32.
                float xState = Float.intBitsToFloat((int) (infoState >> 32));
                if (bandState <= xState && xState <= bandHeightState) {
                    float yState = resultId.top;
                    float bandHeightState2 = resultId.bottom;
                    float yState2 = Float.intBitsToFloat((int) (infoState & 0xFFFFFFFFL));
                    if (yState <= yState2 && yState2 <= bandHeightState2) {
                        inBounds = true;
                    }
                }
            }
        }

        return inBounds;
    }

    /**
     * Rounds to the nearest half with halves to even on the doubled value, then writes whole
     * numbers plainly and halves with a ½ sign: 1.3 gives "1½", 2.2 gives "2", 1.75 gives "2",
     * -1.3 gives "-1½".
     */
    public static final String formatHours(float hours) {
        float roundedHours = (float) Math.rint(hours * 2.0F) / 2.0F;
        return roundedHours % 1.0F == 0.0F ? String.valueOf((int) roundedHours) : ((int) roundedHours) + "½";
    }

    /**
     * Moves currentValue by one full turn when target and current are more than 180 apart: current
     * 10 and target 350 gives 370, current 350 and target 10 gives -10. Only one 360 step is
     * applied.
     */
    public static float unwrapAngle(float currentValue, float targetValue) {
        double difference = targetValue - currentValue;
        boolean counterclockwise = difference > 180.0;
        if (counterclockwise) {
            return currentValue + 360.0F;
        }
        boolean clockwise = difference < -180.0;
        if (clockwise) {
            return currentValue - 360.0F;
        }
        return currentValue;
    }

    /**
     * Retries compareAndSwapObject while the field still holds expectedRef, and returns false once
     * another reference is present.
     */
    public static boolean compareAndSetField(Unsafe instance, CasTarget target, long offset, Object expectedRef, Object newRef) {
        do {
            if (instance.compareAndSwapObject(target, offset, expectedRef, newRef)) {
                return true;
            }
        } while (instance.getObject(target, offset) == expectedRef || instance.getObject(target, offset) == expectedRef);
        return false;
    }

    /**
     * The metadata view is always empty: size 0, keyAt and valueAt throw for every index, and get
     * returns null for every key.
     */
    public int size() {
        return 0;
    }

    public MetadataKey keyAt(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    public Object valueAt(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    public Object get(MetadataKey key) {
        return null;
    }

}
