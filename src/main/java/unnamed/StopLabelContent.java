/*
 * Composable content that draws a stop group's label as annotated text with inline icons. It
 * builds an AnnotatedString from the label and the stop list, then collects inline content from
 * the scope's slots and adds an accessibility icon. It renders the result with the theme's body
 * style at theme-scaled sizes. The only constructor shown sets kind 0.
 */
package unnamed;

import androidx.compose.foundation.text.InlineTextContent;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import transit.model.Stop;

/**
 * Kind 0 comes from the list constructor and labels a group of stops. Kind 1 (the Stop constructor, which
 * decorates the given text for one stop) is in StopLabelContentUnreached.
 */
public final class StopLabelContent implements TriInvoker {
    public final byte kind;
    public final Object content;
    public final Object label;
    /**
     * Used only when the list holds exactly one stop; it then appends a space and a "platform"
     * inline marker.
     */
    public final boolean showPlatform;

    /**
     * The stop list is kept in content and the label text in label.
     */
    public StopLabelContent(String str, List list, boolean z) {
        this.kind = (byte) 0;
        this.content = list;
        this.label = str;
        this.showPlatform = z;
    }

    @Override // unnamed.TriInvoker
    public final Object invoke(Object item, Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = 4;
        Object label = this.label;
        boolean z = this.showPlatform;
        Object content = this.content;
        switch (b) {
            default: {
                // Kind 0 (kind 1 is in StopLabelContentUnreached).
                List list = (List) content;
                String str3 = (String) label;
                ContentParams scope = (ContentParams) item;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                scope.getClass();
                // If the incoming change flags carry no state for scope, it is computed with
                // composer.changed or changedInstance. Together with the other flags this lets
                // composer.shouldExecute skip work when nothing changed.
                if ((intValue & 6) == 0) {
                    intValue |= !((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 2 : i;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    AnnotatedString text;
                    // Three cases, with "-" standing in for a null label. Several stops give the
                    // plain label with no icons. Exactly one stop gives the label plus optional
                    // markers. An empty list gives "-". Example: label "Main St", one
                    // wheelchair-accessible stop, showPlatform true gives "Main St", a space, the
                    // platform marker, a space, the accessible marker.
                    if (list.size() > 1) {
                        text = new AnnotatedString(str3 == null ? "-" : str3, CollectionsKt.emptyList(), CollectionsKt.emptyList());
                    } else if (list.size() == 1) {
                        AnnotatedString.Builder contentWriter = new AnnotatedString.Builder(16);
                        contentWriter.append(str3 == null ? "-" : str3);
                        if (z) {
                            contentWriter.append(" ");
                            ComposeUiUtils.appendInlineContent(contentWriter, "platform");
                        }
                        // Only the first stop is checked, and in this branch it is the only one.
                        if (((Stop) ListUtils2.first(list)).isWheelchairAccessible()) {
                            contentWriter.append(" ");
                            ComposeUiUtils.appendInlineContent(contentWriter, "accessible");
                        }
                        text = contentWriter.toAnnotatedString();
                    } else {
                        text = new AnnotatedString("-", CollectionsKt.emptyList(), CollectionsKt.emptyList());
                    }
                    composer.startReplaceGroup(1288712787);
                    // Each scope slot becomes InlineTextContent, sized from scope.sizes under the
                    // same key, with its lambda remembered through the composer. A "platform"
                    // marker appended above has content only if scope.slots supplies a "platform"
                    // key.
                    Map linkedHashMap = new LinkedHashMap<>();
                    composer.startReplaceGroup(1288717473);
                    for (Map.Entry entry : (Set<Map.Entry>) scope.slots.entrySet()) {
                        String str4 = (String) entry.getKey();
                        Function2 contentLambda = (Function2) entry.getValue();
                        linkedHashMap.put(str4, new InlineTextContent(ComposeUtils3.dpToSize(scope.sizes.get(str4), composer), (Function3) ComposeRuntimeKt.rememberLambda(-1156486948, new LambdaBlock(contentLambda, (byte) 6), composer)));
                    }
                    composer.endReplaceGroup();
                    // Added after the slots, so it replaces any slot also keyed "accessible". The
                    // icon placeholder is 14sp by 14sp, scaled by the theme.
                    linkedHashMap.put("accessible", new InlineTextContent(SlotLayouts.placeholder(4, ThemeTokens.scaled(StatementEvaluator.sp(14), composer), ThemeTokens.scaled(StatementEvaluator.sp(14), composer)), StopIcons.accessibleIcon));
                    composer.endReplaceGroup();
                    // The 15sp and 19sp sizes are scaled through ThemeTokens before they are
                    // passed to TextRenderer.render along with the inline content map.
                    long d = ThemeTokens.scaled(StatementEvaluator.sp(15), composer);
                    long d2 = ThemeTokens.scaled(StatementEvaluator.sp(19), composer);
                    long l = StatementEvaluator.sp(0);
                    TextRenderer.render(text, null, ((AppTypography) composer.consume(ThemeTokens.localStyles)).bodyStyle, d, null, l, null, d2, 0, false, 0, 0, linkedHashMap, null, null, composer, 12582912, 0, 228210);
                } else {
                    // Nothing is drawn when the composer reports that this group can be skipped.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
