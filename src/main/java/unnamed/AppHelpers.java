package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;


import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import unnamed.outlined.AppCompositionUtils;

public abstract class AppHelpers {

    /**
     * Draws a bordered, rounded row with an icon followed by str, both in the accent colour. Bit 0
     * of i2 set means the modifier argument is omitted and EmptyModifier is used instead.
     */
    public static final void SectionTitle(Modifier modifier, String str, Composer composer, int i, int i2) {
        str.getClass();
        composer.startRestartGroup(-1793189186);
        int i4 = i2 & 1;
        int i3;
        Modifier modifier2;
        if (i4 != 0) {
            // An omitted modifier is marked 6, which masks to 2 under 0x13, so its slot always
            // reads as unchanged.
            i3 = i | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i3 = i | (composer.changed(modifier) ? 4 : 2);
        }
        int i5 = i3 | (composer.changed(str) ? 32 : 16);
        // Skipped only when bit 0 is clear and both slots read unchanged: 2 + 16 = 18.
        if (composer.shouldExecute((i5 & 0x13) != 18, i5 & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (i4 != 0) {
                modifier2 = emptyModifier;
            }
            CornerShape shape = ShapeFactory.roundedCorners(8.0f);
            // The caller's modifier is applied after the 12 padding and inside the rounded clip.
            Modifier clipped = AppUtilsKt.clip(FlagsAndMapUtils.paddingAll(ModifierWrappers.fillMaxWidth(emptyModifier, 1.0F), 12.0f).then(modifier2), shape);
            CompositionLocalRef colorScheme = ThemeTokens.localColorScheme;
            Modifier decorated = MathUtils.background(BorderKit.border(clipped, 1.0f, ((Callbacks) composer.consume(colorScheme)).accentColor, shape), ((Callbacks) composer.consume(colorScheme)).containerColor, StationListKt.rectangleShape);
            Alignment.Vertical alignment = Alignments.centerVertically;
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(StationListKt.arrangementStart, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, decorated);
            NodeCompanion.INSTANCE.getClass();
            // The layout node must be created on first insertion, or reused otherwise, before the
            // setters below run. endGroup(true) closes it after the icon and text are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(NodeSetters.measurePolicySetter, composer, measurePolicy);
            AppCompositionUtils.updateIfChanged(NodeSetters.localMapSetter, composer, localMap);
            Integer integer = hashCode;
            AppCompositionUtils.updateIfChanged(NodeSetters.keyHashSetter, composer, integer);
            AppCompositionUtils.initCompositionState(composer);
            AppCompositionUtils.updateIfChanged(NodeSetters.modifierSetter, composer, materialized);
            Modifier iconModifier = FlagsAndMapUtils.paddingAll(emptyModifier, 12.0F);
            IconKit.Icon(PainterResources.painterResource(2131165512, composer, 0), null, iconModifier, ((Callbacks) composer.consume(colorScheme)).accentColor, composer, 440, 0);
            Modifier textModifier = FlagsAndMapUtils.paddingFromEdges(emptyModifier, 0.0F, 8.0F, 12.0F, 8.0F);
            long textColor = ((Callbacks) composer.consume(colorScheme)).accentColor;
            long fontSize = ThemeTokens.scaledSp(StatementEvaluator.sp(15), composer);
            long lineHeight = ThemeTokens.scaledSp(StatementEvaluator.sp(19), composer);
            // Shifting right by 3 moves str's flags into Text's first slot: 32 >> 3 = 4 (changed),
            // 16 >> 3 = 2 (unchanged).
            TextKit.Text(str, textModifier, textColor, fontSize, null, null, StatementEvaluator.sp(0), null, null, lineHeight, 0, false, 0, 0, null, composer,
                    i5 >> 3 & 0xe | 0xc00000, 0, 129904);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionTitleRestart(modifier2, str, i, i2);
        }
    }

    /**
     * Accepts "key", stored in the "<package>_preferences" file, or "file/key". Returns null for
     * empty input, more than one slash, or an empty part. Example: "settings/theme" gives file
     * "settings" and key "theme".
     */
    public static PreferenceKey parsePreferenceKey(Context context, String str) {
        String str2;
        String str3;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Limit -1 keeps trailing empty parts, so "settings/" splits in two and is rejected by the
        // empty-key check.
        String[] split = str.split("/", -1);
        int length = split.length;
        if (length == 1) {
            String packageName = String.valueOf(context.getPackageName());
            String concat = packageName.concat("_preferences");
            str2 = split[0];
            str3 = concat;
        } else if (length != 2) {
            return null;
        } else {
            String str4 = split[0];
            String str5 = split[1];
            str3 = str4;
            str2 = str5;
        }
        if (TextUtils.isEmpty(str3) || TextUtils.isEmpty(str2)) {
            return null;
        }
        return new PreferenceKey(str3, str2);
    }

    /**
     * Removes each parsable key through one editor per file, then commits every editor
     * synchronously. Unparsable keys are skipped, and an empty set commits nothing.
     */
    public static void clearPreferenceKeys(Context context, HashSet hashSet) {
        PreferenceWriter preferenceWriter = new PreferenceWriter(context);
        Iterator it = hashSet.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            HashMap hashMap = preferenceWriter.editors;
            if (hasNext) {
                String str = (String) it.next();
                PreferenceKey parsePreferenceKey = parsePreferenceKey(context, str);
                if (parsePreferenceKey == null) {
                    "clearKeys: unable to process key: ".concat(String.valueOf(str));
                } else {
                    String str2 = parsePreferenceKey.fileName;
                    // Editors are created lazily, so keys sharing a file are removed in one
                    // commit.
                    if (!hashMap.containsKey(str2)) {
                        hashMap.put(str2, preferenceWriter.context.getSharedPreferences(str2, 0).edit());
                    }
                    ((SharedPreferences.Editor) hashMap.get(str2)).remove(parsePreferenceKey.key);
                }
            } else {
                for (SharedPreferences.Editor commit : (Collection<SharedPreferences.Editor>) hashMap.values()) {
                    commit.commit();
                }
                return;
            }
        }
    }

    /** The colour a theme attribute resolves to (hands on to Themes.resolveColor). */
    public static int getThemeColor(android.content.Context context, int attr) {
        return Themes.resolveColor(context, attr);
    }}
