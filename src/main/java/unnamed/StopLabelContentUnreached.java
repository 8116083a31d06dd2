/*
 * Draws one stop's label inside an inline-content scope. It copies the given annotated text, then
 * appends inline placeholders for the platform (when showPlatform is set) and for the wheelchair
 * mark (when the stop is accessible). It renders the result with the scope's inline contents plus
 * an "accessible" icon entry. invokeUnreached reads the outer class's own fields. The nested
 * StopLabelContent carries fields of the same names, which its constructor fills with kind 1. The
 * switch has only a default branch, so every kind value takes it.
 */
package unnamed;

import androidx.compose.foundation.text.InlineTextContent;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import transit.model.Stop;

/**
 * The kind of StopLabelContent that nothing the program runs builds (1: one stop's given text with its platform and
 * accessibility marks), moved verbatim with its constructor; kept out of the build (build/excluded.txt, README).
 */
abstract class StopLabelContentUnreached {
    public byte kind;
    public Object content;
    public Object label;
    public boolean showPlatform;

    final Object invokeUnreached(Object item, Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // 4 is the flag bit meaning the scope argument changed; 2 means it did not.
        int i = 4;
        Object obj3 = this.label;
        boolean z = this.showPlatform;
        Object obj4 = this.content;
        switch (kind) {
            default: {
                AnnotatedString modifier2 = (AnnotatedString) obj4;
                Stop stop = (Stop) obj3;
                InlineContentScope scope2 = (InlineContentScope) item;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                scope2.getClass();
                // The scope is compared here only when the caller's flags carry no change state
                // for it (bits 2 and 4 both clear), and bit 8 picks changedInstance over changed.
                // Example: flags 0 with an unchanged scope give 0 | 2 = 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !((intValue2 & 8) == 0 ? composer2.changed(scope2) : composer2.changedInstance(scope2)) ? 2 : i;
                }
                // The body is skipped only when the masked flags equal 18. Flags 16 with an
                // unchanged scope become 18 and skip, while 2 or 20 run.
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    AnnotatedString.Builder contentWriter2 = new AnnotatedString.Builder(16);
                    contentWriter2.append(modifier2);
                    // The space keeps the platform placeholder apart from the text before it; the
                    // accessible mark below is added the same way.
                    if (z) {
                        contentWriter2.append(" ");
                        ComposeUiUtils.appendInlineContent(contentWriter2, "platform");
                    }
                    // Unlike kind 0, kind 1 always adds the markers to the given text, because it
                    // renders exactly one stop.
                    if (stop.isWheelchairAccessible()) {
                        contentWriter2.append(" ");
                        ComposeUiUtils.appendInlineContent(contentWriter2, "accessible");
                    }
                    AnnotatedString mod = contentWriter2.toAnnotatedString();
                    composer2.startReplaceGroup(303346592);
                    IndexedHashMap indexedHashMap = new IndexedHashMap();
                    composer2.startReplaceGroup(303351159);
                    // Each of the scope's own inline entries is kept under its key, sized by the
                    // scope's sizeOf for that key and drawn by a remembered lambda wrapping the
                    // entry's content.
                    for (Map.Entry entry2 : (Set<Map.Entry>) scope2.contents.entrySet()) {
                        String str5 = (String) entry2.getKey();
                        ContentLambda contentLambda2 = (ContentLambda) entry2.getValue();
                        indexedHashMap.put(str5, new InlineTextContent(ComposeUtils3.dpToSize(scope2.sizeOf(str5), composer2), ComposeRuntimeKt.rememberLambda(-530445184, new LambdaBlock(contentLambda2, (byte) 7), composer2)));
                    }
                    composer2.endReplaceGroup();
                    // The wheelchair icon gets a square placeholder 14 sp on each side, scaled by
                    // the theme, matching the 14 sp font size passed to render below.
                    indexedHashMap.put("accessible", new InlineTextContent(new PlaceholderSpec(4, ThemeTokens.scaled(StatementEvaluator.sp(14), composer2), ThemeTokens.scaled(StatementEvaluator.sp(14), composer2)), MathUtils.accessibleIcon));
                    // The map is built only after the "accessible" entry is added, so that entry
                    // is included.
                    IndexedHashMap map = indexedHashMap.build();
                    composer2.endReplaceGroup();
                    long d3 = ThemeTokens.scaled(StatementEvaluator.sp(14), composer2);
                    long d4 = ThemeTokens.scaled(StatementEvaluator.sp(17), composer2);
                    long l2 = StatementEvaluator.sp(0);
                    TextRenderer.render(mod, null, ((Callbacks) composer2.consume(ThemeTokens.localStyles)).bodyStyle, d3, null, l2, null, d4, 0, false, 0, 0, map, null, null, composer2, 12582912, 0, 228210);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    abstract static class StopLabelContent {
        public byte kind;
        public Object content;
        public Object label;
        public boolean showPlatform;

    public StopLabelContent(AnnotatedString mod, boolean z, Stop stop) {
        this.kind = (byte) 1;
        this.content = mod;
        this.showPlatform = z;
        this.label = stop;
    }
    }
}
