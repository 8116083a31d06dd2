/*
 * Composable content with two variants chosen by kind, both bound to the same stop and route data.
 * Kind 0 emits a full-width row whose measure policy starts children and centres them vertically;
 * the row holds an inline-icon text and a walking icon, and the text's content is a kind 1
 * instance. Kind 1 turns the route entries into an annotated string, one line per entry with arrow
 * placeholders, route names, a depot marker and a seats suffix, then draws it with the inline
 * contents the caller supplies.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Map;
import java.util.Set;

import transit.model.Stop;

public final class StopRouteComposable implements TriInvoker {

    public final byte kind;
    public final RouteData routeInfo;
    /**
     * May be null; kind 1 falls back to a dash line when either this or routeInfo is null.
     */
    public final Stop stop;

    public StopRouteComposable(Stop stop, RouteData routeData, byte kind) {
        this.kind = kind;
        this.stop = stop;
        this.routeInfo = routeData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RouteData routeData = this.routeInfo;
        Stop stop = this.stop;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The argument is true unless, among bits 1 and 16, only 16 is set: 16 yields
                // false, which lets shouldExecute pick the skip branch, while 17 or 0 yields true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier companion = Modifier.Companion;
                    Modifier fullWidth = ModifierWrappers.fillMaxWidth(companion, 1.0f);
                    MeasurePolicy measurePolicy = RowMeasurePolicies.measurePolicy(Arrangement.INSTANCE.getStart(), CoroutineKeys.centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentKeyMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier applyComposedModifier = Checks.applyComposedModifier(composer, fullWidth);
                    ComposeNodes.Ro.getClass();
                    // A first composition creates the layout node; a recomposition reuses the node
                    // already present, and endNode below closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(CoreHelpers.bytesNine, composer, measurePolicy);
                    NodeUpdater.set(CoreHelpers.bytesEight, composer, currentCompositionLocalScope);
                    Integer num = hashCode;
                    NodeUpdater.set(CoreHelpers.bytesTen, composer, num);
                    NodeUpdater.afterKeyHash(composer);
                    NodeUpdater.set(CoreHelpers.bytesSeven, composer, applyComposedModifier);
                    WeightOptions weightOptions = new WeightOptions(1.0f, true);
                    // These are the same three placeholder names that kind 1 appends to its text,
                    // which is how each arrow finds its content.
                    Map mapOf = PairUtils.toMap(new IntPair[]{new IntPair("arrow_placeholder", ScaffoldUtils.placeholderArrow), new IntPair("arrow_route", ScaffoldUtils.routeArrow), new IntPair("arrow_depot", ScaffoldUtils.depotArrow)});
                    // The nested kind 1 lambda is wrapped by rememberStateHolder under a fixed key
                    // and shares this instance's stop and route data.
                    ComposeTextUtils.withInlineIcons(weightOptions, mapOf, UtilityHelpers.rememberStateHolder(-963475860, new StopRouteComposable(stop, routeData, (byte) 1), composer), composer, 432, 0);
                    Modifier iconPadding = DefaultComposeUtils.paddingFromEdgesOrDefaults(companion, 8.0f, 0.0f, 2.0f, 0.0f, 10);
                    ComposeBridge.icon(ParcelReader2.S(R.drawable.ic_subway_walk, composer, 0), null, iconPadding, ((Callbacks) composer.consume(ThemeTokens.LOCAL_CONTENT_COLOR)).contentColor, composer, 440, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                qi4 item = (qi4) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // When bits 2 and 4 are both clear, the caller gave no change state, so it is
                // computed here: bit 8 selects changedInstance over changed, and the result sets 4
                // when item changed or 2 when not. For example, 0 with a changed item becomes 4.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(item) : composer2.changedInstance(item)) ? 4 : 2;
                }
                // Same skip test as kind 0, but over bits 1, 2 and 16: only a value whose masked
                // bits equal 18, that is 2 plus 16, can skip.
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    WeightOptions weightOptions2 = new WeightOptions(1.0f, true);
                    composer2.startReplaceGroup(1812640984);
                    ContentWriter contentWriter = new ContentWriter();
                    // Without both a stop and route data, the text is just the placeholder arrow,
                    // two spaces and a dash.
                    if (stop != null && routeData != null) {
                        composer2.startReplaceGroup(-107486453);
                        String stringResource = StringResources.j(R.string.station_stopList_seats, composer2);
                        composer2.startReplaceGroup(-3459533);
                        // Each kept entry becomes one line; a newline goes in only once text
                        // exists, so the string never starts with one.
                        for (Map.Entry entry : (Set<Map.Entry>) routeData.entries.entrySet()) {
                            composer2.startReplaceGroup(-107201315);
                            // depot entries are skipped when depots are excluded
                            if (routeData.excludeDepots && ((RouteEntry) entry.getValue()).depot) {
                                // The skip path closes the per-entry group itself, since continue
                                // bypasses the endReplaceGroup at the bottom of the loop.
                                composer2.endReplaceGroup();
                                continue;
                            }
                            if (contentWriter.text.length() > 0) {
                                contentWriter.d("\n");
                            }
                            ComposeUiUtils.appendPlaceholder(contentWriter, "arrow_route");
                            contentWriter.d("  ");
                            // With showNames on, each route name is followed by one space, ahead
                            // of the depot marker and the key.
                            if (routeData.showNames) {
                                for (RouteInfo route : (List<RouteInfo>) ((RouteEntry) entry.getValue()).routes) {
                                    contentWriter.d(route.getName());
                                    contentWriter.d(" ");
                                }
                            }
                            if (((RouteEntry) entry.getValue()).depot) {
                                ComposeUiUtils.appendPlaceholder(contentWriter, "arrow_depot");
                                contentWriter.d(" ");
                            }
                            String key = (String) entry.getKey();
                            contentWriter.d(key);
                            if (stringResource.length() > 0) {
                                composer2.startReplaceGroup(-106003041);
                                // The seats suffix is pushed in a style whose colour is the
                                // content colour at 35% alpha; popping in finally restores the
                                // style stack even if appending throws.
                                int pushStyle = contentWriter.h(new c27(ColorHelpers.withAlpha(0.35f, ((Callbacks) composer2.consume(ThemeTokens.LOCAL_CONTENT_COLOR)).contentColor), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                                try {
                                    contentWriter.d(" ");
                                    contentWriter.d(stringResource);
                                } finally {
                                    contentWriter.f(pushStyle);
                                }
                                composer2.endReplaceGroup();
                            } else {
                                // Each branch opens its own group with a distinct key, even an
                                // empty one, so the group layout tells Compose which branch ran.
                                composer2.startReplaceGroup(-105684950);
                                composer2.endReplaceGroup();
                            }
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                        // Empty text here means every entry was skipped or the map was empty; the
                        // line then shows the meta_stops_two string when stopNames has any
                        // element, otherwise a dash.
                        if (contentWriter.text.length() == 0) {
                            composer2.startReplaceGroup(-105587486);
                            ComposeUiUtils.appendPlaceholder(contentWriter, "arrow_placeholder");
                            contentWriter.d("  ");
                            if (routeData.stopNames.length > 0) {
                                composer2.startReplaceGroup(-3398301);
                                contentWriter.d(StringResources.j(R.string.meta_stops_two, composer2));
                                composer2.endReplaceGroup();
                            } else {
                                composer2.startReplaceGroup(-3394333);
                                composer2.endReplaceGroup();
                                contentWriter.d("-");
                            }
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-105180022);
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-105138327);
                        composer2.endReplaceGroup();
                        ComposeUiUtils.appendPlaceholder(contentWriter, "arrow_placeholder");
                        contentWriter.d("  ");
                        contentWriter.d("-");
                    }
                    AnnotatedString anyString = contentWriter.i();
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(1812728383);
                    IndexedHashMap indexedMapBuilder = new IndexedHashMap();
                    composer2.startReplaceGroup(1812733751);
                    // Every key of the item's inline contents gets an entry sized through dpToSize
                    // from getItemSize, wrapping its lambda in a remembered LambdaBlock of kind 4.
                    for (Map.Entry entry2 : (Set<Map.Entry>) item.itemContents.entrySet()) {
                        String str = (String) entry2.getKey();
                        Function2 value = (Function2) entry2.getValue();
                        indexedMapBuilder.put(str, new ItemEntry(ComposeTextUtils.dpToSize(item.getItemSize(str), composer2), UtilityHelpers.rememberStateHolder(70150874, new LambdaBlock(value, (byte) 4), composer2)));
                    }
                    composer2.endReplaceGroup();
                    IndexedHashMap build = indexedMapBuilder.build();
                    composer2.endReplaceGroup();
                    long resolveToken = ThemeTokens.resolveToken(ColorTokens.get(15), composer2);
                    long resolveToken2 = ThemeTokens.resolveToken(ColorTokens.get(19), composer2);
                    long spacing = ColorTokens.get(0);
                    TextCalls.c(anyString, weightOptions2, ((Callbacks) composer2.consume(ThemeTokens.LOCAL_CONTENT_COLOR)).contentColor, resolveToken, null, spacing, null, resolveToken2, 0, false, Integer.MAX_VALUE, 0, build, null, null, composer2, 12582912, 3072, 220016);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
