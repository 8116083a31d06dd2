/*
 * Holds two composables, async trace helpers, a polyline simplifier, a key-code check and helpers
 * that parse and clear preference keys, next to abstract encoding hooks left to subclasses. Each
 * composable opens a restart group with a fixed key and folds per-argument change flags into
 * masks. Those masks choose between drawing and skipToGroupEnd, and a restart object holding the
 * arguments lets the composer call the function again. From API 29 the trace helpers call
 * TraceSectionApi; below that they reflect on android.os.Trace and cache the results in the static
 * fields. There only isTraceEnabled assigns traceTagApp, so earlier begin and end calls pass
 * whatever tag the field holds then. clearPreferenceKeys parses each key with parsePreferenceKey
 * and batches removals per preferences file.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import unnamed.outlined.AppCompositionUtils;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.os.Build;
import android.os.Trace;
import android.view.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import transit.model.Location;
import unnamed.outlined.HmacKeySerializer;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Members that the shrinker merged into AppHelpers and that nothing the program runs reaches (library internals, composables nothing calls / dead code);
 * kept out of the build (build/excluded.txt, README).
 */
public abstract class AppHelpersUnreached {
    /**
     * Trace methods found by reflection below API 29, cached after the first lookup so later calls
     * skip getMethod.
     */
    public static Method asyncTraceBeginMethod;
    public static Method asyncTraceEndMethod;
    public static long traceTagApp;
    public static Method isTagEnabledMethod;

    /**
     * Draws a full-width card with 8-rounded corners and a 1.5-wide border in the scheme's border
     * color. Its content is a RouteHeaderContent lambda that receives every argument.
     */
    public static final void TransitStopCard(Modifier modifier, TransitStopInfo stop, String str, boolean z, boolean z2, SimpleDateFormat simpleDateFormat, boolean z3, Location location, Function1 callback, Function1 callback2, Function1 callback3, Function1 callback4, ComposableFunction3 composableFunction3, Function2 composableFunction2, Composer composer, int i) {
        // getClass() throws NullPointerException at once if location, any callback or either
        // composable function is null.
        location.getClass();
        callback.getClass();
        callback2.getClass();
        callback3.getClass();
        callback4.getClass();
        composableFunction3.getClass();
        composableFunction2.getClass();
        composer.startRestartGroup(-142212486);
        // Each argument sets one of two bits in its own three-bit slot (4 or 2, 32 or 16, and so
        // on), the higher one when the composer reports a change. Ten arguments go into i2 on top
        // of the caller's flags in i, and the last four go into i3 and i4.
        int i2 = i | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(stop) ? 32 : 16)
                | (composer.changed(str) ? 256 : 128) | (composer.changed(z) ? 2048 : 1024)
                | (composer.changed(z2) ? 16384 : 8192) | (composer.changedInstance(simpleDateFormat) ? 131072 : 65536)
                | (composer.changed(z3) ? 1048576 : 524288) | (composer.changed(location) ? 8388608 : 4194304)
                | (composer.changedInstance(callback) ? 67108864 : 33554432)
                | (composer.changedInstance(callback2) ? 536870912 : 268435456);
        int i3 = (composer.changedInstance(callback3) ? 4 : 2) | (composer.changedInstance(callback4) ? 32 : 16)
                | (composer.changedInstance(composableFunction3) ? 256 : 128);
        int i4 = composer.changedInstance(composableFunction2) ? 2048 : 1024;
        // shouldExecute gets a comparison of the masks against fixed patterns, plus bit 0 of i2.
        // When it returns false, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((i2 & 0x12492493) != 306783378 || ((i3 | i4) & 0x493) != 1170, i2 & 1)) {
            // The caller's modifier is given the fade-in first, then fills the width and is padded
            // with 12 and 8.
            Modifier paddedModifier = FlagsAndMapUtils.paddingXy(ModifierWrappers.fillMaxWidth(ComposeUiUtils.animateFadeIn(modifier), 1.0F), 12.0F, 8.0F);
            long borderColor = ((Callbacks) composer.consume(ThemeTokens.localColorScheme)).borderColor;
            BorderKit.BorderedCard(paddedModifier, ShapeFactory.roundedCorners(8.0F), borderColor, 1.5F,
                    UtilityHelpers.composableLambda(-1435886243, new RouteHeaderContent(callback, stop, str, location, callback2, callback3, callback4, z3, z, z2, simpleDateFormat, composableFunction3, composableFunction2), composer), composer,
                    1769472, 24);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a restart object holding every argument and the original i, so
        // a later recomposition can call the card again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TransitStopCardRestart(modifier, stop, str, z, z2, simpleDateFormat, z3, location, callback, callback2, callback3, callback4, composableFunction3, composableFunction2, i);
        }
    }

    public static String formatLabel(int i, String str) {
        return HashUtil.format(i, str);
    }

    /**
     * Below API 29 this looks up Trace.asyncTraceBegin(long, String, int) once, caches it, and
     * calls it with traceTagApp, the name cut to 127 characters and i as the cookie.
     */
    public static final void beginAsyncTrace(int i, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            TraceSectionApi.beginAsyncSection(i, truncateTraceName(str));
            return;
        }
        String truncateTraceName = truncateTraceName(str);
        try {
            Method method = asyncTraceBeginMethod;
            if (method == null) {
                method = Trace.class.getMethod("asyncTraceBegin", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                asyncTraceBeginMethod = method;
            }
            if (method != null) {
                method.invoke((Object) null, new Object[]{Long.valueOf(traceTagApp), truncateTraceName, Integer.valueOf(i)});
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } catch (Exception e) {
            // Both lookup and invocation failures end here. Only a failure raised inside Trace
            // itself propagates; otherwise the section is silently not traced.
            reportReflectionError(e);
        }
    }

    /**
     * Works like beginAsyncTrace, with asyncTraceEnd; the same i and name must be passed for the
     * end to pair with its begin.
     */
    public static final void endAsyncTrace(int i, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            TraceSectionApi.endAsyncSection(i, truncateTraceName(str));
            return;
        }
        String truncateTraceName = truncateTraceName(str);
        try {
            Method method = asyncTraceEndMethod;
            if (method == null) {
                method = Trace.class.getMethod("asyncTraceEnd", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                asyncTraceEndMethod = method;
            }
            if (method != null) {
                method.invoke((Object) null, new Object[]{Long.valueOf(traceTagApp), truncateTraceName, Integer.valueOf(i)});
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } catch (Exception e) {
            reportReflectionError(e);
        }
    }

    // Rethrows the target's runtime failure; other reflection errors are ignored.
    public static void reportReflectionError(Exception exc) {
        // A cause that is neither a RuntimeException nor null, such as an Error or a checked
        // exception, goes to HmacKeySerializer.throwUnchecked. Lookup failures such as
        // NoSuchMethodException fall through, and the method returns normally.
        if (exc instanceof InvocationTargetException) {
            Throwable cause = ((InvocationTargetException) exc).getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            HmacKeySerializer.throwUnchecked(cause);
        }
    }

    /**
     * Below API 29 the first call reads Trace.TRACE_TAG_APP into traceTagApp and caches
     * isTagEnabled, and later calls reuse both. Any failure that reportReflectionError does not
     * rethrow yields false.
     */
    public static final boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceSectionApi.isEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong((Object) null);
                Method method2 = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
                isTagEnabledMethod = method2;
                method = method2;
            }
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Object invoke = method.invoke((Object) null, new Object[]{Long.valueOf(traceTagApp)});
            invoke.getClass();
            return ((Boolean) invoke).booleanValue();
        } catch (Exception e) {
            reportReflectionError(e);
            return false;
        }
    }

    /**
     * Compares the upper 32 bits of the long from UtilityHelpers.toKeyCode with i.
     */
    public static final boolean isKeyCode(int i, KeyEvent keyEvent) {
        return ((int) (UtilityHelpers.toKeyCode(keyEvent) >> 32)) == i;
    }

    // Douglas-Peucker simplification on an equirectangular projection; adds kept indices between i and i2.
    public static final void simplifyPolyline(double[] dArr, double[] dArr2, int i, int i2, double d, ArrayList arrayList) {
        // dArr holds latitudes and dArr2 longitudes, in degrees. Each is converted to radians and
        // scaled by 6.371E06, with x also scaled by the cosine of its own latitude, so d must be
        // in those same units.
        Number number = dArr[i];
        Number number2 = dArr2[i];
        double doubleValue = number.doubleValue();
        double doubleValue2 = number2.doubleValue();
        Number number3 = dArr[i2];
        Number number4 = dArr2[i2];
        double doubleValue3 = number3.doubleValue();
        double doubleValue4 = number4.doubleValue();
        int i4 = 0;
        double d2 = 0.0d;
        // For each interior point, t projects it onto the start-to-end line without clamping to
        // 0..1, so this is the distance to the infinite line. When start and end coincide, it is
        // the distance to the start. i4 keeps the farthest index.
        for (int i5 = i + 1; i5 < i2; i5++) {
            double d3 = dArr[i5];
            double d4 = dArr2[i5];
            double startLat = doubleValue * 3.141592653589793d / 180.0d;
            double startX = Math.cos(startLat) * (doubleValue2 * 3.141592653589793d / 180.0d * 6.371E06);
            double startY = startLat * 6.371E06;
            double endLat = doubleValue3 * 3.141592653589793d / 180.0d;
            double endX = Math.cos(endLat) * (doubleValue4 * 3.141592653589793d / 180.0d * 6.371E06);
            double pointLat = d3 * 3.141592653589793d / 180.0d;
            double pointX = Math.cos(pointLat) * (d4 * 3.141592653589793d / 180.0d * 6.371E06);
            double pointY = pointLat * 6.371E06;
            double dx = endX - startX;
            double dy = endLat * 6.371E06 - startY;
            double hypot;
            if (dx == 0.0d && dy == 0.0d) {
                hypot = Math.hypot(pointX - startX, pointY - startY);
            } else {
                double t = ((pointY - startY) * dy + (pointX - startX) * dx) / (dy * dy + dx * dx);
                hypot = Math.hypot(pointX - (dx * t + startX), pointY - (t * dy + startY));
            }
            if (hypot > d2) {
                d2 = hypot;
                i4 = i5;
            }
        }
        // The comparison is strict, so a point exactly d away is dropped. Recursing on the left
        // half before add and on the right half after keeps arrayList in ascending order. Only
        // interior indices are added, never i or i2, and when i2 == i + 1 nothing is added.
        if (d2 > d) {
            simplifyPolyline(dArr, dArr2, i, i4, d, arrayList);
            arrayList.add(Integer.valueOf(i4));
            simplifyPolyline(dArr, dArr2, i4, i2, d, arrayList);
        }
    }

    /**
     * Names longer than 127 characters keep only their first 127; a 200-character name loses its
     * last 73.
     */
    public static String truncateTraceName(String str) {
        if (str.length() <= 127) {
            return str;
        }
        return str.substring(0, 127);
    }

    /**
     * Returns i + 1 for i in 0..5 and 1 for anything else, so 2 gives 3 and 9 gives 1.
     */
    public static int findMatchingValue(int i) {
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6}) {
            int i3 = i2 - 1;
            if (i2 == 0) {
                throw null;
            } else if (i3 == i) {
                return i2;
            }
        }
        return 1;
    }

    /**
     * Subclasses implement these hooks; none of the static members here calls them.
     */
    public abstract void encode(OutputBuffer outputBuffer);

    public abstract String decodeBytes(byte[] bArr, int i, int i2) throws InvalidBufferException;

    public abstract int encodeString(String str, byte[] bArr, int i, int i2);

    public abstract int measureBytes(byte[] bArr, int i, int i2);

    public abstract Object decode(DecodeInput decodeInput, DecodeCallback decodeCallback);
    /**
     * Draws a row with an icon and str inside a full-width box padded 12, with the caller's
     * modifier chained after the padding. The box is clipped to 8-rounded corners, bordered in the
     * accent color and filled with the container color. Bit 0 of i2 marks modifier as defaulted:
     * its flag slot is then forced to 6, and EmptyModifier takes its place.
     */
    public static final void SectionTitle(Modifier modifier, String str, Composer composer, int i, int i2) {
        str.getClass();
        composer.startRestartGroup(-1793189186);
        int i4 = i2 & 1;
        int i3;
        Modifier modifier2;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i3 = i | (composer.changed(modifier) ? 4 : 2);
        }
        int i5 = i3 | (composer.changed(str) ? 32 : 16);
        if (composer.shouldExecute((i5 & 0x13) != 18, i5 & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (i4 != 0) {
                modifier2 = emptyModifier;
            }
            CornerShape shape = ShapeFactory.roundedCorners(8.0f);
            Modifier clipped = AppUtilsKt.clip(FlagsAndMapUtils.paddingAll(ModifierWrappers.fillMaxWidth(emptyModifier, 1.0F), 12.0f).then(modifier2), shape);
            CompositionLocalRef colorScheme = ThemeTokens.localColorScheme;
            Modifier decorated = MathUtils.background(BorderKit.border(clipped, 1.0f, ((Callbacks) composer.consume(colorScheme)).accentColor, shape), ((Callbacks) composer.consume(colorScheme)).containerColor, StationListKt.rectangleShape);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(StationListKt.arrangementStart, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, decorated);
            NodeCompanion.INSTANCE.getClass();
            // The row's layout node is created while inserting and reused on later passes. Its
            // measure policy, composition locals, key hash and materialized modifier each pass
            // through AppCompositionUtils.updateIfChanged. The icon and text emitted before
            // endNode become its children.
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
            // The icon has a null description and is tinted with the accent color, with padding 12
            // on every side.
            IconKit.Icon(PainterResources_androidKt.painterResource(2131165512, composer, 0), null, iconModifier, ((Callbacks) composer.consume(colorScheme)).accentColor, composer, 440, 0);
            Modifier textModifier = FlagsAndMapUtils.paddingFromEdges(emptyModifier, 0.0F, 8.0F, 12.0F, 8.0F);
            long textColor = ((Callbacks) composer.consume(colorScheme)).accentColor;
            long fontSize = ThemeTokens.scaledSp(StatementEvaluator.sp(15), composer);
            long lineHeight = ThemeTokens.scaledSp(StatementEvaluator.sp(19), composer);
            // The font size 15 and line height 19 are scaled by ThemeTokens.scaledSp. Shifting i5
            // right by 3 moves str's change flag (32 or 16) into the first slot (4 or 2) for the
            // text call.
            TextKit.Text(str, textModifier, textColor, fontSize, null, null, StatementEvaluator.sp(0), null, null, lineHeight, 0, false, 0, 0, null, composer,
                    i5 >> 3 & 0xe | 0xc00000, 0, 129904);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object stores modifier2, which is EmptyModifier when the modifier was
        // defaulted and the body ran, together with the original i and i2.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionTitleRestart(modifier2, str, i, i2);
        }
    }

    /**
     * Splits on "/" and keeps empty parts. One part is a key in "<package>_preferences", and two
     * parts are file then key. Empty input, more than two parts, or an empty file or key gives
     * null: "settings/theme" gives file settings and key theme, while "a/b/c" and "/theme" give
     * null.
     */
    public static PreferenceKey parsePreferenceKey(Context context, String str) {
        String str2;
        String str3;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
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
     * Each file gets one editor, opened in mode 0 the first time the file is seen and stored in
     * the writer's editors map, so all of its keys are removed in one batch. Keys that do not
     * parse are skipped. After the loop every editor commits synchronously; an empty set commits
     * nothing.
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
}
