/*
 * Three Compose UI builders that create layout nodes by hand. surfaceWithDefaults fills in any
 * parameter its default mask leaves out, then calls surfaceBox with the callback wrapped as
 * remembered content. surfaceBox builds a bordered, scrolling column in the colours of its v61 and
 * runs that content inside it. textButton builds a clickable row with an optional icon box and a
 * weighted text label, and picks its colours by enabled. Each one collects change bits, either
 * runs or skips its group, and then registers a restarter so the scope can recompose with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import unnamed.outlined.CoreHelpers;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.LayoutNode;
import unnamed.outlined.AppCompositionUtils;
import androidx.compose.foundation.layout.RowKt;

/**
 * Members that the shrinker merged into ButtonKt and that nothing the program runs reaches (a Material surface and text-button copy with their default colours; no caller reaches them (MapContent's ButtonKt.c is the served material Button));
 * kept out of the build (build/excluded.txt, README).
 */
abstract class ButtonKtUnreached {

    public static final v61 defaultColors;

    static {
        ThemeTokens tokens = ComposeScreens.tokens;
        long foreground;
        // The assignment inside the argument list makes the second and third arguments, and both
        // 0.38-alpha copies, derive from ColorValue.foreground.
        defaultColors = new v61(ColorValue.background, foreground = ColorValue.foreground, foreground, ColorValue.withAlpha(0.38f, foreground), ColorValue.withAlpha(0.38f, foreground));
    }

    public static final void surfaceBox(v61 scaffoldState, Modifier config, ComposableLambdaImpl options, Composer composer, int types) {
        composer.startRestartGroup(-527864079);
        // Collect which parameters changed since the last composition
        int pages2;
        // Change bits use three bits per parameter, starting at bit 1 (masks 6, 48, 384). 4, 32 or
        // 256 means changed and 2, 16 or 128 means unchanged, and any bits the caller already set
        // in types are kept.
        if ((types & 6) == 0) {
            pages2 = (composer.g(scaffoldState) ? 4 : 2) | types;
        } else {
            pages2 = types;
        }
        if ((types & 48) == 0) {
            pages2 |= composer.changed(config) ? 32 : 16;
        }
        if ((types & 384) == 0) {
            pages2 |= composer.changedInstance(options) ? 256 : 128;
        }
        // 147 masks bit 0 plus the "unchanged" bit of each of the three parameters. The value
        // equals 146 (2+16+128) only when all three are unchanged, so only then can the body be
        // skipped.
        if (composer.shouldExecute((pages2 & 147) != 146, pages2 & 1)) {
            RowAlignment alignment = ItemDefaults.verticalAlignment;
            // config is wrapped with a border of width 3.0 in a 4.0 rounded shape, a background in
            // scaffoldState.a, vertical padding of ItemDefaults.verticalPadding, and a scrolling
            // wrapper with remembered state.
            Modifier config2 = ComposeUtils3.scrollingModifier(FlagsAndMapUtils.paddingXyOrDefaults(GlanceWidgetUtils.applyFillMax(StubHolder.background(BorderModifiers.border(config, 3.0f, Shapes.rounded(4.0f), false, 28), scaffoldState.a, StationListKt.defaultShape)), 0.0f, ItemDefaults.verticalPadding, 1), ComposeUtils3.rememberEmptyArgs(composer), false, true);
            int shifted = (pages2 << 3) & 7168;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(StationListKt.defaultArrangement, CoroutineKeys.startKey, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, config2);
            composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written in the same
            // order as in textButton, and updateIfChanged writes only values that differ.
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer, columnPolicy);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer, locals);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer, Integer.valueOf(hashCode));
            AppCompositionUtils.initCompositionState(composer);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer, materialized);
            options.invoke(ColumnContent.instance, composer, Integer.valueOf((shifted >> 6) & 112 | 6));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the group needs restarting. The restarter gets
        // the caller's original types rather than pages2, so the bits are worked out again on
        // restart.
        mx5 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new GroupRestarter(scaffoldState, config, options, types, (byte) 5);
        }
    }

    /**
     * Bit 1 of pages2 means config was omitted and bit 2 means scaffoldState was omitted. An
     * omitted parameter is marked static (6 or 48) instead of being compared.
     */
    public static final void surfaceWithDefaults(Modifier config, v61 scaffoldState, Function1 callback, Composer composer, int types, int pages2) {
        composer.startRestartGroup(-625529233);
        int pages6 = pages2 & 1;
        int pages5;
        if (pages6 != 0) {
            pages5 = types | 6;
        } else {
            pages5 = (composer.changed(config) ? 4 : 2) | types;
        }
        int pages7 = pages2 & 2;
        // Bit 256 or 128 reports whether the callback instance changed.
        int t = (pages7 != 0 ? pages5 | 48 : pages5 | (composer.g(scaffoldState) ? 32 : 16)) | (composer.changedInstance(callback) ? 256 : 128);
        if (composer.shouldExecute((t & 147) != 146, t & 1)) {
            if (pages6 != 0) {
                // Defaults are set only when the group runs, and wp4.a is the empty modifier chain
                // used elsewhere.
                config = wp4.a;
            }
            if (pages7 != 0) {
                scaffoldState = defaultColors;
            }
            // The call bits are remapped so that (t >> 3) & 14 moves scaffoldState's 16/32 down to
            // 2/4, and (t << 3) & 112 moves config's 2/4 up to 16/32. For example, a changed
            // config (4) becomes 32, and 384 marks the remembered content as static.
            surfaceBox(scaffoldState, config, UtilityHelpers.rememberStateHolder(-250345048, new SwitchLambda(callback, scaffoldState, (byte) 4), composer), composer, (t >> 3) & 14 | 384 | (t << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        // These copies hold the values after defaults were substituted, and the restarter captures
        // them together with the original masks.
        Modifier config4 = config;
        v61 scaffoldState4 = scaffoldState;
        mx5 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposeCallWrapper(config4, scaffoldState4, callback, types, pages2);
        }
    }

    public static final void textButton(String text, boolean enabled, v61 scaffoldState, Modifier config, IconContent icon, Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(-2001167027);
        // Collect which parameters changed since the last composition
        int pages;
        if ((changed & 6) == 0) {
            pages = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            pages = changed;
        }
        if ((changed & 48) == 0) {
            pages |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            pages |= composer.g(scaffoldState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            pages |= composer.changed(config) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            pages |= composer.i(icon) ? 16384 : 8192;
        }
        int pages195 = (changed & 196608) == 0 ? pages | (composer.changedInstance(action) ? 131072 : 65536) : pages;
        // 74898 is the sum of every slot's "unchanged" bit within mask 74899, so the body is
        // skipped only when all six parameters are unchanged.
        if (composer.shouldExecute((pages195 & 74899) != 74898, pages195 & 1)) {
            RowAlignment alignment = ItemDefaults.verticalAlignment;
            float f = ItemDefaults.horizontalPadding;
            SpacedAlignedArrangement relics = new SpacedAlignedArrangement(f, true, new Logger3((byte) 3));
            // The click lambda is rebuilt only when enabled's slot reads 32 or action's slot reads
            // 131072, or when nothing is remembered yet. Otherwise the stored ToggleLambda is
            // kept, so clickable sees the same instance.
            int invalid = ((pages195 & 112) == 32 ? 1 : 0) | ((pages195 & 458752) == 131072 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleLambda(enabled, action, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // config becomes clickable with enabled and text, fills the width, is bounded by 112,
            // 48, 280 and 48, and finally gets horizontal padding f.
            Modifier paddedModifier = FlagsAndMapUtils.paddingXyOrDefaults(androidx.compose.foundation.layout.b.n(ModifierWrappers.fillMaxWidth(ModifierWrappers.clickable(config,
                    enabled, text, null, (Function0) remembered, 12), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f), f, 0.0f, 2);
            dc6 measurePolicy = RowKt.rowMeasurePolicy(relics, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, paddedModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.l(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = CoreHelpers.bytesNine;
            AppCompositionUtils.updateIfChanged(setPolicy, composer, measurePolicy);
            NodeSetter setLocals = CoreHelpers.bytesEight;
            AppCompositionUtils.updateIfChanged(setLocals, composer, locals);
            NodeSetter setHash = CoreHelpers.bytesTen;
            AppCompositionUtils.updateIfChanged(setHash, composer, Integer.valueOf(hashCode));
            AppCompositionUtils.initCompositionState(composer);
            NodeSetter setModifier = CoreHelpers.bytesSeven;
            AppCompositionUtils.updateIfChanged(setModifier, composer, materialized);
            // The two replace-group keys differ, so a row without an icon and a row with one keep
            // separate slot contents. A null icon leaves an empty group.
            if (icon == null) {
                composer.startReplaceGroup(-1597947094);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1597947093);
                float f2 = ItemDefaults.iconPadding;
                Modifier paddedModifier2 = androidx.compose.foundation.layout.b.k(wp4.a, f2, 0.0f, f2, f2, 2);
                MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.rowKey, false);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                LocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = Checks.materialize(composer, paddedModifier2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.l(factory);
                } else {
                    composer.useNode();
                }
                AppCompositionUtils.updateIfChanged(setPolicy, composer, measurePolicy2);
                AppCompositionUtils.updateIfChanged(setLocals, composer, locals2);
                CompositionHelpers.applyKeyHash(hashCode2, composer, setHash, composer);
                AppCompositionUtils.updateIfChanged(setModifier, composer, materialized2);
                // The icon tint is c when enabled and e when disabled, and is handed to the icon
                // as a ColorValue.
                long iconColor = enabled ? scaffoldState.c : scaffoldState.e;
                icon.invoke(new ColorValue(iconColor), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The text colour is b when enabled and d when disabled.
            long j2 = enabled ? scaffoldState.b : scaffoldState.d;
            byte b = ItemDefaults.textAlign;
            TextStyling style = new TextStyling(j2, ItemDefaults.fontSize, ItemDefaults.fontWeight, ItemDefaults.letterSpacing, 0L, b, ItemDefaults.lineHeight, 16613240);
            // A weight of 1.0 with fill lets the text take the width left after the icon box.
            LayoutWeightElement modifier = new WeightModifier(1.0f, true);
            // pages195 & 14 passes text's own change bits on as slot 0 of the call.
            ComposeUtils2.renderSimpleText(text, modifier, style, 0, false, 1, 0, null, composer, pages195 & 14 | 1572864, 952);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        mx5 scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed value is captured so that a restart repeats the same bit
            // collection.
            scope.d = new TextButtonRestarter(text, enabled, scaffoldState, config, icon, action, changed);
        }
    }
}
