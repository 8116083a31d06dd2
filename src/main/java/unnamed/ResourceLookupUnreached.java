/*
 * Builds one object on demand from the integer id, each time invokeMoved runs: a serializer for
 * case 0, an enum descriptor for case 1, ClassifierKt.fromResource lookups for cases 9 to 13, and
 * StringResourceRef values for cases 14 to 28. Each StringResourceRef pairs a string key with four
 * ResourceEntry records, one per locale file. Each entry gives a file path plus a start and a
 * length inside that file. Cases 1 and 14 to 28 build new arrays, lists and entries on every call,
 * and nothing is stored between calls. Set id before calling invokeMoved, because only id chooses
 * the case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

/**
 * Members that the shrinker merged into ResourceLookup and that nothing the program runs reaches
 * (a kotlinx serializer and enum descriptor, image and multiplatform string resources (a resources library that is not served) whose ids no caller builds); kept out of the build (build/excluded.txt, README).
 */
final class ResourceLookupUnreached {

    /**
     * Selects the case in invokeMoved. It is a plain int field that is not final, so an instance
     * whose id is never set holds 0 and returns the serializer of case 0. Values 2 to 8, negatives
     * and anything above 28 have no case.
     */
    int id;

    // The cases of invokeMoved (switch at ResourceLookup) for the kinds nothing in the program constructs.
    Object invokeMoved(Object result) {
        // Every case returns directly, so no case falls through into the next one. The only way
        // past this switch is an id without a case, which reaches the exception below.
        switch (id) {
            case 0:
                // Returns what the companion's serializer() gives. Unlike cases 1 and 14 to 28,
                // this case builds no arrays or lists of its own.
                return ModifierSpec.Companion.serializer();
            // The serial-name array and the annotation array are matched to ComponentType.values()
            // by position, so all three must keep 17 entries in the same order. A constant added
            // without a matching name shifts every later name onto the wrong type.
            case 1:
                // Enum descriptor mapping each maneuver type to its serial name
                return ComposeHelpers.createEnumDescriptor("org.maplibre.navigation.core.models.StepManeuver.Type", ComponentType.values(), new String[]{"turn", "new name", "depart", "arrive", "merge", "on ramp", "off ramp", "fork", "end of road", "continue", "roundabout", "rotary", "roundabout turn", "notification", "exit roundabout", "exit rotary", "use lane"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 9:
                // The case order does not follow the numeric order of these ids: 11 passes a
                // larger number than 12 and 13. Match each id by value, not by its position.
                return ClassifierKt.fromResource(2131165861);
            // Cases 9 to 13 each pass one fixed int to ClassifierKt.fromResource and return its
            // result as it is, with no check or wrapping here.
            case 10:
                return ClassifierKt.fromResource(2131165862);
            case 11:
                return ClassifierKt.fromResource(2131165866);
            case 12:
                return ClassifierKt.fromResource(2131165863);
            case 13:
                return ClassifierKt.fromResource(2131165864);
            // Every string reference lists the German, Hungarian and Italian entries first and the
            // entry without a locale last. The two numbers after each path locate the text inside
            // that .cvr file as a start and a length. Within one file, entries follow each other
            // with one byte between them. For example, the German favorite_watcher_banner_button
            // starts at 256 and runs for 50, ending at 305, and the next German entry,
            // favorite_watcher_banner_title_short, starts at 307. Changing the length of any
            // translation therefore moves the start of every later entry in that file, so all of
            // these cases have to be regenerated together.
            case 14:
                // Each locale's offsets are counted within its own file. So the Hungarian button
                // starts at 284 while the German one starts at 256, even though both are 50 long.
                return new StringResourceRef("string:favorite_watcher_banner_button", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 256L, 50L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 284L, 50L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 256L, 42L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 236L, 50L)}));
            // The German title starts at 415, which is 307 + 107 + 1, directly after the German
            // short title.
            case 15:
                // In the Hungarian file this title starts at 427, which is 335 + 91 + 1, right
                // after the Hungarian short title of case 16. It ends at 427 + 177 - 1 = 603, so
                // the Hungarian instagram button of case 17 begins at 605.
                return new StringResourceRef("string:favorite_watcher_banner_title", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 415L, 225L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 427L, 177L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 399L, 133L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 387L, 153L)}));
            case 16:
                // This case comes after case 15, but its entries sit earlier in each file. The
                // Italian short title runs from 299 to 397, and the Italian full title of case 15
                // begins at 399, so case numbers do not follow file order.
                return new StringResourceRef("string:favorite_watcher_banner_title_short", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 307L, 107L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 335L, 91L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 299L, 99L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 287L, 99L)}));
            case 17:
                // Check of the one-byte gap in the default file: the title of case 15 starts at
                // 387 with length 153 and ends at 539, so this button starts at 541.
                return new StringResourceRef("string:instagram_banner_button", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 641L, 39L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 605L, 43L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 533L, 39L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 541L, 39L)}));
            case 18:
                // The German and Hungarian texts have the same length, 70, yet they start at
                // different places, 681 and 649. Each file's earlier entries have their own
                // lengths, so equal lengths here never mean equal starts.
                return new StringResourceRef("string:instagram_banner_title", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 681L, 70L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 649L, 70L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 573L, 66L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 581L, 62L)}));
            case 19:
                // Italian worked number: the instagram title of case 18 starts at 573 and runs for
                // 66, ending at 638, so this description starts at 640. If that Italian title grew
                // by one byte, this start would have to become 641, and every later Italian start
                // would move by one as well.
                return new StringResourceRef("string:membership_banner_description", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 752L, 93L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 720L, 85L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 640L, 81L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 644L, 77L)}));
            // This key starts at 10 in all four files, so it is the first entry in each of them.
            // No case here points into the first ten bytes.
            case 20:
                return new StringResourceRef("string:blog_banner_button", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 10L, 38L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 10L, 50L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 10L, 42L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 10L, 38L)}));
            case 21:
                // Default file: the description of case 19 runs from 644 for 77 bytes to 720, so
                // this title starts at 722.
                return new StringResourceRef("string:membership_banner_title", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 846L, 55L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 806L, 59L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 722L, 55L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 722L, 63L)}));
            case 22:
                // Hungarian: the title of case 21 starts at 806 with length 59 and ends at 864, so
                // this button starts at 866.
                return new StringResourceRef("string:navigation_banner_button", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 902L, 44L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 866L, 44L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 778L, 48L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 786L, 44L)}));
            case 23:
                // The Hungarian title is the longest of the four at 103. It pushes the Hungarian
                // vehicles button of case 24 to 911 + 103 + 1 = 1015.
                return new StringResourceRef("string:navigation_banner_title", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 947L, 91L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 911L, 103L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 827L, 95L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 831L, 99L)}));
            case 24:
                // Italian: the navigation title spans 827 to 921, a length of 95, so this button
                // starts at 923. At 34 it is the shortest of its four entries, while the other
                // three are 42.
                return new StringResourceRef("string:vehicles_banner_button", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 1039L, 42L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 1015L, 42L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 923L, 34L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 931L, 42L)}));
            case 25:
                // In each of the four files, these starts are the highest of any case here, so no
                // other entry in these cases depends on their lengths. The German text ends at
                // 1082 + 133 - 1 = 1214.
                return new StringResourceRef("string:vehicles_banner_title", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 1082L, 133L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 1058L, 125L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 958L, 109L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 974L, 121L)}));
            case 26:
                // Follows blog_banner_button in every file: German 10 + 38 + 1 = 49, Hungarian 10
                // + 50 + 1 = 61, Italian 10 + 42 + 1 = 53, and default 10 + 38 + 1 = 49.
                return new StringResourceRef("string:blog_banner_title", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 49L, 97L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 61L, 105L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 53L, 97L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 49L, 85L)}));
            case 27:
                // Default worked number: the blog title at 49 runs for 85 and ends at 133, so this
                // button starts at 135.
                return new StringResourceRef("string:facebook_banner_button", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 147L, 38L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 167L, 42L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 151L, 38L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 135L, 38L)}));
            case 28:
                // Italian: the facebook button spans 151 to 188, so this title starts at 190 and
                // ends at 254. That leaves 256 for the Italian watcher button of case 14.
                return new StringResourceRef("string:facebook_banner_title", Lists.of(new ResourceEntry[]{new ResourceEntry(BoolHashCombiner.forLocale("de"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-de/strings.commonMain.cvr", 186L, 69L), new ResourceEntry(BoolHashCombiner.forLocale("hu"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-hu/strings.commonMain.cvr", 210L, 73L), new ResourceEntry(BoolHashCombiner.forLocale("it"), "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values-it/strings.commonMain.cvr", 190L, 65L), new ResourceEntry(LocaleTags.DEFAULT, "composeResources/eu.oblalix.menetrend.shared_core.ui.generated.resources/values/strings.commonMain.cvr", 174L, 61L)}));
        }
        // Reached for ids 2 to 8, for negatives and for anything above 28. The message includes
        // the id, so the value that had no case shows up in the stack trace.
        throw new IllegalStateException("Unknown id " + id);
    }
}
