/*
 * Builds the text shown for one template token inside a Compose annotated string: it receives the
 * string builder, the token, the composer and the changed-flags integer, and appends text for the
 * token. The byte id picks the variant. Ids 0 and 1 behave the same: "link" appends the link
 * provider's resolved text, "icon" appends inline content keyed "icon", and anything else is
 * appended literally. Every other id handles only "link" and the literal case, so there "icon" is
 * appended as the plain word. Each variant first merges its own change checks into the flags, and
 * then either appends or tells the composer to skip.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;

public final class ActionCallback implements Function4 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 takes the default branch, which
     * has no icon case.
     */
    public final byte id;
    /**
     * Shared by all variants; it is only read when the token is "link".
     */
    public final LinkProvider linkProvider;

    public ActionCallback(LinkProvider linkProvider, byte b) {
        this.id = b;
        this.linkProvider = linkProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.id;
        LinkProvider linkProvider = this.linkProvider;
        switch (b) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // The casts follow the argument order builder, token, composer, flags; an argument
                // of any other type throws ClassCastException.
                AnnotatedString.Builder contentWriter = (AnnotatedString.Builder) obj;
                String str = (String) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                // getClass() on null throws NullPointerException, so a null builder or token fails
                // here, before any change check.
                contentWriter.getClass();
                str.getClass();
                // Bits 1 and 2 (mask 6) record the builder's state: 2 means unchanged, 4 means
                // changed. When the caller left both clear, the composer is asked. Bit 8 picks
                // changedInstance over changed.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(contentWriter) : composer.changedInstance(contentWriter)) ? 4 : 2;
                }
                int dirty = intValue;
                // The same check for the token, using bits 16 (unchanged) and 32 (changed) under
                // mask 48.
                if ((intValue & 48) == 0) {
                    dirty |= composer.changed(str) ? 32 : 16;
                }
                // shouldExecute gets false only when dirty & 147 equals 146, that is, bits 2, 16
                // and 128 are set and bit 1 is clear. Example: incoming flags 128 with neither
                // argument changed gives 128|2|16 = 146, so the group may be skipped. Flags 0 with
                // both changed give 36, and 36 & 147 = 0, so it executes.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (str.equals("link")) {
                        contentWriter.append(linkProvider.resolve());
                    } else if (str.equals("icon")) {
                        ComposeUiUtils.appendInlineContent(contentWriter, "icon", "icon");
                    } else {
                        contentWriter.append(str);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same steps and results as id 0.
            case 1:
                Unit unit2 = Unit.INSTANCE;
                AnnotatedString.Builder contentWriter2 = (AnnotatedString.Builder) obj;
                String str2 = (String) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                contentWriter2.getClass();
                str2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(contentWriter2) : composer2.changedInstance(contentWriter2)) ? 4 : 2;
                }
                int dirty2 = intValue2;
                if ((intValue2 & 48) == 0) {
                    dirty2 |= composer2.changed(str2) ? 32 : 16;
                }
                if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    if (str2.equals("link")) {
                        contentWriter2.append(linkProvider.resolve());
                    } else if (str2.equals("icon")) {
                        ComposeUiUtils.appendInlineContent(contentWriter2, "icon", "icon");
                    } else {
                        contentWriter2.append(str2);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
            // Unlike ids 0 and 1, this branch has no "icon" case, so the token "icon" falls
            // through to the literal append.
            default:
                Unit unit3 = Unit.INSTANCE;
                AnnotatedString.Builder contentWriter3 = (AnnotatedString.Builder) obj;
                String str3 = (String) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue3 = (Integer) obj4;
                contentWriter3.getClass();
                str3.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((intValue3 & 8) == 0 ? composer3.changed(contentWriter3) : composer3.changedInstance(contentWriter3)) ? 4 : 2;
                }
                int dirty3 = intValue3;
                if ((intValue3 & 48) == 0) {
                    dirty3 |= composer3.changed(str3) ? 32 : 16;
                }
                if (composer3.shouldExecute((dirty3 & 147) != 146, dirty3 & 1)) {
                    if (str3.equals("link")) {
                        contentWriter3.append(linkProvider.resolve());
                    } else {
                        contentWriter3.append(str3);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit3;
        }
    }
}
