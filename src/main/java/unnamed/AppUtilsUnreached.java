/*
 * Gathers standalone helpers with little shared state. They cover an HTTP-style date parser built
 * on a character tokenizer, polyline encoding and decoding to Point lists, shared-flow
 * construction with argument checks, a cached MD5 hash of the device's Android ID, an HTTP
 * response cacheability rule, recursive file deletion and a work-request enqueue. There are also
 * four Compose composables (a dropdown box, an icon text button, an icon label and a feature
 * badges section) that follow the composer's restart-group and node protocol. parseDateMillis
 * depends on findTokenEnd, createSharedFlowWithDefaults on createSharedFlow, and
 * FeatureBadgesSection on IconLabel. State lives in cachedDeviceId, read and set under the class
 * lock by getDeviceIdHash, and in the NavigatorNames.CACHE map.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import unnamed.outlined.CoreHelpers;

import androidx.compose.foundation.gestures.Orientation;

import kotlinx.coroutines.channels.BufferOverflow;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.EdgeEffect;

import androidx.compose.ui.node.LayoutNode;
import androidx.glance.appwidget.AsyncRequestWorker;

import com.mapbox.geojson.Point;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import transit.impl.vegas.Database;
import unnamed.outlined.AppCompositionUtils;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Members that the shrinker merged into AppUtils and that nothing the program runs reaches (Compose foundation/material internals (nested scroll, overscroll, dropdown box, text button, insets), kotlinx.coroutines internals, an HTTP date parser, an ads SDK device-id hash; unused composable singletons);
 * kept out of the build (build/excluded.txt, README).
 */
abstract class AppUtilsUnreached {

    /**
     * Each singleton pairs a fixed group key with a lambda object that is picked out by its byte
     * tag; false is the tracked flag of ComposableLambdaImpl.
     */
    public static final ComposableLambdaImpl solidSpec = new ComposableLambdaImpl(-1131826196, false, new ContentLambdas((byte) 22));
    public static final ComposableLambdaImpl fadeSpec = new ComposableLambdaImpl(-1956866293, false, new ByteConfigA((byte) 21));
    public static final ComposableLambdaImpl slideSpec = new ComposableLambdaImpl(283720284, false, new ByteConfigC((byte) 17));
    public static final ComposableLambdaImpl scaleSpec = new ComposableLambdaImpl(-2131825858, false, new ByteConfigC((byte) 27));
    public static final ComposableLambdaImpl expandSpec = new ComposableLambdaImpl(1413623989, false, new ByteConfigC((byte) 28));
    public static final ComposableLambdaImpl shrinkSpec = new ComposableLambdaImpl(1745487705, false, new MenuLambdas((byte) 6));
    public static final ComposableLambdaImpl bounceSpec = new ComposableLambdaImpl(529110901, false, new MenuLambdas((byte) 7));
    public static final ComposableLambdaImpl pulseSpec = new ComposableLambdaImpl(-893331134, false, new PanelLambdas((byte) 10));
    public static final ComposableLambdaImpl rotateSpec = new ComposableLambdaImpl(1823007113, false, new ByteConfigC((byte) 18));
    public static final ComposableLambdaImpl colorSpec = new ComposableLambdaImpl(2026281970, false, new ByteConfigC((byte) 19));
    public static final ComposableLambdaImpl alphaSpec = new ComposableLambdaImpl(1786148201, false, new ByteConfigC((byte) 20));
    public static final ComposableLambdaImpl sizeSpec = new ComposableLambdaImpl(1940924299, false, new ByteConfigC((byte) 21));
    public static final ComposableLambdaImpl offsetSpec = new ComposableLambdaImpl(-1211695412, false, new ByteConfigC((byte) 22));
    public static final ComposableLambdaImpl widthSpec = new ComposableLambdaImpl(-270930046, false, new ByteConfigC((byte) 23));
    public static final ComposableLambdaImpl heightSpec = new ComposableLambdaImpl(-1986528637, false, new ByteConfigC((byte) 24));
    public static final ComposableLambdaImpl borderSpec = new ComposableLambdaImpl(275462595, false, new ByteConfigC((byte) 25));
    public static final ComposableLambdaImpl radiusSpec = new ComposableLambdaImpl(-1440135996, false, new ByteConfigC((byte) 26));
    /**
     * A named marker object built from the string "NO_VALUE" and a byte tag.
     */
    public static final StateKey NoValueState = new StateKey("NO_VALUE", (byte) 8);
    public static final Scheduler emptyHolder = new Scheduler((byte) 6);
    /**
     * Null until getDeviceIdHash first runs; afterwards it holds that call's result, which may be
     * the empty string, so later calls never recompute it.
     */
    public static String cachedDeviceId;
    /**
     * PackedSize keeps two 32-bit values in one long, the horizontal size in the high half and the
     * vertical size in the low half. For packed 0x0000000A00000014, Horizontal gives 10 and
     * Vertical gives 20. For Vertical, the mask keeps the low half before the cast.
     */
    public static final int getOrientedSize(PackedSize size, Orientation orientation) {
        return (int) (orientation == Orientation.Vertical ? size.packed & 0xffffffffL : size.packed >> 32);
    }
    /**
     * Reads a date from token[0, end). Tokens are separated by delimiter characters, and each
     * field takes the first token that matches its pattern while still unset. A missing or
     * out-of-range field calls Logger3.failRequirement and yields 0. Two-digit years are widened
     * to four digits. The result is the epoch time in milliseconds in Util.TIME_ZONE.
     */
    public static long parseDateMillis(int end, String token) {
        // -1 marks a field not yet found; the range checks after the loop rely on it, so an unset
        // field always fails them.
        int year = -1;
        int month = -1;
        int day = -1;
        int hour = -1;
        int minute = -1;
        int second = -1;
        // Called with false, findTokenEnd stops at the first non-delimiter, which skips any
        // leading delimiters.
        int index = findTokenEnd(token, 0, end, false);
        // One matcher is reused for every token. usePattern swaps the pattern while keeping the
        // region that was set for the current token.
        Matcher matcher = DateFormats.TIME_PATTERN.matcher(token);
        while (index < end) {
            // The token runs from index up to the next delimiter, or up to end if there is none.
            int endIndex = findTokenEnd(token, index + 1, end, true);
            // matches() must match the whole region, so each test checks the complete token and
            // not a prefix.
            matcher.region(index, endIndex);
            // Tests run in this order: time, day, month, year. Each is skipped once its field is
            // set, so a token fills at most one field, the first unset one whose pattern it
            // matches.
            if (hour == -1 && matcher.usePattern(DateFormats.TIME_PATTERN).matches()) {
                String hours = matcher.group(1);
                // These getClass() calls act as null checks. A group that did not take part in the
                // match returns null and throws a NullPointerException here.
                hours.getClass();
                hour = Integer.parseInt(hours);
                String minutes = matcher.group(2);
                minutes.getClass();
                minute = Integer.parseInt(minutes);
                String seconds = matcher.group(3);
                seconds.getClass();
                second = Integer.parseInt(seconds);
            } else if (day == -1 && matcher.usePattern(DateFormats.DAY_OF_MONTH_PATTERN).matches()) {
                String dayStr = matcher.group(1);
                dayStr.getClass();
                day = Integer.parseInt(dayStr);
            } else if (month == -1 && matcher.usePattern(DateFormats.MONTH_PATTERN).matches()) {
                String monthStr = matcher.group(1);
                monthStr.getClass();
                Locale locale = Locale.US;
                locale.getClass();
                // Lower-casing with Locale.US keeps the result the same whatever the device locale
                // is.
                monthStr = monthStr.toLowerCase(locale);
                monthStr.getClass();
                String pattern = DateFormats.MONTH_PATTERN.pattern();
                pattern.getClass();
                // The month number is the offset at which StringSearch.indexOf finds the
                // lower-cased name inside the month pattern's own source text, divided by 4. The
                // calendar call below subtracts one from it for Calendar's zero-based months.
                month = StringSearch.indexOf(pattern, monthStr, 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(DateFormats.YEAR_PATTERN).matches()) {
                String yearStr = matcher.group(1);
                yearStr.getClass();
                year = Integer.parseInt(yearStr);
            }
            // Moves past the delimiters that follow this token to the start of the next one.
            index = findTokenEnd(token, endIndex + 1, end, false);
        }
        // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to
        // 2069. For example, "94" gives 1994 and "05" gives 2005. Four-digit years are left as
        // they are.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // An unset year (-1) also lands here, so a date without a year always fails.
        if (year < 1601) {
            // The return of 0 is reached only if failRequirement returns normally; each check
            // below follows the same pattern.
            Logger3.failRequirement("Failed requirement.");
            return 0;
        }
        if (month == -1) {
            Logger3.failRequirement("Failed requirement.");
            return 0;
        }
        // Days 1 to 31 pass here. A day too large for its month, such as 31 in April, is caught
        // later by the non-lenient calendar.
        if (day < 1 || day >= 32) {
            Logger3.failRequirement("Failed requirement.");
            return 0;
        }
        if (hour < 0 || hour >= 24) {
            Logger3.failRequirement("Failed requirement.");
            return 0;
        }
        if (minute < 0 || minute >= 60) {
            Logger3.failRequirement("Failed requirement.");
            return 0;
        }
        if (second < 0 || second >= 60) {
            Logger3.failRequirement("Failed requirement.");
            return 0;
        }
        // The field numbers are Calendar's YEAR (1), MONTH (2), DAY_OF_MONTH (5), HOUR_OF_DAY
        // (11), MINUTE (12), SECOND (13) and MILLISECOND (14).
        Calendar calendar = new GregorianCalendar(Util.TIME_ZONE);
        // With leniency off, getTimeInMillis throws IllegalArgumentException for impossible
        // combinations such as February 30 instead of rolling them over into the next month.
        calendar.setLenient(false);
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, day);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }
    /**
     * Masking with length - 1 works only when the array length is a power of two. For length 8,
     * value 13 goes to index 5 and -1 goes to index 7. Only the low 32 bits of value take part.
     */
    public static final void putAtHashedIndex(Object[] array, long value, Object element) {
        array[((int) value) & (array.length - 1)] = element;
    }
    /**
     * Integer.MIN_VALUE serves as the "absent" marker and maps to null; every other int is boxed.
     */
    public static final Integer toNullableInt(int value) {
        Integer integer = (value == Integer.MIN_VALUE ? null : value);
        return integer;
    }
    /**
     * Appends an InsetElement for the content edge, built with a handler over the same inset. The
     * getClass() calls make a null modifier or inset throw before the element is built.
     */
    public static Modifier applyContentEdgeInset(Modifier modifier, EdgeInsetState inset) {
        InsetHandler handler = new InsetHandler(inset, null);
        modifier.getClass();
        inset.getClass();
        return modifier.then(new InsetElement(inset, EdgeMode.ContentEdge, handler, KeyMode.EnabledWithCtrlKey));
    }
    /**
     * Synchronized, so two threads never compute the hash at once and both see the same cached
     * value.
     */
    public static synchronized String getDeviceIdHash(Context context) {
        String hash = cachedDeviceId;
        if (hash == null) {
            ContentResolver resolver = context.getContentResolver();
            String androidId;
            if (resolver == null) {
                androidId = null;
            } else {
                androidId = Settings.Secure.getString(resolver, "android_id");
            }
            // A missing ID, or a device that ViewHelpers.isEmulator() reports as an emulator, is
            // hashed as the literal "emulator".
            androidId = androidId != null && !ViewHelpers.isEmulator() ? androidId : "emulator";
            // MessageDigest.getInstance is tried up to three times when the algorithm is missing.
            // After the third failure the result is the empty string, and that is cached too.
            for (int attempt = 0; ; attempt++) {
                if (attempt == 3) {
                    androidId = "";
                    break;
                }
                try {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    // getBytes() uses the platform default charset.
                    md5.update(androidId.getBytes());
                    // BigInteger(1, digest) reads the digest as a positive number. %032X left-pads
                    // it with zeros to 32 upper-case hex digits, so a digest whose first byte is
                    // zero keeps its length.
                    Object[] args = new Object[]{new BigInteger(1, md5.digest())};
                    androidId = String.format("%032X", args);
                    break;
                } catch (NoSuchAlgorithmException e) {
                    // try again
                } catch (ArithmeticException e) {
                    androidId = "";
                    break;
                }
            }
            hash = androidId;
            cachedDeviceId = hash;
        }
        return hash;
    }
    /**
     * A composable that shows content on a Surface inside a graphics layer. The layer's scale (0.8
     * to 1.0) and alpha (0 to 1) animate through a transition driven by menuState. It uses one
     * animation spec for the collapsed-to-expanded change and another for the reverse.
     */
    public static final void DropDownMenuBox(MenuState menuState, MutableState themeSettings, TransitSearchState searchState, Modifier modifier, ComposableLambdaImpl content, Composer composer, int flags) {
        composer.startRestartGroup(1077393800);
        // Each compared argument adds either its "changed" bit (4, 256, 2048, 16384) or its "same"
        // bit (2, 128, 1024, 8192). themeSettings is not compared here, so its slot holds only
        // what the caller's flags put there.
        int currentFlags = flags | (composer.changed(menuState) ? 4 : 2) | (composer.changed(searchState) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedInstance(content) ? 16384 : 8192);
        // Masking with 0x2493 against 9362 means the body may be skipped only when every parameter
        // slot, including themeSettings, reports "same" and bit 0 is clear. Bit 0 is passed on to
        // shouldExecute as well.
        if (composer.shouldExecute((currentFlags & 0x2493) != 9362, currentFlags & 1)) {
            MenuTransition controller = ComposeUiUtils.updateTransition(menuState, "DropDownMenu", composer, (currentFlags & 0x0E) | 0x30);
            LinearEasing easing = EffectKt.DEFAULT;
            TransitionState currentState = controller.currentState;
            TargetState targetState = controller.targetState;

            // The start value comes from the transition's current state (1.0 when expanded, 0.8
            // when collapsed) and the end value from its target state.
            boolean expanded = (Boolean) currentState.getCurrent();
            composer.startReplaceGroup(-1833869404);
            float expandedScale = expanded ? 1.0f : 0.8f;
            composer.endReplaceGroup();
            Float initialScale = expandedScale;
            boolean targetExpanded = (Boolean) targetState.getValue();
            composer.startReplaceGroup(-1833869404);
            float collapsedScale = targetExpanded ? 1.0f : 0.8f;
            composer.endReplaceGroup();
            Float targetScale = collapsedScale;

            Segment segment = controller.segment();
            composer.startReplaceGroup(445475263);
            Boolean collapsedValue = Boolean.FALSE;
            Boolean expandedValue = Boolean.TRUE;
            // isTransitioning(false, true) is true while the menu is opening, so opening and
            // closing each get their own scale spec.
            Easing animSpecEnterEasing = segment.isTransitioning(collapsedValue, expandedValue) ? ComposeKit.tween(120, 0, Easings.STANDARD, 2) : ComposeKit.tween(1, 74, null, 4);
            composer.endReplaceGroup();

            // The animated scale is read inside the layer block built below, not during
            // composition.
            AnimatedValue scaleAnim = ComposeUiUtils.animateFloat(controller, initialScale, targetScale, animSpecEnterEasing, easing, composer);

            boolean expandedForAlpha = (Boolean) controller.currentState.getCurrent();
            composer.startReplaceGroup(-1578341192);
            float alphaExpanded = expandedForAlpha ? 1.0f : 0.0f;
            composer.endReplaceGroup();
            Float initialAlpha = alphaExpanded;
            boolean targetForAlpha = (Boolean) targetState.getValue();
            composer.startReplaceGroup(-1578341192);
            float alphaCollapsed = targetForAlpha ? 1.0f : 0.0f;
            composer.endReplaceGroup();
            Float targetAlpha = alphaCollapsed;

            Segment fadeSegment = controller.segment();
            composer.startReplaceGroup(701003475);
            // The fade picks its spec the same way: one for opening and another for closing.
            Easing fadeAnimSpec = fadeSegment.isTransitioning(collapsedValue, expandedValue) ? ComposeKit.tween(30, 0, null, 6) : ComposeKit.tween(75, 0, null, 6);
            composer.endReplaceGroup();

            AnimatedValue fadeAnim = ComposeUiUtils.animateFloat(controller, initialAlpha, targetAlpha, fadeAnimSpec, easing, composer);

            // The layer block is rebuilt only when one of the two animation objects changes or
            // nothing has been remembered yet. Otherwise the remembered block is reused across
            // recompositions.
            boolean keyChanged = composer.changed(scaleAnim) | composer.changed(fadeAnim);
            Object rememberedObj = composer.rememberedValue();
            if (keyChanged || rememberedObj == Composer.Companion.getEmpty()) {
                // The block is given themeSettings and both animations, and graphicsLayer calls it
                // to set the layer's properties.
                rememberedObj = new MultiLambda2(themeSettings, scaleAnim, fadeAnim, (byte) 20);
                composer.updateRememberedValue(rememberedObj);
            }
            Function1 clickProvider = (Function1) rememberedObj;

            Modifier dropdownModifier = ComposeRenderer.graphicsLayer(Modifier.Companion, clickProvider);
            SurfaceKit.Surface(dropdownModifier, null,
                    0L, 8.0f, UtilityHelpers.rememberStateHolder(-707086267, new ComposeContentLambda(modifier, searchState, content, (byte) 16), composer), composer, 1769472, 30);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when the body read no observable state. Otherwise the
        // registered DropDownRestart reruns this function with the same arguments when that state
        // changes.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new DropDownRestart(menuState, themeSettings, searchState, modifier, content, flags));
        }
    }
    /**
     * A composable clickable row: a ripple-backed click modifier over onClick and enabled, then
     * size and padding steps, then a row whose content is composed under the theme's labelStyle.
     */
    public static final void IconTextButton(Function0 onClick, Modifier modifier, boolean enabled, PaddingSpec contentPadding, ComposableLambdaImpl content, Composer composer, int flags) {
        composer.startRestartGroup(-674391690);
        int actionFlag = flags & 6;
        int mergedFlags;
        // A slot's comparison is made only when the caller's flags leave it empty (mask result 0).
        // Otherwise the caller's own verdict for that slot is kept.
        if (actionFlag == 0) {
            mergedFlags = (composer.changedInstance(onClick) ? 4 : 2) | flags;
        } else {
            mergedFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            mergedFlags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            mergedFlags |= composer.changed(enabled) ? 256 : 128;
        }
        if ((flags & 0xC00) == 0) {
            mergedFlags |= composer.changed(contentPadding) ? 2048 : 1024;
        }
        int interactionFlag = flags & 0x6000;
        if (interactionFlag == 0) {
            // This slot is compared against null; no interaction-source argument is taken.
            mergedFlags |= composer.changed(null) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            mergedFlags |= composer.changedInstance(content) ? 131072 : 65536;
        }

        // 74898 is 0x12492: the body may be skipped only when all six slots report "same" and bit
        // 0 is clear.
        boolean argsChanged = (mergedFlags & 0x12493) != 74898;
        if (composer.shouldExecute(argsChanged, mergedFlags & 1)) {
            Modifier compositeModifier = androidx.compose.foundation.b.a(modifier, null, Ripples.ripple(6, 0L, true), enabled, null, onClick, 24);
            Modifier sizeModifier = androidx.compose.foundation.layout.b.o(ModifierWrappers.fillMaxWidth(compositeModifier, 1.0f), 112.0f, 48.0f, 8);
            Modifier chainedModifier = FlagsAndMapUtils.padValues(sizeModifier, contentPadding);

            Alignment.Vertical alignment = CoroutineKeys.ROW_ALIGNMENT;
            RowPolicy layoutPolicy = RowKt.rowMeasurePolicy(StationListKt.ROW_ARRANGEMENT, alignment, composer, 48);

            int keyHash = ComposeSupport.currentKeyHash(composer);
            CompositionLocalMap layoutRef = composer.getCurrentCompositionLocalMap();
            Modifier layoutRefModifier = ComposedModifierKt.materializeModifier(composer, chainedModifier);
            ComposeUiNode.Companion.getClass();
            // The node protocol runs in a fixed order. startReusableNode comes first, then
            // createNode when inserting or useNode when reusing. The setters for measure policy,
            // locals, key hash and modifier follow, and endNode closes the node. Changing this
            // order breaks the composer's slot table.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.set(CoreHelpers.SET_MEASURE_POLICY, composer, layoutPolicy);
            AppCompositionUtils.set(CoreHelpers.SET_LOCAL_MAP, composer, layoutRef);
            Function2 keyHashUpdate = CoreHelpers.SET_KEY_HASH;
            // The key-hash setter is reapplied only for a new node or when the remembered hash
            // differs from the current one.
            if (composer.getInserting() || !UtilityHelpers.safeEquals(composer.rememberedValue(), keyHash)) {
                ColorUtils.updateKeyHash(keyHash, composer, keyHash, keyHashUpdate);
            }
            AppCompositionUtils.set(CoreHelpers.SET_MODIFIER, composer, layoutRefModifier);

            CardKt.ProvideStyle(((CardViewModel) composer.consume(TypographyLocals.LOCAL)).labelStyle,
                    UtilityHelpers.rememberStateHolder(-77738101, new ButtonContentLambda(enabled, content), composer), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new IconTextButtonRestart(onClick, modifier, enabled, contentPadding, content, flags));
        }
    }
    /**
     * Each set bit in defaultsMask replaces one argument with its default. Bit 0 makes replay 0
     * (otherwise it is 1), bit 1 makes the extra capacity 0, and bit 2 makes the overflow SUSPEND.
     * Mask 7 gives (0, 0, SUSPEND), and mask 0 with 4 and DROP_OLDEST gives (1, 4, DROP_OLDEST).
     */
    public static SharedFlowState createSharedFlowWithDefaults(int extraBufferCapacity, int defaultsMask, BufferOverflow onBufferOverflow) {
        int finalReplay = (defaultsMask & 1) != 0 ? 0 : 1;
        int finalExtra = (defaultsMask & 2) != 0 ? 0 : extraBufferCapacity;
        BufferOverflow finalOverflow = (defaultsMask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow;
        SharedFlowState sharedFlow = createSharedFlow(finalReplay, finalExtra, finalOverflow);
        return sharedFlow;
    }
    /**
     * Converts the fling velocity into a travel distance using a deceleration scale derived from
     * the screen density and the FlingConstants exponent. If that distance fits within the edge
     * effect's remaining distance times displacement, the effect absorbs the velocity and the
     * velocity is returned as consumed. Otherwise 0 is returned.
     */
    public static float absorbEdgeEffect(EdgeEffect edgeEffect, float velocity, float displacement,
                                          UnitConverter unitConverter) {
        double densityFactor = unitConverter.getDensity() * 386.0878f * 160.0f * 0.84f;
        double scaledVelocity = Math.abs(velocity) * 0.35f;
        double logValue = Math.log(scaledVelocity / (FlingConstants.SCALE * densityFactor));
        // Despite its name, this value is a distance, and the condition below compares it with
        // one.
        float adjustedVelocity = (float) (Math.exp(FlingConstants.EXPONENT_NUMERATOR / FlingConstants.EXPONENT_DENOMINATOR * logValue)
                * (FlingConstants.SCALE * densityFactor));

        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 31 the threshold is 0, since EdgeEffect has no distance query there.
        if (adjustedVelocity <= (sdkInt >= 31 ? EdgeEffects.getDistance(edgeEffect) : 0.0f) * displacement) {
            int roundedVelocity = ResultUtils.roundToInt(velocity);
            if (sdkInt >= 31) {
                edgeEffect.onAbsorb(roundedVelocity);
                return velocity;
            }
            // Before API 31, onAbsorb is called only on an effect that has finished, but the
            // velocity is returned as consumed either way.
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(roundedVelocity);
            }
            return velocity;
        }
        return 0.0f;
    }
    /**
     * The copy's length comes from newInstance().size(), not from the source, so the source must
     * hold at least that many entries or get(index) goes out of range.
     */
    public static final VectorValue copyOf(VectorValue source) {
        VectorValue result = source.newInstance();
        int count = result.size();
        int index = 0;
        while (index < count) {
            result.set(source.get(index), index);
            index++;
        }
        return result;
    }
    /**
     * Returns the first index in [start, end) where the character's delimiter status equals
     * findDelimiter, or end if there is none. Delimiters are printable ASCII (space to 126) and
     * tab, except digits, letters and ':'. Control characters and non-ASCII characters count as
     * token characters. In "12:30:00 GMT", searching from 0 with true returns 8, the space.
     */
    public static int findTokenEnd(String text, int start, int end, boolean findDelimiter) {
        for (int i = start; i < end; i++) {
            char currentChar = text.charAt(i);
            boolean isDelimiter = (currentChar >= ' ' || currentChar == '\t')
                    && currentChar < 127
                    && ((currentChar < '0' || currentChar >= ':')
                    && (currentChar < 'a' || currentChar >= '{')
                    && (currentChar < 'A' || currentChar >= '[')
                    && currentChar != ':');
            boolean shouldStop = findDelimiter == isDelimiter;
            if (shouldStop) {
                return i;
            }
        }
        return end;
    }

    /**
     * Encodes one signed value in the polyline format. The value is shifted left one bit, and all
     * bits are inverted when it is negative, so the sign ends up in the lowest bit. The result is
     * then written as 5-bit chunks, low chunk first: every chunk except the last carries the 0x20
     * flag, and each is offset by 63. For example, 1 becomes 'A', -1 becomes '@', and 17 becomes
     * "a@".
     */
    public static void appendEncodedValue(long valueToEncode, StringBuilder builder) {
        long shiftedValue = valueToEncode << 1;
        if (valueToEncode < 0) {
            shiftedValue = ~shiftedValue;
        }
        while (shiftedValue >= 0x20L) {
            builder.append(Character.toChars((int) ((0x1fL & shiftedValue) | 0x20L) + 63));
            shiftedValue >>= 5L;
        }
        builder.append(Character.toChars((int) shiftedValue + 63));
    }

    /**
     * Decodes the encoder's format. Each point is a latitude delta followed by a longitude delta,
     * and both are added to running totals. The string must hold whole pairs; a cut-off chunk
     * makes charAt throw.
     */
    public static ArrayList decodePolyline(int precision, String encoded) {
        int lat = 0;
        int lng = 0;
        int pos = 0;
        double divider = Math.pow(10.0, precision);
        ArrayList result = new ArrayList<Point>();
        while (pos < encoded.length()) {
            // latitude
            int b, shift = 0, resultLat = 1;
            do {
                // Subtracting 64, not 63, together with a running result that starts at 1 cancels
                // out the 0x20 continuation flags. For example, "A" gives b = 1, which stops the
                // loop with resultLat = 2, an even value, so 1 is added. "@" gives b = 0 and
                // resultLat = 1, an odd value, so -1 is added.
                b = encoded.charAt(pos++) - 64;
                resultLat += b << shift;
                shift += 5;
            } while (b >= 0x1f);
            lat += ((resultLat & 1) != 0 ? ~(resultLat >> 1) : (resultLat >> 1));

            // longitude
            shift = 0;
            int resultLng = 1;
            do {
                b = encoded.charAt(pos++) - 64;
                resultLng += b << shift;
                shift += 5;
            } while (b >= 0x1f);
            lng += ((resultLng & 1) != 0 ? ~(resultLng >> 1) : (resultLng >> 1));

            double finalLat;
            double finalLng;
            // With precision 5, a running total of 4712345 becomes 47.12345. Point.fromLngLat
            // takes longitude first.
            finalLat = lat / divider;
            finalLng = lng / divider;
            result.add(Point.fromLngLat(finalLng, finalLat));
        }
        return result;
    }

    /**
     * Deletes children before their directory and keeps deleting after a failure. It returns true
     * only if the directory and everything under it were removed. If listFiles returns null, the
     * directory is left in place and false is returned.
     */
    public static boolean deleteRecursively(File target) {
        if (target.isDirectory()) {
            File[] files = target.listFiles();
            if (files == null) {
                return false;
            }
            boolean allSucceeded = true;
            for (File child : files) {
                boolean childResult = deleteRecursively(child);
                allSucceeded = allSucceeded && childResult;
            }
            // target.delete() runs before allSucceeded is checked, so the directory's own removal
            // is attempted even after a child failed; it then fails anyway if anything is left
            // inside.
            return target.delete() && allSucceeded;
        } else {
            return target.delete();
        }
    }

    /**
     * Wraps length elements of the array starting at offset, after the checks in ArgChecks. A
     * length of 0 returns the shared EMPTY instance instead of a new wrapper.
     */
    public static ImmutableObjectArray asImmutableList(int length, int offset, Object[] elements) {
        ArgChecks.checkArgument(length >= 0);
        ArgChecks.checkRange(0, length, elements.length);
        ArgChecks.checkOffset(offset, length);
        if (length == 0) {
            return ImmutableObjectArray.EMPTY;
        } else {
            return new ImmutableObjectArray(length, offset, elements);
        }
    }

    public static final RetryableFlow buildChannelFlow(DataFlow flow, FlowContext context, int bufferCapacity, BufferOverflow bufferOverflow) {
        // The flow is returned as it is when the capacity is 0 or -3 and the overflow is SUSPEND.
        // Any other combination is wrapped in a BufferedFlow that carries the capacity, overflow
        // and context.
        if ((bufferCapacity != 0 && bufferCapacity != -3) || bufferOverflow != BufferOverflow.SUSPEND) {
            return new BufferedFlow(bufferCapacity, bufferOverflow, context, flow);
        }
        return flow;
    }

    public static long getVersionCodeLong(PackageInfo packageInfo) {
        long versionCode;
        // From API 28 the long version code is read through PackageInfoApi28. Older releases only
        // have the int versionCode, which is widened.
        if (Build.VERSION.SDK_INT >= 28) {
            versionCode = PackageInfoApi28.getLongVersionCode(packageInfo);
        } else {
            versionCode = packageInfo.versionCode;
        }
        return versionCode;
    }

    /**
     * Looks the class up in NavigatorNames.CACHE first. On a miss it reads the NavigatorName
     * annotation and caches the value only when it is non-empty. A missing or empty name calls
     * Logger3.failArgument and returns null without caching anything.
     */
    public static String getNavigatorName(Class naviClass) {
        LinkedHashMap map = NavigatorNames.CACHE;
        String cached = (String) map.get(naviClass);
        if (cached == null) {
            NavigatorName annotation = (NavigatorName) naviClass.getAnnotation(NavigatorName.class);
            if (annotation != null) {
                cached = annotation.value();
            } else {
                cached = null;
            }
            if (cached != null && cached.length() > 0) {
                map.put(naviClass, cached);
            } else {
                Logger3.failArgument("No @Navigator.Name annotation found for " + naviClass.getSimpleName());
                return null;
            }
        }
        return cached;
    }

    public static final Object getStoreValue(Store snapshot, StoreKey key) {
        return snapshot.entries.get(key);
    }

    /**
     * Codes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 are cacheable unless the
     * response or the request says no-store. For 302 and 307 the response also needs an Expires
     * header, a max-age, or a public or private directive. All other codes are not cacheable.
     */
    public static boolean isCacheable(HttpResponse response, HttpRequest request) {
        request.getClass();
        int code = response.code;
        if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
            if (code != 307) {
                if (code == 308 || code == 404 || code == 405) {
                    return !response.cacheControl().noStore && !request.cacheControl().noStore;
                }
                switch (code) {
                    case 300:
                    case 301:
                        return !response.cacheControl().noStore && !request.cacheControl().noStore;
                    case 302:
                        // break leaves only the switch, so 302 falls through to the same freshness
                        // check as 307.
                        break;
                    default:
                        return false;
                }
            }
            if (HttpResponse.header(response, "Expires") == null && response.cacheControl().maxAgeSeconds == -1
                    && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                return false;
            }
        }
        return !response.cacheControl().noStore && !request.cacheControl().noStore;
    }

    public static final boolean enqueueRequestWorker(Context context, Function1 configureBlock) {
        boolean expeditedMode;
        expeditedMode = WorkerFlags.ENABLED.get();
        int pos = 0;
        // The work is enqueued when WorkerFlags.ENABLED is set. Without it, the work is enqueued
        // only on the one manufacturer named in the check and only below API 35. In every other
        // case false is returned and nothing is enqueued.
        if (!expeditedMode && (!UtilityHelpers.safeEquals(Build.MANUFACTURER, "vivo")
                || Build.VERSION.SDK_INT >= 35)) {
            return false;
        }
        RequestBuilder builder;
        builder = WorkerRequest.newBuilder();
        // configureBlock fills in the request before it is built; the built message is what the
        // worker receives.
        configureBlock.invoke(builder);
        ProtoMessage request = (WorkerRequest) builder.build();
        context.getClass();
        WorkScheduler workManager = WorkScheduler.getInstance(context);
        WorkRequestBuilder workRequest = new WorkRequestBuilder(AsyncRequestWorker.class);
        LinkedHashMap inputData = new LinkedHashMap<>();
        int size;
        byte[] bytes;
        try {
            // The buffer is sized to the message's computed size. Any space left after writeTo
            // means the size and the written bytes disagree, which is treated as a failure.
            size = request.computeSize(null);
            bytes = new byte[size];
            Logger logger = OutputStreams.LOGGER;
            ArrayOutput output = new ArrayOutput(bytes, size);
            request.writeTo(output);
            if (output.spaceLeft() != 0) {
                throw new IllegalStateException(
                        "Did not write as much data as expected.");
            }
        } catch (IOException ioe) {
            throw new RuntimeException("Serializing "
                    + WorkerRequest.class.getName()
                    + " to a byte array threw an IOException (should never happen).",
                    ioe);
        }
        // The bytes are boxed one by one into a Byte[] so they can go into the work input map
        // under "request".
        Byte[] wrapped = new Byte[size];
        while (pos < size) {
            wrapped[pos] = bytes[pos];
            pos++;
        }
        inputData.put("request", wrapped);
        WorkInput dataBuilder = new WorkInput(inputData);
        AppUtilsKt.serializeData(dataBuilder);
        ((WorkSpec) workRequest.spec).input = dataBuilder;
        // The one-time request carrying the input is enqueued first. The unique expedited request
        // is enqueued after it.
        workManager.enqueue(workRequest.build());

        WorkRequestBuilder retryRequest = new WorkRequestBuilder(AsyncRequestWorker.class);
        retryRequest.expedite();
        NetworkRequestSpec retryPolicy = new NetworkRequestSpec(null);
        Set tags = ListUtils2.toSet(new LinkedHashSet<>());
        WorkConstraints constraints = new WorkConstraints(retryPolicy, NetworkRequirement.NOT_REQUIRED, true, false,
                false, false, -1L, -1L, tags);
        ((WorkSpec) retryRequest.spec).constraints = constraints;
        List retryWork = Lists.listOf(retryRequest.build());
        // Under the KEEP policy, a unique work chain already queued under this name is left in
        // place, so repeated calls add no second copy.
        new UniqueWorkChain(workManager, "updateRequestWorkerKeepEnabled", KeepPolicy.KEEP, retryWork).enqueue();
        return true;
    }

    // R8 names of the changed-flags update its callers use; each hands on to RecomposeScopeImplKt.updateChangedFlags.
    public static int H(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Throws for a lateinit property read before it was set (hands on to UtilityHelpers). */
    public static void throwLateinitError(String propertyName) {
        UtilityHelpers.throwLateinitError(propertyName);
    }

    /** Modifier.onFocusChanged(onFocusChanged). */
    public static Modifier onFocusChange(Modifier modifier, Function1 onFocusChanged) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    public static final SharedFlowState createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        if (replay < 0) {
            // A negative replay or extra capacity is rejected through Logger3.failArgument, and
            // null is returned if that call returns normally.
            Logger3.failArgument(Texts.withNumber(replay, "replay cannot be negative, but was "));
            return null;
        }
        if (extraBufferCapacity < 0) {
            Logger3.failArgument(Texts.withNumber(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
            return null;
        }
        // A non-SUSPEND overflow strategy needs some buffer to drop from, so with both sizes zero
        // or less it is rejected.
        if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
            Checks.failWith(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
            return null;
        }

        int capacity = replay + extraBufferCapacity;
        // The sum of two non-negative ints can only go negative by overflow, so it is clamped. For
        // example, replay 1 with an extra capacity of Integer.MAX_VALUE gives Integer.MAX_VALUE.
        if (capacity < 0) {
            capacity = Integer.MAX_VALUE;
        }

        return new SharedFlowState(replay, capacity, onBufferOverflow);
    }

    /**
     * Appends a CallbackElement holding onClick after the existing modifier chain.
     */
    public static final Modifier applyOnClick(Modifier modifier, Function1 onClick) {
        return modifier.then(new CallbackElement(onClick));
    }

    /**
     * A composable row with padding of 12 horizontally and 4 vertically at full width. It shows
     * the icon resource, an 8-wide spacer and then the text in the palette's primary colour. The
     * 14 sp size and 17 sp line height are scaled through ThemeTokens.
     */
    public static final void IconLabel(int iconResId, String text, Composer composer, int flags) {
        composer.startRestartGroup(-539755819);
        int mergedFlags = flags | (composer.changed(iconResId) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
        // 0x13 against 18: the body may be skipped only when both the icon and text slots report
        // "same" and bit 0 is clear.
        if (composer.shouldExecute((mergedFlags & 0x13) != 18, mergedFlags & 1)) {
            Modifier emptyModifier = Modifier.Companion;

            Modifier paddedModifier = FlagsAndMapUtils.padEach(emptyModifier, 12.0f, 4.0f, 12.0f, 4.0f);
            Modifier finalModifier = ModifierWrappers.fillMaxWidth(paddedModifier, 1.0f);
            Alignment.Vertical alignment = CoroutineKeys.ROW_ALIGNMENT;
            RowPolicy measurePolicy = RowKt.rowMeasurePolicy(StationListKt.ROW_ARRANGEMENT, alignment, composer, 48);

            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, finalModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }

            AppCompositionUtils.set(CoreHelpers.SET_MEASURE_POLICY, composer, measurePolicy);
            AppCompositionUtils.set(CoreHelpers.SET_LOCAL_MAP, composer, localMap);
            Integer update;
            update = keyHash;
            AppCompositionUtils.set(CoreHelpers.SET_KEY_HASH, composer, update);
            // The key hash is set and then applied through AppCompositionUtils.applyKeyHash, where
            // IconTextButton compares it with the remembered value instead.
            AppCompositionUtils.applyKeyHash(composer);
            AppCompositionUtils.set(CoreHelpers.SET_MODIFIER, composer, composedModifier);

            // mergedFlags & 0x0E passes the icon slot's bits on as the first-parameter slot of
            // painterResource.
            InitCallback.Icon(GeoUtils.painterResource(iconResId, composer, mergedFlags & 0x0E), null, null, null, null, 0.0f, null, composer, 56, 124);

            Modifier paddedSpacing = ModifierWrappers.width(emptyModifier, 8.0f);
            UiComponents.Spacer(composer, paddedSpacing);

            long fontSize = ThemeTokens.scaledTextSize(StatementEvaluator.sp(14), composer);
            long lineHeight = ThemeTokens.scaledTextSize(StatementEvaluator.sp(17), composer);

            long letterSpacing = StatementEvaluator.sp(0);

            // (mergedFlags >> 3) & 0x0E moves the text slot (bits 4 to 6) into the first-parameter
            // slot (bits 1 to 3) of Text's own flags.
            CardKt.Text(text, null, ((AppColors) composer.consume(ThemeTokens.LOCAL_PALETTE)).primaryText,
                    fontSize, null, null, letterSpacing, null, null, lineHeight,
                    0, false, 0, 0, null, composer, ((mergedFlags >> 3) & 0x0E) | 0xC00000, 0, 129906);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda reruns IconLabel with the caller's original flags, not the merged
            // ones.
            updateScope.updateScope(new IconLabelRestart(iconResId, flags, text));
        }
    }

    /**
     * A composable column. It shows a warning row (icon and text) first. When the list is
     * non-empty it adds a heading, and it always ends with an inner column of IconLabel rows for
     * the features present. The rows follow a fixed feature order, whatever order the list has,
     * and a feature repeated in the list still shows once.
     */
    public static final void FeatureBadgesSection(Modifier modifier, List features, Composer composer, int flags) {
        composer.startRestartGroup(-1676004304);
        // The modifier's slot is always compared; the features slot is compared only when the
        // caller's flags leave it empty.
        int mergedFlags = flags | (composer.changed(modifier) ? 4 : 2);
        if ((flags & 0x30) == 0) {
            mergedFlags |= composer.changed(features) ? 32 : 16;
        }
        if (composer.shouldExecute((mergedFlags & 0x13) != 18, mergedFlags & 1)) {
            Modifier paddedModifier = FlagsAndMapUtils.padEach(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 8.0f, 16.0f, 8.0f, 16.0f);
            Arrangement.Vertical withInfoBuilder = StationListKt.COLUMN_ARRANGEMENT;
            Alignment.Horizontal bottomAlignment = CoroutineKeys.COLUMN_ALIGNMENT;
            ColumnPolicy card = ColumnKt.columnMeasurePolicy(withInfoBuilder, bottomAlignment, composer, 54);

            int keyHash;
            keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            boolean inserting = composer.getInserting();
            // One node factory and one set of setters serve all four nodes built below: the outer
            // column, the warning row, the badge column and the IconLabel rows inside it.
            NodeConstructor constructor = NodeSetters.nodeFactory;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Function2 setPolicy = CoreHelpers.SET_MEASURE_POLICY;
            AppCompositionUtils.set(setPolicy, composer, card);
            Function2 setLocalMap = CoreHelpers.SET_LOCAL_MAP;
            AppCompositionUtils.set(setLocalMap, composer, localMap);
            Integer update;
            update = keyHash;
            Function2 setKeyHash = CoreHelpers.SET_KEY_HASH;
            AppCompositionUtils.set(setKeyHash, composer, update);
            AppCompositionUtils.applyKeyHash(composer);
            Function2 setModifier = CoreHelpers.SET_MODIFIER;
            AppCompositionUtils.set(setModifier, composer, contentModifier);

            Modifier arrangement = Modifier.Companion;
            Modifier paddedRow = FlagsAndMapUtils.padEachDefaults(arrangement, 0.0f, 8.0f, 0.0f, 8.0f, 5);
            Alignment.Vertical alignment = CoroutineKeys.ROW_ALIGNMENT;
            RowPolicy measurePolicy = RowKt.rowMeasurePolicy(StationListKt.ROW_ARRANGEMENT, alignment, composer, 48);

            keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap layoutCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.set(setPolicy, composer, measurePolicy);
            AppCompositionUtils.set(setLocalMap, composer, layoutCompositionLocalMap);
            // ColorUtils.setKeyHash stands in for the separate set-and-apply pair used for the
            // outer column.
            ColorUtils.setKeyHash(keyHash, composer, setKeyHash, composer);
            AppCompositionUtils.set(setModifier, composer, rowModifier);

            Painter warningIcon = GeoUtils.painterResource(2131165744, composer, 0);
            CompositionKey contentColorProvider = ThemeTokens.LOCAL_PALETTE;
            long warningTint = ((AppColors) composer.consume(contentColorProvider)).primaryText;
            InitCallback.Icon(warningIcon, null, arrangement, null, null, 0.0f, new TintFilter(5, warningTint), composer, 440, 56);
            UiComponents.Spacer(composer, ModifierWrappers.width(arrangement, 8.0f));

            String warningText = StringResources.stringResource(2131821700, composer);
            long warningFontSize = ThemeTokens.scaledTextSize(StatementEvaluator.sp(15), composer);
            long warningLineHeight = ThemeTokens.scaledTextSize(StatementEvaluator.sp(19), composer);

            long noLetterSpacing = StatementEvaluator.sp(0);
            CardKt.Text(warningText, null, ((AppColors) composer.consume(contentColorProvider)).primaryText,
                    warningFontSize, null, null, noLetterSpacing, null, null, warningLineHeight, 0,
                    false, 0, 0, null, composer, 12582912, 0, 129906);

            // Closes the warning row; the outer column stays open until the end of the body.
            composer.endNode();

            // Both branches open and close a replace group with their own key. The empty branch
            // keeps the slot table's group structure apart from the filled one, so switching
            // between them replaces the group instead of misreading its slots.
            if (!features.isEmpty()) {
                composer.startReplaceGroup(1638885567);
                Modifier sectionModifierStart = FlagsAndMapUtils.padEachDefaults(arrangement, 4.0f, 8.0f, 4.0f, 0.0f, 8);
                String boardingText = StringResources.stringResource(2131821068, composer);
                long boardingFontSize = ThemeTokens.scaledTextSize(StatementEvaluator.sp(15), composer);
                long boardingLineHeight = ThemeTokens.scaledTextSize(StatementEvaluator.sp(19), composer);
                long boardingLetterSpacing = StatementEvaluator.sp(0);

                CardKt.Text(boardingText, sectionModifierStart, ((AppColors) composer.consume(contentColorProvider)).secondaryText,
                        boardingFontSize, null, null, boardingLetterSpacing, null, null, boardingLineHeight, 0,
                        false, 0, 0, null, composer, 12582912, 0, 129904);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1639230876);
                composer.endReplaceGroup();
            }

            Modifier badgeModifier = FlagsAndMapUtils.padEachDefaults(arrangement, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            ColumnPolicy badgeCard = ColumnKt.columnMeasurePolicy(withInfoBuilder, bottomAlignment, composer, 0);
            keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.set(setPolicy, composer, badgeCard);
            AppCompositionUtils.set(setLocalMap, composer, badgeCompositionLocalMap);
            ColorUtils.setKeyHash(keyHash, composer, setKeyHash, composer);
            AppCompositionUtils.set(setModifier, composer, mergedModifier);

            // contains() tests membership only, which fixes the display order and collapses
            // duplicates. Each absent feature still gets its own empty replace group.
            if (features.contains(RouteFeature.FIRST_DOOR_BOARDING)) {
                composer.startReplaceGroup(-1655757915);
                IconLabel(2131165524, StringResources.stringResource(2131821069, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1655572442);
                composer.endReplaceGroup();
            }

            if (features.contains(RouteFeature.SPECIAL_PRICING)) {
                composer.startReplaceGroup(-1655489765);
                IconLabel(2131165529, StringResources.stringResource(2131821073, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1655294682);
                composer.endReplaceGroup();
            }

            if (features.contains(RouteFeature.REPLACEMENT)) {
                composer.startReplaceGroup(-1655216221);
                IconLabel(2131165528, StringResources.stringResource(2131821072, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1655028826);
                composer.endReplaceGroup();
            }

            if (features.contains(RouteFeature.LOOP_SERVICE)) {
                composer.startReplaceGroup(-1654949559);
                IconLabel(2131165525, StringResources.stringResource(2131821071, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1654767930);
                composer.endReplaceGroup();
            }

            if (features.contains(RouteFeature.HAS_DRT_TRIP)) {
                composer.startReplaceGroup(-1654688632);
                IconLabel(2131165526, StringResources.stringResource(2131821070, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1654506042);
                composer.endReplaceGroup();
            }

            if (features.contains(RouteFeature.LOW_FLOOR)) {
                composer.startReplaceGroup(-1654429627);
                IconLabel(2131165530, StringResources.stringResource(2131821074, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1654244154);
                composer.endReplaceGroup();
            }

            // The first endNode closes the badge column and the second closes the outer column,
            // matching the two nodes still open.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // TypedInvoker, tagged 1, is handed the same modifier, features and flags for
            // rerunning this section when state it read changes.
            updateScope.updateScope(new TypedInvoker(modifier, features, flags, (byte) 1));
        }
    }

}
