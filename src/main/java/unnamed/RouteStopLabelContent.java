/*
 * Draws a route stop's label as a single Compose text, built from a bullet, the leading text, an
 * optional platform placeholder and the label in parentheses. Each inline-content entry in the
 * scope becomes sized inline content, which lets the placeholder render. The text colour depends
 * on whether a label is present and on bit 1 of the native stop's flags.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import java.util.Set;

import transit.impl.vegas.model.views.NativeRouteStop;

/**
 * Composable content that draws a route stop's label together with its inline content.
 */
public final class RouteStopLabelContent implements TriInvoker {
    /**
     * When non-null, adds the bullet prefix and the parenthesised suffix, and selects the theme's
     * content colour.
     */
    public final String label;
    public final RouteStopHolder routeStop;
    public final AnnotatedString leadingText;
    public final boolean showPlatform;

    public RouteStopLabelContent(String label, RouteStopHolder routeStop, AnnotatedString leadingText, boolean showPlatform) {
        this.label = label;
        this.routeStop = routeStop;
        this.leadingText = leadingText;
        this.showPlatform = showPlatform;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final qi4 scope = (qi4) obj;
        final Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // Throws at once if scope is null.
        scope.getClass();
        // Follows Compose's changed-bit convention. If the two low bits are unset, the scope's
        // stability is computed: 4 means changed and 2 means unchanged. Bit 8 selects an instance
        // comparison.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // Recomposes unless the scope is known unchanged (bits equal to 18). Otherwise it skips to
        // the group's end.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            Modifier fillModifier = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f);
            ContentWriter contentWriter = new ContentWriter();
            String label = this.label;
            if (label != null) {
                // For example, label "X", leading text "Main St" and showPlatform true give "●
                // Main St [platform] (X)". Here [platform] is the inline placeholder filled from
                // the inline-content map.
                contentWriter.append("\u25cf ");
            }
            contentWriter.append(this.leadingText);
            if (this.showPlatform) {
                contentWriter.append(" ");
                ComposeUiUtils.appendPlaceholder(contentWriter, "platform");
            }
            if (label != null) {
                contentWriter.append(" (");
                contentWriter.append(label);
                contentWriter.append(")");
            }
            AnnotatedString text = contentWriter.build();
            // Each composer.Y call is closed by a later composer.endReplaceGroup(). New branches must keep
            // them paired.
            composer.startReplaceGroup(-1442000563);
            IndexedHashMap inlineContent = new IndexedHashMap();
            composer.startReplaceGroup(-1441995439);
            // Each scope entry becomes inline content. Its size is scope.a(key) converted through
            // the composer, and its composable is a remembered wrapper around the stored lambda. A
            // key missing from the map leaves its placeholder with no content.
            for (Map.Entry entry : (Set<Map.Entry>) scope.a.entrySet()) {
                final String key = (String) entry.getKey();
                final Function2 content = (Function2) entry.getValue();
                inlineContent.put(key, new ItemEntry(ComposeUtils3.dpToSize(scope.a(key), composer), UtilityHelpers.rememberLambda(-51884800, new LambdaBlock(content, (byte) 2), composer)));
            }
            composer.endReplaceGroup();
            IndexedHashMap builtInlineContent = inlineContent.build();
            composer.endReplaceGroup();
            long smallSize = ThemeTokens.resolve(StatementEvaluator.token(15), composer);
            long largeSize = ThemeTokens.resolve(StatementEvaluator.token(19), composer);
            long zeroSize = StatementEvaluator.token(0);
            ak2 weight = ak2.e;
            long color;
            // A label present means the theme content colour. Without one, the disabled colour is
            // used, at 37.5% alpha when bit 1 of the stop's flags is set.
            if (label != null) {
                composer.startReplaceGroup(-1441980065);
                color = ((Callbacks) composer.consume(ThemeTokens.LocalCallbacks)).contentColor;
                composer.endReplaceGroup();
            } else if ((((NativeRouteStop) this.routeStop.stop).flags & 1) != 0) {
                composer.startReplaceGroup(-1441976574);
                color = ColorValue.withAlpha(0.375f, ((Callbacks) composer.consume(ThemeTokens.LocalCallbacks)).disabledColor);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1441974114);
                color = ((Callbacks) composer.consume(ThemeTokens.LocalCallbacks)).disabledColor;
                composer.endReplaceGroup();
            }
            // Passes the assembled text, full-width modifier, chosen colour, theme sizes and the
            // built inline-content map to the text composable.
            TextCalls.c(text, fillModifier, color, smallSize, weight, zeroSize, null, largeSize, 0, false, 0, 0, builtInlineContent, null, null, composer, 12779568, 0, 228176);
        } else {
            // Nothing this content reads has changed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
