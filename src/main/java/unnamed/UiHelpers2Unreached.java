package unnamed;
import java.lang.Object;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import kotlin.math.MathKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.foundation.interaction.InteractionSource;

import transit.model.StationOrStop;
import transit.model.RouteBadge;
import android.text.style.ImageSpan;

import kotlinx.serialization.SerializationException;
import kotlin.jvm.internal.ClassReference;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import kotlinx.serialization.descriptors.SerialDescriptor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.maplibre.android.style.layers.Layer;

import transit.impl.vegas.model.NativeStation;
import transit.model.Location;
import transit.model.Stop;
import androidx.compose.foundation.layout.FlowMeasurePolicy;

/**
 * Members that the shrinker merged into UiHelpers2 and that nothing the program runs reaches (Compose ui/graphics/foundation internals, the Brotli decoder, kotlinx.serialization descriptor lookups, Firebase Analytics event tables, Glance, MapLibre and Guava helpers; unused composable singletons);
 * kept out of the build (build/excluded.txt, README).
 */
abstract class UiHelpers2Unreached {

    /**
     * Hidden Canvas methods that enableZ resolves on its first call below API 29 and reuses
     * afterwards; either one stays null when resolution fails, and enableZ then leaves out the
     * matching call.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    /**
     * Set by enableZ after its first resolution attempt, whatever the outcome, so a failed lookup
     * is not retried on later calls.
     */
    public static boolean barrierMethodsResolved;
    public static final SharedState sharedState = new SharedState();
    /**
     * Singleton composable lambdas built once when the class loads; each pairs a fixed group key
     * with a value-factory instance picked by its class and selector byte, and the false argument
     * creates it untracked.
     */
    public static final ComposableLambdaImpl localKeyB = new ComposableLambdaImpl(-2120753552, false, new ValueFactoryA((byte) 29));
    public static final ComposableLambdaImpl localKeyG = new ComposableLambdaImpl(1988954599, false, new ValueFactoryC((byte) 0));
    public static final ComposableLambdaImpl localKeyN = new ComposableLambdaImpl(2039639592, false, new ValueFactoryC((byte) 1));
    public static final ComposableLambdaImpl localKeyQ = new ComposableLambdaImpl(2090324585, false, new ValueFactoryC((byte) 2));
    public static final ComposableLambdaImpl localKeyT = new ComposableLambdaImpl(-926882635, false, new ValueFactoryD((byte) 4));
    public static final ComposableLambdaImpl localKeyU = new ComposableLambdaImpl(-1155672586, false, new ValueFactoryB((byte) 19));
    public static final ComposableLambdaImpl localKeyV = new ComposableLambdaImpl(129929115, false, new ValueFactoryE((byte) 13));
    public static final ComposableLambdaImpl localKeyW = new ComposableLambdaImpl(701158458, false, new ValueFactoryE((byte) 14));
    public static final ComposableLambdaImpl localKeyX = new ComposableLambdaImpl(1248872947, false, new ValueFactoryE((byte) 15));
    public static final ComposableLambdaImpl localKeyY = new ComposableLambdaImpl(-344422668, false, new ValueFactoryF((byte) 8));
    public static final ComposableLambdaImpl localKeyZ = new ComposableLambdaImpl(-1414196519, false, new ValueFactoryG((byte) 21));
    /**
     * Order in which readHuffmanCode stores the code-length code lengths: the i-th value read goes
     * to symbol codeLengthCodeOrder[i]. Reading starts at index simpleCodeType (0, 2 or 3), so
     * with a start of 2 the first two listed symbols, 1 and 2, keep length zero.
     */
    public static final int[] codeLengthCodeOrder = new int[]{
            1, 2, 3, 4, 0, 5, 17, 6, 16, 7, 8, 9, 10, 11, 12, 13, 14, 15
    };
    /**
     * Index and value offsets for distance codes 0 to 15, paired by position; decompressStream
     * computes distRb[(indexOffset + distRbIdx) & 3] + valueOffset. The newest distance sits at
     * (distRbIdx - 1) & 3, so offset 3 picks it: code 0 reuses the last distance, code 4 gives
     * last minus 1, code 5 last plus 1, and code 1 (offset 2) picks the distance before the last.
     */
    public static final int[] distanceShortCodeIndexOffset = new int[]{3, 2, 1, 0, 3, 3, 3, 3, 3, 3, 2, 2, 2, 2, 2, 2};
    public static final int[] distanceShortCodeValueOffset = new int[]{0, 0, 0, 0, -1, 1, -2, 2, -3, 3, -1, 1, -2, 2, -3, 3};
    /**
     * Sixteen-entry table indexed by the next four input bits while readHuffmanCode reads
     * code-length code lengths; each entry packs the number of bits to consume in its upper 16
     * bits and the decoded length in its lower 16, as the split in that loop shows.
     */
    public static final int[] huffmanTableLookup = new int[]{
            131072, 131076, 131075, 196610, 131072, 131076, 131075, 262145, 131072, 131076, 131075, 196610,
            131072, 131076, 131075, 262149
    };
    /**
     * Key under which findElementIndex stores, for each serial descriptor, the map from
     * alternative element names to indices.
     */
    public static final FieldTag emptyKey = new FieldTag((byte) 9);
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final DefaultEntry defaultEntry = new DefaultEntry((byte) 14);
    /**
     * Index-aligned with shortEventNames: both hold 33 entries, and the name at position i pairs
     * with the short form at i. The four app_store_* names keep their full form on both sides, and
     * ga_campaign and firebase_campaign share one short form, so mapping a short name back to a
     * full one is not one-to-one.
     */
    public static final String[] fullEventNames = new String[]{"ad_activeview", "ad_click", "ad_exposure", "ad_query",
            "ad_reward", "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive",
            "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression",
            "screen_view", "ga_extra_parameter", "app_background", "firebase_campaign"};
    /**
     * ad_impression appears in all four of these lists; in_app_purchase appears only in the two
     * revenue lists.
     */
    public static final String[] reservedAdEvents = new String[]{"ad_impression"};
    public static final String[] reservedRevenueEvents = new String[]{"ad_impression", "in_app_purchase"};
    public static final String[] restrictedAdEvents = new String[]{"ad_impression"};
    public static final String[] restrictedRevenueEvents = new String[]{"ad_impression", "in_app_purchase"};
    /**
     * Short forms matched to fullEventNames by position; editing either array means keeping both
     * the same length and order.
     */
    public static final String[] shortEventNames = new String[]{"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd",
            "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
            "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no",
            "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_ab", "_cmp"};
    /**
     * Twenty ecommerce event names; their order bears no relation to the two paired tables above.
     */
    public static final String[] ecommerceEventNames = new String[]{"purchase", "refund", "add_payment_info",
            "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item",
            "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase",
            "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};
    /**
     * Returns true without looking at annotations when the configuration forces alternative names;
     * otherwise scans the descriptor's annotations and returns true at the first AlternativeNames
     * instance, or false when there is none or the list is empty.
     */
    public static final boolean hasRequiredAnnotation(SchemaContext schemaContext, SerialDescriptor serialDescriptor) {
        // Calling getClass on a null reference throws NullPointerException, so this line serves as
        // the null check for the descriptor; the same idiom recurs throughout the class.
        serialDescriptor.getClass();
        if (schemaContext.configuration.alternativeNamesForced) {
            return true;
        }
        Iterable annotations = (Iterable) serialDescriptor.getAnnotations();
        // Skips creating an iterator when the annotations form an empty Collection; any other
        // Iterable is always iterated.
        if (!(annotations instanceof Collection) || !((Collection) annotations).isEmpty()) {
            Iterator it = annotations.iterator();
            while (it.hasNext()) {
                if (((Annotation) it.next()) instanceof AlternativeNames) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * The lower bound holds for every int, so the result is true exactly when id is below -1: -2
     * and Integer.MIN_VALUE give true, while -1, 0 and every positive id give false.
     */
    public static final boolean isReservedNegativeId(ProfileLocation profileLocation) {
        int e = profileLocation.id;
        return Integer.MIN_VALUE <= e && e < -1;
    }
    /**
     * Positions a view so that its frame starts where the layout node's local origin lands in root
     * coordinates, keeping the view's size; the view must already be measured, because its
     * measured width and height set the right and bottom edges.
     */
    public static final void placeNodeAtOffset(EmbeddedHostView placeable, LayoutNode layoutNode) {
        // The packed offset carries x's float bits in the upper 32 bits and y's in the lower 32;
        // each half is turned back into a float and rounded, so x 10.6 puts the left edge at 11
        // and y -0.4 puts the top at 0.
        long offset = ((LayoutCoordinatesNode) layoutNode.G.d).localPositionToRoot(0L);
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 4294967295L)));
        placeable.layout(x, y, placeable.getMeasuredWidth() + x, placeable.getMeasuredHeight() + y);
    }
    /**
     * Thin wrapper over findElementIndex that turns its not-found result -3 into a
     * SerializationException; any other result, including an index found only through alternative
     * names, is returned unchanged.
     */
    public static final int getElementIndexOrThrow(SerialDescriptor serialDescriptor, SchemaContext schemaContext,
            String str, String str2) {
        serialDescriptor.getClass();
        str.getClass();
        int findElementIndex =
                findElementIndex(serialDescriptor, schemaContext, str);
        if (findElementIndex != -3) {
            return findElementIndex;
        }
        // str2 is appended right after the closing quote, so it must carry its own leading space
        // or punctuation; for descriptor Foo and name bar the message begins "Foo does not contain
        // element with name 'bar'".
        throw new SerializationException(serialDescriptor.getSerialName() + " does not contain element with name '" + ((Object) str) + '\'' + str2);
    }
    /**
     * Resolves an element name to its index. It tries the descriptor's own getElementIndex first.
     * Only when that reports -3 and alternative names are enabled does it consult a map built once
     * per descriptor and cached in schemaContext.descriptorCache. Returns -3 when both miss.
     */
    public static final int findElementIndex(SerialDescriptor serialDescriptor, SchemaContext schemaContext, String str) {
        serialDescriptor.getClass();
        str.getClass();
        // Runs before every lookup, so a null context fails here even when the direct lookup would
        // have succeeded.
        validateKeys(schemaContext, serialDescriptor);
        int d = serialDescriptor.getElementIndex(str);
        // A direct hit, or alternative names being turned off, ends the lookup here without
        // touching the cache.
        if (d != -3 || !schemaContext.configuration.alternativeNamesEnabled) {
            return d;
        }
        CacheHolder cacheHolder = schemaContext.descriptorCache;
        LambdaCapture lambdaCapture =
                new LambdaCapture(serialDescriptor, schemaContext, (byte) 6);
        // The cache is two-level, descriptor then FieldTag key; this method reads and writes only
        // the emptyKey slot of each descriptor's inner map.
        ConcurrentHashMap<SerialDescriptor, Map<FieldTag, Object>> concurrentHashMap = (ConcurrentHashMap) cacheHolder.map;
        Map<FieldTag, Object> map = concurrentHashMap.get(serialDescriptor);
        FieldTag fieldTag = emptyKey;
        Object obj = map != null ? map.get(fieldTag) : null;
        // On a miss the map is built by the captured lambda and stored, creating the descriptor's
        // inner map with capacity 2 when absent. Two threads that miss at once may each build a
        // map; the later put replaces the earlier one.
        if (obj == null) {
            obj = lambdaCapture.invoke();
            Map<FieldTag, Object> map2 = (Map) concurrentHashMap.get(serialDescriptor);
            if (map2 == null) {
                map2 = new ConcurrentHashMap<>(2);
                concurrentHashMap.put(serialDescriptor, map2);
            }
            map2.put(fieldTag, obj);
        }
        // The cached value is used as a map from alternative name to Integer index; an absent name
        // yields -3, matching getElementIndex's not-found result.
        Integer num = (Integer) ((Map) obj).get(str);
        return num != null ? num.intValue() : -3;
    }
    /**
     * Throws NullPointerException through getClass when either argument is null; findElementIndex
     * calls it before each lookup.
     */
    public static final void validateKeys(SchemaContext schemaContext, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        schemaContext.getClass();
        UtilityHelpers.safeEquals(serialDescriptor.getKind(), SerialKinds.enumKind);
    }
    /**
     * Always throws IllegalStateException and never returns normally; for a name LocalFoo the
     * message reads "CompositionLocal LocalFoo not present".
     */
    public static final void throwLocalNotPresent(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
    /**
     * True only when the packed color differs from the value 16 and its alpha lies strictly
     * between 0 and 0.9: alpha 0.5 gives true, while alpha 0 and alpha 0.9 or above give false.
     */
    public static final boolean isTranslucentColor(long j) {
        return j != 16 && ColorValue.alpha(j) > 0.0f && ColorValue.alpha(j) < 0.9f;
    }
    /**
     * Reads one prefix-code description from the bit stream and builds its lookup table into table
     * at tableOffset with 8 root bits. A 2-bit header selects the form. A value of 1 means a
     * simple code listing up to four symbols directly. A value of 0, 2 or 3 means a complex code
     * whose lengths are themselves prefix-coded, and the same value says how many leading entries
     * of codeLengthCodeOrder to skip. Invalid descriptions go to Assertions.fail.
     */
    public static void readHuffmanCode(int alphabetSize, int[] table, int tableOffset, BitReader bitReader) {
        BitReader.readMoreInput(bitReader);
        int[] codeLengths = new int[alphabetSize];
        int simpleCodeType = BitReader.readBits(bitReader, 2);
        if (simpleCodeType == 1) {
            int maxBits = 0;
            // maxBits is the bit width of alphabetSize - 1: for 256 the loop shifts 255 eight
            // times, giving 8; for 26 it gives 5, since 25 needs five bits; for 2 it gives 1.
            for (int i = alphabetSize - 1; i != 0; i >>= 1) {
                ++maxBits;
            }
            int[] symbols = new int[4];
            // One to four symbols follow, each maxBits wide and reduced modulo alphabetSize, so an
            // out-of-range value wraps instead of indexing past codeLengths.
            int alphabetCount = BitReader.readBits(bitReader, 2) + 1;
            for (int i = 0; i < alphabetCount; i++) {
                symbols[i] = BitReader.readBits(bitReader, maxBits) % alphabetSize;
                codeLengths[symbols[i]] = 2;
            }
            // Every listed symbol starts at length 2 and the first is lowered to 1. The switch
            // then adjusts per count: one symbol keeps length 1, two symbols both get length 1,
            // and three get lengths 1, 2, 2.
            codeLengths[symbols[0]] = 1;

            boolean ok = true;
            // Duplicate symbols make the code invalid: a two-symbol code listing 5 and 5 sets ok
            // to false, and no table is built.
            switch (alphabetCount) {
                case 1:
                    break;
                case 2:
                    ok = symbols[0] != symbols[1];
                    codeLengths[symbols[1]] = 1;
                    break;
                case 3:
                    ok = symbols[0] != symbols[1] && symbols[0] != symbols[2] && symbols[1] != symbols[2];
                    break;
                default:
                    ok = symbols[0] != symbols[1] && symbols[0] != symbols[2] && symbols[0] != symbols[3]
                            && symbols[1] != symbols[2] && symbols[1] != symbols[3] && symbols[2] != symbols[3];
                    // With four symbols one more bit picks the shape: when set, the lengths are 1,
                    // 2, 3, 3; when clear, the first symbol is reset to 2 so all four have length
                    // 2.
                    boolean tree_select = BitReader.readBits(bitReader, 1) == 1;
                    if (tree_select) {
                        codeLengths[symbols[2]] = 3;
                        codeLengths[symbols[3]] = 3;
                    } else {
                        codeLengths[symbols[0]] = 2;
                    }
                    break;
            }

            if (ok) {
                ComposeUtils3.buildHuffmanTable(tableOffset, 8, alphabetSize, table, codeLengths);
            } else {
                Assertions.fail("Can't readHuffmanCode");
            }
            return;
        }

        // Complex form: read the lengths of the 18-symbol code-length code. space tracks unused
        // code space in units of 1/32, and each nonzero length l takes 32 >> l, so two codes of
        // length 1 use 16 + 16 and end the loop at space 0.
        int[] codeLengthCodeLengths = new int[18];
        int space = 32;
        int numCodes = 0;
        for (int i = simpleCodeType; i < 18 && space > 0; ++i) {
            int codeLenIdx = codeLengthCodeOrder[i];
            BitReader.fillBitWindow(bitReader);
            // Peeks four bits without consuming them; huffmanTableLookup says how many of those
            // bits belong to this length code, and only that many are added to bitCount.
            int peekOffset = (int) (bitReader.bitBuffer >>> bitReader.bitCount) & 0xf;
            int code = huffmanTableLookup[peekOffset];
            int codeLen = code >> 16;
            int symbol = code & 0xffff;
            bitReader.bitCount += codeLen;
            codeLengthCodeLengths[codeLenIdx] = symbol;
            if (symbol != 0) {
                space -= (32 >> symbol);
                ++numCodes;
            }
        }

        boolean codesOk = true;
        // The description is valid when exactly one code-length code was given, or when the
        // lengths fill the code space exactly. Otherwise the symbol lengths are still read, which
        // keeps the stream position consistent, but the final table is not built.
        if (numCodes != 1 && space != 0) {
            codesOk = false;
        }

        int[] tmpCodeTable = new int[32];
        // Builds a 5-bit direct lookup table for the 18-symbol code; its 32 entries cover every
        // 5-bit peek, so each code-length symbol below is read with one table access.
        ComposeUtils3.buildHuffmanTable(0, 5, 18, tmpCodeTable, codeLengthCodeLengths);

        int symbol = 0;
        // prevCode is the length that code 16 repeats. It starts at 8 and changes only on a
        // nonzero literal length, so a 16 that comes before any nonzero length repeats 8.
        int prevCode = 8;
        int repeat = 0;
        int repeatCode = 0;
        // Symbol code space in units of 1/32768, since lengths go up to 15; a length-l code uses
        // 32768 >> l, for example 2048 for l = 4. The loop also stops once the space is used up
        // exactly, and the remaining symbols stay at length 0.
        space = 32768;
        while (symbol < alphabetSize && space > 0) {
            BitReader.readMoreInput(bitReader);
            BitReader.fillBitWindow(bitReader);

            int n_bit_mask = (1 << 5) - 1;
            int peekOffset = (int) (bitReader.bitBuffer >>> bitReader.bitCount) & n_bit_mask;
            int tmp = tmpCodeTable[peekOffset];
            bitReader.bitCount += (tmp >> 16);

            int code = tmp & 0xffff;
            // Codes 0 to 15 are literal lengths; a literal resets the repeat run, so a later 16 or
            // 17 starts a fresh count.
            if (code < 16) {
                repeat = 0;
                codeLengths[symbol++] = code;
                if (code != 0) {
                    prevCode = code;
                    space -= (32768 >> code);
                }
            } else {
                // Code 16 repeats the previous nonzero length and takes 2 extra bits; code 17
                // repeats zero and takes 3, so extraBits comes out as 2 or 3.
                int extraBits = code - 14;
                int newLen = 0;
                if (code == 16) {
                    newLen = prevCode;
                }
                // Switching from repeating zeros to repeating a length, or to repeating a
                // different length, starts a new run.
                if (repeatCode != newLen) {
                    repeat = 0;
                    repeatCode = newLen;
                }

                int oldRepeat = repeat;
                // Consecutive repeat codes of the same kind extend one run, computed as new =
                // ((old - 2) << extraBits) + extra + 3, and only the difference is written.
                // Example with code 16: extra 1 gives repeat 4, so delta 4; a following 16 with
                // extra 0 gives ((4 - 2) << 2) + 0 + 3 = 11, so 7 more symbols and 11 in total.
                if (repeat > 0) {
                    repeat -= 2;
                    repeat <<= extraBits;
                }
                repeat += BitReader.readBits(bitReader, extraBits) + 3;
                int repeatDelta = repeat - oldRepeat;
                // A run may not go past the alphabet; on overflow the method reports the error and
                // returns without building any table.
                if (symbol + repeatDelta > alphabetSize) {
                    Assertions.fail("symbol + repeatDelta > numSymbols");
                    return;
                }
                for (int i = 0; i < repeatDelta; i++) {
                    codeLengths[symbol++] = repeatCode;
                }
                if (repeatCode != 0) {
                    // Each repeated nonzero length l takes repeatDelta * (32768 >> l) of the
                    // space, written as a shift by 15 - l; repeated zeros take no space.
                    space -= (repeatDelta << (15 - repeatCode));
                }
            }
        }

        // The code lengths must fill the code space exactly; leftover or overspent space is
        // rejected before any table is built.
        if (space != 0) {
            Assertions.fail("Unused space");
            return;
        }

        // Symbols after the last decoded length get length 0, copied in chunks of at most 1024
        // from ButtonUtils.zeroInts, which therefore must hold at least 1024 entries.
        int numRemaining = alphabetSize - symbol;
        int start = 0;
        while (start < numRemaining) {
            int max = 1024;
            int end = Math.min(start + max, numRemaining);
            int size = end - start;
            System.arraycopy(ButtonUtils.zeroInts, 0 /* sourcePos */, codeLengths, symbol + start /* destPos */, size);
            start += max;
        }

        if (codesOk) {
            ComposeUtils3.buildHuffmanTable(tableOffset, 8, alphabetSize, table, codeLengths);
        } else {
            Assertions.fail("Can't readHuffmanCode");
        }
    }
    /**
     * Decodes a context map of i entries into map and returns the number of trees it refers to. A
     * single tree means an all-zero map with no further bits. Otherwise the entries are read with
     * their own prefix code, which may include zero-run codes, and an optional inverse
     * move-to-front pass runs at the end.
     */
    public static int decodeContextMap(int i, byte[] map, BitReader bitReader) {
        BitReader.readMoreInput(bitReader);
        // The tree count minus one is coded as follows: a 0 bit gives 0; otherwise 3 bits n, where
        // n = 0 gives 1 and n > 0 gives (1 << n) plus n extra bits. Example: n = 3 with extra
        // value 5 gives 13, so 14 trees.
        boolean f = BitReader.readBits(bitReader, 1) != 0;
        int inverseMoveToFrontTransform = 0;
        if (f) {
            int i2 = BitReader.readBits(bitReader, 3);
            inverseMoveToFrontTransform = i2 == 0 ? 1 : (1 << i2) + BitReader.readBits(bitReader, i2);
        }
        int maxRunLengthPrefix = inverseMoveToFrontTransform + 1;
        // One tree means every context uses tree 0, and the map is zeroed in chunks of 1024 bytes
        // from ButtonUtils.zeroBytes, which must hold at least that many.
        if (maxRunLengthPrefix == 1) {
            int i4 = 0;
            while (i4 < i) {
                int min = Math.min(i4 + 1024, i);
                int i5 = min - i4;
                byte[] bArr2 = ButtonUtils.zeroBytes;
                System.arraycopy(bArr2, 0, map, i4, i5);
                i4 = min;
            }
        } else {
            // Optional run-length prefix count: when the bit is set, 4 bits plus 1 give how many
            // low symbols (1 to 16) stand for zero runs; when it is clear the count is 0. The
            // alphabet is the tree count plus this number.
            int i6 = BitReader.readBits(bitReader, 1) == 1 ? BitReader.readBits(bitReader, 4) + 1 : 0;
            int[] iArr = new int[1080];
            readHuffmanCode(maxRunLengthPrefix + i6, iArr, 0, bitReader);
            int i7 = 0;
            while (i7 < i) {
                BitReader.readMoreInput(bitReader);
                BitReader.fillBitWindow(bitReader);
                int readHuffmanSymbol = readHuffmanSymbol(iArr, 0, bitReader);
                // Symbol 0 writes a single zero. Symbol s from 1 to the run prefix count writes (1
                // << s) plus s extra bits of zeros; for example, s = 2 with extra 3 writes 7
                // zeros. Larger symbols store s minus the run prefix count as a tree index.
                if (readHuffmanSymbol != 0) {
                    if (readHuffmanSymbol <= i6) {
                        int i9 = (1 << readHuffmanSymbol) + BitReader.readBits(bitReader, readHuffmanSymbol);
                        while (i9 != 0) {
                            // A zero run that would pass the end of the map is reported, and the
                            // method returns 0 instead of a tree count.
                            if (i7 >= i) {
                                Assertions.fail("Corrupted context map");
                                return 0;
                            }
                            map[i7] = 0;
                            i9--;
                            i7++;
                        }
                        // continue skips the shared increment below, since the run loop has
                        // already advanced the index past the zeros it wrote.
                        continue;
                    } else {
                        map[i7] = (byte) (readHuffmanSymbol - i6);
                    }
                } else {
                    map[i7] = 0;
                }
                i7++;
            }
            // Inverse move-to-front: each stored value v is replaced by the v-th entry of a list
            // that starts as 0..255, and that entry then moves to the front. Example: [1, 1, 0]
            // becomes [1, 0, 0], because after the first step the list begins 1, 0, 2.
            if (BitReader.readBits(bitReader, 1) == 1) {
                int[] iArr2 = new int[256];
                for (int i10 = 0; i10 < 256; i10++) {
                    iArr2[i10] = i10;
                }
                for (int i11 = 0; i11 < i; i11++) {
                    int i12 = map[i11] & 255;
                    int i13 = iArr2[i12];
                    map[i11] = (byte) i13;
                    if (i12 != 0) {
                        while (i12 > 0) {
                            iArr2[i12] = iArr2[i12 - 1];
                            i12--;
                        }
                        iArr2[0] = i13;
                    }
                }
            }
        }
        return maxRunLengthPrefix;
    }
    /**
     * Decodes one symbol from a table built by buildHuffmanTable at offset i and advances bitCount
     * by the code's length. The caller must fill the bit window first, since this method only
     * peeks at bitBuffer and never refills it.
     */
    public static int readHuffmanSymbol(int[] iArr, int i, BitReader bitReader) {
        long bitBuffer = bitReader.bitBuffer;
        int bitCount = bitReader.bitCount;
        // The low 8 bits of the peek index the root table; each entry packs a length in its upper
        // 16 bits and a symbol in its lower 16.
        int peek = (int) (bitBuffer >>> bitCount);
        int i3 = i + (peek & 255);
        int i4 = iArr[i3];
        int i5 = i4 >> 16;
        int i6 = i4 & 65535;
        // A length of 8 or less is resolved by the root entry alone. A larger value means the low
        // field is the offset from this root slot to a second-level table, and the high field is
        // the total bit width used to index into it.
        if (i5 <= 8) {
            bitReader.bitCount = bitCount + i5;
            return i6;
        }
        // Second-level lookup for codes longer than eight bits
        int entry = iArr[i3 + i6 + ((peek & ((1 << i5) - 1)) >>> 8)];
        // The second-level entry's length counts only the bits beyond the first 8, so 8 is added
        // back. Example: a root high field of 10 gives mask 0x3FF, bits 8 and 9 of the peek pick
        // one of four sub-entries, and a sub-entry length of 2 consumes 10 bits in all.
        bitReader.bitCount = (entry >> 16) + 8 + bitCount;
        return entry & 65535;
    }
    /**
     * Handles a block switch for tree type i (0 literal, 1 command, 2 distance, as
     * decompressStream calls it). It reads the new block type and the new block's length, then
     * updates that tree's two-entry type history. Both reads use the tables at offset i * 1080.
     */
    public static void decodeBlockTypes(DecoderState decoderState, int i) {
        BitReader bitReader = decoderState.bits;
        // The history for type i sits at [2i], the type before last, and [2i + 1], the current
        // type.
        int[] iArr = decoderState.blockTypeHistory;
        int i2 = i * 2;
        BitReader.fillBitWindow(bitReader);
        int readHuffmanSymbol = readHuffmanSymbol(decoderState.blockSymbolTables, i * 1080, bitReader);
        int[] iArr2 = decoderState.blockCountTables;
        int[] iArr3 = decoderState.blockRemainings;
        BitReader.fillBitWindow(bitReader);
        int readHuffmanSymbol2 = readHuffmanSymbol(iArr2, i * 1080, bitReader);
        // The block length is a base from UtilityHelpers.blockSizes plus the number of extra bits
        // UtilityHelpers.blockSizeBits gives for the same symbol; the result becomes
        // blockRemainings[i].
        int i4 = UtilityHelpers.blockSizeBits[readHuffmanSymbol2];
        iArr3[i] = UtilityHelpers.blockSizes[readHuffmanSymbol2] + BitReader.readBits(bitReader, i4);
        // Type symbol 1 means the current type plus one, 0 means the type before last, and s >= 2
        // means type s - 2.
        if (readHuffmanSymbol == 1) {
            readHuffmanSymbol = iArr[i2 + 1] + 1;
        } else if (readHuffmanSymbol == 0) {
            readHuffmanSymbol = iArr[i2];
        } else {
            readHuffmanSymbol -= 2;
        }
        // One subtraction suffices for the current-plus-one case: with 3 block types and current
        // type 2, symbol 1 gives 3, which wraps to 0.
        if (readHuffmanSymbol >= decoderState.blockCounts[i]) {
            readHuffmanSymbol -= decoderState.blockCounts[i];
        }
        // Shifts the history so the new type becomes current; with history [0, 2] and new type 1
        // it becomes [2, 1].
        iArr[i2] = iArr[i2 + 1];
        iArr[i2 + 1] = readHuffmanSymbol;
    }
    /**
     * Switches the literal block: decodes a new literal block type, then repoints the context-map
     * slice, the tree used when the literal context is trivial, and the two context lookup offsets
     * of that type's context mode.
     */
    public static void resetDistanceState(DecoderState decoderState) {
        decodeBlockTypes(decoderState, 0);
        // Each literal block type owns 64 context-map entries, so the slice begins at type * 64.
        decoderState.contextMapSlice = decoderState.blockTypeHistory[1] << 6;
        byte readHuffmanSymbol = decoderState.contextModes[decoderState.contextMapSlice];
        // This is the tree for context 0 of the new slice; decompressStream uses it directly on
        // the trivial-context path.
        decoderState.literalTreeIndex = ((int[]) decoderState.literalTree.offsets)[readHuffmanSymbol & 255];
        // literalBlockTypes holds each mode already doubled, so the mode's two lookup offsets sit
        // at consecutive positions of contextLookupOffsets.
        byte literalContextModeIndex = decoderState.literalBlockTypes[decoderState.blockTypeHistory[1]];
        decoderState.contextLookupOffset1 = CommonKt.contextLookupOffsets[literalContextModeIndex];
        decoderState.contextLookupOffset2 = CommonKt.contextLookupOffsets[literalContextModeIndex + 1];
    }
    /**
     * Runs the decoding state machine in DecoderState until the stream ends or the output window
     * fills; calling it again resumes where it stopped. States: 1 metablock header, 2 compressed
     * header (block types, trees, context maps), 3 next command, 4 skip metadata, 5 copy
     * uncompressed bytes, 6 insert literals, 7 back-reference copy, 8 move ring-buffer overflow to
     * the front, 9 dictionary word, 10 done, 12 flush ring-buffer bytes to output and continue at
     * nextRunningState. States 0 and 11 are refused.
     */
    public static void decompressStream(DecoderState decoderState) {
        int runningState = decoderState.runningState;
        int[] blockTypeHistory = decoderState.blockTypeHistory;
        TouchTarget distanceTree = decoderState.distanceTree;
        TouchTarget literalTree = decoderState.literalTree;
        TouchTarget commandTree = decoderState.commandTree;
        BitReader bitReader = decoderState.bits;
        int[] blockRemainings = decoderState.blockRemainings;
        if (runningState == 0) {
            Logger2.error("Can't decompress until initialized");
            return;
        }
        if (runningState == 11) {
            Logger2.error("Can't decompress after close");
            return;
        }
        // Positions wrap with this mask, which requires ringBufferSize to be a power of two.
        int ringBufferMask = decoderState.ringBufferSize - 1;
        byte[] ringBuffer = decoderState.ringBuffer;
        int state;
        while (true) {
            state = decoderState.runningState;
            if (state == 10) {
                break;
            }
            // State 12 is handled in the else branch at the bottom; every other state goes through
            // the labelled blocks below.
            if (state != 12) {
                int skipState = 4;
                // The labels give three entry points. The switch handles states 1 to 9, and state
                // 3 falls through to command decoding. break insertPhase enters literal insertion
                // directly for state 6, and break copyPhase enters the back-reference copy for
                // state 7.
                copyPhase:
                {
                    insertPhase:
                    {
                        switch (state) {
                            case 1: {
                                // A negative remaining length means the previous block overran its
                                // declared size.
                                if (decoderState.metaBlockLength < 0) {
                                    Assertions.fail("Invalid metablock length");
                                    return;
                                }
                                // inputEnd is the flag from the previous header: once the last
                                // metablock is done, pos bytes are flushed and the machine
                                // finishes in state 10 after they are written.
                                if (decoderState.inputEnd) {
                                    decoderState.nextRunningState = 10;
                                    decoderState.ringBufferBytesReady = decoderState.pos;
                                    decoderState.ringBufferBytesWritten = 0;
                                    decoderState.runningState = 12;
                                } else {
                                    // The previous metablock's trees are dropped before a new
                                    // header is read; state 2 allocates fresh ones.
                                    literalTree.table = null;
                                    literalTree.offsets = null;
                                    commandTree.table = null;
                                    commandTree.offsets = null;
                                    distanceTree.table = null;
                                    distanceTree.offsets = null;
                                    BitReader.readMoreInput(bitReader);
                                    boolean lastBlock;
                                    if (BitReader.readBits(bitReader, 1) == 1) {
                                        lastBlock = true;
                                    } else {
                                        lastBlock = false;
                                    }
                                    decoderState.inputEnd = lastBlock;
                                    decoderState.metaBlockLength = 0;
                                    decoderState.isUncompressed = false;
                                    decoderState.isMetadata = false;
                                    header:
                                    {
                                        // A last metablock carries one more bit; when it is 1 the
                                        // block is empty, the size fields are skipped, and
                                        // metaBlockLength stays 0.
                                        if (!lastBlock || BitReader.readBits(bitReader, 1) == 0) {
                                            // Two bits plus 4 give 4, 5 or 6 length nibbles; the
                                            // value 7 marks a metadata block whose length follows
                                            // in 0 to 3 whole bytes.
                                            int sizeNibbles = BitReader.readBits(bitReader, 2) + 4;
                                            if (sizeNibbles == 7) {
                                                decoderState.isMetadata = true;
                                                if (BitReader.readBits(bitReader, 1) != 0) {
                                                    Assertions.fail("Corrupted reserved bit");
                                                    return;
                                                }
                                                int sizeBytes = BitReader.readBits(bitReader, 2);
                                                if (sizeBytes == 0) {
                                                    break header;
                                                }
                                                for (int index = 0; index < sizeBytes; index++) {
                                                    int bits = BitReader.readBits(bitReader, 8);
                                                    // A zero top byte, or a zero top nibble below, is
                                                    // allowed only at the minimum count, because a
                                                    // shorter encoding would otherwise exist; such input
                                                    // is rejected.
                                                    if (bits == 0 && index + 1 == sizeBytes && sizeBytes > 1) {
                                                        Assertions.fail("Exuberant nibble");
                                                        return;
                                                    }
                                                    decoderState.metaBlockLength = bits << index * 8 | decoderState.metaBlockLength;
                                                }
                                            } else {
                                                for (int index = 0; index < sizeNibbles; index++) {
                                                    int bits = BitReader.readBits(bitReader, 4);
                                                    if (bits == 0 && index + 1 == sizeNibbles && sizeNibbles > 4) {
                                                        Assertions.fail("Exuberant nibble");
                                                        return;
                                                    }
                                                    // Nibbles are little-endian: with four nibbles F, F,
                                                    // 0, 0 the field is 0x00FF, and the increment below
                                                    // makes the length 256.
                                                    decoderState.metaBlockLength = bits << index * 4 | decoderState.metaBlockLength;
                                                }
                                            }
                                            // The field stores length minus one. An empty last
                                            // block and a metadata block with zero size bytes both
                                            // skip this increment and keep length 0.
                                            decoderState.metaBlockLength++;
                                            // Only a non-last metablock has the uncompressed flag;
                                            // a last one is always compressed.
                                            if (!decoderState.inputEnd) {
                                                decoderState.isUncompressed = BitReader.readBits(bitReader, 1) == 1;
                                            }
                                        }
                                    }
                                    // A zero-length block that is not metadata (an empty last
                                    // block) leaves the state at 1, so the next pass sees inputEnd
                                    // and finishes.
                                    if (decoderState.metaBlockLength != 0 || decoderState.isMetadata) {
                                        boolean metadata;
                                        // metadata is assigned inside the condition only when the
                                        // block is not uncompressed; the else branch reloads it,
                                        // so both paths reach the check below with the right
                                        // value.
                                        if (!decoderState.isUncompressed && !(metadata = decoderState.isMetadata)) {
                                            decoderState.runningState = 2;
                                        } else {
                                            // Uncompressed and metadata content starts on a byte
                                            // boundary, so the bits up to that boundary are read
                                            // and must all be zero.
                                            int paddingBits = (64 - bitReader.bitCount) & 7;
                                            if (paddingBits != 0 && BitReader.readBits(bitReader, paddingBits) != 0) {
                                                Assertions.fail("Corrupted padding bits");
                                                return;
                                            }
                                            metadata = decoderState.isMetadata;
                                            if (!metadata) {
                                                skipState = 5;
                                            }
                                            decoderState.runningState = skipState;
                                        }
                                        if (!metadata) {
                                            // expectedTotalSize adds up every non-metadata block
                                            // length and guides ring-buffer growth; sizing happens
                                            // before any byte of the block is written.
                                            long totalSize = decoderState.expectedTotalSize + decoderState.metaBlockLength;
                                            decoderState.expectedTotalSize = totalSize;
                                            int currentSize = decoderState.ringBufferSize;
                                            int newSize = decoderState.maxRingBufferSize;
                                            if (currentSize < newSize) {
                                                // If the output so far plus the custom dictionary is
                                                // smaller than the maximum, the buffer is halved
                                                // until one more halving would no longer exceed that
                                                // total. Example: maximum 65536, total 1000, no
                                                // dictionary: halving stops at 1024, because 512 <=
                                                // 1000.
                                                if (newSize > totalSize) {
                                                    int minimalSize = (int) totalSize + decoderState.customDictionary.length;
                                                    while (true) {
                                                        int half = newSize >> 1;
                                                        if (half <= minimalSize) {
                                                            break;
                                                        }
                                                        newSize = half;
                                                    }
                                                    // More blocks may follow, so a non-last block gets
                                                    // at least 16384 bytes when the maximum allows it;
                                                    // in the example above, 1024 becomes 16384.
                                                    if (!decoderState.inputEnd && newSize < 16384 && decoderState.maxRingBufferSize >= 16384) {
                                                        newSize = 16384;
                                                    }
                                                }
                                                int oldSize = decoderState.ringBufferSize;
                                                if (newSize > oldSize) {
                                                    // The 37 extra bytes after newSize give room for
                                                    // writes that run past the wrapped end, such as a
                                                    // dictionary word in state 9, before state 8 moves
                                                    // them to the front.
                                                    byte[] newBuffer = new byte[newSize + 37];
                                                    byte[] oldBuffer = decoderState.ringBuffer;
                                                    // Growing keeps existing content at the same
                                                    // positions; only oldSize bytes are copied, not the
                                                    // slack.
                                                    if (oldBuffer != null) {
                                                        System.arraycopy(oldBuffer, 0, newBuffer, 0, oldSize);
                                                    } else {
                                                        // On the first allocation, the custom dictionary's
                                                        // last maxDistance bytes are preloaded so that
                                                        // back-references can reach them. pos starts after
                                                        // them, and dictionaryBytesToSkip keeps them out of
                                                        // the output in state 12.
                                                        byte[] dictionary = decoderState.customDictionary;
                                                        if (dictionary.length != 0) {
                                                            int length = dictionary.length;
                                                            int maxDistance = decoderState.maxDistance;
                                                            int offset;
                                                            if (length > maxDistance) {
                                                                offset = length - maxDistance;
                                                                length = maxDistance;
                                                            } else {
                                                                offset = 0;
                                                            }
                                                            System.arraycopy(dictionary, offset, newBuffer, 0, length);
                                                            decoderState.pos = length;
                                                            decoderState.dictionaryBytesToSkip = length;
                                                        }
                                                    }
                                                    decoderState.ringBuffer = newBuffer;
                                                    decoderState.ringBufferSize = newSize;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reloaded because the header may have replaced the buffer.
                                ringBufferMask = decoderState.ringBufferSize - 1;
                                ringBuffer = decoderState.ringBuffer;
                                continue;
                            }
                            case 2: {
                                int[] blockCountTables = decoderState.blockCountTables;
                                int[] blockCounts = decoderState.blockCounts;
                                // For each of the three tree types (literal, command, distance),
                                // the number of block types is coded like the tree count in
                                // decodeContextMap. A 0 bit gives 1 type. Otherwise 3 bits n
                                // follow: n = 0 gives 2 types, and n > 0 gives (1 << n) plus n
                                // extra bits plus 1. Example: n = 2 with extra 1 gives 6.
                                for (int treeType = 0; treeType < 3; treeType++) {
                                    int count;
                                    if (BitReader.readBits(bitReader, 1) != 0) {
                                        int bits = BitReader.readBits(bitReader, 3);
                                        if (bits == 0) {
                                            count = 1;
                                        } else {
                                            count = BitReader.readBits(bitReader, bits) + (1 << bits);
                                        }
                                    } else {
                                        count = 0;
                                    }
                                    count++;
                                    blockCounts[treeType] = count;
                                    // With a single block type no switch is ever needed, so the
                                    // remaining count is set to 1 << 28; it is overwritten only
                                    // when there are several types.
                                    blockRemainings[treeType] = 268435456;
                                    int alphabetSize = blockCounts[treeType];
                                    if (alphabetSize > 1) {
                                        // The block-type alphabet adds two to the count for the
                                        // codes 0 and 1 that decodeBlockTypes reads as the
                                        // previous and next types; block lengths use a 26-symbol
                                        // alphabet.
                                        alphabetSize += 2;
                                        int[] blockSymbolTables = decoderState.blockSymbolTables;
                                        int tableOffset = treeType * 1080;
                                        readHuffmanCode(alphabetSize, blockSymbolTables, tableOffset, bitReader);
                                        readHuffmanCode(26, blockCountTables, tableOffset, bitReader);
                                        BitReader.fillBitWindow(bitReader);
                                        int lengthSymbol = readHuffmanSymbol(blockCountTables, tableOffset, bitReader);
                                        int extraBits = UtilityHelpers.blockSizeBits[lengthSymbol];
                                        int baseLength = UtilityHelpers.blockSizes[lengthSymbol];
                                        blockRemainings[treeType] = BitReader.readBits(bitReader, extraBits) + baseLength;
                                    }
                                }
                                BitReader.readMoreInput(bitReader);
                                // Distance parameters are the postfix bits (0 to 3) and the direct
                                // codes (4 bits). Example: postfix 1 and direct 3 give 16 + (3 <<
                                // 1) = 22 direct codes, mask 1, and an alphabet of 22 + (48 << 1)
                                // = 118.
                                decoderState.distancePostfixBits = BitReader.readBits(bitReader, 2);
                                int directCodes = BitReader.readBits(bitReader, 4);
                                int postfixBits = decoderState.distancePostfixBits;
                                int numDirect = decoderState.numDirectDistanceCodes = (directCodes << postfixBits) + 16;
                                decoderState.distancePostfixMask = (1 << postfixBits) - 1;
                                int distanceAlphabetSize = numDirect + (48 << postfixBits);
                                // Literal context modes take 2 bits each and are stored doubled so
                                // that they index contextLookupOffsets in pairs; input is refilled
                                // after every 96 reads so the bit window never runs dry.
                                decoderState.literalBlockTypes = new byte[blockCounts[0]];
                                int index = 0;
                                int literalBlockCount;
                                while (true) {
                                    literalBlockCount = blockCounts[0];
                                    if (index >= literalBlockCount) {
                                        break;
                                    }
                                    int limit = Math.min(index + 96, literalBlockCount);
                                    for (; index < limit; index++) {
                                        decoderState.literalBlockTypes[index] = (byte) (BitReader.readBits(bitReader, 2) << 1);
                                    }
                                    BitReader.readMoreInput(bitReader);
                                }
                                // Literal contexts number 64 per block type and distance contexts
                                // below number 4 per type; decodeContextMap returns the tree
                                // counts that size the tree tables.
                                int contextMapSize = literalBlockCount << 6;
                                int literalTreeCount = decodeContextMap(contextMapSize, decoderState.contextModes = new byte[contextMapSize], bitReader);
                                // The context is trivial when context j of every type t maps to
                                // tree t, meaning the previous bytes never matter; state 6 then
                                // skips the per-byte context lookup.
                                decoderState.trivialLiteralContext = true;
                                for (int j = 0; j < blockCounts[0] << 6; j++) {
                                    if (decoderState.contextModes[j] != j >> 6) {
                                        decoderState.trivialLiteralContext = false;
                                        break;
                                    }
                                }
                                int distContextMapSize = blockCounts[2] << 2;
                                int distanceTreeCount = decodeContextMap(distContextMapSize, decoderState.distContextMap = new byte[distContextMapSize], bitReader);
                                // Alphabet sizes are 256 literals, 704 insert-and-copy commands,
                                // and the distance alphabet computed above; each tree gets table
                                // space of 1080 ints.
                                literalTree.alphabetSize = 256;
                                literalTree.table = new int[literalTreeCount * 1080];
                                literalTree.offsets = new int[literalTreeCount];
                                int commandTreeCount = blockCounts[1];
                                commandTree.alphabetSize = 704;
                                commandTree.table = new int[commandTreeCount * 1080];
                                commandTree.offsets = new int[commandTreeCount];
                                distanceTree.alphabetSize = distanceAlphabetSize;
                                distanceTree.table = new int[distanceTreeCount * 1080];
                                distanceTree.offsets = new int[distanceTreeCount];
                                // The trees are read in this order, literal then command then
                                // distance, because they follow one another in the stream.
                                TouchTarget.readTrees(literalTree, bitReader);
                                TouchTarget.readTrees(commandTree, bitReader);
                                TouchTarget.readTrees(distanceTree, bitReader);
                                // At the start of data, slices and lookup offsets point at block
                                // type 0 and the tree indices at the first tree's offset.
                                decoderState.contextMapSlice = 0;
                                decoderState.distContextMapSlice = 0;
                                int[] lookupOffsets = CommonKt.contextLookupOffsets;
                                byte contextMode = decoderState.literalBlockTypes[0];
                                decoderState.contextLookupOffset1 = lookupOffsets[contextMode];
                                decoderState.contextLookupOffset2 = lookupOffsets[contextMode + 1];
                                decoderState.literalTreeIndex = ((int[]) literalTree.offsets)[0];
                                decoderState.commandTreeIndex = ((int[]) commandTree.offsets)[0];
                                // The type history of each tree starts as previous 1, current 0,
                                // so a first switch code of 0 (type before last) selects type 1.
                                blockTypeHistory[4] = 1;
                                blockTypeHistory[2] = 1;
                                blockTypeHistory[0] = 1;
                                blockTypeHistory[5] = 0;
                                blockTypeHistory[3] = 0;
                                blockTypeHistory[1] = 0;
                                decoderState.runningState = 3;
                                break;
                            }
                            // Leaves the switch and falls into command decoding below.
                            case 3:
                                break;
                            // Metadata is read and discarded one byte at a time, with input
                            // refilled before each byte.
                            case 4: {
                                while (decoderState.metaBlockLength > 0) {
                                    BitReader.readMoreInput(bitReader);
                                    BitReader.readBits(bitReader, 8);
                                    decoderState.metaBlockLength--;
                                }
                                decoderState.runningState = 1;
                                continue;
                            }
                            // Copies an uncompressed block straight into the ring buffer, at most
                            // up to the buffer's end per pass; a block that spans the end is
                            // finished after a flush.
                            case 5: {
                                byte[] target = decoderState.ringBuffer;
                                int remaining = decoderState.metaBlockLength;
                                if (remaining <= 0) {
                                    if (bitReader.bitCount == 64) {
                                        BitReader.readMoreInput(bitReader);
                                        BitReader.checkHealth(bitReader, false);
                                        BitReader.fillBitWindow(bitReader);
                                        BitReader.fillBitWindow(bitReader);
                                    }
                                    decoderState.runningState = 1;
                                    continue;
                                }
                                int chunkLength = Math.min(decoderState.ringBufferSize - decoderState.pos, remaining);
                                int offset = decoderState.pos;
                                // Only whole bytes are copied: the header already aligned the
                                // reader, so a misaligned bit count means the state is corrupt.
                                if ((bitReader.bitCount & 7) != 0) {
                                    Assertions.fail("Unaligned copyBytes");
                                    return;
                                }
                                // First takes the bytes still held in the 64-bit window, 8 bits
                                // each, until the window is empty (bitCount 64) or the chunk is
                                // done.
                                int left = chunkLength;
                                while (true) {
                                    int bitCount = bitReader.bitCount;
                                    if (bitCount == 64 || left == 0) {
                                        break;
                                    }
                                    target[offset] = (byte) (int) (bitReader.bitBuffer >>> bitCount);
                                    bitCount += 8;
                                    bitReader.bitCount = bitCount;
                                    left--;
                                    offset++;
                                }
                                if (left != 0) {
                                    // Then copies whole 32-bit words directly from the reader's
                                    // buffer; bytePos counts words, so the byte offset is bytePos
                                    // * 4 and it advances by words, not bytes.
                                    int words = Math.min(BitReader.halfAvailable(bitReader), left >> 2);
                                    if (words > 0) {
                                        int source = bitReader.bytePos << 2;
                                        byte[] buffer = bitReader.buffer;
                                        int byteCount = words << 2;
                                        System.arraycopy(buffer, source, target, offset, byteCount);
                                        offset += byteCount;
                                        left -= byteCount;
                                        bitReader.bytePos += words;
                                    }
                                    if (left != 0) {
                                        // Fewer than four bytes remain, or the buffered words are
                                        // used up. If buffered input remains, the window is
                                        // refilled and the rest is taken byte by byte; otherwise
                                        // the bytes are read straight from the input stream.
                                        if (BitReader.halfAvailable(bitReader) > 0) {
                                            BitReader.fillBitWindow(bitReader);
                                            while (left != 0) {
                                                long bitBuffer = bitReader.bitBuffer;
                                                int bitCount = bitReader.bitCount;
                                                target[offset] = (byte) (int) (bitBuffer >>> bitCount);
                                                bitReader.bitCount = bitCount + 8;
                                                left--;
                                                offset++;
                                            }
                                            BitReader.checkHealth(bitReader, false);
                                        } else {
                                            while (left > 0) {
                                                try {
                                                    int read = bitReader.input.read(target, offset, left);
                                                    // Reaching the end of the stream inside an
                                                    // uncompressed block is fatal and surfaces as
                                                    // DecoderException, as does an IOException from the
                                                    // stream.
                                                    if (read == -1) {
                                                        throw new DecoderException("Unexpected end of input");
                                                    }
                                                    offset += read;
                                                    left -= read;
                                                } catch (IOException e) {
                                                    throw new DecoderException("Failed to read input", e);
                                                }
                                            }
                                        }
                                    }
                                }
                                decoderState.metaBlockLength -= chunkLength;
                                int newPos = decoderState.pos += chunkLength;
                                int ringBufferSize = decoderState.ringBufferSize;
                                // The chunk reached the buffer's end: the whole buffer is flushed,
                                // and state 5 resumes afterwards for the rest of the block.
                                if (newPos == ringBufferSize) {
                                    decoderState.nextRunningState = 5;
                                    decoderState.ringBufferBytesReady = ringBufferSize;
                                    decoderState.ringBufferBytesWritten = 0;
                                    decoderState.runningState = 12;
                                    continue;
                                }
                                // An empty window is refilled before control returns to header
                                // parsing.
                                if (bitReader.bitCount == 64) {
                                    BitReader.readMoreInput(bitReader);
                                    BitReader.checkHealth(bitReader, false);
                                    BitReader.fillBitWindow(bitReader);
                                    BitReader.fillBitWindow(bitReader);
                                }
                                decoderState.runningState = 1;
                                continue;
                            }
                            case 6:
                                break insertPhase;
                            case 7:
                                break copyPhase;
                            // After the flush, moves the bytes that a dictionary word wrote past
                            // ringBufferSize to the start of the buffer, then resumes commands.
                            case 8: {
                                int ringBufferSize = decoderState.ringBufferSize;
                                System.arraycopy(ringBuffer, ringBufferSize, ringBuffer, 0, decoderState.copyDst - ringBufferSize);
                                decoderState.runningState = 3;
                                continue;
                            }
                            // A distance beyond the reachable window names a static dictionary
                            // word: copyLength (4 to 24) picks the word length, and the excess
                            // distance picks the word and the transform.
                            case 9: {
                                int copyLength = decoderState.copyLength;
                                if (copyLength < 4 || copyLength > 24) {
                                    Assertions.fail("Invalid backward reference");
                                    return;
                                }
                                int dictOffset = DictionaryTables.dictOffsets[copyLength];
                                // wordId counts from 0 just past the window; its low shift bits
                                // choose a word among the words of this length, and the rest
                                // choose the transform. Example: shift 10 and wordId 1030 give
                                // transform 1 and word 6, found at dictOffset + 6 * copyLength.
                                int wordId = decoderState.distance - decoderState.maxBackwardDistance - 1;
                                int shift = DictionaryTables.dictShifts[copyLength];
                                int transformIndex = wordId >>> shift;
                                int wordOffset = (wordId & ((1 << shift) - 1)) * copyLength + dictOffset;
                                DictionaryWord[] transforms = DictionaryWord.all;
                                if (transformIndex >= transforms.length) {
                                    Assertions.fail("Invalid backward reference");
                                    return;
                                }
                                int dst = decoderState.copyDst;
                                byte[] data = DictionaryData.data;
                                DictionaryWord transform = transforms[transformIndex];
                                byte[] prefix = transform.prefix;
                                int prefixLength = prefix.length;
                                int out = dst;
                                for (int index = 0; index < prefixLength; index++) {
                                    ringBuffer[out] = prefix[index];
                                    out++;
                                }
                                byte type = transform.type;
                                int omitFirst;
                                // Transform types 0 to 9 drop that many bytes from the end, 10
                                // uppercases the first letter, 11 uppercases the whole word, and
                                // 12 and above drop type - 11 bytes from the start, capped at the
                                // word length.
                                if (type >= 12) {
                                    omitFirst = type - 11;
                                } else {
                                    omitFirst = 0;
                                }
                                if (omitFirst > copyLength) {
                                    omitFirst = copyLength;
                                }
                                int source = wordOffset + omitFirst;
                                int wordLength = copyLength - omitFirst - (type <= 9 ? type : (byte) 0);
                                int toCopy = wordLength;
                                while (toCopy > 0) {
                                    ringBuffer[out] = data[source];
                                    toCopy--;
                                    out++;
                                    source++;
                                }
                                // Uppercase the first letter or the whole word
                                if (type == 11 || type == 10) {
                                    int uppercaseOffset = out - wordLength;
                                    if (type == 10) {
                                        wordLength = 1;
                                    }
                                    while (wordLength > 0) {
                                        byte value = ringBuffer[uppercaseOffset];
                                        int unsigned = value & 0xff;
                                        // Uppercasing works on UTF-8 sequences. An ASCII byte
                                        // flips bit 0x20 only for a to z. A lead byte from 192 to
                                        // 223 flips 0x20 in the following byte and steps 2. A
                                        // higher lead byte XORs 5 into the third byte and steps 3.
                                        // For type 10 only the first sequence changes.
                                        if (unsigned < 192) {
                                            if (unsigned >= 97 && unsigned <= 122) {
                                                ringBuffer[uppercaseOffset] = (byte) (value ^ 0x20);
                                            }
                                            uppercaseOffset++;
                                            wordLength--;
                                            continue;
                                        }
                                        if (unsigned < 224) {
                                            ringBuffer[uppercaseOffset + 1] ^= 0x20;
                                            uppercaseOffset += 2;
                                            wordLength -= 2;
                                            continue;
                                        }
                                        ringBuffer[uppercaseOffset + 2] ^= 5;
                                        uppercaseOffset += 3;
                                        wordLength -= 3;
                                    }
                                }
                                byte[] suffix = transform.suffix;
                                int suffixLength = suffix.length;
                                for (int index = 0; index < suffixLength; index++) {
                                    ringBuffer[out] = suffix[index];
                                    out++;
                                }
                                // Advances by the full transformed length (prefix + word +
                                // suffix), which may differ from copyLength; metaBlockLength drops
                                // by the bytes actually written.
                                int written = out - dst;
                                int newDst = decoderState.copyDst += written;
                                decoderState.pos += written;
                                decoderState.metaBlockLength -= written;
                                int ringBufferSize = decoderState.ringBufferSize;
                                // Writing past the end flushes the full buffer, and state 8 then
                                // moves the overflow to the front.
                                if (newDst >= ringBufferSize) {
                                    decoderState.nextRunningState = 8;
                                    decoderState.ringBufferBytesReady = ringBufferSize;
                                    decoderState.ringBufferBytesWritten = 0;
                                    decoderState.runningState = 12;
                                    continue;
                                }
                                decoderState.runningState = 3;
                                continue;
                            }
                            default:
                                throw new DecoderException("Unexpected state " + decoderState.runningState);
                        }
                        // Read the next command: insert length, copy length and distance mode
                        if (decoderState.metaBlockLength <= 0) {
                            decoderState.runningState = 1;
                            continue;
                        }
                        BitReader.readMoreInput(bitReader);
                        // Command block switch when the current block's count is used up; the
                        // command tree then follows the new current type.
                        if (blockRemainings[1] == 0) {
                            decodeBlockTypes(decoderState, 1);
                            decoderState.commandTreeIndex = ((int[]) commandTree.offsets)[blockTypeHistory[3]];
                        }
                        blockRemainings[1]--;
                        BitReader.fillBitWindow(bitReader);
                        int commandCode = readHuffmanSymbol((int[]) commandTree.table, decoderState.commandTreeIndex, bitReader);
                        // Symbols 0 to 127 (range 0 or 1) imply distance code 0, which reuses the
                        // last distance with no distance symbol. From 128 on, the range drops by
                        // 2, and distanceCode -1 marks that a distance symbol must be read.
                        int rangeIndex = commandCode >>> 6;
                        decoderState.distanceCode = 0;
                        if (rangeIndex >= 2) {
                            rangeIndex -= 2;
                            decoderState.distanceCode = -1;
                        }
                        // Within the range, bits 3 to 5 give the insert-length code and bits 0 to
                        // 2 the copy-length code, each offset by a per-range base from the two
                        // UtilityHelpers tables.
                        int insertCode = UtilityHelpers.rowMasks[rangeIndex] + (commandCode >>> 3 & 7);
                        int copyCode = UtilityHelpers.columnMasks[rangeIndex] + (commandCode & 7);
                        int insertBase = UtilityHelpers.distanceBases[insertCode];
                        // Each length is a base value plus extra bits; both come from tables
                        // indexed by insertCode for the insert length and by copyCode for the copy
                        // length.
                        decoderState.insertLength = BitReader.readBits(bitReader, UtilityHelpers.distanceExtraBits[insertCode]) + insertBase;
                        int copyBase = UtilityHelpers.insertLengthBases[copyCode];
                        decoderState.copyLength = BitReader.readBits(bitReader, UtilityHelpers.insertExtraBits[copyCode]) + copyBase;
                        // loopCounter counts the literals inserted so far, so an insertion cut
                        // short by a flush resumes at the right place.
                        decoderState.loopCounter = 0;
                        decoderState.runningState = 6;
                    }
                    // Insert literals
                    literals:
                    {
                        // With a trivial context, every literal uses literalTreeIndex, which
                        // changes only at block switches.
                        if (decoderState.trivialLiteralContext) {
                            do {
                                if (decoderState.loopCounter >= decoderState.insertLength) {
                                    break literals;
                                }
                                BitReader.readMoreInput(bitReader);
                                if (blockRemainings[0] == 0) {
                                    resetDistanceState(decoderState);
                                }
                                blockRemainings[0]--;
                                BitReader.fillBitWindow(bitReader);
                                ringBuffer[decoderState.pos] = (byte) readHuffmanSymbol((int[]) literalTree.table, decoderState.literalTreeIndex, bitReader);
                                decoderState.loopCounter++;
                            } while (decoderState.pos++ != ringBufferMask);
                            decoderState.nextRunningState = 6;
                            decoderState.ringBufferBytesReady = decoderState.ringBufferSize;
                            decoderState.ringBufferBytesWritten = 0;
                            decoderState.runningState = 12;
                        } else {
                            int position = decoderState.pos;
                            // The two previous output bytes form the context; masking wraps to the
                            // buffer's end when pos is 0 or 1.
                            int prevByte1 = ringBuffer[position - 1 & ringBufferMask] & 0xff;
                            int prevByte2 = ringBuffer[position - 2 & ringBufferMask] & 0xff;
                            while (decoderState.loopCounter < decoderState.insertLength) {
                                BitReader.readMoreInput(bitReader);
                                if (blockRemainings[0] == 0) {
                                    resetDistanceState(decoderState);
                                }
                                byte[] contextMap = decoderState.contextModes;
                                int slice = decoderState.contextMapSlice;
                                int[] lookup = CommonKt.contextLookup;
                                // The context, 0 to 63, ORs two table lookups on the previous two
                                // bytes at the offsets of the block's context mode; the context
                                // map then turns slice + context into a tree.
                                int first = lookup[decoderState.contextLookupOffset1 + prevByte1];
                                int context = contextMap[slice + (lookup[decoderState.contextLookupOffset2 + prevByte2] | first)] & 0xff;
                                blockRemainings[0]--;
                                BitReader.fillBitWindow(bitReader);
                                int literal = readHuffmanSymbol((int[]) literalTree.table, ((int[]) literalTree.offsets)[context], bitReader);
                                int current = decoderState.pos;
                                ringBuffer[current] = (byte) literal;
                                decoderState.loopCounter++;
                                decoderState.pos = current + 1;
                                // Writing the last slot triggers a flush; the state returns to 6
                                // afterwards, and the previous bytes are re-read from the buffer
                                // on the next pass.
                                if (current == ringBufferMask) {
                                    decoderState.nextRunningState = 6;
                                    decoderState.ringBufferBytesReady = decoderState.ringBufferSize;
                                    decoderState.ringBufferBytesWritten = 0;
                                    decoderState.runningState = 12;
                                    break;
                                }
                                prevByte2 = prevByte1;
                                prevByte1 = literal;
                            }
                        }
                    }
                    // The state is still 6 only when all literals went in; a pending flush goes
                    // round the loop first.
                    if (decoderState.runningState != 6) {
                        continue;
                    }
                    // Literals count against the metablock once, after the whole insertion; a
                    // metablock that ends right after its literals has no copy.
                    if ((decoderState.metaBlockLength -= decoderState.insertLength) <= 0) {
                        decoderState.runningState = 3;
                        continue;
                    }
                    int distanceCode = decoderState.distanceCode;
                    if (distanceCode < 0) {
                        BitReader.readMoreInput(bitReader);
                        if (blockRemainings[2] == 0) {
                            decodeBlockTypes(decoderState, 2);
                            decoderState.distContextMapSlice = blockTypeHistory[5] << 2;
                        }
                        blockRemainings[2]--;
                        BitReader.fillBitWindow(bitReader);
                        int[] table = (int[]) distanceTree.table;
                        int[] offsets = (int[]) distanceTree.offsets;
                        byte[] distContextMap = decoderState.distContextMap;
                        int slice = decoderState.distContextMapSlice;
                        // The distance context comes from the copy length: 2, 3 and 4 give 0, 1
                        // and 2, and anything longer gives 3.
                        int lengthContext = decoderState.copyLength;
                        if (lengthContext > 4) {
                            lengthContext = 3;
                        } else {
                            lengthContext -= 2;
                        }
                        distanceCode = readHuffmanSymbol(table, offsets[distContextMap[slice + lengthContext] & 0xff], bitReader);
                        decoderState.distanceCode = distanceCode;
                        int numDirect = decoderState.numDirectDistanceCodes;
                        // Codes past the direct ones carry extra bits: hcode = code >>
                        // postfixBits, the extra count is (hcode >> 1) + 1, and the base is ((2 +
                        // (hcode & 1)) << extra) - 4. Example: postfix 0 with 16 direct codes,
                        // symbol 16 gives hcode 0, 1 extra bit and base 0, so code 16 or 17 and
                        // distance 1 or 2.
                        if (distanceCode >= numDirect) {
                            int code = distanceCode - numDirect;
                            int postfix = decoderState.distancePostfixMask & code;
                            int hcode = code >>> decoderState.distancePostfixBits;
                            decoderState.distanceCode = hcode;
                            int extraBits = (hcode >>> 1) + 1;
                            distanceCode = ((BitReader.readBits(bitReader, extraBits) + ((((hcode & 1) + 2) << extraBits) - 4)) << decoderState.distancePostfixBits) + (numDirect + postfix);
                            decoderState.distanceCode = distanceCode;
                        }
                    }
                    int[] distRb = decoderState.distRb;
                    int distRbIdx = decoderState.distRbIdx;
                    int distance;
                    // Codes below 16 take a recent distance from distRb with a small adjustment;
                    // larger codes give the distance code minus 15.
                    if (distanceCode < 16) {
                        distance = distRb[(distanceShortCodeIndexOffset[distanceCode] + distRbIdx) & 3] + distanceShortCodeValueOffset[distanceCode];
                    } else {
                        distance = distanceCode - 15;
                    }
                    decoderState.distance = distance;
                    if (distance < 0) {
                        Assertions.fail("Negative distance");
                        return;
                    }
                    int maxBackward = decoderState.maxBackwardDistance;
                    int maxDistance = decoderState.maxDistance;
                    int currentPos;
                    // Until output has reached maxDistance, references can go back only as far as
                    // pos; after that the full window is allowed and stays allowed.
                    if (maxBackward != maxDistance && (currentPos = decoderState.pos) < maxDistance) {
                        decoderState.maxBackwardDistance = currentPos;
                        maxDistance = currentPos;
                    } else {
                        decoderState.maxBackwardDistance = maxDistance;
                    }
                    decoderState.copyDst = decoderState.pos;
                    // Distances past the reachable window refer to the static dictionary, handled
                    // in state 9.
                    if (distance > maxDistance) {
                        decoderState.runningState = 9;
                        continue;
                    }
                    // Code 0 repeats the last distance and is not pushed again; dictionary
                    // references have already left before this point and are not pushed either.
                    if (distanceCode > 0) {
                        distRb[distRbIdx & 3] = distance;
                        distRbIdx++;
                        decoderState.distRbIdx = distRbIdx;
                    }
                    // The copy must fit within what remains of the metablock.
                    if (decoderState.copyLength > decoderState.metaBlockLength) {
                        Assertions.fail("Invalid backward reference");
                        return;
                    }
                    decoderState.loopCounter = 0;
                    decoderState.runningState = 7;
                }
                // Copy from the ring buffer
                int pos = decoderState.pos;
                int source = pos - decoderState.distance & ringBufferMask;
                int toCopy = decoderState.copyLength - decoderState.loopCounter;
                copyLoop:
                {
                    // If the source or destination comes within the copy length of the buffer's
                    // end, the copy goes byte by byte with wrapping and flushes when the last slot
                    // is written; loopCounter lets the copy resume in state 7.
                    if (source + toCopy >= ringBufferMask || pos + toCopy >= ringBufferMask) {
                        int current;
                        do {
                            int counter = decoderState.loopCounter;
                            if (counter >= decoderState.copyLength) {
                                break copyLoop;
                            }
                            current = decoderState.pos;
                            ringBuffer[current] = ringBuffer[current - decoderState.distance & ringBufferMask];
                            decoderState.metaBlockLength--;
                            counter++;
                            decoderState.loopCounter = counter;
                            decoderState.pos = current + 1;
                        } while (current != ringBufferMask);
                        decoderState.nextRunningState = 7;
                        decoderState.ringBufferBytesReady = decoderState.ringBufferSize;
                        decoderState.ringBufferBytesWritten = 0;
                        decoderState.runningState = 12;
                    } else {
                        // Fast path uses a forward byte loop, not System.arraycopy, so overlapping
                        // copies repeat the pattern: distance 1 and length 4 after "a" yield
                        // "aaaa".
                        int copied = 0;
                        while (copied < toCopy) {
                            ringBuffer[pos] = ringBuffer[source];
                            copied++;
                            pos++;
                            source++;
                        }
                        decoderState.loopCounter += toCopy;
                        decoderState.metaBlockLength -= toCopy;
                        decoderState.pos += toCopy;
                    }
                }
                // A flush set state 12 during the copy; otherwise the command is complete.
                if (decoderState.runningState == 7) {
                    decoderState.runningState = 3;
                }
            } else {
                // Write buffered output
                int skip = decoderState.dictionaryBytesToSkip;
                // Preloaded dictionary bytes are counted as written once, so they never reach the
                // output.
                if (skip != 0) {
                    decoderState.ringBufferBytesWritten += skip;
                    decoderState.dictionaryBytesToSkip = 0;
                }
                // Copies as much as fits in the remaining output window; the rest waits for the
                // next call.
                int toWrite = Math.min(decoderState.outputLength - decoderState.outputUsed,
                        decoderState.ringBufferBytesReady - decoderState.ringBufferBytesWritten);
                if (toWrite != 0) {
                    System.arraycopy(decoderState.ringBuffer, decoderState.ringBufferBytesWritten, decoderState.output,
                            decoderState.outputOffset + decoderState.outputUsed, toWrite);
                    decoderState.outputUsed += toWrite;
                    decoderState.ringBufferBytesWritten += toWrite;
                }
                // A full output window returns with state 12 kept, so the next call continues the
                // flush.
                if (decoderState.outputUsed >= decoderState.outputLength) {
                    return;
                }
                int pos = decoderState.pos;
                int maxDistance = decoderState.maxDistance;
                // Once output has passed maxDistance, the whole window stays reachable from then
                // on.
                if (pos >= maxDistance) {
                    decoderState.maxBackwardDistance = maxDistance;
                }
                // pos may equal ringBufferSize, or lie past it after a dictionary word; masking
                // wraps it, so ringBufferSize + 5 becomes 5, just past the five bytes state 8
                // moves.
                decoderState.pos = pos & ringBufferMask;
                decoderState.runningState = decoderState.nextRunningState;
            }
        }
        // On finishing, the bits up to the next byte boundary must be zero, and checkHealth is
        // called with true for the end-of-stream check.
        if (state == 10) {
            if (decoderState.metaBlockLength >= 0) {
                int paddingBits = (64 - bitReader.bitCount) & 7;
                if (paddingBits != 0 && BitReader.readBits(bitReader, paddingBits) != 0) {
                    Assertions.fail("Corrupted padding bits");
                    return;
                }
                BitReader.checkHealth(bitReader, true);
                return;
            }
            Assertions.fail("Invalid metablock length");
        }
    }
    /**
     * Returns DirectExecutor.INSTANCE as given; any other executor is wrapped together with task
     * in a RejectionPropagatingExecutor.
     */
    public static Executor rejectionPropagatingExecutor(Executor executor, SettableTask task) {
        executor.getClass();
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return new RejectionPropagatingExecutor(executor, task);
    }
    public static final Modifier thenComposedElement(Modifier modifier, ElementState state, SpacingSpec spacing,
            InteractionHandler handler, FlingConfig fling) {
        return modifier.then(new ComposedElement(state, spacing, handler, fling));
    }
    /**
     * Average size of the visible items plus spacing, using integer division; an empty list gives
     * 0. Example: sizes 100 and 101 with spacing 8 give 201 / 2 + 8 = 108.
     */
    public static final int averageItemSize(LayoutInfo layoutInfo) {
        List items = layoutInfo.visibleItems;
        boolean empty = items.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = ((Collection) items).size();
        int total = 0;
        for (; index < size; index++) {
            total += ((ItemInfo) items.get(index)).size;
        }
        return total / items.size() + layoutInfo.spacing;
    }
    /**
     * Decides whether a FileNotFoundException should be reported as StorageUnavailableException.
     * When the per-user system property read through reflection reports true, or when directory is
     * null, e is returned as is. Otherwise the method tries to create a probe file in directory:
     * an IOException yields a StorageUnavailableException wrapping e, and success yields e.
     */
    public static final Exception classifyFileNotFound(String directory, FileNotFoundException e) {
        boolean available = false;
        // Credential-encrypted storage availability of the current user
        try {
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            method.getClass();
            // The user id is the first int written when the current UserHandle is parceled; on any
            // failure it stays 0.
            int userId = 0;
            try {
                Parcel parcel = Parcel.obtain();
                parcel.getClass();
                android.os.Process.myUserHandle().writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                userId = parcel.readInt();
            } catch (Throwable ignored) {}
            // Calls SystemProperties.get(key, default) with default "false", so a missing property
            // counts as unavailable; for user 0 the key is sys.user.0.ce_available.
            Object value = method.invoke(null, "sys.user." + userId + ".ce_available", "false");
            value.getClass();
            available = ((String) value).equals("true");
        } catch (Throwable failure) {
            Helpers.addSuppressed(e, failure);
        }
        if (available || directory == null) {
            return e;
        }
        // Any existing probe file is deleted first so that createNewFile really creates one; the
        // finally block removes it again however the attempt ends.
        File file = new File(directory, "siblingTestFile.txt");
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException ioException) {
            return new StorageUnavailableException(e);
        } finally {
            file.delete();
        }
        return e;
    }
    /**
     * Provides screenState and theme to content through two CompositionLocals, inside a
     * restartable composable group.
     */
    public static final void provideScreenLocals(ScreenState screenState, ScreenTheme theme, ComposableLambdaImpl content,
            ComposeContext composer, int changed) {
        composer.startRestartGroup(317182776);
        // Two change bits per input (4 or 2 for screenState, 32 or 16 for theme) are merged with
        // the caller's bits, and the body is skipped only when the composer allows it for these
        // bits.
        int dirty = (composer.changed(screenState) ? 4 : 2) | changed | (composer.changed(theme) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // Bit 0 of changed together with valid defaults makes the defaults section skip to the
            // group end.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ButtonUtils.provideLocals(new ProvidedValue[]{ScreenStateLocals.local.provides(screenState),
                    ScreenThemeLocals.local.provides(theme)}, content, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the scope reruns this composable through ProvidersRestarter with
            // the same arguments.
            scope.block = new ProvidersRestarter(screenState, theme, content, changed, (byte) 20);
        }
    }
    /**
     * Returns early when style.i, given layer.b(), yields a non-null value; otherwise passes layer
     * to style.b when below is null, or to style.e together with below.
     */
    public static void addLayerIfAbsent(org.maplibre.android.maps.j style, Layer layer, String below) {
        if (style.i(layer.b()) != null) {
            return;
        }
        if (below == null) {
            style.b(layer);
            return;
        }
        style.e(layer, below);
    }
    /**
     * Alpha of exactly 1 returns the modifier unchanged and adds no graphics layer; any other
     * value wraps it in a layer with that alpha and the other arguments as given.
     */
    public static final Modifier withAlpha(Modifier modifier, float alpha) {
        if (alpha == 1.0F) {
            return modifier;
        }
        return GraphicsLayers.graphicsLayer(modifier, 0.0F, 0.0F, alpha, 0.0F, 0L, null, true, 0L, 0L, 1044475);
    }
    public static final String widgetKey(int widgetId) {
        return TextJoin.prefixed(widgetId, "appWidget-");
    }
    /**
     * Draws node onto a hardware canvas locked from surface. The canvas is cleared, the scope's
     * draw parameters are pointed at it with its full size and the given density, the node is
     * drawn, and the previous parameters are put back. unlockCanvasAndPost runs in finally, so the
     * surface is released even when drawing throws.
     */
    public static void drawToSurface(Surface surface, DrawNode node, DensityScale density, CanvasDrawScope scope) {
        Canvas canvas = surface.lockHardwareCanvas();
        try {
            canvas.getClass();
            // Color 0 with CLEAR mode wipes the previous frame to fully transparent.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            DrawParams params = scope.drawParams;
            LayoutDirectionValue direction = params.layoutDirection;
            Canvas emptyCanvas = AndroidCanvasHolder.emptyCanvas;
            AndroidCanvas androidCanvas = new AndroidCanvas();
            androidCanvas.internalCanvas = canvas;
            float width = canvas.getWidth();
            float height = canvas.getHeight();
            long widthBits = Float.floatToRawIntBits(width);
            // The size packs the width's float bits in the upper 32 bits and the height's in the
            // lower 32.
            long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
            DensityScale previousDensity = params.density;
            LayoutDirectionValue previousDirection = params.layoutDirection;
            CanvasLike previousCanvas = params.canvas;
            long previousSize = params.size;
            params.density = density;
            params.layoutDirection = direction;
            params.canvas = androidCanvas;
            params.size = size;
            // save and restore bracket the draw, so canvas state changes made by the node end with
            // it.
            androidCanvas.save();
            DrawHelpers.draw(scope, node);
            androidCanvas.restore();
            params.density = previousDensity;
            params.layoutDirection = previousDirection;
            params.canvas = previousCanvas;
            params.size = previousSize;
        } finally {
            surface.unlockCanvasAndPost(canvas);
        }
    }
    /**
     * Turns Z reordering on or off for canvas. API 29 and later use CanvasCompat.setZEnabled.
     * Older levels call Canvas's insertReorderBarrier to enable or insertInorderBarrier to disable
     * through reflection; these are resolved on the first call and cached in the static fields.
     */
    public static void enableZ(Canvas canvas, boolean enable) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            CanvasCompat.setZEnabled(canvas, enable);
            return;
        }
        if (!barrierMethodsResolved) {
            try {
                // On API 28, getDeclaredMethod is itself called through reflection to look the two
                // methods up; on older levels they are looked up directly.
                if (sdk == 28) {
                    Method declaredMethod = Class.class
                            .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    insertReorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                AccessibleObject reorder = insertReorderBarrierMethod;
                if (reorder != null) {
                    reorder.setAccessible(true);
                }
                AccessibleObject inorder = insertInorderBarrierMethod;
                if (inorder != null) {
                    inorder.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {}
            barrierMethodsResolved = true;
        }
        try {
            // Invocation failures are swallowed as well, so this method never throws for
            // reflection reasons.
            if (enable) {
                Method method = insertReorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, null);
                }
            }
            if (!enable) {
                Method method = insertInorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {}
    }
    /**
     * Null-safe equality: identical references, including two nulls, are equal; otherwise
     * first.equals(second) decides, and a null first with a non-null second gives false.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }
    /**
     * Maps a primitive class to its wrapper, for example int to Integer and void to Void;
     * non-primitive classes come back unchanged.
     */
    public static final Class wrapperType(ClassReference reference) {
        Class type = reference.getJClass();
        if (type.isPrimitive()) {
            switch (type.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return type;
    }
    /**
     * Attaches a keyed composed modifier built from source and config. Five keys go to
     * KeyedComposedModifier together with the factory: a default token, the source, a new
     * PointerWrapper around config, DEFAULT mode and enabled true.
     */
    public static Modifier thenInteraction(Modifier modifier, InteractionSource source, PointerConfig config) {
        modifier.getClass();
        Object[] keys = new Object[5];
        keys[0] = KeyTokens.defaultToken;
        keys[1] = source;
        PointerWrapper pointer = new PointerWrapper(config);
        keys[2] = pointer;
        InteractionDefaults.INSTANCE.getClass();
        Boolean enabled = true;
        InteractionMode mode = InteractionMode.DEFAULT;
        keys[3] = mode;
        keys[4] = enabled;
        InteractionModifierFactory factory = new InteractionModifierFactory(source, pointer, mode, (byte) 0);
        return modifier.then(new KeyedComposedModifier(keys, factory));
    }
    // Other names its callers use for members above.
    public static boolean equalsNullSafe(Object first, Object second) {
        return objectsEqual(first, second);
    }

    /**
     * Returns a saveable RememberedState for the current composition. The initializer is
     * remembered once, and rememberSaveable restores or creates the state with
     * RememberedState.SAVER. The owner is refreshed from LocalOwners.localOwner on every run,
     * because the same state object is kept across recompositions.
     */
    public static final RememberedState rememberState(ComposeContext composer) {
        composer.startReplaceGroup(1967007413);
        Object[] inputs = new Object[0];
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.empty) {
            remembered = new StateInitializer((byte) 8);
            composer.updateRememberedValue(remembered);
        }
        Callback0 init = (Callback0) remembered;
        RememberedState state = (RememberedState) CommonKt.rememberSaveable(inputs, RememberedState.SAVER, init, composer, 384);
        state.owner = (StateOwner) composer.consume(LocalOwners.localOwner);
        composer.endReplaceGroup(false);
        return state;
    }
    /**
     * Public flow-row entry point that resolves defaulted parameters and delegates to
     * flowRowLayout with the default overflow. Bits 2, 4 and 8 of defaults mark horizontal,
     * vertical and alignment as not supplied; they then become Arrangement start, Arrangement top
     * and FlowOverflow.defaultCrossAlignment.
     */
    public static final void flowRow(Modifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical,
            CrossAlignment alignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, ComposeContext composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1303174015);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int horizontalDefault = defaults & 2;
        if (horizontalDefault != 0) {
            // A defaulted parameter is marked static in the dirty bits, so it never counts as
            // changed.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontal) ? 32 : 16;
        }
        int verticalDefault = defaults & 4;
        if (verticalDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(vertical) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        // 0x36000 marks the item-limit and line-limit slots as static; flowRowLayout takes no
        // limits and reports Integer.MAX_VALUE for both.
        int dirty2 = dirty | 0x36000;
        CrossAlignment usedAlignment;
        VerticalArrangement usedVertical;
        HorizontalArrangement usedHorizontal;
        if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            usedHorizontal = horizontalDefault != 0 ? Arrangement.INSTANCE.getStart() : horizontal;
            usedVertical = verticalDefault != 0 ? Arrangement.INSTANCE.getTop() : vertical;
            if (alignmentDefault != 0) {
                usedAlignment = FlowOverflow.defaultCrossAlignment;
            } else {
                usedAlignment = alignment;
            }
            flowRowLayout(modifier, usedHorizontal, usedVertical, usedAlignment, FlowOverflow.DEFAULT, content, composer,
                    dirty2 & 0xe | 0x180000 | dirty2 & 0x70 | dirty2 & 0x380 | dirty2 & 0x1c00 | 0xc36000);
            // After running, both limits read Integer.MAX_VALUE, and the restarter below passes
            // those values on recomposition.
            maxItemsInEachRow = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            usedHorizontal = horizontal;
            usedVertical = vertical;
            usedAlignment = alignment;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures the resolved values, so a later restart passes them as if the
            // caller had supplied them.
            scope.block = new FlowRowRestarter(modifier, usedHorizontal, usedVertical, usedAlignment, maxItemsInEachRow,
                    maxLines, content, changed, defaults);
        }
    }
    /**
     * Emits a flow layout node. It remembers an OverflowState, a FlowMeasurePolicy and the content
     * list, rebuilding each only when the inputs it depends on change. It then creates or reuses
     * the node and sets its measure policy, locals, key hash and modifier before composing the
     * content.
     */
    public static final void flowRowLayout(Modifier modifier, HorizontalArrangement horizontal,
            VerticalArrangement vertical, CrossAlignment alignment, FlowOverflow overflow, ComposableLambdaImpl content,
            ComposeContext composer, int changed) {
        composer.startRestartGroup(-1956591841);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(vertical) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        // The item and line limits are fixed at Integer.MAX_VALUE but still go through changedInt
        // like real inputs.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        int dirty2 = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x492493) != 4793490)) {
            // Overflow bits equal to 0x100000 mean the caller reports overflow as changed; that,
            // or an empty slot, creates a new OverflowState.
            int overflowBits = dirty2 & 0x380000;
            int overflowChanged = overflowBits == 1048576 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (overflowChanged != 0 || remembered == empty) {
                overflow.getClass();
                remembered = new OverflowState();
                composer.updateRememberedValue(remembered);
            }
            OverflowState overflowState = (OverflowState) remembered;
            // Shifting dirty2 right by 3 lines each parameter's bits up with the masks below. For
            // each slot, uncertain bits force a composer check, known-changed bits count as
            // changed, and same or static bits count as unchanged.
            int shifted = dirty2 >> 3;
            boolean horizontalChanged = (shifted & 0xe ^ 6) > 4 && composer.changed(horizontal) || (shifted & 6) == 4;
            boolean inputsChanged = ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(vertical) || (shifted & 0x30) == 32) | horizontalChanged
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(alignment) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048);
            boolean policyChanged = ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384) | inputsChanged
                    | composer.changed(overflowState);
            Object policyValue = composer.rememberedValue();
            // Spacing is read from the arrangements themselves, so a new arrangement with
            // different spacing rebuilds the policy.
            if (policyChanged || policyValue == empty) {
                float horizontalSpacing = horizontal.getSpacing();
                AlignmentWrapper alignmentWrapper = new AlignmentWrapper(alignment);
                float verticalSpacing = vertical.getSpacing();
                FlowMeasurePolicy policy = new FlowMeasurePolicy(horizontal, vertical, horizontalSpacing, alignmentWrapper, verticalSpacing, overflowState);
                composer.updateRememberedValue(policy);
                policyValue = policy;
            }
            FlowMeasurePolicy flowPolicy = (FlowMeasurePolicy) policyValue;
            // The content list is rebuilt when overflow, content or the line-limit slot is
            // reported changed.
            int contentsChanged = (overflowBits == 1048576 ? 1 : 0) | ((dirty2 & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirty2 & 0x70000) == 131072 ? 1 : 0);
            Object contentsValue = composer.rememberedValue();
            if (contentsChanged != 0 || contentsValue == empty) {
                ArrayList list = new ArrayList<>();
                contentsValue = list;
                ContentWrapper contentWrapper = new ContentWrapper(content, (byte) 4);
                list.add(new ComposableLambdaImpl(-1192950673, true, contentWrapper));
                overflow.getClass();
                composer.updateRememberedValue(contentsValue);
            }
            List contents = (List) contentsValue;
            ListContentLambda contentsLambda = new ListContentLambda(contents, (byte) 1);
            ComposableLambdaImpl combinedContent = new ComposableLambdaImpl(1271844412, true, contentsLambda);
            boolean flowPolicyChanged = composer.changed(flowPolicy);
            Object measureValue = composer.rememberedValue();
            // The measure-policy wrapper is rebuilt whenever composer.changed reports the flow
            // policy as changed.
            if (flowPolicyChanged || measureValue == empty) {
                measureValue = new PolicyWrapper(flowPolicy);
                composer.updateRememberedValue(measureValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) measureValue;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = Modifiers.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Node setup follows the reusable-node protocol: create on insertion, reuse otherwise,
            // then apply the setters; the composite key is applied after the key hash is set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeSetters.setLocals, composer, locals);
            Integer integer = hashCode;
            Updater.set(NodeSetters.setCompositeKeyHash, composer, integer);
            Updater.applyCompositeKey(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            GroupHelpers.invokeContent(0, combinedContent, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlowLayoutRestarter(modifier, horizontal, vertical, alignment, overflow, content, changed);
        }
    }

    /**
     * More singleton composable lambdas, built the same way as the localKey fields at the top of
     * the class.
     */
    public static final ComposableLambdaImpl localKeyC = new ComposableLambdaImpl(592649797, false, new ValueFactoryB((byte) 20));

    public static final ComposableLambdaImpl localKeyD = new ComposableLambdaImpl(-347807584, false, new ValueFactoryB((byte) 21));

    public static final ComposableLambdaImpl localKeyE = new ComposableLambdaImpl(1737396793, false, new ValueFactoryB((byte) 22));

    public static final ComposableLambdaImpl localKeyF = new ComposableLambdaImpl(1598611386, false, new ValueFactoryB((byte) 23));

    public static final ComposableLambdaImpl localKeyH = new ComposableLambdaImpl(-1180307600, false, new ValueFactoryB((byte) 24));

    public static final ComposableLambdaImpl localKeyI = new ComposableLambdaImpl(-1409097551, false, new ValueFactoryB((byte) 25));

    public static final ComposableLambdaImpl localKeyJ = new ComposableLambdaImpl(-1129622607, false, new ValueFactoryB((byte) 26));

    public static final ComposableLambdaImpl localKeyK = new ComposableLambdaImpl(-1358412558, false, new ValueFactoryB((byte) 27));

    public static final ComposableLambdaImpl localKeyL = new ComposableLambdaImpl(-1078937614, false, new ValueFactoryB((byte) 28));

    public static final ComposableLambdaImpl localKeyM = new ComposableLambdaImpl(-1307727565, false, new ValueFactoryB((byte) 29));

    public static final ComposableLambdaImpl localKeyO = new ComposableLambdaImpl(-1028252621, false, new ValueFactoryD((byte) 0));

    public static final ComposableLambdaImpl localKeyP = new ComposableLambdaImpl(-1257042572, false, new ValueFactoryD((byte) 1));

    public static final ComposableLambdaImpl localKeyR = new ComposableLambdaImpl(-977567628, false, new ValueFactoryD((byte) 2));

    public static final ComposableLambdaImpl localKeyS = new ComposableLambdaImpl(-1206357579, false, new ValueFactoryD((byte) 3));

    /**
     * Splits on every semicolon, keeping empty pieces (limit -1), and stores each empty piece as
     * null; null input gives null. Examples: "a;;b" gives [a, null, b], "a;" gives [a, null], and
     * "" gives [null].
     */
    public static ArrayList splitSemicolonList(String str) {
        if (str == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (String str2 : str.split(";", -1)) {
            if (str2 != null) {
                if (str2.isEmpty()) {
                    arrayList.add(null);
                } else {
                    arrayList.add(str2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Creates a CancellationException with message and attaches cause through initCause.
     */
    public static final CancellationException cancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    /**
     * Draws a 16 by 16 dp arrow that turns toward target, using the bearing from location to
     * target relative to heading. The bearing lives in a remembered state holder that a
     * DisposableEffect keyed on location and target updates. The canvas painter is rebuilt when
     * that bearing changes.
     */
    public static final void compassArrow(Modifier modifier, Location location, Location target, DeviceHeading heading,
            Composer composer, int changed) {
        composer.startRestartGroup(-1404864201);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40, or 0x200 for target, chooses between an instance comparison and an equals
            // comparison.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(location) : composer.changedInstance(location)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(target) : composer.changedInstance(target)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(heading) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            PathBuilder path = Paths.newPath();
            LocalKey densityKey = Locals.density;
            Density density = (Density) composer.consume(densityKey);
            // The arrow uses a 36-unit grid scaled to the box: tip at (0, -15), wings at (-11, 15)
            // and (12, 15), notch at (0, 9). At density 2 the box is 32 px, so the left wing sits
            // at x = -11 * 32 / 36 ≈ -9.78 and y ≈ 13.33.
            float width = density.toPx(16.0F);
            float height = density.toPx(16.0F);
            double w = width;
            float left = (float) (-11.0 * w / 36.0);
            double h = height;
            float bottom = (float) (15.0 * h / 36.0);
            path.moveTo(left, bottom);
            float center = (float) (0.0 * w / 36.0);
            path.lineTo(center, (float) (-15.0 * h / 36.0));
            path.lineTo((float) (12.0 * w / 36.0), bottom);
            path.lineTo(center, (float) (h * 9.0 / 36.0));
            path.lineTo(left, bottom);
            ColorValue[] colors = new ColorValue[2];
            long startColor = Colors.gradientStart;
            colors[0] = new ColorValue(startColor);
            long endColor = Colors.gradientEnd;
            colors[1] = new ColorValue(endColor);
            List colorList = Lists.listOf(colors);
            // Offsets pack x in the upper 32 bits and y in the lower 32, so the gradient runs
            // vertically from y 0 to 16 dp.
            long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float gradientHeight = ((Density) composer.consume(densityKey)).toPx(16.0F);
            long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(gradientHeight) & 0xffffffffL;
            LinearGradientBrush brush = new LinearGradientBrush(colorList, null, startOffset, endOffset, 0);
            int shifted = dirty >> 3;
            int effectChanged = shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The holder is created once, with the bearing at first composition; later values come
            // through the effect rather than recomputation here.
            if (remembered == empty) {
                double bearing = DistanceUtils.relativeBearing(location, target, heading);
                DoubleStateHolder holder = new DoubleStateHolder(bearing);
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            DoubleStateHolder bearingState = (DoubleStateHolder) remembered;
            HeadingUpdater updater = new HeadingUpdater(location, target, heading, bearingState, (byte) 0);
            HeadingListener listener = new HeadingListener(location, target, heading, bearingState);
            // The effect object is rebuilt when location, target or heading change by instance, or
            // when the updater or listener objects compare unequal.
            boolean effectInvalid = ((effectChanged & 0xe ^ 6) > 4 && composer.changedInstance(location) || (effectChanged & 6) == 4) | composer.changed(updater)
                    | ((effectChanged & 0x70 ^ 0x30) > 32 && composer.changedInstance(target) || (effectChanged & 0x30) == 32)
                    | ((effectChanged & 0x380 ^ 0x180) > 256 && composer.changedInstance(heading) || (effectChanged & 0x180) == 256) | composer.changed(listener);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                HeadingEffect headingEffect = new HeadingEffect(location, updater, target, heading, listener, bearingState, (byte) 2);
                composer.updateRememberedValue(headingEffect);
                effect = headingEffect;
            }
            // Keyed on location and target only, so the effect restarts when either one changes.
            EffectsKt.DisposableEffect(location, target, (Function1) effect, composer, 0);
            // Reads the current bearing through its snapshot record, which makes this scope
            // recompose when the bearing changes.
            double currentBearing = ((DoubleRecord) Snapshots.currentRecord(bearingState.firstRecord, bearingState)).value;
            Modifier sized = modifier.then(ModifierWrappers.height(ModifierWrappers.width(Modifier.Companion, 16.0F),
                    16.0F));
            boolean drawInvalid = composer.changedDouble(currentBearing) | composer.changedInstance(path) | composer.changed(brush);
            Object painter = composer.rememberedValue();
            if (drawInvalid || painter == empty) {
                painter = new ArrowPainter(currentBearing, path, brush);
                composer.updateRememberedValue(painter);
            }
            DrawCanvas.canvas(sized, (Function1) painter, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CompassRestarter(modifier, location, target, heading, changed, (byte) 4));
        }
    }

    /**
     * Shows the list entries inside an animated visibility wrapper driven by a remembered
     * VisibilityState, with a 750 ms tween; a LaunchedEffect keyed on the list is handed that
     * state. An empty list composes nothing.
     */
    public static final void animatedEntries(Modifier modifier, List list, Composer composer, int changed) {
        composer.startRestartGroup(1738972988);
        // Or-ing 6 marks modifier's slot as static; the list contributes 32 or 16.
        int dirty = changed | 6 | (composer.changed(list) ? 32 : 16);
        int unchanged = 0;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // For an empty list the group is closed here and restarts through ListContentLambda;
            // the method returns before the normal end of the group below.
            if (list.isEmpty()) {
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new ListContentLambda(list, changed, (byte) 0));
                    return;
                }
                return;
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new VisibilityState(0);
                composer.updateRememberedValue(remembered);
            }
            VisibilityState visibility = (VisibilityState) remembered;
            Helpers.animatedVisibility(visibility.isVisible(), null, AnimationSpecs.tween(750, 0, null, 6), null,
                    UtilityHelpers.rememberComposableLambda(1412920310, new ListContent(list), composer), composer, 24960);
            int listChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when the list is reported changed (32 in its slot) or the slot
            // is empty.
            if (listChanged != 0 || effect == empty) {
                effect = new ListEffect(list, visibility, null, (byte) 21);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(list, (Function2) effect, composer, 0);
            // After a run the restarter receives Modifier.Companion instead of the caller's
            // modifier; the skip path passes the original.
            resultModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestarter(resultModifier, list, changed, (byte) 12));
        }
    }

    /**
     * Inflates a rental-station row and fills in name, description and status. The status text
     * follows the first matching case: unavailable, unknown (no text), count only (capacity),
     * capacity below 999 (available and capacity), and otherwise available only. A colored dot
     * prefixes the text when a color applies.
     */
    public static View createRentalStationView(Context context, ViewGroup group, RentalStation station) {
        station.getClass();
        Integer availableCount = station.availableCount;
        Integer capacity = station.capacity;
        View view = LayoutInflater.from(context).inflate(2131428013, group, false);
        view.getClass();
        TextView nameView = (TextView) view.findViewById(2131232122);
        TextView descriptionView = (TextView) view.findViewById(2131231815);
        TextView statusView = (TextView) view.findViewById(2131230894);
        nameView.setText(station.getName());
        // An empty description hides the view with GONE (8) rather than showing blank text.
        if (station.getDescription().length() > 0) {
            descriptionView.setText(station.getDescription());
            descriptionView.setVisibility(0);
        } else {
            descriptionView.getClass();
            descriptionView.setVisibility(8);
        }
        boolean unavailable = station.isUnavailable();
        Integer color = null;
        String string;
        if (unavailable) {
            string = statusView.getContext().getString(2131820640);
        } else if (station.isUnknown()) {
            string = null;
        } else if (station.isCountOnly()) {
            string = statusView.getContext().getResources().getString(2131820639, capacity);
        } else if (capacity != null && capacity.intValue() < 999) {
            string = statusView.getContext().getResources().getString(2131820642, availableCount, capacity);
        } else {
            string = statusView.getContext().getResources().getString(2131820644, availableCount);
        }
        // Unavailable and low stations share one color attribute and other known stations use the
        // second; unknown and count-only stations get no dot.
        if (station.isUnavailable()) {
            color = Themes.resolveColor(statusView.getContext(), 2130904291);
        } else if (!station.isUnknown() && !station.isCountOnly()) {
            if (station.isLow()) {
                color = Themes.resolveColor(statusView.getContext(), 2130904291);
            } else {
                color = Themes.resolveColor(statusView.getContext(), 2130904300);
            }
        }
        if (string != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (color != null) {
                ForegroundColorSpan span = new ForegroundColorSpan(color.intValue());
                int length = builder.length();
                builder.append("\u25cf ");
                // Flag 17 (SPAN_INCLUSIVE_EXCLUSIVE) colors only the dot and its space; the text
                // appended afterwards stays uncolored.
                builder.setSpan(span, length, builder.length(), 17);
            }
            builder.append(string);
            statusView.setText(new SpannedString(builder));
            statusView.setVisibility(0);
            return view;
        }
        statusView.getClass();
        // With no status text, the status view is hidden.
        statusView.setVisibility(8);
        return view;
    }

    /**
     * Inflates a parking row with name, optional description, a colored status line, and a detail
     * line showing price or occupancy. Status priority is closed, then full, then open, and closed
     * and full share the first color attribute.
     */
    public static View createParkingView(Context context, ViewGroup group, ParkingFacility facility) {
        facility.getClass();
        Double price = facility.price;
        Boolean full = facility.isFull;
        Boolean closed = facility.isClosed;
        Double occupancy = facility.occupancy;
        LayoutInflater inflater = LayoutInflater.from(context);
        int visible = 0;
        View view = inflater.inflate(2131428014, group, false);
        view.getClass();
        TextView nameView = (TextView) view.findViewById(2131232122);
        TextView descriptionView = (TextView) view.findViewById(2131231815);
        TextView statusView = (TextView) view.findViewById(2131230894);
        TextView detailView = (TextView) view.findViewById(2131231075);
        View separator = view.findViewById(2131230916);
        nameView.setText(facility.getName());
        if (facility.getDescription().length() > 0) {
            descriptionView.setText(facility.getDescription());
            descriptionView.setVisibility(0);
        } else {
            descriptionView.getClass();
            descriptionView.setVisibility(8);
        }
        Boolean yes = Boolean.TRUE;
        String string;
        // Only Boolean.TRUE counts; null or false fall through to the next case.
        if (UtilityHelpers.safeEquals(closed, yes)) {
            string = statusView.getContext().getResources().getString(2131820694);
        } else if (UtilityHelpers.safeEquals(full, yes)) {
            string = statusView.getContext().getResources().getString(2131820693);
        } else {
            string = statusView.getContext().getResources().getString(2131820692);
        }
        string.getClass();
        int color = UtilityHelpers.safeEquals(closed, yes) ? Themes.resolveColor(statusView.getContext(), 2130904291)
                : UtilityHelpers.safeEquals(full, yes) ? Themes.resolveColor(statusView.getContext(), 2130904291)
                        : Themes.resolveColor(statusView.getContext(), 2130904300);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        int length = builder.length();
        builder.append("\u25cf ");
        builder.setSpan(span, length, builder.length(), 17);
        builder.append(string);
        statusView.setText(new SpannedString(builder));
        // A price takes precedence over occupancy; with neither, the detail view is hidden.
        if (price != null) {
            detailView.setCompoundDrawablesWithIntrinsicBounds(2131165905, 0, 0, 0);
            detailView.setCompoundDrawablePadding(0);
            detailView.setText(Formats.formatValue(price.doubleValue()));
            detailView.setVisibility(0);
        } else if (occupancy != null) {
            // The icon is chosen by occupancy: one for 0.67 and above, one for 0.34 and above, and
            // the third otherwise.
            detailView.setCompoundDrawablesWithIntrinsicBounds(occupancy.doubleValue() >= 0.67 ? 2131165541
                    : occupancy.doubleValue() >= 0.34 ? 2131165543 : 2131165542, 0, 0, 0);
            // Padding is the rounded density times 2 pixels; for example, density 2.75 rounds to 3
            // and gives 6.
            detailView.setCompoundDrawablePadding(MathKt.roundToInt(detailView.getResources().getDisplayMetrics().density) * 2);
            // The percentage is rounded to a whole number, so 0.456 shows 46%.
            detailView.setText(MathKt.roundToInt(occupancy.doubleValue() * 100.0) + "%");
            detailView.setVisibility(0);
        } else {
            detailView.getClass();
            detailView.setVisibility(8);
        }
        separator.getClass();
        // The separator shows only when both the status and detail views are VISIBLE.
        separator.setVisibility(statusView.getVisibility() != 0 || detailView.getVisibility() != 0 ? 8 : visible);
        return view;
    }

    public static CancellationException cancellationWithCause(String message, Throwable cause) {
        return cancellationException(message, cause);
    }

    /** GlanceWidgetUtils' name for rememberState: the served rememberSaveableStateHolder (R8's copy is in UiHelpers2Unreached). */
    public static final SaveableStateHolder rememberStateHolder(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }

    /** ContentLambda5's name for animatedEntries. */
    public static final void c(Modifier modifier, List list, Composer composer, int changed) {
        animatedEntries(modifier, list, composer, changed);
    }

    /**
     * Inflates a departure row: a title with line badge and destination, a label with an
     * accessibility icon, an optional notice, the delay, the time, and an age line for the data.
     */
    public static View createDepartureView(Context context, ViewGroup group, VehicleInfo vehicle) {
        context.getClass();
        Boolean accessible = vehicle.wheelchairAccessible;
        String destination = vehicle.destination;
        View view = LayoutInflater.from(context).inflate(2131428016, group, false);
        view.getClass();
        TextView titleView = (TextView) view.findViewById(2131232122);
        TextView labelView = (TextView) view.findViewById(2131231815);
        TextView noticeView = (TextView) view.findViewById(2131232144);
        TextView delayView = (TextView) view.findViewById(2131231089);
        TextView timeView = (TextView) view.findViewById(2131231756);
        TextView updatedView = (TextView) view.findViewById(2131232159);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Line line = vehicle.line;
        // The line name gets a RouteSpan, and a title with a line always ends in a space.
        if (line != null) {
            RouteSpan span = new RouteSpan(Objects.requireNonNull(titleView.getContext()), line);
            int length = builder.length();
            builder.append(line.getName());
            builder.setSpan(span, length, builder.length(), 17);
        }
        if (destination != null && destination.length() != 0) {
            builder.append(" \u25b6 ");
            builder.append(destination);
        }
        // When there is neither a line nor a destination, the title falls back to a fixed string.
        if (line == null && (destination == null || destination.length() == 0)) {
            builder.append(titleView.getContext().getString(2131821038));
        }
        if (line != null) {
            builder.append(" ");
        }
        titleView.setText(new SpannedString(builder));
        SpannableStringBuilder labelBuilder = new SpannableStringBuilder();
        String label = vehicle.label;
        if (label != null) {
            labelBuilder.append(label);
        }
        // The star is a placeholder that the icon span draws over. TRUE shows one icon; FALSE
        // shows the other only when the source id starts with the given prefix, compared
        // case-sensitively.
        if (UtilityHelpers.safeEquals(accessible, Boolean.TRUE)) {
            if (labelBuilder.length() > 0) {
                labelBuilder.append(" ");
            }
            ImageSpan icon = new ImageSpan(context, 2131165530);
            int length = labelBuilder.length();
            labelBuilder.append("*");
            labelBuilder.setSpan(icon, length, labelBuilder.length(), 17);
        } else if (UtilityHelpers.safeEquals(accessible, Boolean.FALSE) && Strings.startsWith(vehicle.source.id, "DKV", false)) {
            if (labelBuilder.length() > 0) {
                labelBuilder.append(" ");
            }
            ImageSpan icon = new ImageSpan(context, 2131165974);
            int length = labelBuilder.length();
            labelBuilder.append("*");
            labelBuilder.setSpan(icon, length, labelBuilder.length(), 17);
        }
        labelView.setText(new SpannedString(labelBuilder));
        // The notice shows only for a line without a trip id whose id is one of the two listed
        // values; a null id matches neither.
        if (line != null && vehicle.tripId == null) {
            String[] operators = {"MAV", "VLN"};
            LineId id = line.getId();
            if (ArrayUtils.contains(id != null ? id.value : null, operators)) {
                noticeView.setVisibility(0);
                noticeView.setText(delayView.getResources().getString(2131821039));
            } else {
                noticeView.setVisibility(8);
            }
        } else {
            noticeView.setVisibility(8);
        }
        Integer delay = vehicle.delaySeconds;
        // Delays under 35 s in either direction are hidden; larger ones show rounded minutes, so
        // 35 s gives 1 minute and 95 s gives 2, with separate plurals and colors for late
        // (positive) and early delays.
        if (delay != null && Math.abs(delay.intValue()) >= 35) {
            int minutes = MathKt.roundToInt(Math.abs(delay.intValue()) / 60.0F);
            if (delay.intValue() > 0) {
                delayView.setText(delayView.getResources().getQuantityString(2131689505, minutes, Integer.valueOf(minutes)));
                delayView.setTextColor(delayView.getContext().getColor(2131035200));
            } else {
                delayView.setText(delayView.getResources().getQuantityString(2131689504, minutes, Integer.valueOf(minutes)));
                delayView.setTextColor(delayView.getContext().getColor(2131034281));
            }
            delayView.setVisibility(0);
        } else {
            delayView.setVisibility(8);
        }
        timeView.setText(vehicle.formattedTime());
        // The age of the data in whole seconds, rounded up, with the clock corrected by
        // AnimationSpecs.clockOffset; updatedAtSeconds is in seconds.
        int seconds = (int) Math.ceil((System.currentTimeMillis() + AnimationSpecs.clockOffset - vehicle.updatedAtSeconds * 1000L) / 1000.0);
        String quantityString;
        // Under 90 s the line shows seconds, under an hour whole minutes (150 s gives 2), and
        // otherwise whole hours (7300 s gives 2).
        if (seconds < 90) {
            quantityString = updatedView.getContext().getResources().getQuantityString(2131689515, seconds, Integer.valueOf(seconds));
        } else if (seconds < 3600) {
            Resources resources = updatedView.getContext().getResources();
            Object[] args = new Object[1];
            int minutes = seconds / 60;
            args[0] = minutes;
            quantityString = resources.getQuantityString(2131689513, minutes, args);
        } else {
            Resources resources = updatedView.getContext().getResources();
            Object[] args = new Object[1];
            int hours = seconds / 3600;
            args[0] = hours;
            quantityString = resources.getQuantityString(2131689511, hours, args);
        }
        updatedView.setText(quantityString);
        return view;
    }

}
