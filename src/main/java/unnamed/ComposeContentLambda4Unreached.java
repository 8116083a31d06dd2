/*
 * Compose content bodies in one Function2 class. Each call receives a Composer and a changed-flags
 * Integer. The kind byte picks the body, and content is the single captured value that every body
 * receives. Most kinds either render or call skipToGroupEnd, depending on what shouldExecute
 * returns. Kinds 3 and 7 wrap a nested ComposeContentLambda4 of kind 5 or 8 in a remembered
 * holder. Kind 5 builds its layout node by hand, so its startNode and endNode calls must stay
 * paired.
 */
package unnamed;

import unnamed.outlined.CoreHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import java.util.WeakHashMap;
import unnamed.outlined.AppCompositionUtils;

/**
 * Members that the shrinker merged into ComposeContentLambda4 and that nothing the program runs reaches (the kinds
 * no caller constructs, or only callers outside the program do: all but 6); kept out of the build
 * (build/excluded.txt, README).
 */
public final class ComposeContentLambda4Unreached implements Function2 {
    public final Function0 content;
    /**
     * Selects the switch branch. Only 0 to 5 and 7 to 9 have their own case, so 6 and every other
     * value run the default body.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The first argument is false only when the low two bits of changed are exactly 2.
                // For example, changed 2 gives false and changed 3 gives true, while bit 0 is
                // passed on as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 0, 1, 2, 8 and the default share this call shape, and only the fourth
                    // argument differs between them.
                    GeoUtils.renderContent(content, null, false, ComposeUiUtils.fastOutLinearSpring, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    GeoUtils.renderContent(content, null, false, AppUtilsKt.contentSpec, composer2, 24576, 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    GeoUtils.renderContent(content, null, false, ListUtils.emptyContent, composer3, 24576, 14);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // The modifier is BaseModifier extended with a remembered view reference.
                    Modifier surfaceModifier = AppUtils.appendModifier(BaseModifier.INSTANCE, ComposeUtilsKt.rememberViewRef(composer4), null);
                    // The surface colour is read from the ThemeTokens.COLORS composition local on
                    // every pass in which the body runs.
                    long color = ((Callbacks) composer4.consume(ThemeTokens.COLORS)).value;
                    // The surface's inner content is a remembered holder around a kind 5 lambda
                    // with the same content, so this surface hosts kind 5's column.
                    SurfaceContainer.show(surfaceModifier, Shapes.rounded(16.0f, 16.0f, 12), color, 0L, 0.0f, ComposeRuntimeKt.rememberStateHolder(70562223, new ComposeContentLambda4(content, (byte) 5), composer4), composer4, 1572864, 56);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ListUtils.renderEmpty(content, composer, AppUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    TransitSearchState rememberEmptyArgs = ScrollUtils.rememberState(composer5);
                    Modifier scrollingModifier = ScrollUtils.scrollingModifier(ModifierWrappers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), rememberEmptyArgs, false, true);
                    AlignmentValue alignment = CoroutineKeys.centerAlignment;
                    Measure measure = ColumnMeasures.measurePolicy(StationListKt.topArrangement, alignment, composer5, 48);
                    // Together with the local map and the materialized modifier, this composite
                    // key hash is written into the node below.
                    int hashCode = Long.hashCode(composer5.getCompositeKeyHashCode());
                    LocalValues currentCompositionLocalMap = composer5.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeUtils3.materializeModifier(composer5, scrollingModifier);
                    NodeConstructors.COMPANION.getClass();
                    // startNode opens the node that endNode closes at the end of this branch.
                    // Every call in between adds children to this column.
                    composer5.startNode();
                    // While inserting, a new node is created from the factory. Otherwise the node
                    // already at this position is reused.
                    if (composer5.getInserting()) {
                        composer5.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    // Each updateIfChanged writes one value into the node only when it differs
                    // from the stored one. initCompositionState sits between the hash write and
                    // the modifier write.
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer5, measure);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer5, currentCompositionLocalMap);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer5, Integer.valueOf(hashCode));
                    AppCompositionUtils.initCompositionState(composer5);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer5, modifier);
                    // The first child is the map content, padded 8 above and 8 below inside the
                    // column's alignment scope.
                    MapContent.Content(FlagsAndMapUtils.paddingWithDefaults(new AlignmentScope(alignment), 0.0f, 8.0f, 0.0f, 8.0f, 5), composer5, 0);
                    // The title text has 4 of bottom padding and receives content as its callback
                    // argument.
                    TrustManagerBase.Text(FlagsAndMapUtils.paddingWithDefaults(BaseModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 4.0f, 7), StringResources.getString(R.string.app_your_wallet_title, composer5), null, null, content, composer5, 6, 12);
                    Modifier textModifier = FlagsAndMapUtils.padding(ModifierWrappers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), 16.0f, 8.0f, 16.0f, 24.0f);
                    String subtitleText = StringResources.getString(R.string.app_your_wallet_subtitle, composer5);
                    // Font size 16 and line height 19 are resolved through the theme before the
                    // subtitle text uses them.
                    long fontSize = ThemeTokens.resolveSize(ColorTokens.fromInt(16), composer5);
                    long lineHeight = ThemeTokens.resolveSize(ColorTokens.fromInt(19), composer5);
                    TextComponents.SectionText(subtitleText, textModifier, 0L, fontSize, null, null, ColorTokens.fromDouble(0.25), null, null, lineHeight, 0, false, 0, 0, null, composer5, 12582912, 0, 129908);
                    Modifier fillModifier = ModifierWrappers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f);
                    WeakHashMap weakHashMap = InsetsHolder.cache;
                    // The last child is a full-width spacer sized by the current theme source's
                    // bottom insets.
                    UiComponents.spacer(composer5, ComposeUtils2.withInsets(fillModifier, ThemeSource.current(composer5).bottomInsets));
                    // endNode closes the node opened by startNode, on the path that emitted it.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    // Kind 7 is a full-size box with the default colour.
                    Modifier boxModifier = ListUtils.fillMaxSize(BaseModifier.INSTANCE);
                    long color = ColorValue.defaultColor;
                    // The box's content is a remembered holder around a kind 8 lambda, which
                    // renders content with iconContent.
                    Containers.box(TrustManagerBase.alignment, boxModifier, ComposeRuntimeKt.rememberStateHolder(-371645747, new ComposeContentLambda4(content, (byte) 8), composer7), null, color, 0L, 0.0f, composer7, 1597830, 40);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    GeoUtils.renderContent(this.content, null, false, TrustManagerBase.iconContent, composer8, 24576, 14);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // This repeats the kind 4 pattern, with the footer in place of the empty-list
                // body.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                UiComponents.footer(content, composer, AppUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            // This body runs for kind 6 and for every kind without its own case.
            default: {
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    GeoUtils.renderContent(this.content, null, false, ComposeRenderer.defaultIcon, composer9, 24576, 14);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }


    /**
     * The int argument is not stored, so kind and content are this object's whole state.
     */
    public ComposeContentLambda4Unreached(Function0 action, int i, byte b) {
        this.kind = b;
        this.content = action;
    }
}
