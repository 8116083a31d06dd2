/*
 * Composable lambda that draws one month header: a full-width box of height 40 with content
 * aligned center-start. The box holds the month's year-month text, formatted, with its first
 * letter capitalized for the locale, set in medium weight and the theme's primary text color. When
 * neither the state nor the caller's flags require it, the node is skipped.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.outlined.CoreHelpers;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

import androidx.compose.ui.node.LayoutNode;

import java.time.format.DateTimeFormatter;
import java.util.Locale;
import unnamed.outlined.AppCompositionUtils;

// Lambda Class
public final class YearMonthLabel implements QuadFunction {
    public final DateTimeFormatter formatter;
    public final Locale locale;

    public YearMonthLabel(final DateTimeFormatter formatter, final Locale locale) {
        this.formatter = formatter;
        this.locale = locale;
    }

    @Override
    public final Object apply(Object scopeObj, Object stateObj, Object composerObj, Object flagsObj) {
        final ColumnScope scope = (ColumnScope) scopeObj;
        final MonthState state = (MonthState) stateObj;
        final Composer composer = (Composer) composerObj;
        int lowered = (Integer) flagsObj;
        scope.getClass();
        state.getClass();
        // When the caller has not said whether state changed (bits 4 and 5 both clear), the
        // composer is asked: 32 if it changed, 16 if not.
        if ((lowered & 48) == 0) {
            lowered |= composer.changed(state) ? 32 : 16;
        }
        // Skips only when bits 4 and 7 are set and bit 0 is clear. Example: flags 128 with an
        // unchanged state become 144 and skip, while flags 0 become 16 and run.
        if (composer.shouldExecute((lowered & 145) != 144, lowered & 1)) {
            final Modifier modifier = ModifierWrappers.height(
                    ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f), 40.0f);
            final MeasurePolicy behavior = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            final int groupHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap ctxMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = Checks.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();

            // startReusableNode and endNode below bracket the node; a fresh node is created while
            // inserting, and otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            // The measure policy, composition locals, key hash and modifier are pushed into the
            // node in this order, with initCompositionState called between the hash and the
            // modifier.
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer, behavior);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer, ctxMap);

            final Integer groupHashCopy = groupHash;
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer, groupHashCopy);
            AppCompositionUtils.initCompositionState(composer);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer, materializedModifier);

            String formatted = state.yearMonth.format(this.formatter);
            formatted.getClass();

            String capitalized;
            // The length check avoids charAt(0) on an empty formatted string. Example: "march
            // 2024" becomes "March 2024".
            if (formatted.length() > 0) {
                capitalized = Await.capitalizeChar(formatted.charAt(0), this.locale) + formatted.substring(1);
            } else {
                capitalized = formatted;
            }

            final long textColor = ((AppColors)composer.consume(ThemeTokens.localTheme))
                    .primaryText;
            ComposeBridge.text(capitalized,
                    null,
                    textColor,
                    0L,
                    null,
                    FontWeight.Companion.getMedium(),
                    0L,
                    null,
                    TextAligns.of(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    196608,
                    0,
                    130522);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
