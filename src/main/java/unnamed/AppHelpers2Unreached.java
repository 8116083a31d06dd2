/*
 * Holds static helpers of several kinds: three composables (a panel and two tappable labels),
 * converters between integer codes and WorkManager or ad SDK enums, readers that rebuild a URI
 * trigger set or a network request from bytes, AndroidX-style colour and attribute loading from
 * XML, a text style resolver and a copy-on-write map merge. The only state in the class is one
 * static byte; every method works from its arguments and the static objects it reads. Each
 * composable follows the Compose restart-group protocol: open a group, work out which parameters
 * changed, run or skip the body, then register a restart block.
 */
package unnamed;
import androidx.work.NetworkType;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.compose.ui.node.LayoutNode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.FeatureCollection;
import org.xmlpull.v1.XmlPullParser;
import unnamed.outlined.AppCompositionUtils;

/**
 * Members that the shrinker merged into AppHelpers2 and that nothing the program runs reaches (AndroidX core colour-state-list and font style inflation, the ads SDK's enum codes, WorkManager out-of-quota policy, Material text style merging; composables no caller reaches);
 * kept out of the build (build/excluded.txt, README).
 */
abstract class AppHelpers2Unreached {

    public static byte defaultByte = (byte) 2;
    /**
     * Lays out a container, with config as its modifier, whose content is a remembered
     * ToggleContentLambda built from insetReady and onDismissRequest.
     */
    public static final void showPanel(int changed, final Function0 onDismissRequest, final Composer composer, final Modifier config, final boolean insetReady) {
        composer.startRestartGroup(999359857);
        // Each parameter has a slot in changed and dirty: config in bits 1–2 (mask 6), insetReady
        // in bits 4–5 (mask 48), onDismissRequest in bits 7–8 (mask 384). When the caller left a
        // slot at zero, the composer is asked, and 4, 32 or 256 marks that parameter changed while
        // 2, 16 or 128 marks it unchanged.
        int dirty = (changed & 6) == 0 ? (composer.changedObject(config) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(insetReady) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the low bit of each slot, and the masked value equals 146
        // (2+16+128) only when all three slots read unchanged, so only then is the body skipped,
        // unless bit 0 forces it. Example: config changed puts 4 in its slot, the masked value is
        // 144, and the container is rebuilt.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ScaffoldUtils.container(config, null, UtilityHelpers.rememberStateHolder(-1475664825, new ToggleContentLambda(insetReady, onDismissRequest, (byte) 7), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the block stored in it is given config,
        // insetReady, onDismissRequest and the caller's original changed flags.
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new ToggleRestartLambda(config, insetReady, onDismissRequest, changed, (byte) 8);
        }
    }
    /**
     * Draws a clickable row padded 16, 6, 16, 6 with a two-colour gradient background, holding a
     * 36-by-36 icon and the label text, both coloured with the surface content colour.
     */
    public static final void showGradientLabel(final Modifier config, final Function0 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(1471431313);
        // Unlike showPanel, the composer is always asked about both parameters and the answers are
        // ORed onto changed: config in bits 1–2, onClick in bits 4–5.
        int dirty = changed | (composer.changedObject(config) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // 19 is bit 0 plus the low bit of each slot and 18 means both unchanged, so the body is
        // skipped only when config and onClick both read unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ColorValue[] colors = new ColorValue[2];
            // Both gradient stops come from the surface colours, start then end, each read from
            // the composer.
            long startColor = ComposeUtils3.surfaceColorsOf(composer).startColor;
            colors[0] = new ColorValue(startColor);
            long endColor = ComposeUtils3.surfaceColorsOf(composer).endColor;
            colors[1] = new ColorValue(endColor);
            List colorList = ListUtils.listOf(colors);
            // Horizontal gradient running from x = 0 to x = +Infinity.
            float infinity = Float.intBitsToFloat(2139095040);
            // The end point packs 0.0 into the high 32 bits and the raw bits of +Infinity into the
            // low 32 bits; the start passed to the brush is 0L, zero in both halves.
            long gradientEnd = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(infinity) & 0xffffffffL;
            Modifier configPaddingFromEdges = FlagsAndMapUtils.paddingFromEdges(ModifierWrappers.clickable(MathUtils.withBrushBackground(config, new GradientBrush(colorList, null, 0L, gradientEnd, 0)), false, null, null,
                    onClick, 15), 16.0F, 6.0F, 16.0F, 6.0F);
            RowLayoutPolicy rowPolicy = RowPolicyFactory.create(StationListKt.centerArrangement, CoroutineKeys.verticalCenter, composer, 54);
            // The key hash, the composition locals and the materialized modifier are gathered
            // before the node is opened so they can be written to it right after it is created or
            // reused.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedConfig = Checks.materialize(composer, configPaddingFromEdges);
            composer.startReusableNode();
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused instead.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer, rowPolicy);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer, localMap);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer, Integer.valueOf(keyHash));
            AppCompositionUtils.initCompositionState(composer);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer, materializedConfig);
            Modifier base = Modifier.Companion;
            Modifier iconConfig = ModifierWrappers.height(ModifierWrappers.width(FlagsAndMapUtils.paddingFromEdgesOrDefaults(base, 0.0F,
                    0.0F, 12.0F, 0.0F, 11), 36.0F), 36.0F);
            ReflectUtils.image(PainterLoader.load((IconResource) IconResources.labelIcon.getValue(), composer), null, iconConfig, null, null, 0.0F, new TintFilter(5, ComposeUtils3.surfaceColorsOf(composer).contentColor), composer, 440, 56);
            LabelText.draw(StringResources.get((TextResource) TextResources.labelText.getValue(), composer), base, ComposeUtils3.surfaceColorsOf(composer).contentColor, ColorTokens.sp(14), null, null, 0L, null, null, ColorTokens.sp(17),
                    0, false, 0, 0, null, composer, 3120, 6, 130032);
            // endNode closes the node opened by startReusableNode; the icon and the label above
            // are emitted between the two calls, so they become the row's children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            // Stores config, onClick and the original changed flags in a RestartLambda tagged 14;
            // showIconLabel stores the same type tagged 15.
            s.block = new RestartLambda(config, onClick, changed, (byte) 14);
        }
    }
    /**
     * Draws a column in the default shape on the container colour, padded 32 and 16, holding a
     * 36-high header icon, the label text at 16 sp on 21 sp lines, and a button that calls
     * onClick.
     */
    public static final void showIconLabel(final Modifier config, final Function0 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(-1662147009);
        int dirty = changed | (composer.changedObject(config) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Same skip rule as showGradientLabel: the body is skipped only when both parameters read
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier clippedConfig = AppUtilsKt.clipWithDefaultShape(config);
            long containerColor = ColorValue.containerColor;
            ClipShape shape = StationListKt.defaultShape;
            Modifier configPaddingXy = FlagsAndMapUtils.paddingXy(androidx.compose.ui.draw.a.a(MathUtils.withColorBackground(clippedConfig, containerColor, shape), PainterLoader.load((IconResource) IconResources.backgroundImage.getValue(), composer), ConverterRegistry.intConverter,
                    0.75F, null, 38), 32.0F, 16.0F);
            HorizontalAlignment alignment = CoroutineKeys.horizontalCenter;
            ColumnLayoutPolicy columnPolicy = ColumnPolicyFactory.create(StationListKt.centerArrangement, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedConfig = Checks.materialize(composer, configPaddingXy);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer, columnPolicy);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer, localMap);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer, Integer.valueOf(keyHash));
            AppCompositionUtils.initCompositionState(composer);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer, materializedConfig);
            Modifier base = Modifier.Companion;
            Modifier iconConfig = ModifierWrappers.height(FlagsAndMapUtils.paddingFromEdgesOrDefaults(MathUtils.withColorBackground(base, containerColor, shape), 0.0F, 4.0F, 0.0F, 8.0F, 5), 36.0F);
            ReflectUtils.image(PainterLoader.load((IconResource) IconResources.headerIcon.getValue(), composer), null, iconConfig, null, null, 0.0F, new TintFilter(5, ComposeUtils3.surfaceColorsOf(composer).contentColor), composer, 440, 56);
            Modifier textConfig = MathUtils.withColorBackground(FlagsAndMapUtils.paddingFromEdgesOrDefaults(base, 0.0F, 6.0F, 0.0F, 14.0F, 5), containerColor, shape);
            String labelText = StringResources.get((TextResource) TextResources.labelText.getValue(), composer);
            long textColor = ComposeUtils3.surfaceColorsOf(composer).contentColor;
            long fontSize = ColorTokens.sp(16);
            long lineHeight = ColorTokens.sp(21);
            LabelText.draw(labelText, textConfig, textColor, fontSize, null, null, 0L, null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129520);
            InsetValues defaultInsets = ButtonStyles.defaultInsets;
            ButtonColorSet buttonColors = ButtonStyles.colors(containerColor, ColorValue.contentColor, composer, 24630, 12);
            // dirty >> 3 & 0xe moves onClick's slot from bits 4–5 into bits 1–2, the slot of the
            // button's first argument, which is onClick: changed (32) becomes 4 and unchanged (16)
            // becomes 2.
            AdListenerBase.button(onClick, null, false, null, ButtonShapes.DEFAULT, buttonColors, null, ComposeUtils5.jzPlaceholder, composer, dirty >> 3 & 0xe | 0x30000000, 350);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new RestartLambda(config, onClick, changed, (byte) 15);
        }
    }
    /**
     * Maps the ad type's ordinal to a code that does not follow ordinal order: ordinals 0–8 give
     * 1, 6, 2, 8, 3, 7, 4, 5, 9, so ordinal 3 yields 8. Any other ordinal goes to
     * Assertions.noWhenBranchMatched() and then 0.
     */
    public static final int toCode(ads_mobile_sdk.j53 type) {
        switch (type.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 6;
            case 2:
                return 2;
            case 3:
                return 8;
            case 4:
                return 3;
            case 5:
                return 7;
            case 6:
                return 4;
            case 7:
                return 5;
            case 8:
                return 9;
            default:
                Assertions.noWhenBranchMatched();
                return 0;
        }
    }
    /**
     * Resolves attribute i in the context's theme, following references; if that yields a resource
     * id, i itself is returned, otherwise the fallback i2.
     */
    public static int resolveThemeAttr(Context context, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(i, typedValue, true);
        return typedValue.resourceId != 0 ? i : i2;
    }
    /**
     * Reads index 1 of the typed array, but only when the parser's element carries an android:tint
     * attribute; without one the result is null.
     */
    public static ColorStateList loadColorStateList(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme) {
        if (!hasAndroidAttribute("tint", xmlPullParser)) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(1, typedValue);
        int i = typedValue.type;
        // TYPE_ATTRIBUTE (2) is a theme attribute the typed array could not resolve, so no colour
        // can be built from it.
        if (i == 2) {
            throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + typedValue);
        }
        // Types 28 to 31 are the colour-literal types (TYPE_FIRST_COLOR_INT to
        // TYPE_LAST_COLOR_INT), so data already holds an ARGB colour and becomes a single-colour
        // list.
        if (i >= 28 && i <= 31) {
            return ColorStateList.valueOf(typedValue.data);
        }
        // Otherwise index 1 is taken as a resource reference whose XML is inflated against the
        // theme; any exception, including a missing reference (id 0) that getXml rejects, is
        // logged and gives null.
        Resources resources = typedArray.getResources();
        int resourceId = typedArray.getResourceId(1, 0);
        ThreadLocal threadLocal = ColorStateListInflater.TEMP_TYPED_VALUE;
        try {
            return ColorStateListInflater.inflate(resources, resources.getXml(resourceId), theme);
        } catch (Exception e) {
            Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
            return null;
        }
    }
    /**
     * Like loadColorStateList but for a named attribute str at index i. A colour literal gives a
     * TouchTarget holding that colour; an absent attribute, an inflation that throws or one that
     * returns null all give TouchTarget(null, null, 0).
     */
    public static TouchTarget loadComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        if (hasAndroidAttribute(str, xmlPullParser)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int i2 = typedValue.type;
            if (i2 >= 28 && i2 <= 31) {
                return new TouchTarget(null, null, typedValue.data);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            TouchTarget touchTarget;
            try {
                touchTarget = TouchTarget.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                touchTarget = null;
            }
            if (touchTarget != null) {
                return touchTarget;
            }
        }
        return new TouchTarget(null, null, 0);
    }
    /**
     * Looks only in the android namespace; an empty value still counts as present, since only null
     * is rejected.
     */
    public static boolean hasAndroidAttribute(String str, XmlPullParser xmlPullParser) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }
    /**
     * Codes 0 and 1 map to the two policies; any other code goes to Logger3.reject, and null is
     * returned if that call comes back.
     */
    public static final OutOfQuotaPolicy toOutOfQuotaPolicy(int i) {
        if (i == 0) {
            return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (i == 1) {
            return OutOfQuotaPolicy.DROP_WORK_REQUEST;
        }
        Logger3.reject(NumberText.wrap(i, "Could not convert ", " to OutOfQuotaPolicy"));
        return null;
    }
    /**
     * Without a theme the attributes are read unthemed from the resources; with one, the default
     * style attribute and style resource are both 0, so only the attribute set and the theme
     * apply.
     */
    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        return theme == null ? resources.obtainAttributes(attributeSet, iArr) : theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }
    // Returns a copy of the style with every unset span and paragraph attribute replaced by its default.
    public static final TextStyleValue mergeStyle(TextStyleValue style, LayoutDirection direction) {
        Object defaultStyle = TextStyleValue.DEFAULT;
        SpanStyleValue spanStyle = style.spanStyle;
        MeasuredValue defaultFont = SpanDefaults.FOREGROUND;
        MeasuredValue foreground = spanStyle.foreground;
        // A foreground equal to CoreHelpers.typeTwentySeven counts as unset and is replaced by
        // SpanDefaults.FOREGROUND.
        MeasuredValue font = foreground.equals(CoreHelpers.typeTwentySeven) ? SpanDefaults.FOREGROUND : foreground;
        long rawFontSize = spanStyle.fontSize;
        TextUnitKind[] unitKinds = TextUnits.KINDS;
        // Packed sizes keep a unit type in bits 32–39, and zero there counts as unspecified: a raw
        // 0 gets SpanDefaults.FONT_SIZE, while any value with one of those bits set is kept.
        long fontSize = (rawFontSize & 0xff00000000L) == 0L ? SpanDefaults.FONT_SIZE : rawFontSize;
        FontWeightValue weight = spanStyle.fontWeight;
        FontWeightValue fontWeight = weight == null ? FontWeightValue.NORMAL : weight;
        FontStyle rawFontStyle = spanStyle.fontStyle;
        // A missing font style becomes value 0 and missing synthesis becomes flags 65535; both are
        // wrapped in new objects.
        FontStyle fontStyle = new FontStyle(rawFontStyle != null ? rawFontStyle.value : 0);
        FontSynthesisValue synthesis = spanStyle.fontSynthesis;
        FontSynthesisValue fontSynthesis = new FontSynthesisValue(synthesis != null ? synthesis.flags : 65535);
        FontFamilyValue family = spanStyle.fontFamily;
        FontFamilyValue fontFamily = family == null ? FontFamilyValue.DEFAULT_FAMILY : family;
        String str = spanStyle.fontFeatureSettings;
        String str2 = str == null ? "" : str;
        long rawLetterSpacing = spanStyle.letterSpacing;
        long letterSpacing = (rawLetterSpacing & 0xff00000000L) == 0L ? SpanDefaults.LETTER_SPACING : rawLetterSpacing;
        BaselineShiftValue shift = spanStyle.baselineShift;
        float f = 0.0f;
        float rawShift;
        if (shift != null) {
            rawShift = shift.multiplier;
        } else {
            rawShift = 0.0f;
        }
        // A missing shift and a NaN multiplier both become 0, the value held in f.
        BaselineShiftValue baselineShift = new BaselineShiftValue(!Float.isNaN(rawShift) ? rawShift : f);
        TextTransformValue transform = spanStyle.textTransform;
        TextTransformValue textTransform = transform == null ? TextTransformValue.IDENTITY : transform;
        LocaleListValue localeList = spanStyle.localeList;
        // A missing locale list is filled with the current locales from LocaleSource.
        if (localeList == null) {
            LocaleListValue emptyLocales = LocaleListValue.EMPTY;
            localeList = LocaleSource.INSTANCE.currentLocales();
        }
        long rawBackground = spanStyle.background;
        // A background of 16 is treated as unset and replaced by SpanDefaults.BACKGROUND.
        long background = rawBackground == 16L ? SpanDefaults.BACKGROUND : rawBackground;
        TextDecorationValue decoration = spanStyle.textDecoration;
        TextDecorationValue textDecoration = decoration == null ? TextDecorationValue.NONE : decoration;
        ShadowValue rawShadow = spanStyle.shadow;
        ShadowValue shadow = rawShadow == null ? ShadowValue.NONE : rawShadow;
        AdListenerBase rawDrawStyle = spanStyle.drawStyle;
        AdListenerBase drawStyle = rawDrawStyle == null ? StrokeStyle.FILL : rawDrawStyle;
        SpanStyleValue resolvedSpanStyle = new SpanStyleValue(font, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, str2, letterSpacing, baselineShift, textTransform, localeList, background, textDecoration, shadow, drawStyle);
        ParagraphStyleValue paragraphStyle = style.paragraphStyle;
        int unspecifiedAlign = ParagraphDefaults.UNSPECIFIED;
        int textAlign = paragraphStyle.textAlign;
        // Align 0 becomes 5; any other align is kept.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraphStyle.textDirection;
        // Directions 3 and 0 are resolved from the layout direction: ordinal 0 turns 3 into 4 and
        // 0 into 1, ordinal 1 turns 3 into 5 and 0 into 2. Other directions pass through; any
        // other ordinal reaches noWhenBranchMatched and the method returns null.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 4;
            } else {
                if (ordinal != 1) {
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                textDirection = 5;
            }
        } else if (textDirection == 0) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                textDirection = 2;
            }
        }
        long rawLineHeight = paragraphStyle.lineHeight;
        // Same unit-type check as the font size, with ParagraphDefaults.LINE_HEIGHT as the
        // default.
        long lineHeight = (rawLineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.LINE_HEIGHT : rawLineHeight;
        TextIndentValue indent = paragraphStyle.textIndent;
        TextIndentValue textIndent = indent == null ? TextIndentValue.NONE : indent;
        // platformStyle and lineHeightStyle are carried over as they are, null included; the other
        // paragraph fields get defaults.
        ParagraphPlatformStyle platformStyle = paragraphStyle.platformStyle;
        LineHeightStyleValue lineHeightStyle = paragraphStyle.lineHeightStyle;
        int rawLineBreak = paragraphStyle.lineBreak;
        int lineBreak = rawLineBreak == 0 ? LineBreaks.DEFAULT_BREAK : rawLineBreak;
        int rawHyphens = paragraphStyle.hyphens;
        // Hyphens 0 becomes 1, just as line break 0 becomes LineBreaks.DEFAULT_BREAK.
        int hyphens = rawHyphens == 0 ? 1 : rawHyphens;
        TextMotionValue motion = paragraphStyle.textMotion;
        TextMotionValue textMotion = motion == null ? TextMotionValue.STATIC : motion;
        ParagraphStyleValue resolvedParagraphStyle = new ParagraphStyleValue(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
        // The platform text style is passed through without defaults.
        PlatformTextStyleValue platformTextStyle = style.platformStyle;
        return new TextStyleValue(resolvedSpanStyle, resolvedParagraphStyle, platformTextStyle);
    }
    /**
     * An empty source returns target unchanged. A target whose mutable flag is off is not written
     * to: an empty one is swapped for a new map and a non-empty one for a copy flagged mutable,
     * and the source's entries are added to that. The returned map may not be the object passed
     * in, so callers must use the return value.
     */
    public static final MutableMapField mergeOptions(Object obj, Object obj2) {
        MutableMapField target = (MutableMapField) obj;
        MutableMapField source = (MutableMapField) obj2;
        if (!source.isEmpty()) {
            if (!target.mutable) {
                if (target.isEmpty()) {
                    target = new MutableMapField();
                } else {
                    target = new MutableMapField(target);
                    target.mutable = true;
                }
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }

    /**
     * Expects an int count, then per entry a UTF string parsed as a Uri and a boolean for
     * descendants, collected in insertion order. An empty array gives an empty set without opening
     * any stream.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] bytes) throws IOException {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        if (bytes.length == 0) {
            return linkedHashSet;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        try {
            // An IOException during reading, a bad stream header included, is printed and the
            // entries read so far are returned; other throwables close the streams and propagate.
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    int count = objectInputStream.readInt();
                    for (int i2 = 0; i2 < count; i2++) {
                        Uri uri = Uri.parse(objectInputStream.readUTF());
                        boolean triggeredForDescendants = objectInputStream.readBoolean();
                        linkedHashSet.add(new UriTrigger(triggeredForDescendants, uri));
                    }
                } catch (Throwable th) {
                    AdListenerBase.closeFinally(objectInputStream, th);
                    throw th;
                }
                objectInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            AdListenerBase.closeFinally(byteArrayInputStream, th);
            throw th;
        }
        byteArrayInputStream.close();
        return linkedHashSet;
    }


    /**
     * 0 maps to EXPONENTIAL and 1 to LINEAR; other codes are rejected as in toOutOfQuotaPolicy.
     */
    public static final BackoffPolicy toBackoffPolicy(int i) {
        if (i == 0) {
            return BackoffPolicy.EXPONENTIAL;
        }
        if (i == 1) {
            return BackoffPolicy.LINEAR;
        }
        Logger3.reject(NumberText.wrap(i, "Could not convert ", " to BackoffPolicy"));
        return null;
    }

    /**
     * Codes 0–4 map on every API level; code 5 maps to TEMPORARILY_UNMETERED only on API 30 or
     * later, and on older devices it is rejected like an unknown code.
     */
    public static final NetworkType toNetworkType(int i) {
        if (i == 0) {
            return NetworkType.NOT_REQUIRED;
        }
        if (i == 1) {
            return NetworkType.CONNECTED;
        }
        if (i == 2) {
            return NetworkType.UNMETERED;
        }
        if (i == 3) {
            return NetworkType.NOT_ROAMING;
        }
        if (i == 4) {
            return NetworkType.METERED;
        }
        if (Build.VERSION.SDK_INT >= 30 && i == 5) {
            return NetworkType.TEMPORARILY_UNMETERED;
        }
        Logger3.reject(NumberText.wrap(i, "Could not convert ", " to NetworkType"));
        return null;
    }

    /**
     * Codes 0–5 map to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED in that order.
     */
    public static final WorkState toWorkState(int i) {
        if (i == 0) {
            return WorkState.ENQUEUED;
        }
        if (i == 1) {
            return WorkState.RUNNING;
        }
        if (i == 2) {
            return WorkState.SUCCEEDED;
        }
        if (i == 3) {
            return WorkState.FAILED;
        }
        if (i == 4) {
            return WorkState.BLOCKED;
        }
        if (i == 5) {
            return WorkState.CANCELLED;
        }
        Logger3.reject(NumberText.wrap(i, "Could not convert ", " to State"));
        return null;
    }

    /**
     * Returns the ordinal for ordinals 0 to 5, any other ordinal going to noWhenBranchMatched and
     * then 0; codes read back through toWorkState therefore give the same state only if WorkState
     * declares its constants in that order.
     */
    public static final int workStateToInt(WorkState workState) {
        if (workState.ordinal() == 0) {
            return 0;
        }
        if (workState.ordinal() == 1) {
            return 1;
        }
        if (workState.ordinal() == 2) {
            return 2;
        }
        if (workState.ordinal() == 3) {
            return 3;
        }
        if (workState.ordinal() == 4) {
            return 4;
        }
        if (workState.ordinal() != 5) {
            Assertions.noWhenBranchMatched();
            return 0;
        }
        return 5;
    }

    /**
     * Reads two int arrays, each as a count followed by that many ints; the second array read is
     * passed first to NetworkRequests.fromCapabilities. Below API 28 or for an empty array the
     * holder gets null and nothing is read. Unlike deserializeUriSet, exceptions here are not
     * caught: the streams are closed and the exception propagates.
     */
    public static final NetworkRequestHolder deserializeIntPair(byte[] bytes) throws IOException {
        if (Build.VERSION.SDK_INT < 28 || bytes.length == 0) {
            return new NetworkRequestHolder(null);
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        NetworkRequestHolder requestHolder;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            try {
                int firstCount = objectInputStream.readInt();
                // A negative count makes the allocation throw NegativeArraySizeException, which
                // propagates the same way.
                int[] iArr = new int[firstCount];
                for (int i = 0; i < firstCount; i++) {
                    iArr[i] = objectInputStream.readInt();
                }
                int secondCount = objectInputStream.readInt();
                int[] iArr2 = new int[secondCount];
                for (int i2 = 0; i2 < secondCount; i2++) {
                    iArr2[i2] = objectInputStream.readInt();
                }
                requestHolder = NetworkRequests.fromCapabilities(iArr2, iArr);
            } catch (Throwable th) {
                AdListenerBase.closeFinally(objectInputStream, th);
                throw th;
            }
            objectInputStream.close();
        } catch (Throwable th) {
            AdListenerBase.closeFinally(byteArrayInputStream, th);
            throw th;
        }
        byteArrayInputStream.close();
        return requestHolder;
    }

    public void noop() {}
}
