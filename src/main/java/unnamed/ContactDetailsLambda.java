/*
 * Builds a contact details sheet in Jetpack Compose, using one Function2 class whose $tag picks
 * which of three composable bodies invoke runs. Tag 0 draws an inset-aware rounded Surface and
 * nests a tag-2 instance as its content. Tag 2 lays out a scrollable, centered column: a drag
 * handle, a name header, then optional phone, URL, email and note buttons, each tied to its own
 * Function0 callback. Tag 1 passes the same fields back to ActionGroup with fresh changed flags.
 * Every instance holds the same contact and callbacks, so a nested instance renders the same data.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.telephony.PhoneNumberUtils;

import androidx.compose.ui.node.LayoutNode;

import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class ContactDetailsLambda implements Function2 {
    /**
     * Branch selector for invoke: 0 draws the surface, 1 re-runs ActionGroup, and any other value
     * draws the column contents; case 0 creates that nested instance with 2.
     */
    public final byte $tag;

    /**
     * Source of the name, phone, URL, email and note; the column branch reads it again on every
     * composition, so changes show on the next recomposition.
     */
    public final Agency contact;
    /**
     * The five callbacks are passed through unchanged: nameBlock goes to the header and the others
     * to their matching buttons.
     */
    public final Function0 nameBlock;
    public final Function0 phoneBlock;
    public final Function0 urlBlock;
    public final Function0 emailBlock;
    public final Function0 noteBlock;

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$tag) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                // The low two bits of the changed flags equal 2 only when the caller reports the
                // parameters as unchanged: for 2, (2 & 3) == 2 gives false and the composer may
                // skip; for 3, (3 & 3) == 3 gives true and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Appending the system insets keeps the sheet clear of system bars; the theme
                    // surface color is read through a composition local, so it follows theme
                    // changes.
                    Modifier modifier = AppUtils.appendModifier(Modifier.Companion, InsetsProvider.systemInsets(composer), null);
                    long surfaceColor = ((TypographyHolder) composer.consume(ThemeLocals.colors)).surfaceColor;
                    // The content is a new instance with tag 2 that shares this instance's fields,
                    // wrapped as a composable lambda, so the column branch below draws inside this
                    // surface.
                    UiKit.Surface(modifier, Shapes.rounded(16.0F, 16.0F, 12), surfaceColor, 0L, 0.0F,
                            ComposeRuntimeKt.composableLambda(1546287142, new ContactDetailsLambda(contact, nameBlock, phoneBlock, urlBlock, emailBlock, noteBlock, (byte) 2), composer), composer, 1572864, 56);
                } else {
                    // Skipping to the group end keeps the previously emitted UI when nothing
                    // changed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) o;
                // This branch re-runs ActionGroup with the stored fields, passing the value from
                // interleaveBits(1) as its changed flags.
                int changedFlags = AppUtils.interleaveBits(1);
                CronetLogger.ActionGroup(contact, nameBlock, phoneBlock, urlBlock, emailBlock, noteBlock, composer, changedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The scroll state is remembered across recompositions; the column is full
                    // width, scrolls vertically and gets extra vertical padding.
                    ScrollPosition scrollState = FileErrors.rememberEmptyArgs(composer);
                    Modifier columnModifier = BannerKt.paddingFromEdgesOrDefaults(FileErrors.scrollingModifier(ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0F), scrollState, false, true), 0.0F, 8.0F, 0.0F, 12.0F, 5);
                    HorizontalAlignment centerHorizontally = AngleInterpolator2.centerHorizontally;
                    // Children stack from the top and are centered horizontally; the key hash and
                    // local map are captured before the node starts, so the node records the
                    // values of this position.
                    AlignmentHolder columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Checks.materialize(composer, columnModifier);
                    Modifier.INSTANCE.getClass();
                    // Emits one layout node: it is created on first insertion and reused after
                    // that. The measure policy, locals and key hash are set before the node is
                    // committed, and the modifier is set after.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(CoreHelpers.setMeasurePolicy, composer, columnPolicy);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.setCompositionLocals, composer, compositionLocalMap);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    AppCompositionUtils.commitNode(composer);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.setModifier, composer, modifier);
                    // The drag handle is centered on its own and padded below, so it sits above
                    // the header.
                    MapContent.DragHandle(BannerKt.paddingFromEdgesOrDefaults(new AlignElement(centerHorizontally), 0.0F, 0.0F, 0.0F, 8.0F, 7), composer, 0);
                    String name = contact.getName();
                    // A null name becomes an empty string, so Header always receives text.
                    PointNamer.Header(null, name == null ? "" : name, null, null, nameBlock, composer, 0, 13);
                    String phoneNumber = contact.getPhone();
                    // Each optional row lives in its own replace group, and its else branch opens
                    // and closes an empty group, so the slot structure stays consistent whether
                    // the row is shown or not.
                    if (phoneNumber != null && !BuilderUtils.isBlank(phoneNumber)) {
                        composer.startReplaceGroup(-1674383032);
                        String phone = contact.getPhone();
                        // Removes parentheses, spaces, slashes and hyphens, so "(1) 234-56"
                        // becomes "123456" before formatting.
                        Pattern separators = Pattern.compile("[() /-]");
                        String digits = separators.matcher(phone).replaceAll("");
                        // PhoneNumberUtils.formatNumber uses "hu" as the default country ISO code
                        // and returns null when it cannot format the number.
                        String format = PhoneNumberUtils.formatNumber(digits, "hu");
                        // The library result is used only when it is non-null and safeEquals does
                        // not find it equal to the stripped digits; otherwise the manual grouping
                        // below is tried.
                        if (format != null && !ComposeRuntimeKt.safeEquals(format, digits)) {
                            phone = format;
                        } else if (StringContains.startsWith(digits, "+36", false) && digits.length() >= 9) {
                            // Group as "+36 A BBB CCCC..." for area code 1, otherwise "+36 AA BBB CCCC..."
                            String country;
                            String area;
                            String first;
                            String rest;
                            // Example: "+36301234567" has '3' at index 3, so it splits into "+36",
                            // "30", "123" and "4567", giving "+36 30 123 4567". Requiring at least
                            // 9 characters keeps every index these slices and substrings read
                            // inside the string.
                            if (digits.charAt(3) == '1') {
                                country = BuilderUtils.slice(digits, new IndexRange(0, 2, 1));
                                area = BuilderUtils.slice(digits, new IndexRange(3, 3, 1));
                                first = BuilderUtils.slice(digits, new IndexRange(4, 6, 1));
                                rest = digits.substring(7);
                            } else {
                                country = BuilderUtils.slice(digits, new IndexRange(0, 2, 1));
                                area = BuilderUtils.slice(digits, new IndexRange(3, 4, 1));
                                first = BuilderUtils.slice(digits, new IndexRange(5, 7, 1));
                                rest = digits.substring(8);
                            }
                            // Joins the four parts with single spaces; a number that fails both
                            // the library format and the "+36" test is shown with its separators
                            // stripped.
                            phone = StringUtils.concat(JsonWriter.concat(country, " ", area, " ", first), " ", rest);
                        }
                        // The phone button shows the display text, while phoneBlock receives no
                        // number and decides on its own what a tap does.
                        CronetLogger.ButtonContent(phone, Compose.painter(2131165925, composer, 0), StringResources.string(2131820598, composer), phoneBlock, composer, 64);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1674035150);
                        composer.endReplaceGroup();
                    }
                    String url = contact.getUrl();
                    if (url != null && !BuilderUtils.isBlank(url)) {
                        composer.startReplaceGroup(-1673973708);
                        String url2 = contact.getUrl();
                        Pattern httpPrefix = Pattern.compile("^http://");
                        String withoutHttp = httpPrefix.matcher(url2).replaceAll("");
                        Pattern httpsPrefix = Pattern.compile("^https://");
                        String withoutHttps = httpsPrefix.matcher(withoutHttp).replaceAll("");
                        Pattern wwwPrefix = Pattern.compile("^www\\.");
                        String host = wwwPrefix.matcher(withoutHttps).replaceAll("");
                        // Drop trailing slashes
                        int i = host.length() - 1;
                        CharSequence trimmed;
                        trim: {
                            // Scans backwards past trailing '/' characters and keeps everything up
                            // to the last other character, so "a/b//" becomes "a/b".
                            if (i >= 0) {
                                while (true) {
                                    int next = i - 1;
                                    if (host.charAt(i) != '/') {
                                        trimmed = host.subSequence(0, i + 1);
                                        break trim;
                                    }
                                    if (next < 0) {
                                        break;
                                    }
                                    i = next;
                                }
                            }
                            // Reached when the host is empty or made only of slashes, so the
                            // button then shows an empty label.
                            trimmed = "";
                        }
                        // The URL button shows the shortened host and path; urlBlock handles the
                        // tap.
                        CronetLogger.ButtonContent(trimmed.toString(), Compose.painter(2131166000, composer, 0), StringResources.string(2131820600, composer), urlBlock, composer, 64);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1673637358);
                        composer.endReplaceGroup();
                    }
                    String email = contact.getEmail();
                    if (email != null && !BuilderUtils.isBlank(email)) {
                        composer.startReplaceGroup(-1673570956);
                        // The email button shows a fixed string resource instead of the address,
                        // and it passes no content description, unlike the phone and URL buttons.
                        CronetLogger.ButtonContent(StringResources.string(2131820599, composer), Compose.painter(2131165682, composer, 0), null, emailBlock, composer, 448);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1673203854);
                        composer.endReplaceGroup();
                    }
                    String note = contact.getNote();
                    if (note != null && !BuilderUtils.isBlank(note)) {
                        composer.startReplaceGroup(-1673141668);
                        String note2 = contact.getNote();
                        // The note button shows the full note text.
                        CronetLogger.ButtonContent(note2, Compose.painter(2131165702, composer, 0), null, noteBlock, composer, 448);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1672843758);
                        composer.endReplaceGroup();
                    }
                    Modifier fullWidth = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0F);
                    WeakHashMap insetViews = InsetsHolder.views;
                    // A full-width container sized by the theme's bottom spacing adds space after
                    // the last row.
                    UiComponents.drawContainer(composer, ComposeUtils2.applyModifier(fullWidth, Spacing.of(composer).bottom));
                    // Closes the column node started before the drag handle.
                    composer.endNode();
                } else {
                    // Unchanged parameters leave the previously composed column in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Used for the tag 0 and tag 2 instances; the tag is stored as given.
     */
    public ContactDetailsLambda(Agency contact, Function0 nameBlock, Function0 phoneBlock, Function0 urlBlock, Function0 emailBlock, Function0 noteBlock, byte tag) {
        this.$tag = tag;
        this.contact = contact;
        this.nameBlock = nameBlock;
        this.phoneBlock = phoneBlock;
        this.urlBlock = urlBlock;
        this.emailBlock = emailBlock;
        this.noteBlock = noteBlock;
    }

    /**
     * Always produces a tag 1 instance, which re-runs ActionGroup.
     */
    public ContactDetailsLambda(Agency contact, Function0 nameBlock, Function0 phoneBlock, Function0 urlBlock, Function0 emailBlock, Function0 noteBlock, int flags) {
        this.$tag = (byte) 1;
        this.contact = contact;
        this.nameBlock = nameBlock;
        this.phoneBlock = phoneBlock;
        this.urlBlock = urlBlock;
        this.emailBlock = emailBlock;
        this.noteBlock = noteBlock;
    }
}
