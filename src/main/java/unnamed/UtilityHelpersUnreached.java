/*
 * Static helpers with no shared workflow: binary searches over lists of TextLine, a search of a
 * modifier-node tree for a focusable node, builders for two HTTP/1.1 responses that must not be
 * cached, Android theme attribute readers, Compose functions that emit a status surface, a keyed
 * set of animated items and a clickable entry row, a reducer of packed longs by their low six
 * bits, an int max-heap, a routine that turns constraint-layout chains into solver constraints,
 * and readers for the protobuf wire format. The protobuf readers share one OffsetCursor per parse.
 * Each reader returns the next byte offset. The cursor carries the rest: index holds a decoded
 * 32-bit value, position a 64-bit one, owner the last decoded object, and limit the current
 * nesting depth.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import kotlin.UninitializedPropertyAccessException;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;

import androidx.compose.ui.node.LayoutNode;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.maplibre.android.geometry.LatLngBounds;

import transit.model.Location;
import transit.model.PathInfo;
import transit.model.PathSegment;
import transit.model.Place;
import unnamed.outlined.ModifierUtils;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Members that the shrinker merged into UtilityHelpers and that nothing the program runs reaches (Compose runtime/text/focus/constraint-layout solver internals, Glance, protobuf-lite and Brotli decoder tables, an HTTP cache helper; dead code);
 * kept out of the build (build/excluded.txt, README).
 */
abstract class UtilityHelpersUnreached {

    /**
     * Both fields are volatile, so a value one thread writes is visible to any thread that reads
     * the field afterwards.
     */
    public static volatile SavedInstance savedDispatcher;
    public static volatile SavedInstance savedScope;
    /**
     * Each slot is a prebuilt ComposableLambdaImpl with a fixed group key, false as its second
     * argument, and a body whose byte argument selects which of that body's cases runs.
     */
    public static final ComposableLambdaImpl slotA = new ComposableLambdaImpl(-1576221958, false, new ContentBlockSet((byte) 10));
    public static final ComposableLambdaImpl slotB = new ComposableLambdaImpl(-1201744107, false, new ContentBlockSet((byte) 11));
    public static final ComposableLambdaImpl slotC = new ComposableLambdaImpl(-1573293571, false, new ContentBlockSet((byte) 12));
    public static final ComposableLambdaImpl slotD = new ComposableLambdaImpl(293382019, false, new ContentBlockSet((byte) 13));
    public static final ComposableLambdaImpl slotE = new ComposableLambdaImpl(1221417942, false, new ContentBlockSet((byte) 14));
    public static final ComposableLambdaImpl slotF = new ComposableLambdaImpl(-670665722, false, new ContentBlockGroup((byte) 1));
    public static final ComposableLambdaImpl slotG = new ComposableLambdaImpl(-1250130133, false, new ContentBlockGroup((byte) 2));
    public static final ComposableLambdaImpl slotH = new ComposableLambdaImpl(-178076338, false, new ContentBlockGroup((byte) 3));
    public static final ComposableLambdaImpl slotI = new ComposableLambdaImpl(1356457854, false, new ContentBlockSet((byte) 15));
    public static final ComposableLambdaImpl slotJ = new ComposableLambdaImpl(71204017, false, new ContentBlockGroup((byte) 4));
    public static final ComposableLambdaImpl slotK = new ComposableLambdaImpl(1196167771, false, new ContentBlockTable((byte) 28));
    public static final ComposableLambdaImpl slotL = new ComposableLambdaImpl(-1568173308, false, new ContentBlockTable((byte) 29));
    public static final ComposableLambdaImpl slotM = new ComposableLambdaImpl(-1911057117, false, new ContentBlockList((byte) 0));
    public static final LambdaHolder lambdaHolder = new LambdaHolder((byte) 11);
    /**
     * blockSizes and blockSizeBits are read in parallel by index. Both hold 26 entries in
     * ascending order, so an index that is valid for one is valid for the other.
     */
    public static final int[] blockSizes          = {1, 5, 9, 13, 17, 25, 33, 41, 49, 65, 81, 97, 113, 145, 177, 209, 241, 305, 369, 497, 753, 1265, 2289, 4337, 8433, 16625};
    public static final int[] blockSizeBits       = {2, 2, 2,  2,  3,  3,  3,  3,  4,  4,  4,  4,   5,   5,   5,   5,   6,   6,   7,   8,   9,   10,   11,   12,   13,   24};
    /**
     * distanceBases pairs by index with distanceExtraBits, 24 entries each. The two lines below
     * form a second pair of the same length: insertLengthBases with insertExtraBits.
     */
    public static final int[] distanceBases       = {0, 1, 2,  3,  4,  5,  6,  8, 10, 14, 18, 26,  34,  50,  66,  98, 130, 194, 322, 578, 1090, 2114, 6210, 22594};
    public static final int[] distanceExtraBits   = {0, 0, 0,  0,  0,  0,  1,  1,  2,  2,  3,  3,   4,   4,   5,   5,   6,   7,   8,   9,   10,   12,   14,   24};
    public static final int[] insertLengthBases   = {2, 3, 4,  5,  6,  7,  8,  9, 10, 12, 14, 18,  22,  30,  38,  54,  70, 102, 134, 198, 326, 582, 1094, 2118};
    public static final int[] insertExtraBits     = {0, 0, 0,  0,  0,  0,  0,  0,  1,  1,  2,  2,   3,   3,   4,   4,   5,   5,   6,   7,   8,   9,   10,   24};
    /**
     * rowMasks and columnMasks hold 9 entries each and are read at the same index.
     */
    public static final int[] rowMasks = {  0       , 0        , 0x08, 0x08, 0     , 0x10  , 0x08, 0x10, 0x10 };
    public static final int[] columnMasks = {0       ,0x08      ,0     , 0x08 , 0x10, 0      , 0x10, 0x08     , 0x10 };
    /**
     * The key carries the name Android's RemoteViews uses for the checked-state extra of a
     * compound button.
     */
    public static final ParameterKey checkedKey = new ParameterKey("android.widget.extra.CHECKED");
    public static final CallbackLambdas callbackLambdas = new CallbackLambdas((byte) 17);
    public static final Object lock = new Object();
    /**
     * Returns the value of a BoolHashCombiner read from the chain. A read that yields null or any
     * other type also gives null, so a caller cannot tell an absent combiner from one whose value
     * is null.
     */
    public static final Object getModifierValue(ModifierChain modifierChain) {
        Object G = modifierChain.readValue();
        BoolHashCombiner boolHashCombiner;
        if (G instanceof BoolHashCombiner) {
            boolHashCombiner = (BoolHashCombiner) G;
        } else {
            boolHashCombiner = null;
        }
        if (boolHashCombiner != null) {
            return boolHashCombiner.value;
        }
        return null;
    }
    public static final void invokeWithComposer(hp2 composer, ComposableFunction2 composableFunction2) {
        // Calling getClass() on an argument, here and throughout the file, only throws
        // NullPointerException when the argument is null, before any other work happens.
        composableFunction2.getClass();
        // checkArity receives 2 and the function before the call, which matches the two arguments
        // invoke then passes: the composer and the constant 1.
        ArityFunction.checkArity(2, composableFunction2);
        composableFunction2.invoke(composer, 1);
    }
    /**
     * Gets its answer from the focus owner of the node's owner, as found by requireOwner. The node
     * that g() returns comes back only while its isAttached is true; a null or detached node gives
     * null.
     */
    public static final Point2 findFocusedInput(Point2 point2) {
        Point2 g = ((wh2) ComposeUtilsKt.requireOwner(point2).getFocusOwner()).g();
        if (g != null && g.isAttached) {
            return g;
        }
        return null;
    }
    /**
     * Binary search by character offset over lines sorted by offset, where a line matches when
     * startOffset <= i < endOffset. A miss returns -(insertion point + 1), the encoding
     * Collections.binarySearch uses, so the sign separates hits from misses. Example with lines
     * [0,5) and [5,10): i = 7 probes index 0 (end 5 <= 7, go right), then index 1, and returns 1.
     * i = 10 ends with low at 2 and returns -3.
     */
    public static final int binarySearchLine(int i, List list) {
        int size = list.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            // >>> 1 halves the sum as an unsigned value, so the midpoint stays correct even if low
            // + high overflows int.
            int i3 = (i2 + size) >>> 1;
            TextLine textLine = (TextLine) list.get(i3);
            // -1 sends the search right (the line ends at or before i), 1 sends it left (the line
            // starts after i), and 0 is a hit.
            int i4 = textLine.startOffset > i ? 1 : textLine.endOffset <= i ? -1 : 0;
            if (i4 < 0) {
                i2 = i3 + 1;
            } else {
                if (i4 <= 0) {
                    return i3;
                }
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }
    /**
     * Same search as binarySearchLine, but by vertical position over each line's [top, bottom).
     * Two clamps run first: y <= 0 returns 0 without touching the list, and y at or beyond the
     * bottom of the line CollectionCalls.S0 returns gives the last index. A y that falls in a gap
     * between lines is not clamped and yields a negative -(insertion point + 1).
     */
    public static final int findLineIndexForY(ArrayList arrayList, float f) {
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((TextLine) CollectionCalls.S0(arrayList)).bottom) {
            return arrayList.size() - 1;
        }
        int size = arrayList.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            int i3 = (i2 + size) >>> 1;
            TextLine textLine = (TextLine) arrayList.get(i3);
            int i4 = textLine.top > f ? 1 : textLine.bottom <= f ? -1 : 0;
            if (i4 < 0) {
                i2 = i3 + 1;
            } else {
                if (i4 <= 0) {
                    return i3;
                }
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }
    /**
     * Calls the callback for each non-empty line that overlaps the packed range j. The walk starts
     * at the line holding TextRange.min(j), found by paragraphIndexAt, and stops at the first line
     * whose start is at or past TextRange.max(j). Lines with start == end are skipped but do not
     * stop the walk. Example: range 3..12 over [0,5), [5,5), [5,15), [15,20) calls back for the
     * first and third lines and stops at the fourth.
     */
    public static final void forEachLineInRange(ArrayList arrayList, long j, Function1 callback) {
        int i = paragraphIndexAt(TextRange.min(j), arrayList);
        int size = arrayList.size();
        for (; i < size; i++) {
            TextLine textLine = (TextLine) arrayList.get(i);
            if (textLine.start >= TextRange.max(j)) {
                break;
            }
            if (textLine.start != textLine.end) {
                callback.invoke(textLine);
            }
        }
    }
    /**
     * Returns the focus rectangle only when three things hold: the node is attached, it has a
     * coordinator, and the LayoutHandle that EffectKt.coordinatesOf builds from that coordinator
     * reports isAttached. Every other case gives the shared Rect2.empty, so the result is never
     * null.
     */
    public static final Rect2 resolveTextRange(Point2 point2) {
        if (point2.isAttached) {
            a35 coordinator = point2.coordinator;
            if (coordinator != null) {
                LayoutHandle handle = EffectKt.coordinatesOf(coordinator);
                if (!handle.isAttached()) {
                    handle = null;
                }
                if (handle != null) {
                    return point2.focusRectFor(handle);
                }
            }
        }
        return Rect2.empty;
    }
    /**
     * Finds the line whose [start, end) holds offset i. The upper-bound variable size doubles as
     * the result: a hit leaves the midpoint in it, and a miss turns it into -(low + 1). Any result
     * outside 0..list.size()-1 goes to DebugLog.reportIllegalArgument with every line listed, then
     * is returned unchanged.
     */
    public static final int paragraphIndexAt(int i, List list) {
        int lastEnd = ((TextLine) CollectionCalls.S0(list)).end;
        // An offset past the last line's end is reported before the search. An offset equal to
        // that end passes this check but still misses: with [0,5) and [5,10), i = 10 moves low to
        // 2, size becomes -3, and the second report fires.
        if (i > ((TextLine) CollectionCalls.S0(list)).end) {
            DebugLog.reportIllegalArgument("Index " + i + " should be less or equal than last line's end " + lastEnd);
        }
        int size = list.size() - 1;
        int i2 = 0;
        while (true) {
            if (i2 > size) {
                size = -(i2 + 1);
                break;
            }
            // Parsed as (i2 + size) >>> 1, because + binds tighter than >>>.
            size = i2 + size >>> 1;
            TextLine textLine = (TextLine) list.get(size);
            int i3 = textLine.start > i ? 1 : textLine.end <= i ? -1 : 0;
            if (i3 < 0) {
                i2 = size + 1;
            } else if (i3 <= 0) {
                break;
            } else {
                size--;
            }
        }
        if (size >= 0 && size < ((Collection) list).size()) {
            return size;
        }
        int count = list.size();
        // The debug text formats each line with a TextLambdas formatter through
        // Joiner.joinToString.
        String paragraphs = Joiner.joinToString(list, null, new TextLambdas((byte) 24), 31);
        DebugLog.reportIllegalArgument(StringUtils.withTwoInts(size, count, "Found paragraph index ", " should be in range [0, ", ").\nDebug info: index=")
                .append(i).append(", paragraphs=[").append(paragraphs).append("]").toString());
        return size;
    }
    /**
     * Depth-first search below this node for the first attached Point2 whose focus state ordinal
     * is 0, 1 or 2. NodeVector serves as a stack (removeAt on the last index), so the most
     * recently pushed chain is searched first. A detached starting node returns null at once.
     */
    public static final Point2 findNearestFocusableChild(Point2 point2) {
        boolean attached = point2.node.isAttached;
        if (attached) {
            if (!attached) {
                DebugLog2.reportIllegalState("visitChildren called on an unattached node");
            }
            NodeVector vector = new NodeVector(new ModifierNode[16]);
            ModifierNode root = point2.node;
            ModifierNode firstChild = root.child;
            // When the node's own chain has no child, the search starts from the nodes
            // collectChildNodes pushes; otherwise it starts from that child.
            if (firstChild == null) {
                ComposeUtilsKt.collectChildNodes(vector, root);
            } else {
                vector.add(firstChild);
            }
            while (true) {
                int count = vector.count;
                if (count == 0) {
                    return null;
                }
                count--;
                ModifierNode modifierNode = (ModifierNode) vector.removeAt(count);
                // A chain whose aggregateChildKindSet lacks the 1024 bit holds no candidate. The
                // loop skips it and pushes the nodes below it through collectChildNodes instead.
                if ((modifierNode.aggregateChildKindSet & 1024) == 0) {
                    ComposeUtilsKt.collectChildNodes(vector, modifierNode);
                    continue;
                }
                // Only the first node in the chain whose own kindSet has the 1024 bit is examined.
                // The break after it moves on to the next stacked entry, and the children below
                // that node are not pushed.
                for (; modifierNode != null; modifierNode = modifierNode.child) {
                    if ((modifierNode.kindSet & 1024) != 0) {
                        NodeVector branches = null;
                        while (modifierNode != null) {
                            if (modifierNode instanceof Point2) {
                                Point2 target = (Point2) modifierNode;
                                if (target.node.isAttached) {
                                    // Ordinal 3 is passed over and the search goes on. Any ordinal
                                    // other than 0 to 3 goes to WhenErrors.noBranch and ends the
                                    // search with null.
                                    int ordinal = target.getFocusState().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return target;
                                    }
                                    if (ordinal != 3) {
                                        WhenErrors.noBranch();
                                        return null;
                                    }
                                }
                            } else if ((modifierNode.kindSet & 1024) != 0 && modifierNode instanceof yi1) {
                                // For a yi1 node, the loop scans the chain that starts at its
                                // field p. If exactly one node there carries the 1024 bit, the
                                // loop continues in place on it. If several do, they are all held
                                // in branches and popped one by one through popLastItem, and the
                                // inner loop ends once that yields null.
                                ModifierNode delegate = ((yi1) modifierNode).p;
                                int found = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 1024) != 0) {
                                        if (++found == 1) {
                                            modifierNode = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (modifierNode != null) {
                                                branches.add(modifierNode);
                                                modifierNode = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (found == 1) {
                                    continue;
                                }
                            }
                            modifierNode = ComposeUtilsKt.popLastItem(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }
    public static HttpResponse buildCachedResponse(HttpRequest request, String str, byte[] bArr) {
        request.getClass();
        bArr.getClass();
        ResponseContent emptyBody = ResponseBodies.empty;
        ContentTypeCompanion typeCompanion = ContentType.Companion;
        ContentType contentType = null;
        try {
            contentType = ContentTypes.parse(str);
        } catch (IllegalArgumentException unused) {
        }
        ResponseContent body = SupportUtils.responseBodyOf(bArr, contentType);
        ResponseBuilder builder = new ResponseBuilder();
        builder.request = request;
        builder.protocol = HttpProtocol.HTTP_1_1;
        builder.code = 200;
        builder.message = "OK";
        builder.addHeader("Cache-Control", "no-cache, no-store, must-revalidate");
        builder.addHeader("Pragma", "no-cache");
        builder.addHeader("Expires", "0");
        builder.body = body;
        return builder.build();
    }
    /**
     * Builds a text/plain response with the given status code, using str2 both as the body and as
     * the reason phrase; code 404 with "Not found" gives that text in both places. charsetFor
     * splits the parsed type into the charset to encode with and the content type recorded on the
     * body.
     */
    public static HttpResponse buildTextResponse(HttpRequest request, int code, String str2) {
        request.getClass();
        ResponseContent emptyBody = ResponseBodies.empty;
        ContentTypeCompanion typeCompanion = ContentType.Companion;
        ContentType contentType = null;
        try {
            contentType = ContentTypes.parse("text/plain");
        } catch (IllegalArgumentException unused) {
        }
        ValuePair pair = CharsetUtils.charsetFor(contentType);
        Charset charset = (Charset) pair.first;
        ContentType resolvedType = (ContentType) pair.second;
        DataBuffer buffer = new DataBuffer();
        charset.getClass();
        int length = str2.length();
        str2.getClass();
        // Because length is str2.length(), the whole string is encoded.
        if (length >= 0) {
            if (length > str2.length()) {
                String message = StringUtils.withInt(length, "endIndex > string.length: ", " > ").append(str2.length()).toString();
                throw new IllegalArgumentException(message.toString());
            }
            // When the charset equals tq0.a, the buffer's writeUtf8 encodes the characters
            // directly. Any other charset goes through String.getBytes followed by a raw write.
            if (charset.equals(tq0.a)) {
                buffer.writeUtf8(0, length, str2);
            } else {
                byte[] bytes = str2.substring(0, length).getBytes(charset);
                bytes.getClass();
                buffer.write(bytes, 0, bytes.length);
            }
        } else {
            Logger2.reportIndexError(JsonWriter.rangeMessage(length, 0, "endIndex < beginIndex: ", " < "));
        }
        long size = buffer.size;
        ResponseContent body = new ResponseContent(resolvedType, size, buffer);
        ResponseBuilder builder = new ResponseBuilder();
        builder.request = request;
        builder.protocol = HttpProtocol.HTTP_1_1;
        builder.code = code;
        builder.message = str2;
        builder.addHeader("Cache-Control", "no-cache, no-store, must-revalidate");
        builder.addHeader("Pragma", "no-cache");
        builder.addHeader("Expires", "0");
        builder.body = body;
        return builder.build();
    }
    /**
     * resolveAttribute with resolveRefs set to true follows attribute references to the final
     * value. An attribute the theme lacks gives null rather than an empty TypedValue.
     */
    public static TypedValue resolveThemeValue(Resources.Theme theme, int i) {
        TypedValue typedValue = new TypedValue();
        if (theme.resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }
    public static boolean resolveThemeBoolean(Resources.Theme theme, int i, boolean z) {
        TypedValue resolveThemeValue = resolveThemeValue(theme, i);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN, where any non-zero data means true. A missing
        // attribute, or one of another type, yields the default z.
        if (resolveThemeValue != null && resolveThemeValue.type == 18) {
            return resolveThemeValue.data != 0;
        }
        return z;
    }
    public static int resolveThemeInt(Context context, int i, int i2) {
        TypedValue typedValue = resolveThemeValue(context.getTheme(), i);
        // Type 16 is TypedValue.TYPE_INT_DEC, and only that type returns data. A hex integer
        // (TYPE_INT_HEX), a color or a dimension falls back to i2.
        if (typedValue != null && typedValue.type == 16) {
            return typedValue.data;
        }
        return i2;
    }
    /**
     * Emits an AppTheme surface whose content is a StatusContentLambda over the modifier, the
     * status kind and the callback. The int flags pack three bits per parameter, starting at bit
     * 1.
     */
    public static final void showStatusMessage(Modifier modifier4, StatusKind statusKind, Function1 callback, hp2 composer, int i) {
        callback.getClass();
        composer.a0(-1913329937);
        // Flag bits per argument: 4 or 2 for the modifier, from g. 32 or 16 for the kind's ordinal
        // (-1 for a null kind), from e, unless the caller already set bits 48. 2048 or 1024 for
        // the callback, from i, which is ORed in every time.
        int i1 = (composer.g(modifier4) ? 4 : 2) | i;
        int i2 = ((i & 48) == 0 ? i1 | (composer.e(statusKind == null ? -1 : statusKind.ordinal()) ? 32 : 16) : i1)
                | (composer.i(callback) ? 2048 : 1024);
        // The second argument is false only when i2 & 1171 equals 1170, which means bits 2, 16,
        // 128 and 1024 are set and bit 1 is clear. Bit 128 comes only from the caller's i. So with
        // i = 0, for example i2 = 2|16|1024 = 1042, O always receives true here; otherwise R()
        // runs in place of the body.
        if (composer.O(i2 & 1, (i2 & 1171) != 1170)) {
            AppTheme.surface(false, rememberStateHolder(2021520857, new StatusContentLambda(modifier4, statusKind, callback, (byte) 11), composer), composer, 48, 1);
        } else {
            composer.R();
        }
        // When s() returns a scope, its d field receives a StatusMessageRestart that carries the
        // same modifier, kind and callback and the caller's original i.
        ScopeUpdateScope s = composer.s();
        if (s != null) {
            s.d = new StatusMessageRestart(modifier4, statusKind, callback, i);
        }
    }
    /**
     * Calls composeGroupedItems with AnnouncementReadState2.defaultTransform as the extra sixth
     * argument, stored through i0 the first time L() yields the empty marker. The six flag groups
     * sit at 6, 48, 384, 3072, 24576 and 196608. Each group is computed from g or i only when the
     * caller left its bits zero.
     */
    public static final void composeItem(DispatchFunction dispatchFunction, Modifier modifier4, Function1 callback, AlignmentSpec obj, Function1 callback2, ComposableLambdaImpl composableLambda, hp2 composer, int i) {
        composer.a0(511725103);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(dispatchFunction) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(modifier4) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(callback) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.g(obj) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(callback2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.i(composableLambda) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low-value bit of each group: 2, 16, 128, 1024, 8192 and 65536.
        // The masked flags equal 74898 only when every group holds that low bit and bit 0 is
        // clear, and only then does O receive false.
        if (composer.O(i2 & 1, (74899 & i2) != 74898)) {
            Object L = composer.L();
            if (L == Composer.Companion.getEmpty()) {
                L = AnnouncementReadState2.defaultTransform;
                composer.i0(L);
            }
            // Groups one to five are forwarded as they are, and bit 0 is dropped. The lambda's
            // group at 0x70000 moves up three bits to 0x380000, its slot in the seven-parameter
            // callee, and 0x30000 fills the new sixth group. Because << binds tighter than &, i2
            // << 3 & 0x380000 means (i2 << 3) & 0x380000.
            composeGroupedItems(dispatchFunction, modifier4, callback, obj, callback2, (Function1) L, composableLambda, composer,
                    0x30000 | i2 & 0xe | i2 & 0x70 | i2 & 0x380 | i2 & 0x1c00 | 0xe000 & i2 | i2 << 3 & 0x380000);
        } else {
            composer.R();
        }
        ScopeUpdateScope s = composer.s();
        if (s != null) {
            s.d = new ComposeItemRestart(dispatchFunction, modifier4, callback, obj, callback2, composableLambda, i);
        }
    }
    /**
     * Keeps a list of keyed items built from the transition source's current value, the segment's
     * value and the target, and composes each item's content inside one layout node measured by
     * ContentMeasurePolicy. callback2 gives each item's key, callback turns the scope into a
     * TransformSpec, and callback3 is consulted when a TargetChange exists. Each remembered value
     * is read with L(), compared with Composer.Companion.getEmpty(), and stored with i0 when
     * rebuilt.
     */
    public static final void composeGroupedItems(DispatchFunction dispatchFunction, Modifier modifier4, Function1 callback, AlignmentSpec obj, Function1 callback2, Function1 callback3, ComposableLambdaImpl composableLambda, hp2 composer, int i) {
        composer.a0(1935038908);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(dispatchFunction) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(modifier4) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(callback) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.g(obj) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(callback2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.i(callback3) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.i(composableLambda) ? 1048576 : 524288;
        }
        // 599187 and 599186 do for seven groups what 74899 and 74898 do in composeItem.
        if (composer.O(i2 & 1, (599187 & i2) != 599186)) {
            iq3 layoutDirection = (iq3) composer.k(CompositionLocals.layoutDirectionLocal);
            int transitionFlags = i2 & 14;
            // transitionChanged is true when the dispatch function's group holds exactly 4. It
            // forces the scope, the item list and the slot map to be rebuilt, in addition to their
            // own checks.
            boolean transitionChanged = transitionFlags == 4;
            Object L = composer.L();
            EmptyComposerState empty = Composer.Companion.getEmpty();
            if (transitionChanged || L == empty) {
                L = new ContentTransitionScope(dispatchFunction, obj);
                composer.i0(L);
            }
            ContentTransitionScope scope = (ContentTransitionScope) L;
            Object L1 = composer.L();
            if (transitionChanged || L1 == empty) {
                // A rebuilt list starts with a single item: the source's current value.
                Object[] initial = {dispatchFunction.source.current()};
                b17 created = new b17();
                L1 = created;
                created.addAll((Collection) ArrayUtils.asList(initial));
                composer.i0(L1);
            }
            b17 items = (b17) L1;
            lf5 segment = dispatchFunction.segment;
            lf5 target = dispatchFunction.target;
            StateSource source = dispatchFunction.source;
            Object value = segment.getValue();
            boolean changed = composer.g(value) | transitionChanged;
            Object L2 = composer.L();
            if (changed || L2 == empty) {
                long[] groups = ScatterDefaults.emptyGroups;
                L2 = new SlotMap();
                composer.i0(L2);
            }
            SlotMap slots = (SlotMap) L2;
            // If the current value has dropped out of the list, the list is reset to just that
            // value.
            if (!items.contains(source.current())) {
                items.clear();
                items.add(source.current());
            }
            // Once the transition has settled (current equals target and the segment has no
            // value), three things happen. The list is trimmed to the current value alone. The
            // slot map is cleared when its size is not 1 or when it holds the current value. The
            // scope takes obj as its new alignment.
            if (safeEquals(source.current(), target.getValue()) && segment.getValue() == null) {
                if (items.size() != 1 || !safeEquals(items.get(0), source.current())) {
                    items.clear();
                    items.add(source.current());
                }
                if (slots.size != 1 || slots.containsKey(source.current())) {
                    slots.clear();
                }
                scope.alignment = obj;
            }
            Object value2 = segment.getValue();
            // A segment value that differs from the current one replaces the item with the same
            // key (as callback2 computes it) in place, or is appended when no key matches.
            // Example: items [A] and a segment value A' whose key equals A's give [A'].
            if (value2 != null && !value2.equals(source.current())) {
                ListIterator listIterator = items.listIterator();
                int i7 = 0;
                while (true) {
                    StateListIterator iterator = (StateListIterator) listIterator;
                    if (!iterator.hasNext()) {
                        i7 = -1;
                        break;
                    }
                    if (safeEquals(callback2.invoke(iterator.next()), callback2.invoke(value2))) {
                        break;
                    }
                    i7++;
                }
                if (i7 == -1) {
                    items.add(value2);
                } else if (!safeEquals(items.get(i7), value2)) {
                    items.set(i7, value2);
                }
            }
            // While current and target differ, the target must end up last. A target with a new
            // key is appended. One whose key is already present is removed and re-appended, unless
            // it is already equal and last. Example: items [A, B] with target A give [B, A].
            if (!safeEquals(source.current(), target.getValue())) {
                ListIterator listIterator2 = items.listIterator();
                int i8 = 0;
                while (true) {
                    StateListIterator iterator = (StateListIterator) listIterator2;
                    if (!iterator.hasNext()) {
                        i8 = -1;
                        break;
                    }
                    if (safeEquals(callback2.invoke(iterator.next()), callback2.invoke(target.getValue()))) {
                        break;
                    }
                    i8++;
                }
                if (i8 == -1) {
                    items.add(target.getValue());
                } else if (!safeEquals(items.get(i8), target.getValue()) || i8 != items.size() - 1) {
                    safeEquals(target.getValue(), items.get(i8));
                    items.remove(i8);
                    items.add(target.getValue());
                }
            }
            Object value3 = segment.getValue();
            boolean valueChanged = composer.g(value3);
            Object L3 = composer.L();
            // The TargetChange links the scope, the target and the segment value. Without a
            // segment value it is null.
            if (valueChanged || L3 == empty) {
                if (value3 != null) {
                    L3 = new TargetChange(scope, target.getValue(), value3);
                } else {
                    L3 = null;
                }
                composer.i0(L3);
            }
            TargetChange change = (TargetChange) L3;
            boolean changeChanged = composer.g(change) | (i2 & 0x70000) == 131072;
            Object L4 = composer.L();
            // callback3 runs when g reports the change, when callback3's flag group holds exactly
            // 131072, or when the slot is empty. A non-null result, or a non-null value already in
            // the slot, ends the function right after io.sentry.c2.g(), before any layout is
            // emitted.
            if (changeChanged || L4 == empty) {
                if (change != null && callback3.invoke(change) != null) {
                    io.sentry.c2.g();
                    return;
                }
                composer.i0(null);
                L4 = null;
            }
            if (L4 != null) {
                io.sentry.c2.g();
                return;
            }
            // The content slots are kept only if they already hold the target, the current value
            // and any segment value. Otherwise every item gets a fresh holder from
            // rememberStateHolder, in list order.
            if (slots.contains(target.getValue()) && slots.contains(source.current()) && (value3 == null || slots.contains(value3))) {
                composer.Y(-297322234);
                composer.q(false);
            } else {
                composer.Y(-302069574);
                slots.clear();
                int size = items.size();
                for (int i9 = 0; i9 < size; i9++) {
                    Object obj2 = items.get(i9);
                    slots.set(obj2, rememberStateHolder(427839334, new ItemContentLambda(obj2, dispatchFunction, change, callback, scope, items, composableLambda), composer));
                }
                composer.q(false);
            }
            PartialState dispatchPartial = dispatchFunction.getPartial();
            Object value4 = segment.getValue();
            boolean g5 = composer.g(scope);
            boolean g7 = composer.g(dispatchPartial) | g5 | composer.g(value4);
            Object L5 = composer.L();
            // The TransformSpec is recomputed from callback when g reports a change in the partial
            // state, the scope or the segment value.
            if (g7 || L5 == empty) {
                L5 = (TransformSpec) callback.invoke(scope);
                composer.i0(L5);
            }
            TransformSpec transform = (TransformSpec) L5;
            DispatchFunction transition = scope.transition;
            boolean scopeChanged = composer.g(scope);
            Object L6 = composer.L();
            if (scopeChanged || L6 == empty) {
                L6 = ComposeRuntimeKt.newState(Boolean.FALSE);
                composer.i0(L6);
            }
            MutableState2 mutableState2 = (MutableState2) L6;
            MutableState2 sizeState = ComposeRuntimeKt.rememberUpdated(transform.sizeSpec, composer);
            // The boolean flag becomes false when the scope's transition has settled, and true
            // while it has not and a size spec exists; in any other case it keeps its last value.
            // Only while it is true is a deferred size animation created and the modifier clipped.
            if (safeEquals(transition.source.current(), transition.target.getValue())) {
                mutableState2.setValue(Boolean.FALSE);
            } else if (sizeState.getValue() != null) {
                mutableState2.setValue(Boolean.TRUE);
            }
            boolean booleanValue = (Boolean) mutableState2.getValue();
            Modifier sizeModifier = ChainNode.base;
            DeferredAnimation deferred;
            if (booleanValue) {
                composer.Y(1353077497);
                deferred = SupportUtils.createDeferredAnimation(scope.transition, EffectKt.sizeConverter, null, composer, 0, 2);
                boolean deferredChanged = composer.g(deferred);
                Object L7 = composer.L();
                if (deferredChanged || L7 == empty) {
                    SizeSpec sizeSpec = (SizeSpec) sizeState.getValue();
                    L7 = ModifierUtils.clipped(sizeModifier);
                    composer.i0(L7);
                }
                sizeModifier = (Modifier) L7;
                composer.q(false);
            } else {
                composer.Y(1353343539);
                composer.q(false);
                deferred = null;
            }
            // The caller's modifier comes first, then the optional clip, then a
            // SizeTransformElement holding the deferred animation (null when not animating), the
            // size-spec state and the scope.
            Modifier combined = modifier4.then(sizeModifier.then(new SizeTransformElement<>(deferred, sizeState, scope)));
            Object L8 = composer.L();
            if (L8 == empty) {
                L8 = new ContentMeasurePolicy(scope);
                composer.i0(L8);
            }
            ContentMeasurePolicy measurePolicy = (ContentMeasurePolicy) L8;
            int hashCode = Long.hashCode(composer.T);
            LocalMap locals = composer.m();
            Modifier materialized = ArityFunction.materialize(composer, combined);
            UiNodeHost.Companion.getClass();
            composer.c0();
            if (composer.S) {
                composer.l(LayoutNode.S);
            } else {
                composer.l0();
            }
            // The node receives, in this order: the measure policy, the locals, the key hash
            // derived from composer.T, the defaults, and the materialized modifier.
            NodeUpdater.set(NodeSetters.measurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.localMap, composer, locals);
            NodeUpdater.setHash(composer, hashCode);
            NodeUpdater.applyDefaults(composer);
            NodeUpdater.set(NodeSetters.modifier, composer, materialized);
            composer.Y(758586195);
            // Items are composed in list order, each under composer.V with callback2's key for
            // that item. An item without a stored content holder produces an empty group.
            int size2 = items.size();
            for (int i10 = 0; i10 < size2; i10++) {
                Object obj4 = items.get(i10);
                composer.V(1420119555, callback2.invoke(obj4));
                ComposableFunction2 content = (ComposableFunction2) slots.get(obj4);
                if (content == null) {
                    composer.Y(1074069702);
                } else {
                    composer.Y(1420120731);
                    content.invoke(composer, 0);
                }
                composer.q(false);
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        ScopeUpdateScope s = composer.s();
        if (s != null) {
            s.d = new GroupedItemsRestart(dispatchFunction, modifier4, callback, obj, callback2, callback3, composableLambda, i);
        }
    }
    /**
     * Reads the low six bits as an id and checks it against ColorSpaceTable. Ids 0 to 15 pass
     * through unchanged. Three cases go through ColorConvert.toSrgb: the alwaysConverted id,
     * either requiresApi34 id below SDK 34, and the requiresApi36 id below SDK 36. Any other id
     * keeps the upper 58 bits and is lowered by one; if such an id is 20, the result carries 19.
     */
    public static final long normalizeLengthUnit(long j) {
        long spaceId = 0x3fL & j;
        int i = (int) spaceId;
        if (i <= 15) {
            return j;
        }
        if (i == ColorSpaceTable.alwaysConverted.id) {
            return ColorConvert.toSrgb(j);
        }
        // Read this condition as: not one of the two API 34 ids, or running on SDK 34 or later.
        // The toSrgb call at the end runs only when it fails.
        if (i != ColorSpaceTable.requiresApi34.id && i != ColorSpaceTable.alsoRequiresApi34.id || Build.VERSION.SDK_INT >= 34) {
            if (i == ColorSpaceTable.requiresApi36.id && Build.VERSION.SDK_INT < 36) {
                return ColorConvert.toSrgb(j);
            }
            // - binds tighter than & and |, so this is (j & ~0x3f) | (spaceId - 1).
            return j & ~0x3fL | spaceId - 1L;
        }
        return ColorConvert.toSrgb(j);
    }
    /**
     * Ids equal to requiresApi36, preconverted or alsoPreconverted are first converted to
     * ColorSpaceTable.preconvertTarget by ColorConversion.convert. Either way the result then
     * passes through normalizeLengthUnit, so its SDK checks still apply.
     */
    public static final long normalizeFontUnit(long j) {
        int i = (int) (63 & j);
        if (i != ColorSpaceTable.requiresApi36.id && i != ColorSpaceTable.preconverted.id && i != ColorSpaceTable.alsoPreconverted.id) {
            return normalizeLengthUnit(j);
        }
        return normalizeLengthUnit(ColorConversion.convert(j, ColorSpaceTable.preconvertTarget));
    }
    public static final Modifier textModifier(String str) {
        return new TextModifier(str);
    }
    /**
     * Keeps a MutableState2 whose initial value comes from ArityFunction.runBlockingOn over an
     * AsyncHolder that wraps function2 and the current AsyncContext. The state is rebuilt when g
     * reports a change in obj, obj2, obj3 or the context; function0 is only checked for null.
     */
    public static final MutableState2 rememberAsyncValue(AsyncScopeKey obj, AsyncInput obj2, Object obj3, qn2 function0, ComposableFunction2 function2, hp2 composer) {
        obj2.getClass();
        obj3.getClass();
        function0.getClass();
        function2.getClass();
        ((AsyncProvider) composer.k(LocalProviders.asyncLocal)).getClass();
        // The provider read from LocalProviders.asyncLocal on the line above is only checked for
        // null; the context itself comes from AsyncProvider.current.
        AsyncContext context = AsyncProvider.current(composer);
        // The non-short-circuit | makes all four g calls run on every pass, in the same order,
        // whatever the earlier ones return.
        boolean z = composer.g(obj) | composer.g(obj2) | composer.g(obj3) | composer.g(context);
        Object L = composer.L();
        if (z || L == Composer.Companion.getEmpty()) {
            AsyncHolder asyncHolder = new AsyncHolder(function2, context, null, (byte) 1);
            L = ComposeRuntimeKt.newState(ArityFunction.runBlockingOn(pz1.a, asyncHolder));
            composer.i0(L);
        }
        return (MutableState2) L;
    }
    public static final StreamSource createStreamSource(StreamFactory streamFactory, String str) {
        return new StreamSource(str, new StreamAdapter(streamFactory));
    }
    /**
     * Draws one clickable row, spaced 12 apart and centered vertically: a leading icon tinted with
     * the accent color, the text s filling the remaining width, and a trailing drawable resource
     * tinted with secondaryText. z picks selectedSurface over surface as the background and is
     * also the second argument to clickable.
     */
    public static final void drawEntryRow(IconVector painter, String s, boolean z, qn2 callback, hp2 composer, int i) {
        composer.a0(555164570);
        // Unlike composeItem, every flag bit is ORed in without checking the caller's bits: 4 or 2
        // for painter, 32 or 16 for s, 256 or 128 for z, and 2048 or 1024 for callback. With i = 0
        // and all four at their lower values, i7 is 1170, i7 & 1171 equals 1170, and O receives
        // false.
        int i7 = i | (composer.i(painter) ? 4 : 2) | (composer.g(s) ? 32 : 16) | (composer.h(z) ? 256 : 128)
                | (composer.i(callback) ? 2048 : 1024);
        if (composer.O(i7 & 1, (i7 & 1171) != 1170)) {
            Modifier r = ModifierUtils.clipTo(androidx.compose.foundation.layout.b.f(PaddingUtils.paddingWithMask(ChainNode.base, 16.0f, 4.0f, 16.0f, 0.0f, 8), 56.0f, 2),
                    RoundedShapes.rounded(8.0f));
            long background;
            if (z) {
                composer.Y(937218321);
                background = AppTheme.colors(composer).selectedSurface;
            } else {
                composer.Y(937220018);
                background = AppTheme.colors(composer).surface;
            }
            composer.q(false);
            // The rounded clip of 8 is applied before the background, so the fill, though drawn
            // with a rectangle shape, shows rounded corners. The 12/8 padding is applied after
            // clickable, so the click area includes it.
            Modifier H = PaddingUtils.padding(ClickableUtils.clickable(BackgroundUtils.background(r, background, ShapeDefaults.rectangle), z, new RoleValue(0), callback, 10), 12.0f, 8.0f, 12.0f, 8.0f);
            VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy measurePolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0f, true, new Logger2((byte) 3)), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            LocalMap locals = composer.m();
            Modifier materialized = ArityFunction.materialize(composer, H);
            UiNodeHost.Companion.getClass();
            composer.c0();
            if (composer.S) {
                composer.l(LayoutNode.S);
            } else {
                composer.l0();
            }
            NodeUpdater.set(NodeSetters.measurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.localMap, composer, locals);
            Integer hash = hashCode;
            NodeUpdater.set(NodeSetters.compositeKeyHash, composer, hash);
            NodeUpdater.applyDefaults(composer);
            NodeUpdater.set(NodeSetters.modifier, composer, materialized);
            // 0x38 | i7 & 14 keeps the painter's flag group in the callee's first slot and adds
            // 0x38.
            IconView.draw(painter, null, null, AppTheme.colors(composer).accent.colorValue(), composer, 0x38 | i7 & 14, 4);
            // i7 >> 3 & 14 moves s's group (bits 16 to 64) down to the callee's first slot, so 32
            // becomes 4. 3072 is ORed in as given.
            TextLabel.draw(s, new WeightModifier(1.0f, true), 0L, TextUnits.sp(16), null, null, 0L, null, null, TextUnits.sp(21), 0, false, 0, 0, null,
                    composer, i7 >> 3 & 14 | 3072, 6, 130036);
            IconView.draw(PainterResources_androidKt.painterResource(2131165660, composer, 0), null, null, AppTheme.colors(composer).secondaryText, composer, 56, 4);
            composer.q(true);
        } else {
            composer.R();
        }
        ScopeUpdateScope s2 = composer.s();
        if (s2 != null) {
            s2.d = new EntryRowRestart(painter, s, z, callback, i, (byte) 0);
        }
    }
    /**
     * Compares with primitive ==, unlike Float.equals: NaN never matches, 0.0f matches -0.0f, and
     * a null box gives false.
     */
    public static boolean floatEquals(float f, Float f2) {
        return f2 != null && f == f2.floatValue();
    }
    public static final int shiftLeftByMod(int i, int i2) {
        // The shift distance is (i2 % 10) * 3 + 1, because * and + bind tighter than <<. So i2 =
        // 12 shifts by 7, and i2 from 0 to 9 gives distances 1 to 28.
        return i << (i2 % 10) * 3 + 1;
    }
    /**
     * A branch-free select over the first 10 entries, so both arrays need at least 10. With n = 1,
     * neg is all ones and each row becomes row ^ (column ^ row) = column. With n = 0, neg is zero
     * and the rows stay as they are. Each value passes through int, so only its low 32 bits
     * survive, sign-extended back into the long.
     */
    public static void applyBitMask(long[] rows, long[] columns, int n) {
        int neg = -n;
        for (int i = 0; i < 10; ++i) {
            int row = (int) rows[i];
            rows[i] = row ^ ((int) columns[i] ^ row) & neg;
        }
    }
    /**
     * An ArrayList goes to Bundle.putStringArrayList as is, so the bundle holds that same list
     * instance. Any other collection is first copied into a new ArrayList, and a null list makes
     * that constructor throw NullPointerException. Element types are not checked here.
     */
    public static final void putStringList(Bundle bundle, String key, List list) {
        Collection collection = (Collection) list;
        bundle.putStringArrayList(key,
                collection instanceof ArrayList ? (ArrayList) collection : new ArrayList<>(collection));
    }
    // Adds the value to the max-heap unless it already sits at its first or last slot
    public static final void pushToHeap(IntHeap heap, int value) {
        // Only slot 0 (the maximum) and the last slot are compared, so a duplicate deeper in the
        // heap is still added.
        if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
            return;
        }
        // Sift-up with a hole: each parent smaller than value moves down into index, and value is
        // written once at the final index.
        int index = heap.size;
        heap.add(value);
        int parent;
        for (; index > 0; index = parent) {
            // (index + 1 >>> 1) - 1 equals (index - 1) / 2 for index > 0, because + binds tighter
            // than >>>; index 4 gives parent 1.
            parent = (index + 1 >>> 1) - 1;
            int parentValue = heap.get(parent);
            // Stopping at an equal value keeps a duplicate from climbing past its twin.
            if (value <= parentValue) {
                break;
            }
            heap.set(index, parentValue);
        }
        heap.set(index, value);
    }
    // Removes the top of the max-heap together with all its duplicates and returns it
    public static final int popMax(IntHeap heap) {
        int initialSize = heap.size;
        // The heap must hold at least one value when this is called.
        int top = heap.get(0);
        // Each pass moves the last value to the root, drops the last slot and sifts down, and
        // passes repeat while the new root still equals top. Example: [9, 9, 5, 3] gives top 9;
        // the first pass yields [9, 3, 5], the second yields [5, 3], and 9 is returned.
        while (heap.size != 0 && heap.get(0) == top) {
            heap.set(0, heap.last());
            heap.removeAt(heap.size - 1);
            int size = heap.size;
            // Indices at or above size >>> 1 have no children, so the sift stops there.
            int half = size >>> 1;
            int index = 0;
            while (index < half) {
                int current = heap.get(index);
                // The children of index are 2*index + 1 (left) and 2*index + 2 (right). The right
                // child wins only when it is strictly larger, so ties go left.
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = heap.get(left);
                if (right < size) {
                    int rightValue = heap.get(right);
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue);
                            heap.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                heap.set(index, leftValue);
                heap.set(left, current);
                index = left;
            }
        }
        return top;
    }
    // Defines each chain of the container and adds its constraints to the solver
    public static void applyChainConstraints(WidgetContainer container, ConstraintSolver solver, ArrayList widgets, int orientation) {
        int offset;
        ChainInfo[] chains;
        int chainCount;
        // Horizontal chains (orientation 0) use anchors 0 and 1 as begin and end; vertical chains
        // use anchors 2 and 3, hence offset.
        if (orientation == 0) {
            chainCount = container.horizontalChainCount;
            chains = container.horizontalChains;
            offset = 0;
        } else {
            chainCount = container.verticalChainCount;
            chains = container.verticalChains;
            offset = 2;
        }
        for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
            ChainInfo chain = chains[chainIndex];
            boolean defined = chain.defined;
            LayoutWidget first = chain.first;
            WidgetAnchor[] firstAnchors = first.anchors;
            SolverSlot lastTargetVariable = null;
            // This first pass runs once per chain, because defined is set right after it. It walks
            // the widgets, rebuilds the nextChainWidget and nextMatchWidget links, counts all
            // widgets and the match widgets, sums the weights, and records the first and last
            // widgets whose visibility is not 8. Later calls reuse these results.
            if (!defined) {
                // This pass takes its direction from chain.orientation, not from the orientation
                // argument.
                int dir = chain.orientation ? 1 : 0;
                int anchorOffset = dir * 2;
                LayoutWidget widget = first;
                LayoutWidget previous = widget;
                int done = 0;
                while (done == 0) {
                    chain.widgetsCount++;
                    LayoutWidget[] nextChain = widget.nextChainWidget;
                    WidgetAnchor[] anchors = widget.anchors;
                    // Each widget's own links are cleared first. The previous widget's link is set
                    // to this widget further down, so the last widget ends with null.
                    nextChain[dir] = null;
                    widget.nextMatchWidget[dir] = null;
                    if (widget.visibility != 8) {
                        widget.getLength(dir);
                        anchors[anchorOffset].getMargin();
                        int endIndex = anchorOffset + 1;
                        anchors[endIndex].getMargin();
                        anchors[anchorOffset].getMargin();
                        anchors[endIndex].getMargin();
                        if (chain.firstVisible == null) {
                            chain.firstVisible = widget;
                        }
                        chain.lastVisible = widget;
                        int behavior = widget.dimensionBehaviors[dir];
                        // Widgets with dimension behavior 3 and resolvedMatchDefault 0, 3 or 2
                        // count toward matchCount and join the nextMatchWidget list; only positive
                        // weights add to totalWeight. Those with default 0 or 3 also go into
                        // weightedWidgets and mark the chain as having defined (weight >= 0) or
                        // undefined (weight < 0) weights.
                        if (behavior == 3) {
                            int matchDefault = widget.resolvedMatchDefault[dir];
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                chain.matchCount++;
                                float weight = widget.weights[dir];
                                if (weight > 0.0F) {
                                    chain.totalWeight += weight;
                                }
                                if (widget.visibility != 8 && behavior == 3 && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0F) {
                                        chain.hasUndefinedWeights = true;
                                    } else {
                                        chain.hasDefinedWeights = true;
                                    }
                                    ArrayList weighted = chain.weightedWidgets;
                                    if (weighted == null) {
                                        weighted = new ArrayList<>();
                                        chain.weightedWidgets = weighted;
                                    }
                                    weighted.add(widget);
                                }
                                if (chain.firstMatch == null) {
                                    chain.firstMatch = widget;
                                }
                                LayoutWidget lastMatch = chain.lastMatch;
                                if (lastMatch != null) {
                                    lastMatch.nextMatchWidget[dir] = widget;
                                }
                                chain.lastMatch = widget;
                            }
                            if (dir == 0) {
                                if (widget.matchDefaultWidth == 0 && widget.matchMinWidth == 0) {
                                    int maxWidth = widget.matchMaxWidth;
                                }
                            } else if (widget.matchDefaultHeight == 0 && widget.matchMinHeight == 0) {
                                int maxHeight = widget.matchMaxHeight;
                            }
                        }
                    }
                    if (previous != widget) {
                        previous.nextChainWidget[dir] = widget;
                    }
                    // The next widget is the owner of this widget's end target, and it is accepted
                    // only if its begin anchor points back at this widget; a one-way link ends the
                    // chain. Example: if A.end targets B.begin and B.begin targets A.end, the walk
                    // continues to B. If B.begin targets the parent instead, A is last.
                    WidgetAnchor target = anchors[anchorOffset + 1].target;
                    LayoutWidget next;
                    if (target != null) {
                        next = target.owner;
                        WidgetAnchor backTarget = next.anchors[anchorOffset].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        next = widget;
                        done = 1;
                    }
                    previous = widget;
                    widget = next;
                }
                LayoutWidget firstVisible = chain.firstVisible;
                if (firstVisible != null) {
                    firstVisible.anchors[anchorOffset].getMargin();
                }
                LayoutWidget lastVisible = chain.lastVisible;
                if (lastVisible != null) {
                    WidgetAnchor[] lastAnchors = lastVisible.anchors;
                    anchorOffset++;
                    lastAnchors[anchorOffset].getMargin();
                }
                chain.last = widget;
                // In a horizontal RTL chain the head, whose style and bias apply to the whole
                // chain, is the last widget; otherwise it is the first.
                if (dir == 0 && chain.isRtl) {
                    chain.head = widget;
                } else {
                    chain.head = first;
                }
                // hasComplexWeights is true only when the chain mixes non-negative and negative
                // weights.
                chain.hasComplexWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights;
            }
            chain.defined = true;
            // Constraints are added only when no widget list is given or the list contains the
            // chain's first widget. The link pass above has already run either way.
            if (widgets == null || widgets.contains(first)) {
                LayoutWidget last = chain.last;
                LayoutWidget firstVisible = chain.firstVisible;
                LayoutWidget lastVisible = chain.lastVisible;
                LayoutWidget head = chain.head;
                float totalWeight = chain.totalWeight;
                int[] containerBehaviors = container.dimensionBehaviors;
                WidgetAnchor[] containerAnchors = container.anchors;
                int wrapContent;
                // Container dimension behavior 2 on this axis turns on wrapContent, which adds the
                // containment inequalities below.
                if (containerBehaviors[orientation] == 2) {
                    wrapContent = 1;
                } else {
                    wrapContent = 0;
                }
                LayoutWidget widget;
                int spreadInside;
                int spread;
                int packed;
                // The chain style comes from the head: 0 is spread, 1 spreadInside, 2 packed. Any
                // other value sets none of the three.
                if (orientation == 0) {
                    int style = head.horizontalChainStyle;
                    spread = style == 0 ? 1 : 0;
                    spreadInside = style == 1 ? 1 : 0;
                    if (style == 2) {
                        packed = 1;
                    } else {
                        packed = 0;
                    }
                    widget = first;
                } else {
                    int style = head.verticalChainStyle;
                    spread = style == 0 ? 1 : 0;
                    spreadInside = style == 1 ? 1 : 0;
                    if (style == 2) {
                        packed = 1;
                    } else {
                        packed = 0;
                    }
                    widget = first;
                }
                int done = 0;
                while (done == 0) {
                    WidgetAnchor[] anchors = widget.anchors;
                    int[] behaviors = widget.dimensionBehaviors;
                    WidgetAnchor begin = anchors[offset];
                    // Strength of the begin equality: 1 when packed and 4 otherwise. It rises to 8
                    // for packed widgets other than the first and the first visible, and to 5 for
                    // a match widget (behavior 3, default 0) in a chain that is not packed.
                    int strength = packed != 0 ? 1 : 4;
                    int margin = begin.getMargin();
                    int matchSpread = behaviors[orientation] == 3 && widget.resolvedMatchDefault[orientation] == 0 ? 1 : 0;
                    WidgetAnchor beginTarget = begin.target;
                    // For widgets after the first, the margin of begin's target (the previous
                    // widget's end anchor) is added to this widget's begin margin.
                    if (beginTarget != null && widget != first) {
                        margin = beginTarget.getMargin() + margin;
                    }
                    if (packed != 0 && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    WidgetAnchor currentTarget = begin.target;
                    if (currentTarget != null) {
                        SolverSlot beginVariable = begin.variable;
                        SolverSlot targetVariable = currentTarget.variable;
                        // The begin must sit at least margin past its target, at strength 6 for
                        // the first visible widget and 8 for the others. The equality that follows
                        // is the softer preference.
                        if (widget == firstVisible) {
                            solver.addGreaterThan(beginVariable, targetVariable, margin, 6);
                        } else {
                            solver.addGreaterThan(beginVariable, targetVariable, margin, 8);
                        }
                        if (matchSpread != 0 && packed == 0) {
                            strength = 5;
                        }
                        // A first visible widget in a packed chain that is in a barrier on this
                        // axis uses strength 5 for the equality instead.
                        int equalityStrength = widget == firstVisible && packed != 0 && widget.inBarrier[orientation] ? 5 : strength;
                        solver.addEquality(begin.variable, begin.target.variable, margin, equalityStrength);
                    }
                    if (wrapContent != 0) {
                        // With wrap content, a visible widget of behavior 3 gets end >= begin, and
                        // every widget's begin is kept at or after the container's begin.
                        if (widget.visibility != 8 && behaviors[orientation] == 3) {
                            solver.addGreaterThan(anchors[offset + 1].variable, anchors[offset].variable, 0, 5);
                        }
                        solver.addGreaterThan(anchors[offset].variable, containerAnchors[offset].variable, 0, 8);
                    }
                    WidgetAnchor endTarget = anchors[offset + 1].target;
                    LayoutWidget next;
                    if (endTarget != null) {
                        next = endTarget.owner;
                        WidgetAnchor backTarget = next.anchors[offset].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = 1;
                    }
                }
                if (lastVisible != null) {
                    WidgetAnchor[] lastAnchors = last.anchors;
                    int endIndex = offset + 1;
                    if (lastAnchors[endIndex].target != null) {
                        WidgetAnchor end = lastVisible.anchors[endIndex];
                        WidgetAnchor endTarget;
                        // A match lastVisible (behavior 3, default 0) in a chain that is not
                        // packed is pinned to a container target at strength 5. A packed chain
                        // pins it to a container target at strength 4. In every case its end stays
                        // at or before last's end target minus the margin, at strength 6.
                        if (lastVisible.dimensionBehaviors[orientation] == 3 && lastVisible.resolvedMatchDefault[orientation] == 0 && packed == 0 && (endTarget = end.target).owner == container) {
                            solver.addEquality(end.variable, endTarget.variable, -end.getMargin(), 5);
                        } else if (packed != 0) {
                            WidgetAnchor packedTarget = end.target;
                            if (packedTarget.owner == container) {
                                solver.addEquality(end.variable, packedTarget.variable, -end.getMargin(), 4);
                            }
                        }
                        solver.addLowerThan(end.variable, last.anchors[endIndex].target.variable, -end.getMargin(), 6);
                    }
                }
                if (wrapContent != 0) {
                    int endIndex = offset + 1;
                    SolverSlot containerEnd = containerAnchors[endIndex].variable;
                    WidgetAnchor lastEnd = last.anchors[endIndex];
                    // With wrap content, the container's end must lie at least margin past the
                    // last widget's end.
                    solver.addGreaterThan(containerEnd, lastEnd.variable, lastEnd.getMargin(), 8);
                }
                ArrayList weighted = chain.weightedWidgets;
                if (weighted != null) {
                    int size = weighted.size();
                    // Weights only matter with two or more weighted widgets. If the chain has
                    // negative weights but no non-negative ones, totalWeight becomes matchCount,
                    // so each negative weight below counts as 1.
                    if (size > 1) {
                        if (chain.hasUndefinedWeights && !chain.hasComplexWeights) {
                            totalWeight = chain.matchCount;
                        }
                        LayoutWidget previousMatch = null;
                        float previousWeight = 0.0F;
                        for (int index = 0; index < size; index++) {
                            LayoutWidget match = (LayoutWidget) weighted.get(index);
                            float[] weights = match.weights;
                            WidgetAnchor[] matchAnchors = match.anchors;
                            float weight = weights[orientation];
                            // In a mixed chain, a negative-weight widget is given zero size at
                            // strength 4 and skipped. Otherwise it counts as weight 1.
                            if (weight < 0.0F) {
                                if (chain.hasComplexWeights) {
                                    solver.addEquality(matchAnchors[offset + 1].variable, matchAnchors[offset].variable, 0, 4);
                                    continue;
                                }
                                weight = 1.0F;
                            }
                            int sign = weight > 0.0F ? 1 : weight == 0.0F ? 0 : -1;
                            // A zero weight pins the widget's size to zero at strength 8 without
                            // linking it to the others.
                            if (sign == 0) {
                                solver.addEquality(matchAnchors[offset + 1].variable, matchAnchors[offset].variable, 0, 8);
                            } else {
                                // Each weighted widget after the first adds the row (prevBegin -
                                // prevEnd) + ratio * (currEnd - currBegin) = 0, that is prevSize =
                                // ratio * currSize with ratio = prevWeight / weight. Weights 1
                                // then 2 with totalWeight 3 give ratio (1/3)/(2/3) = 0.5, so the
                                // first widget gets half the second's size. Equal weights, or
                                // totalWeight 0, give equal sizes.
                                if (previousMatch != null) {
                                    WidgetAnchor[] previousAnchors = previousMatch.anchors;
                                    SolverSlot previousBegin = previousAnchors[offset].variable;
                                    int endIndex = offset + 1;
                                    SolverSlot previousEnd = previousAnchors[endIndex].variable;
                                    SolverSlot currentBegin = matchAnchors[offset].variable;
                                    SolverSlot currentEnd = matchAnchors[endIndex].variable;
                                    SolverRow row = solver.createRow();
                                    row.constantValue = 0.0F;
                                    if (totalWeight != 0.0F && previousWeight != weight) {
                                        RowVariables variables = row.variables;
                                        if (previousWeight == 0.0F) {
                                            variables.put(previousBegin, 1.0F);
                                            row.variables.put(previousEnd, -1.0F);
                                        } else if (sign == 0) {
                                            variables.put(currentBegin, 1.0F);
                                            row.variables.put(currentEnd, -1.0F);
                                        } else {
                                            float ratio = previousWeight / totalWeight / (weight / totalWeight);
                                            variables.put(previousBegin, 1.0F);
                                            row.variables.put(previousEnd, -1.0F);
                                            row.variables.put(currentEnd, ratio);
                                            row.variables.put(currentBegin, -ratio);
                                        }
                                    } else {
                                        row.variables.put(previousBegin, 1.0F);
                                        row.variables.put(previousEnd, -1.0F);
                                        row.variables.put(currentEnd, 1.0F);
                                        row.variables.put(currentBegin, -1.0F);
                                    }
                                    solver.addRow(row);
                                }
                                previousWeight = weight;
                                previousMatch = match;
                            }
                        }
                    }
                }
                chainCenter: {
                    // A single visible widget, or any packed chain, is centered as a block.
                    // firstVisible's begin and lastVisible's end are placed between the outer
                    // targets of the first and last widgets, using the head's bias at strength 7.
                    // Nothing is added when either outer target is missing.
                    if (firstVisible != null && (firstVisible == lastVisible || packed != 0)) {
                        WidgetAnchor begin = firstAnchors[offset];
                        WidgetAnchor[] lastAnchors = last.anchors;
                        int endIndex = offset + 1;
                        WidgetAnchor end = lastAnchors[endIndex];
                        WidgetAnchor beginTarget = begin.target;
                        SolverSlot beginTargetVariable;
                        if (beginTarget != null) {
                            beginTargetVariable = beginTarget.variable;
                        } else {
                            beginTargetVariable = null;
                        }
                        WidgetAnchor endTarget = end.target;
                        SolverSlot endTargetVariable;
                        if (endTarget != null) {
                            endTargetVariable = endTarget.variable;
                        } else {
                            endTargetVariable = null;
                        }
                        WidgetAnchor firstBegin = firstVisible.anchors[offset];
                        if (lastVisible != null) {
                            end = lastVisible.anchors[endIndex];
                        }
                        if (beginTargetVariable != null && endTargetVariable != null) {
                            float bias = orientation == 0 ? head.horizontalBias : head.verticalBias;
                            int beginMargin = firstBegin.getMargin();
                            int endMargin = end.getMargin();
                            solver.addCentering(firstBegin.variable, beginTargetVariable, beginMargin, bias, endTargetVariable, end.variable, endMargin, 7);
                        }
                    } else {
                        // Spread: each visible widget is centered at 0.5 between two points. On
                        // the left is the previous visible widget's end, or for the first, the
                        // chain's begin target. On the right is the next visible widget's begin,
                        // or last's end target. Strength is 8 when every widget is a match widget
                        // and 5 otherwise.
                        if (spread != 0 && firstVisible != null) {
                            int matchCount = chain.matchCount;
                            int allMatch = matchCount > 0 && chain.widgetsCount == matchCount ? 1 : 0;
                            LayoutWidget current = firstVisible;
                            LayoutWidget previousVisible = current;
                            while (true) {
                                WidgetAnchor[] previousAnchors = previousVisible.anchors;
                                if (current == null) {
                                    break chainCenter;
                                }
                                WidgetAnchor[] currentAnchors = current.anchors;
                                LayoutWidget next;
                                // Skips widgets with visibility 8 to find the next one that takes
                                // part.
                                for (next = current.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {}
                                if (next != null || current == lastVisible) {
                                    WidgetAnchor begin = currentAnchors[offset];
                                    SolverSlot beginVariable = begin.variable;
                                    WidgetAnchor beginTarget = begin.target;
                                    SolverSlot beginTargetVariable;
                                    if (beginTarget != null) {
                                        beginTargetVariable = beginTarget.variable;
                                    } else {
                                        beginTargetVariable = null;
                                    }
                                    if (previousVisible != current) {
                                        beginTargetVariable = previousAnchors[offset + 1].variable;
                                    } else if (current == firstVisible) {
                                        WidgetAnchor firstTarget = firstAnchors[offset].target;
                                        if (firstTarget != null) {
                                            beginTargetVariable = firstTarget.variable;
                                        } else {
                                            beginTargetVariable = null;
                                        }
                                    }
                                    int beginMargin = begin.getMargin();
                                    int endIndex = offset + 1;
                                    int endMargin = currentAnchors[endIndex].getMargin();
                                    WidgetAnchor nextAnchor;
                                    SolverSlot nextVariable;
                                    if (next != null) {
                                        nextAnchor = next.anchors[offset];
                                        nextVariable = nextAnchor.variable;
                                    } else {
                                        nextAnchor = last.anchors[endIndex].target;
                                        if (nextAnchor != null) {
                                            nextVariable = nextAnchor.variable;
                                        } else {
                                            nextVariable = null;
                                        }
                                    }
                                    SolverSlot endVariable = currentAnchors[endIndex].variable;
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.getMargin();
                                    }
                                    // Each gap adds the facing margins of both neighbours. The
                                    // first and last visible widgets use only their own outer
                                    // margin.
                                    int totalMargin = previousAnchors[endIndex].getMargin() + beginMargin;
                                    if (beginVariable != null && beginTargetVariable != null && nextVariable != null && endVariable != null) {
                                        if (current == firstVisible) {
                                            totalMargin = firstVisible.anchors[offset].getMargin();
                                        }
                                        if (current == lastVisible) {
                                            endMargin = lastVisible.anchors[endIndex].getMargin();
                                        }
                                        solver.addCentering(beginVariable, beginTargetVariable, totalMargin, 0.5F, nextVariable, endVariable, endMargin, allMatch != 0 ? 8 : 5);
                                    }
                                }
                                if (current.visibility != 8) {
                                    previousVisible = current;
                                }
                                current = next;
                            }
                        }
                        // Spread inside: only interior visible widgets are centered, at strength 8
                        // when all widgets match and 4 otherwise. At the widget just before
                        // lastVisible, next is set to null; that widget is centered against
                        // lastVisible's begin, and the walk ends. The ends are then pinned to the
                        // outer targets at strength 5, or a lone visible widget is centered
                        // between them.
                        if (spreadInside != 0 && firstVisible != null) {
                            int matchCount = chain.matchCount;
                            int allMatch = matchCount > 0 && chain.widgetsCount == matchCount ? 1 : 0;
                            LayoutWidget previousVisible = firstVisible;
                            LayoutWidget current = previousVisible;
                            while (true) {
                                WidgetAnchor[] previousAnchors = previousVisible.anchors;
                                if (current == null) {
                                    break;
                                }
                                WidgetAnchor[] currentAnchors = current.anchors;
                                LayoutWidget next;
                                for (next = current.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {}
                                if (current != firstVisible && current != lastVisible && next != null) {
                                    if (next == lastVisible) {
                                        next = null;
                                    }
                                    WidgetAnchor begin = currentAnchors[offset];
                                    SolverSlot beginVariable = begin.variable;
                                    int endIndex = offset + 1;
                                    SolverSlot previousEnd = previousAnchors[endIndex].variable;
                                    int beginMargin = begin.getMargin();
                                    int endMargin = currentAnchors[endIndex].getMargin();
                                    WidgetAnchor nextAnchor;
                                    SolverSlot nextVariable;
                                    SolverSlot nextTargetVariable;
                                    if (next != null) {
                                        nextAnchor = next.anchors[offset];
                                        nextVariable = nextAnchor.variable;
                                        WidgetAnchor nextTarget = nextAnchor.target;
                                        if (nextTarget != null) {
                                            nextTargetVariable = nextTarget.variable;
                                        } else {
                                            nextTargetVariable = null;
                                        }
                                    } else {
                                        nextAnchor = lastVisible.anchors[offset];
                                        if (nextAnchor != null) {
                                            nextVariable = nextAnchor.variable;
                                        } else {
                                            nextVariable = null;
                                        }
                                        nextTargetVariable = currentAnchors[endIndex].variable;
                                    }
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.getMargin();
                                    }
                                    int totalMargin = previousAnchors[endIndex].getMargin() + beginMargin;
                                    int strength = allMatch != 0 ? 8 : 4;
                                    if (beginVariable != null && previousEnd != null && nextVariable != null && nextTargetVariable != null) {
                                        solver.addCentering(beginVariable, previousEnd, totalMargin, 0.5F, nextVariable, nextTargetVariable, endMargin, strength);
                                    }
                                }
                                if (current.visibility != 8) {
                                    previousVisible = current;
                                }
                                current = next;
                            }
                            WidgetAnchor begin = firstVisible.anchors[offset];
                            WidgetAnchor beginTarget = firstAnchors[offset].target;
                            WidgetAnchor[] lastVisibleAnchors = lastVisible.anchors;
                            int endIndex = offset + 1;
                            WidgetAnchor end = lastVisibleAnchors[endIndex];
                            WidgetAnchor endTarget = last.anchors[endIndex].target;
                            if (beginTarget != null) {
                                if (firstVisible != lastVisible) {
                                    solver.addEquality(begin.variable, beginTarget.variable, begin.getMargin(), 5);
                                } else if (endTarget != null) {
                                    solver.addCentering(begin.variable, beginTarget.variable, begin.getMargin(), 0.5F, end.variable, endTarget.variable, end.getMargin(), 5);
                                }
                            }
                            if (endTarget != null && firstVisible != lastVisible) {
                                solver.addEquality(end.variable, endTarget.variable, -end.getMargin(), 5);
                            }
                        }
                    }
                }
                // Spread chains with two or more visible widgets also center the whole run between
                // the outer targets at 0.5, strength 5. When last is not lastVisible, the end
                // target comes from last's end anchor, and a missing target skips the constraint.
                if ((spread != 0 || spreadInside != 0) && firstVisible != null && firstVisible != lastVisible) {
                    WidgetAnchor[] firstVisibleAnchors = firstVisible.anchors;
                    WidgetAnchor begin = firstVisibleAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    WidgetAnchor[] lastVisibleAnchors = lastVisible.anchors;
                    int endIndex = offset + 1;
                    WidgetAnchor end = lastVisibleAnchors[endIndex];
                    WidgetAnchor beginTarget = begin.target;
                    SolverSlot beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.variable;
                    } else {
                        beginTargetVariable = null;
                    }
                    WidgetAnchor endTarget = end.target;
                    SolverSlot endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.variable;
                    } else {
                        endTargetVariable = null;
                    }
                    if (last != lastVisible) {
                        WidgetAnchor lastTarget = last.anchors[endIndex].target;
                        if (lastTarget != null) {
                            lastTargetVariable = lastTarget.variable;
                        }
                        endTargetVariable = lastTargetVariable;
                    }
                    if (firstVisible == lastVisible) {
                        end = firstVisibleAnchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        int beginMargin = begin.getMargin();
                        int endMargin = lastVisibleAnchors[endIndex].getMargin();
                        solver.addCentering(begin.variable, beginTargetVariable, beginMargin, 0.5F, endTargetVariable, end.variable, endMargin, 5);
                    }
                }
            }
        }
    }
    /**
     * Attaches the HandleController stored on the view model under the
     * androidx.lifecycle.savedstate.vm.tag key, at most once, since isAttached guards a second
     * call. For any state other than INITIALIZED that compares below STARTED, recreation is
     * deferred to a RegistryObserver. In INITIALIZED, STARTED or a later state, the registry
     * schedules recreation at once. A view model without that tag is left alone.
     */
    public static final void attachHandleController(ViewModelBase viewModel, StateRegistry registry, LifecycleHost lifecycle) {
        registry.getClass();
        lifecycle.getClass();
        HandleController controller = (HandleController) viewModel.getTag("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null && !controller.isAttached) {
            controller.attachTo(registry, lifecycle);
            LifecycleStage stage = lifecycle.getState();
            if (stage != LifecycleStage.INITIALIZED && stage.compareTo(LifecycleStage.STARTED) < 0) {
                lifecycle.addObserver(new RegistryObserver(lifecycle, registry, (byte) 2));
                return;
            }
            registry.scheduleRecreation();
        }
    }
    /**
     * Gives the same result as Long.compare: -1, 0 or 1.
     */
    public static int compareLongs(long l, long l1) {
        if (l < l1) {
            return -1;
        }
        if (l == l1) {
            return 0;
        }
        return 1;
    }
    /**
     * Reads a length-delimited bytes field: a varint length into hel.index, then that many bytes
     * into hel.owner, returning the offset just past them. Example: 03 61 62 63 at offset 0 gives
     * a 3-byte block and returns 4. A zero length uses ByteBlock.empty.
     */
    public static int readBytesField(byte[] bArr, int i, OffsetCursor hel) throws InvalidProtocolException {
        i = readVarint32(bArr, i, hel);
        final int m = hel.index;
        if (m < 0) {
            throw InvalidProtocolException.negativeSize();
        }
        // Comparing with bArr.length - i, instead of computing i + m, keeps a huge length from
        // overflowing int.
        if (m > bArr.length - i) {
            throw InvalidProtocolException.truncated();
        }
        if (m == 0) {
            hel.owner = ByteBlock.empty;
            return i;
        } else {
            hel.owner = ByteBlock.copyOf(bArr, i, m);
            return i + m;
        }
    }
    /**
     * Little-endian, so byte 0 is the lowest. & 255 undoes the sign extension of Java bytes, so 01
     * 00 00 80 gives 0x80000001, which is -2147483647.
     */
    public static int readFixed32(final byte[] byteBufArr, final int i) {
        return (byteBufArr[i] & 255)
                | ((byteBufArr[i + 1] & 255) << 8)
                | ((byteBufArr[i + 2] & 255) << 16)
                | ((byteBufArr[i + 3] & 255) << 24);
    }
    public static long readFixed64(final byte[] byteBufArr, final int i) {
        // 255L widens each byte to long before shifting. With an int, the shifts by 32 and above
        // would wrap, because int shift counts use only their low five bits.
        return ((byteBufArr[i] & 255L))
                | ((byteBufArr[i + 1] & 255L) << 8)
                | ((byteBufArr[i + 2] & 255L) << 16)
                | ((byteBufArr[i + 3] & 255L) << 24)
                | ((byteBufArr[i + 4] & 255L) << 32)
                | ((byteBufArr[i + 5] & 255L) << 40)
                | ((byteBufArr[i + 6] & 255L) << 48)
                | ((byteBufArr[i + 7] & 255L) << 56);
    }
    /**
     * Parses a group-encoded message into obj while counting nesting in helper.limit. The count is
     * raised before parseGroup and lowered after it, and the increment that reaches 100 throws.
     * The returned offset comes from parseGroup, and helper.owner is left pointing at obj.
     */
    public static int parseNestedMessage(
            final Object obj,
            final MessageParser parser,
            final byte[] byteBufArr,
            final int i3,
            final int i4,
            final int i5,
            final OffsetCursor helper)
            throws InvalidProtocolException {
        final SchemaParser myParser = (SchemaParser) parser;
        int i = helper.limit + 1;
        helper.limit = i;
        if (i >= 100) {
            throw new InvalidProtocolException(
                    "Protocol message had too many levels of nesting.  May be malicious.  Use"
                            + " setRecursionLimit() to increase the recursion depth limit.");
        }

        final int x = myParser.parseGroup(obj, byteBufArr, i3, i4, i5, helper);

        helper.limit--;
        helper.owner = obj;
        return x;
    }
    /**
     * Reads consecutive elements of a repeated message field with tag i3, starting just after the
     * first tag. Each element is a fresh instance that is made immutable and added to kB32;
     * helper.owner ends holding the last one.
     */
    public static int parseRepeatedMessage(
            final MessageParser parser,
            final int i3,
            final byte[] byteBufArr,
            int i4,
            final int i5,
            final RepeatedList kB32,
            final OffsetCursor helper) throws InvalidProtocolException {
        Object obj = parser.newInstance();
        int i6 = parseMessage(obj, parser, byteBufArr, i4, i5, helper);
        parser.makeImmutable(obj);
        helper.owner = obj;
        kB32.add(obj);

        while (i6 < i5) {
            int i8 = readVarint32(byteBufArr, i6, helper);
            // A different tag stops the loop. i6 still points at that tag, so the caller reads it
            // again.
            if (i3 != helper.index) {
                break;
            }

            obj = parser.newInstance();
            i6 = parseMessage(obj, parser, byteBufArr, i8, i5, helper);
            parser.makeImmutable(obj);
            helper.owner = obj;
            kB32.add(obj);
        }

        return i6;
    }
    /**
     * Reads a varint length, then merges exactly that many bytes into obj and returns the offset
     * after them. Example: a length byte 02 at i3 merges bytes i3+1 and i3+2 and returns i3+3.
     */
    public static int parseMessage(
            final Object obj,
            final MessageParser parser,
            final byte[] byteBufArr,
            int i3,
            final int i4,
            final OffsetCursor helper)
            throws InvalidProtocolException {
        int i = i3 + 1;
        int i2 = byteBufArr[i3];

        // A negative byte means its high bit is set and the length continues in later bytes.
        if (i2 < 0) {
            i = readVarint32Slow(i2, byteBufArr, i, helper);
            i2 = helper.index;
        }

        // The length must fit before the end limit i4. The nesting counter then works as in
        // parseNestedMessage.
        if (i2 < 0 || i2 > i4 - i) {
            throw InvalidProtocolException.truncated();
        } else {
            i3 = helper.limit + 1;
            helper.limit = i3;
            if (i3 >= 100) {
                throw new InvalidProtocolException(
                        "Protocol message had too many levels of nesting.  May be malicious.  Use"
                                + " setRecursionLimit() to increase the recursion depth limit.");
            } else {
                int i5 = i + i2;
                parser.mergeFrom(obj, byteBufArr, i, i5, helper);
                helper.limit--;
                helper.owner = obj;
                return i5;
            }
        }

    }
    /**
     * Stores one unknown field in kB6 according to its wire type (the low three bits of the tag)
     * and returns the offset after it. A tag whose field number is zero is rejected first.
     */
    public static int parseUnknownField(
            final int i3,
            final byte[] byteBufArr,
            int i4,
            final int i5,
            final c38 kB6,
            final OffsetCursor helper) throws InvalidProtocolException {
        if (i3 >>> 3 == 0) {
            throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
        } else {
            // Wire types: 0 is a varint (64-bit, read through helper.position), 1 is 8 fixed
            // bytes, 2 is length-delimited bytes, 3 starts a group, and 5 is 4 fixed bytes. Type 4
            // (an end group with none open), 6 and 7 are rejected, all with the zero-tag message.
            switch (i3 & 7) {
                case 0: {
                    int i6 = readVarint64(byteBufArr, i4, helper);
                    kB6.d(i3, helper.position);
                    return i6;
                }
                case 1:
                    kB6.d(i3, readFixed64(byteBufArr, i4));
                    return i4 + 8;
                case 2: {
                    i4 = readVarint32(byteBufArr, i4, helper);
                    final int m = helper.index;
                    if (m < 0) {
                        throw InvalidProtocolException.negativeSize();
                    } else if (m > byteBufArr.length - i4) {
                        throw InvalidProtocolException.truncated();
                    } else {
                        if (m == 0) {
                            kB6.d(i3, ByteBlock.empty);
                        } else {
                            kB6.d(i3, ByteBlock.copyOf(byteBufArr, i4, m));
                        }

                        return i4 + m;
                    }
                }
                case 3: {
                    c38 kB62 = c38.c();
                    // The matching end tag is the same field number with wire type 4. For tag 27
                    // (field 3, type 3), 27 & ~7 | 4 evaluates as (27 & ~7) | 4 = 28.
                    final int endGroupTag = i3 & ~7 | 4;
                    int depth = helper.limit + 1;
                    helper.limit = depth;
                    if (depth >= 100) {
                        throw new InvalidProtocolException(
                                "Protocol message had too many levels of nesting.  May be malicious."
                                        + "  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    int tag = 0;
                    // Nested fields are parsed recursively into a new c38 until the end tag
                    // appears. Running out of input first, or passing i5, throws parseFailure.
                    for (; i4 < i5; i4 = parseUnknownField(tag, byteBufArr, i4, i5, kB62, helper)) {
                        i4 = readVarint32(byteBufArr, i4, helper);
                        tag = helper.index;
                        if (tag == endGroupTag) {
                            break;
                        }
                    }
                    helper.limit--;
                    if (i4 > i5 || tag != endGroupTag) {
                        throw InvalidProtocolException.parseFailure();
                    }
                    kB6.d(i3, kB62);
                    return i4;
                }
                case 4:
                    throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
                case 5:
                    kB6.d(i3, readFixed32(byteBufArr, i4));
                    return i4 + 4;
                default:
                    throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
            }
        }
    }
    /**
     * Continues a varint whose first byte i3 had its high bit set, adding seven bits per byte into
     * helper.index and returning the offset after the last byte. Example: AC 02 gives (0xAC & 127)
     * | 2 << 7 = 44 + 256 = 300.
     */
    public static int readVarint32Slow(
            int i3, final byte[] byteBufArr, int i4, final OffsetCursor helper) {
        int result = i3 & 127;
        int pos = i4 + 1;
        byte b1 = byteBufArr[i4];
        if (b1 >= 0) {
            helper.index = result | b1 << 7;
            return pos;
        }
        result |= (b1 & 127) << 7;
        int pos2 = i4 + 2;
        byte b2 = byteBufArr[pos];
        if (b2 >= 0) {
            helper.index = result | b2 << 14;
            return pos2;
        }
        result |= (b2 & 127) << 14;
        int pos3 = i4 + 3;
        byte b3 = byteBufArr[pos2];
        if (b3 >= 0) {
            helper.index = result | b3 << 21;
            return pos3;
        }
        result |= (b3 & 127) << 21;
        int pos4 = i4 + 4;
        byte b4 = byteBufArr[pos3];
        if (b4 >= 0) {
            // The fifth byte's value is shifted by 28, so its upper bits fall off the 32-bit
            // result.
            helper.index = result | b4 << 28;
            return pos4;
        }
        result |= (b4 & 127) << 28;
        // Skip the remaining bytes of an over-long varint
        int next;
        // A varint longer than five bytes, such as a negative int written in ten, has its
        // remaining bytes skipped up to the first one with the high bit clear. Their bits are
        // dropped.
        while (true) {
            next = pos4 + 1;
            if (byteBufArr[pos4] >= 0) {
                break;
            }
            pos4 = next;
        }
        helper.index = result;
        return next;
    }
    /**
     * Values 0 to 127 fit in one byte and return at once; longer ones go to readVarint32Slow.
     */
    public static int readVarint32(final byte[] byteBufArr, final int i, final OffsetCursor helper) {
        int i2 = i + 1;
        byte i3 = byteBufArr[i];
        if (i3 >= 0) {
            helper.index = i3;
            return i2;
        } else {
            return readVarint32Slow(i3, byteBufArr, i2, helper);
        }
    }
    /**
     * Reads a 64-bit varint into helper.position: the first byte's low seven bits, then seven more
     * bits from each following byte at shifts 7, 14 and so on, until a byte with the high bit
     * clear. Returns the offset after that byte.
     */
    public static int readVarint64(final byte[] byteBufArr, final int i, final OffsetCursor helper) {
        int i2 = i + 1;
        // The byte is sign-extended into a long, hence the & 127L below.
        long i3 = byteBufArr[i];
        if (i3 >= 0) {
            helper.position = i3;
            return i2;
        } else {
            int i4 = i + 2;
            byte i5 = byteBufArr[i2];
            i3 = i3 & 127L | (long) (i5 & 127) << 7;
            int i6 = 7;

            while (i5 < 0) {
                i5 = byteBufArr[i4];
                i6 += 7;
                i3 |= (long) (i5 & 127) << i6;
                ++i4;
            }

            helper.position = i3;
            return i4;
        }
    }
    /**
     * Collects consecutive entries with tag i3 into the int list. The first value is read at i4,
     * and each further value only after the same tag is read again. Returns the offset of the
     * first different tag, or the offset at which the loop reached i5.
     */
    public static int readPackedVarints(
            final int i3,
            final byte[] byteBufArr,
            final int i4,
            final int i5,
            final RepeatedList kB32,
            final OffsetCursor helper) {
        IntRepeatedList intList = (IntRepeatedList) kB32;
        int i6 = readVarint32(byteBufArr, i4, helper);
        intList.addInt(helper.index);

        while (i6 < i5) {
            final int i7 = readVarint32(byteBufArr, i6, helper);
            if (i3 != helper.index) {
                break;
            }

            i6 = readVarint32(byteBufArr, i7, helper);
            intList.addInt(helper.index);
        }

        return i6;
    }

    /** rememberStateHolder's block update as R8 inlined it from ComposableLambdaImpl.update (the kept method calls update()). */
    static void updateInlined(ComposableLambdaImpl composableLambda, Object block) {
        // Nothing happens when the new block equals the stored c. When b is set, the scope in d
        // and every scope in list e get invalidate(scope, null) from their own a field. Then d is
        // set to null and e is cleared, so each scope is invalidated once per change.
        if (!composableLambda.c.equals(block)) {
            composableLambda.c = block;
            if (composableLambda.b) {
                ScopeUpdateScope recomposeScope = composableLambda.d;
                if (recomposeScope != null) {
                    ScopeUpdate scopeUpdate = recomposeScope.a;
                    if (scopeUpdate != null) {
                        scopeUpdate.invalidate(recomposeScope, null);
                    }
                    composableLambda.d = null;
                }
                ArrayList arrayList = composableLambda.e;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ScopeUpdateScope recomposeScope2 = (ScopeUpdateScope) arrayList.get(i2);
                        ScopeUpdate scopeUpdate2 = recomposeScope2.a;
                        if (scopeUpdate2 != null) {
                            scopeUpdate2.invalidate(recomposeScope2, null);
                        }
                    }
                    arrayList.clear();
                }
            }
        }
    }

    /**
     * True only when the coordinator exists and its layout node u answers true to both W() and
     * V(). A missing coordinator or node gives false.
     */
    public static final boolean isLayoutAttached(Point2 point2) {
        a35 coordinator = point2.coordinator;
        if (coordinator != null) {
            LayoutNode node = coordinator.u;
            if (node != null && node.W()) {
                a35 coordinator2 = point2.coordinator;
                if (coordinator2 != null) {
                    LayoutNode node2 = coordinator2.u;
                    if (node2 != null && node2.V()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final long toKeyCode(KeyEvent keyEvent) {
        return HashUtil.toKey(keyEvent.getKeyCode());
    }



    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Every other action, such as
     * ACTION_MULTIPLE, gives 0.
     */
    public static final int actionToPhase(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }



}
