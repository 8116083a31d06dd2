/*
 * Runs one of several one-argument conversions, chosen by a variant byte. invoke reads the variant
 * field: 6 turns an int into a TransitSearchState, and any other value finds the previous grapheme
 * before the cursor of an EditingBuffer and returns a BackspaceEdit, or null. invokeUnreached
 * switches on its own variant argument, not on the field. Some of its cases return or reuse the
 * caller's flag, result, isTrue and unit values instead of building new ones.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.jvm.internal.PropertyReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.res.Resources;
import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.shortcuts.ShortcutSettingsActivity;
import transit.model.ServiceAlert;
import java.util.ArrayList;
import java.util.List;

/**
 * Members that the shrinker merged into MapperFunction and that nothing the program runs reaches
 * (Compose internals: the backspace command's previous-grapheme lookup over an EditingBuffer,
 * and kind 6, the scroll state saver's restore that only TransitSearchState itself builds; and, in
 * invokeUnreached, the Compose text, saver, media, WorkManager SQL, preferences-DSL and emoji lambdas no
 * caller constructs; the program builds only kinds 16 and 21); kept out of the build
 * (build/excluded.txt, README).
 */
final class MapperFunctionUnreached {
    /**
     * Fixed at construction; it is the only state and picks which branch invoke takes.
     */
    public final byte variant;

    MapperFunctionUnreached(byte variant) {
        this.variant = variant;
    }

    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Object result = null;
        switch (variant) {
            case 6:
                    {
                        int intValue = (Integer) obj;
                        return new TransitSearchState(intValue);
                    }
                default:
                    {
                        EditingBuffer buffer = (EditingBuffer) obj;
                        String text = buffer.content.text;
                        long selection = buffer.selection;
                        int startingIndex = TextRange.STARTING_INDEX;
                        // The low 32 bits of the packed selection hold its end, which is the
                        // cursor here: a selection packed as (2 << 32) | 7 gives a cursor of 7.
                        int cursor = (int) (selection & 0xffffffffL);
                        int offsetByCodePoints;
                        // At cursor 0 nothing precedes it, so the offset stays -1 and invoke
                        // returns null instead of an edit.
                        if (cursor > 0) {
                            // With an emoji processor, previousBreak looks back from cursor - 1 so
                            // that a multi-code-point emoji is deleted whole; a negative answer
                            // falls back to stepping back one code point.
                            EmojiProcessor processor = EmojiSupport.instance();
                            if (processor == null) {
                                if (cursor > 0) {
                                    // Stepping back by -1 code points treats a surrogate pair as
                                    // one character: after "a" plus a pair, cursor 3 gives offset
                                    // 1.
                                    offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    offsetByCodePoints = -1;
                                }
                            } else {
                                offsetByCodePoints = processor.previousBreak(text, cursor - 1);
                                if (offsetByCodePoints < 0) {
                                    if (cursor > 0) {
                                        offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                                    } else {
                                        offsetByCodePoints = -1;
                                    }
                                }
                            }
                        } else {
                            offsetByCodePoints = -1;
                        }
                        if (offsetByCodePoints != -1) {
                            // The edit deletes from the break up to the cursor: cursor 7 and break
                            // 5 give BackspaceEdit(2, 0), which removes two chars before the
                            // cursor and none after.
                            int length = (int) (buffer.selection & 0xffffffffL) - offsetByCodePoints;
                            result = new BackspaceEdit(length, 0);
                        }
                        return result;
                    }
        }
    }

    /**
     * Variants without a case here (6, 16, 21 and anything above 28) fall through to null.
     */
    final Object invokeUnreached(Object obj, byte variant, Boolean flag, Object result, boolean isTrue, Unit unit) throws Throwable {
            switch (variant) {
                case 0:
                    {
                        // getClass() here only forces a null check, so a null argument throws
                        // NullPointerException before the cast.
                        obj.getClass();
                        int intValue = (Integer) obj;
                        return new SelectedIndex(intValue);
                    }
                case 1:
                    {
                        obj.getClass();
                        int intValue = (Integer) obj;
                        return new DisplayMode(intValue);
                    }
                case 2:
                    {
                        obj.getClass();
                        List list = (List) obj;
                        // The list holds a saved tab index and a saved boolean; the first item
                        // goes through indexSaver's secondary function unless it is null or
                        // Boolean.FALSE.
                        Object firstItem = list.get(0);
                        MultiRoleHolder multiRoleHolder = AdListenerBase.indexSaver;
                        TabIndex tabIndex;
                        if (UtilityHelpers.safeEquals(firstItem, Boolean.FALSE) || firstItem == null) {
                            tabIndex = null;
                        } else {
                            tabIndex = (TabIndex) ((Function1) multiRoleHolder.secondary).invoke(firstItem);
                        }
                        tabIndex.getClass();
                        int index = tabIndex.value;
                        Object secondItem = list.get(1);
                        if (secondItem != null) {
                            // Only a non-null second item replaces flag and result; otherwise the
                            // caller's values are used.
                            flag = (Boolean) secondItem;
                            result = flag;
                        }
                        result.getClass();
                        boolean booleanValue = flag;
                        return new TabSelection(index, booleanValue);
                    }
                case 3:
                    {
                        obj.getClass();
                        int intValue = (Integer) obj;
                        return new TabIndex(intValue);
                    }
                case 4:
                    return ((MappedEntry) obj).key;
                case 5:
                    return ((MappedEntry) obj).source.get();
                case 7:
                    {
                        TextBuilder builder = (TextBuilder) obj;
                        PropertyReference[] properties = TextSetters.properties;
                        builder.put(PreferenceKeys.flagKey, unit);
                        return unit;
                    }
                case 8:
                    {
                        ColorDistance distance = (ColorDistance) obj;
                        long packed = distance.packed;
                        Vector2 vector;
                        // When the packed value, with both sign bits masked off, differs from the
                        // constant, it is split into x and y; otherwise VectorDefaults.unspecified
                        // is returned.
                        if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                            // x comes from the high 32 bits and y from the low 32 bits, read back
                            // as raw float bits.
                            float x = Float.intBitsToFloat((int) (packed >> 32));
                            float y = Float.intBitsToFloat((int) (distance.packed & 0xffffffffL));
                            vector = new Vector2(x, y);
                        } else {
                            vector = VectorDefaults.unspecified;
                        }
                        return vector;
                    }
                case 9:
                    {
                        Vector2 vector = (Vector2) obj;
                        float x = vector.x;
                        float y = vector.y;
                        long high = Float.floatToRawIntBits(x);
                        // This is the reverse of case 8. y's bits are masked to 32 so that sign
                        // extension cannot overwrite x: for -1.0f (0xBF800000), an unmasked value
                        // would set every high bit.
                        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                        return new ColorDistance(packed);
                    }
                case 10:
                    // Any non-null argument gives false; only a null argument returns the caller's
                    // isTrue.
                    return obj != null ? false : isTrue;
                case 11:
                    {
                        ServiceAlert serviceAlert = (ServiceAlert) obj;
                        serviceAlert.getClass();
                        // The "current:" and "upcoming:" prefixes keep a current alert and an
                        // upcoming alert with the same id on distinct keys.
                        return HashUtil.concat("current:", serviceAlert.getId());
                    }
                case 12:
                    {
                        ServiceAlert serviceAlert = (ServiceAlert) obj;
                        serviceAlert.getClass();
                        return HashUtil.concat("upcoming:", serviceAlert.getId());
                    }
                case 13:
                    {
                        PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                        popUpTo.getClass();
                        // The route is the literal "menu", so this branch is the one that runs; it
                        // pops up to that route non-inclusively without saving state, and sets
                        // destinationId to -1 so no id target competes with the route.
                        if (!StringSearch.isBlank("menu")) {
                            popUpTo.route = "menu";
                            popUpTo.destinationId = -1;
                            popUpTo.inclusive = false;
                            popUpTo.saveState = false;
                            result = unit;
                        } else {
                            Logger3.illegalArgument("Cannot pop up to an empty route");
                        }
                        return result;
                    }
                case 14:
                    {
                        ((TransitionScope) obj).getClass();
                        // The enter and exit cases build the same spacer arguments and differ only
                        // in the transition factory.
                        return AnimationSpecs.enterTransition(ComposeUtils2.createSpacer(0, 0, null, 6), 2);
                    }
                case 15:
                    {
                        ((TransitionScope) obj).getClass();
                        return AnimationSpecs.exitTransition(ComposeUtils2.createSpacer(0, 0, null, 6), 2);
                    }
                case 17:
                    {
                        LoaderOptions options = (LoaderOptions) obj;
                        options.getClass();
                        // The loader options are changed in place; the return value is only unit.
                        options.enabled = true;
                        return unit;
                    }
                case 18:
                    {
                        ((CacheEntry) obj).getClass();
                        return true;
                    }
                case 19:
                    {
                        QueryScope queryScope = (QueryScope) obj;
                        return unit;
                    }
                case 20:
                    {
                        ReadScope readScope = (ReadScope) obj;
                        return unit;
                    }
                case 22:
                    {
                        TextBuilder builder = (TextBuilder) obj;
                        PropertyReference[] properties = TextSetters.properties;
                        PreferenceKey key = PreferenceKeys.enabledKey;
                        PropertyReference propertyReference = TextSetters.properties[5];
                        Boolean value = Boolean.TRUE;
                        key.getClass();
                        builder.put(key, value);
                        return unit;
                    }
                case 23:
                    {
                        MediaItemSource source = (MediaItemSource) obj;
                        return unit;
                    }
                case 24:
                    // Scales the value to 70 percent: 10f becomes 7f.
                    return (Float) obj * 0.7F;
                case 25:
                    {
                        Resources resources = (Resources) obj;
                        resources.getClass();
                        // uiMode masked with 0x30 gives Configuration's night-mode bits, and 32
                        // means night mode is on; only then is the caller's isTrue returned,
                        // otherwise false.
                        return (resources.getConfiguration().uiMode & 0x30) != 32 ? false : isTrue;
                    }
                case 26:
                    {
                        SqliteConnection connection = (SqliteConnection) obj;
                        connection.getClass();
                        // Collects column 0 of each distinct row; the finally block closes the
                        // statement even when a step throws.
                        SqliteStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 27:
                    {
                        ((Float) obj).getClass();
                        return unit;
                    }
                case 28:
                    {
                        ((Integer) obj).intValue();
                        // The int is only unboxed, so a null argument throws; any value gives the
                        // same EmptyResult.
                        return EmptyResult.INSTANCE;
                    }
            }
        // Reached only when no case matched the variant.
        return null;
    }
}
