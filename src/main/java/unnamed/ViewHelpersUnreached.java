/*
 * Static helpers that share no state except what the composer remembers and the view id counter.
 * Two readers turn a JSON object into an ads SDK value, one from name strings and one from numeric
 * codes. Three Compose functions follow the same pattern: change bits first, then a run-or-skip
 * test, then a restart lambda stored at the end. A byte escaper, a view-stub inflater for
 * RemoteViews, Gson tree read and write wrappers, a float packer and two log-level checks complete
 * the set.
 */
package unnamed;
import unnamed.outlined.CoreHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.compose.ui.node.LayoutNode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import unnamed.outlined.AppCompositionUtils;

/**
 * Members that the shrinker merged into ViewHelpers and that nothing the program runs reaches
 * (ad SDK value parsing, Gson tree reading and writing, Glance RemoteViews stubs, Compose layout and progress helpers, install-referrer logging); kept out of the build (build/excluded.txt, README).
 */
final class ViewHelpersUnreached {

    /**
     * Reads four fields with fallbacks: a missing or non-numeric "value" becomes 0, an unmatched
     * type string yields UNKNOWN and an unmatched precision yields 1. Example: type ONE_PIXEL with
     * value 2500 gives an amount of 2, since the long division truncates, while type CPM keeps
     * 2500 as it is.
     */
    public static ads_mobile_sdk.xc parseAdValue(final JsonObject jsonObject) {
        final String s = ads_mobile_sdk.ds1.a("type", "", jsonObject);
        final String s3 = ads_mobile_sdk.ds1.a("precision", "", jsonObject);
        final String s5 = ads_mobile_sdk.ds1.a("currency", "", jsonObject);
        long asLong;
        try {
            asLong = jsonObject.get("value").getAsLong();
        } catch (final Exception cause) {
            asLong = 0L;
        }
        ads_mobile_sdk.zc adValueType;
        switch (s) {
            case "ONE_PIXEL":
                asLong /= 1000L;
                adValueType = ads_mobile_sdk.zc.ONE_PIXEL;
                break;
            case "CPC":
                adValueType = ads_mobile_sdk.zc.CPC;
                break;
            case "CPM":
                adValueType = ads_mobile_sdk.zc.CPM;
                break;
            default:
                adValueType = ads_mobile_sdk.zc.UNKNOWN;
                break;
        }
        int n2;
        // Precision names map to 2, 3 and 4 in the order ESTIMATED, PUBLISHER_PROVIDED, PRECISE;
        // any other string gives 1.
        switch (s3) {
            case "ESTIMATED":
                n2 = 2;
                break;
            case "PUBLISHER_PROVIDED":
                n2 = 3;
                break;
            case "PRECISE":
                n2 = 4;
                break;
            default:
                n2 = 1;
                break;
        }
        return new ads_mobile_sdk.xc(adValueType, asLong, n2, s5);
    }

    /**
     * Unlike parseAdValue, this reads numeric codes with no per-field fallback. Any missing key or
     * wrong type lands in the catch, which records the error and returns null, so callers must
     * handle a null result.
     */
    public static ads_mobile_sdk.xc parseCurrencyAmount(final JsonObject jsonObject) {
        final ads_mobile_sdk.ds1 instance = ads_mobile_sdk.ds1.a;
        try {
            final LinkedHashMap typeByNumber = ads_mobile_sdk.zc.c;
            final ads_mobile_sdk.zc adValueType = ComposeUtils3.enumFromValue(jsonObject.get("type_num").getAsInt());
            final long asLong = jsonObject.get("value").getAsLong();
            int n;
            // precision_num is shifted up by one onto the same 1..4 scale that parseAdValue
            // produces: 1 becomes 2, 2 becomes 3, 3 becomes 4, and 0 or any other number becomes
            // 1.
            switch (jsonObject.get("precision_num").getAsInt()) {
                case 3:
                    n = 4;
                    break;
                case 2:
                    n = 3;
                    break;
                case 1:
                    n = 2;
                    break;
                default:
                    n = 1;
                    break;
            }
            return new ads_mobile_sdk.xc(adValueType, asLong, n, jsonObject.get("currency").getAsString());
        } catch (final Exception e) {
            // The failure is added to the collector's message list for this throwable. An
            // exception without a message adds its class name instead, e.g. a bare
            // NullPointerException adds java.lang.NullPointerException.
            final ArrayList messages = ErrorCollector.forThrowable(e).messages;
            final String message = e.getMessage();
            messages.add(message == null ? e.getClass().getName() : message);
            return null;
        }
    }

    /**
     * Asks whether the InstallReferrerClient tag logs at level 2, which is Log.VERBOSE.
     */
    public static void checkLogLoggable() {
        Log.isLoggable("InstallReferrerClient", 2);
    }

    /**
     * Composes a circular progress indicator whose fraction comes from the modifier chain's weight
     * and value. It then registers a restart lambda so the composer can run it again with the same
     * arguments.
     */
    public static final void drawProgressIndicator(final Modifier modifierChain, final Function0 action, final ComposeHost composer, final int n) {
        composer.startRestartGroup(1762463206);
        // Each argument gets its own bit pair in the dirty mask: 4 or 2 for the modifier and 32 or
        // 16 for the action, the higher value when the composer reports a change. The second
        // shouldExecute argument is false only when the masked bits equal 0x12, i.e. both slots
        // hold their unchanged value and bit 0 is clear.
        final int n2 = n | (composer.changed(modifierChain) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16);
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            final UnitConverter unitConverter = (UnitConverter) composer.consume(CompositionLocals.LocalDensity);
            final float weight = modifierChain.getWeight();
            // The fraction is (weight × 36 + value in pixels) / 36, clamped to 0..1. With weight
            // 0.5, a value of 9 px gives (18 + 9) / 36 = 0.75, and 27 px would give 1.25, clamped
            // to 1. The flag argument moves the action's bits from 0x70 up nine places to 0xE000,
            // the slot of CircularProgress's fifth parameter, where the action is passed.
            ComposeUiUtils.CircularProgress(null, StringResources.stringResource(2131821311, composer), ListUtils.clamp((weight * 36.0f + unitConverter.toPx(modifierChain.getValue())) / 36.0f, 0.0f, 1.0f), null, action, 0, 0L, composer, (n2 << 9 & 0xE000), 105);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda is stored only when the composer hands back a scope. It captures the
        // original arguments and flags so that a re-run repeats this exact call.
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawProgressIndicatorUpdate(modifierChain, action, n, (byte)3);
        }
    }

    /**
     * Composes a full-width switch row whose toggle callback captures the flag and both actions.
     */
    public static final void drawToggleRow(final Modifier modifierChain, final boolean b, final Function0 action, final Function0 action2, final ComposeHost composer, final int n) {
        composer.startRestartGroup(-948111258);
        // The bit pairs are modifier 4/2, flag 32/16, first action 256/128 and second action
        // 2048/1024. The 0x492 test below is the unchanged pattern across these four slots.
        final int n2 = n | (composer.changed(modifierChain) ? 4 : 2) | (composer.changedBoolean(b) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128) | (composer.changedInstance(action2) ? 2048 : 1024);
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x493) != 0x492)) {
            final Modifier modifier = FlagsAndMapUtils.paddingFromEdgesOrDefaults(ListUtils.fillMaxWidth(ObjectEncoderBase.withVerticalDrag(androidx.compose.foundation.layout.b.c, modifierChain, true)), 0.0f, 56.0f, 0.0f, 0.0f, 13);
            // the callback is rebuilt only when the flag or one of the actions changed
            final int changed = ((n2 & 0x70) == 32 ? 1 : 0) | ((n2 & 0x380) == 256 ? 1 : 0) | ((n2 & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            // The callback is also built on first composition, while the slot still holds the
            // Empty marker.
            if (changed != 0 || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new ItineraryCallback1(action, action2, b);
                composer.updateRememberedValue(rememberedValue);
            }
            // (n2 << 3 & 0x70) moves the modifier's bits from 0x0E to 0x70. That is the slot of
            // renderSwitch's second parameter, where the modifier is passed.
            ListUtils.renderSwitch(modifier, modifierChain, null, null, null, null, false, null, (ValueAction) rememberedValue, composer, (n2 << 3 & 0x70), 508);
        } else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleRowUpdate(modifierChain, b, action, action2, n);
        }
    }

    /**
     * Builds C-style escaped text from a byte sequence, one byte at a time. Double quote,
     * apostrophe and backslash get a backslash prefix, and bytes 7 to 13 get the letter escapes a,
     * b, t, n, v, f and r. Other printable ASCII from 32 to 126 is copied, and every remaining
     * byte becomes a backslash plus three octal digits.
     */
    public static String escapeBytesToString(final ByteSequence byteSequence) {
        final StringBuilder s = new StringBuilder(byteSequence.size());
        int i = 0;
        while (i < byteSequence.size()) {
            final byte value = byteSequence.byteAt(i);
            Label_0431: {
                if (value == 34) {
                    s.append("\\\"");
                    break Label_0431;
                }
                if (value == 39) {
                    s.append("\\'");
                    break Label_0431;
                }
                if (value == 92) {
                    s.append("\\\\");
                    break Label_0431;
                }
                // The nested switches act as a single dispatch: 7 to 12 match in the outer switch,
                // 13 in the inner one, and anything else falls to the inner default.
                switch (value) {
                    default: {
                        switch (value) {
                            default: {
                                if (value >= 32 && value <= 126) {
                                    s.append((char)value);
                                    break Label_0431;
                                }
                                // non-printable bytes become a three-digit octal escape
                                s.append('\\');
                                // The unsigned shift and masks treat the byte as 0..255, so a
                                // negative byte still yields three digits: -1 gives \377, 0 gives
                                // \000 and 127 gives \177.
                                s.append((char)((value >>> 6 & 0x3) + 48));
                                s.append((char)((value >>> 3 & 0x7) + 48));
                                s.append((char)((value & 0x7) + 48));
                                break Label_0431;
                            }
                            case 13: {
                                s.append("\\r");
                                break;
                            }
                        }
                        break;
                    }
                    case 12: {
                        s.append("\\f");
                        break;
                    }
                    case 11: {
                        s.append("\\v");
                        break;
                    }
                    case 10: {
                        s.append("\\n");
                        break;
                    }
                    case 9: {
                        s.append("\\t");
                        break;
                    }
                    case 8: {
                        s.append("\\b");
                        break;
                    }
                    case 7: {
                        s.append("\\a");
                        break;
                    }
                }
            }
            ++i;
        }
        return s.toString();
    }

    /**
     * Wraps the builder in a StringAppendWriter, so text written through the returned Writer goes
     * to that builder.
     */
    public static Writer getWriter(final StringBuilder sb) {
        return new StringAppendWriter(sb);
    }

    /**
     * Prepares a view stub inside RemoteViews and returns the id the inflated view will have. It
     * returns 0 when the stub id is -1 or the id counter has reached its limit.
     */
    public static final int inflateViewStub(final RemoteViews remoteViews, final ViewIdProvider viewIdProvider, final int n, final int n2, final Integer value) {
        if (n == -1) {
            Logger3.logError("viewStubId must not be View.NO_ID");
            return 0;
        }
        int intValue;
        // A caller-given id is used as it is. Otherwise the provider's counter is advanced once
        // and offset by the base id, e.g. a counter reaching 5 gives baseId + 5. The counter stays
        // advanced even when the limit check then rejects the value.
        if (value != null) {
            intValue = value;
        }
        else {
            intValue = viewIdProvider.idCounter.incrementAndGet();
            if (intValue >= ViewIdConstants.maxId) {
                Logger3.logInfo("There are too many views");
                return 0;
            }
            intValue += ViewIdConstants.baseId;
        }
        // An id of -1 skips setInflatedId, but the layout and visibility steps still run.
        if (intValue != -1) {
            remoteViews.setInt(n, "setInflatedId", intValue);
        }
        // A layout resource of 0 keeps the stub's own layout; any other value replaces it before
        // the stub is shown.
        if (n2 != 0) {
            remoteViews.setInt(n, "setLayoutResource", n2);
        }
        // Visibility 0 is View.VISIBLE, which makes the stub inflate.
        remoteViews.setViewVisibility(n, 0);
        return intValue;
    }

    /**
     * Level 5 is Log.WARN, so the message is written only when the InstallReferrerClient tag is
     * enabled for warnings.
     */
    public static void logWarning(final String s) {
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", s);
        }
    }

    /**
     * peek() forces the first token to be read, and isEmpty stays true only if that read hits the
     * end of input. Once it succeeds, the whole element is read through the shared Gson element
     * adapter.
     */
    public static JsonElement readJsonElement(final ElementReader elementReader) {
        boolean isEmpty = true;
        try {
            elementReader.peek();
            isEmpty = false;
            return (JsonElement) JsonAdapters.jsonElementFactory.read(elementReader);
        }
        catch (EOFException ex) {
            // an input that ends before its first token reads as a null element
            if (isEmpty) {
                return NullJsonElement.INSTANCE;
            }
            // An end of input after the first token means a truncated document, so it is reported
            // as a read failure rather than a null element.
            throw new JsonReadException(ex);
        }
        catch (JsonParseFailure jsonParseFailure) {
            throw new JsonReadException(jsonParseFailure);
        }
        catch (IOException ex2) {
            // Other I/O failures are reported as a stream exception, separate from parse failures;
            // syntax errors and malformed numbers become read exceptions.
            throw new JsonStreamException(ex2);
        }
        catch (NumberFormatException ex3) {
            throw new JsonReadException(ex3);
        }
    }

    /**
     * Emits one layout node holding the given content, with a measure policy that is remembered
     * once and reused on every later composition.
     */
    public static final void setLayoutContent(final Modifier modifier, final ComposableLambdaImpl content, final ComposeHost composer, final int n) {
        composer.startRestartGroup(-1854833411);
        final int n2 = n | (composer.changed(modifier) ? 4 : 2);
        if (!composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            composer.skipToGroupEnd();
        } else {
            // The policy is stored only while the slot still holds Empty, so later compositions
            // read it back instead of storing it again.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = LayoutDefaults.DefaultMeasurePolicy;
                composer.updateRememberedValue(rememberedValue);
            }
            final LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy)rememberedValue;
            // The key hash, local map and materialized modifier are captured before the node
            // starts, because they are written into the node's properties below.
            final int hashCode = Long.hashCode(composer.compositionKey);
            final CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            final Modifier materialize = Checks.materialize(composer, modifier);
            UiNodeConstants.Companion.getClass();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            // Properties are written in a fixed order: measure policy, local map and key hash,
            // then initCompositionState, then the modifier.
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer, measurePolicy);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer, currentCompositionLocalMap);
            final Integer n3 = hashCode;
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer, n3);
            AppCompositionUtils.initCompositionState(composer);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer, materialize);
            ColorUtils.invokeComposable(6, content, composer, true);
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LayoutContentUpdate(modifier, content, n, (byte)1);
        }
    }

    /**
     * Packs two floats into one long, the first float's raw bits in the high 32 and the second's
     * in the low 32. The 0xFFFFFFFF mask stops sign extension; without it, -1.0f (bits 0xBF800000)
     * would fill the high half with ones. Example: (1.0f, 2.0f) packs to 0x3F80000040000000.
     */
    public static final long packFloatPair(final float n, final float n2) {
        final long n3 = Float.floatToRawIntBits(n);
        final long packed = n3 << 32 | (Float.floatToRawIntBits(n2) & 4294967295L);
        final int n4 = PackingConstants.value;
        return packed;
    }

    /**
     * Writes the tree through the same shared element adapter that readJsonElement reads with.
     */
    public static void writeJsonElement(final ElementWriter elementWriter, final JsonElement element) {
        JsonAdapters.jsonElementFactory.write(elementWriter, element);
    }
}
