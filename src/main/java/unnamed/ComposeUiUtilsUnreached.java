/*
 * Holds independent static helpers over Compose and Android APIs: a divide-and-conquer list diff,
 * remembered transitions and animations, slot-table walks, a channel factory, a baseline-profile
 * installer, main-thread lookups and several composables. Apart from SectionTitle and the two
 * forwarding wrappers, the composables share one shape: they build dirty bits from
 * composer.changed checks, skip to the group end when nothing relevant changed, and register a
 * restart lambda from endRestartGroup. The remember helpers pair rememberedValue with
 * updateRememberedValue in a fixed order each time, which keeps their slot positions stable across
 * recompositions. Static state lives in this class and in ComposeUiUtils: the cached main thread
 * and handler, renderer flags, prebuilt lambdas and a diagonal comparator.
 */
package unnamed;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonColors;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.core.os.ConfigurationCompat;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import androidx.compose.ui.node.LayoutNode;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Members that the shrinker merged into ComposeUiUtils and that nothing the program runs reaches (Compose runtime and animation / dead code);
 * kept out of the build (build/excluded.txt, README).
 */
public abstract class ComposeUiUtilsUnreached {
    /**
     * Orders the diagonals that computeDiff collects before they go into bm1. It is built once and
     * shared by every call.
     */
    public static final oi2 diagonalComparator;

    static {
        diagonalComparator = new oi2((byte) 12);
    }

    /**
     * Takes ranges from a stack and, for each one, searches from both ends for a middle snake, a
     * run of matching items found where a forward and a backward path meet. Each snake's diagonal
     * is recorded, and the range is split into the part before and the part after the snake; both
     * parts are pushed back, until no range yields a snake. callback.e(x, y) decides whether old
     * index x matches new index y. The forward and backward arrays are shared by every range.
     */
    public static bm1 computeDiff(j3 callback, boolean detectMoves) {
        List oldList = (List) callback.a;
        oldList.getClass();
        int oldSize = oldList.size();
        List newList = (List) callback.b_2;
        newList.getClass();
        int newSize = newList.size();
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        dm1 initialRange = new dm1();
        initialRange.a = 0;
        initialRange.b = oldSize;
        initialRange.c = 0;
        initialRange.d = newSize;
        stack.add(initialRange);
        // Both search arrays are indexed by diagonal k plus center, with k running from -d to d.
        // Example: 3 old and 4 new items give max (8 / 2) * 2 + 1 = 9 and center 4, so k from -4
        // to 4 fits.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int center = max / 2;
        int[] backward = new int[max];
        ArrayList rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            dm1 range = (dm1) stack.remove(stack.size() - 1);
            em1 snake;
            search: {
                // A range for which either size method returns less than 1 gets no snake, and its
                // object goes to rangePool for reuse.
                if (range.b() >= 1 && range.a() >= 1) {
                    int oldRangeSize = range.b();
                    // maxD, half the range's total size rounded up, bounds the number of rounds;
                    // if no overlap is found within maxD rounds, the range gets no snake.
                    int maxD = (range.a() + oldRangeSize + 1) / 2;
                    int oldStart = range.a;
                    int firstIndex = 1 + center;
                    forward[firstIndex] = oldStart;
                    backward[firstIndex] = range.b;
                    for (int d = 0; d < maxD; d++) {
                        // The forward pass checks for overlap only when the two sizes differ by an
                        // odd number, and the backward pass only when they differ by an even
                        // number, so each round tests one side.
                        int checkForward = Math.abs(range.b() - range.a()) % 2 == 1 ? 1 : 0;
                        int delta = range.b() - range.a();
                        int minK = -d;
                        int k = minK;
                        while (true) {
                            if (k > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Picks the neighbour that reached further: diagonal k + 1 with x
                            // unchanged (a step down) or diagonal k - 1 with x plus one (a step
                            // right). At the edges, k = -d can only come from k + 1 and k = d only
                            // from k - 1.
                            if (k != minK && (k == d || forward[k + 1 + center] <= forward[k - 1 + center])) {
                                startX = forward[k - 1 + center];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + center];
                                x = startX;
                            }
                            int newStart = range.c;
                            int startY = x - range.a + newStart - k;
                            int y;
                            // When the step was downward, startY is moved back by one so the
                            // recorded snake begins before that step.
                            if (d != 0 && x == startX) {
                                y = startY;
                                startY--;
                            } else {
                                y = startY;
                            }
                            // Slides along the diagonal while the items match and both indices
                            // stay inside the range, then stores the x reached for diagonal k.
                            for (; x < range.b && y < range.d && callback.e(x, y); x++, y++) {}
                            forward[k + center] = x;
                            if (checkForward != 0) {
                                int backwardK = delta - k;
                                // An overlap with the backward path on the mirrored diagonal delta
                                // - k ends the search with a forward snake (e false), running from
                                // the step start to the end of the slide.
                                if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + center] <= x) {
                                    snake = new em1();
                                    snake.a = startX;
                                    snake.b = startY;
                                    snake.c = x;
                                    snake.d = y;
                                    snake.e = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break search;
                        }
                        int checkBackward;
                        if ((range.b() - range.a()) % 2 == 0) {
                            checkBackward = 1;
                        } else {
                            checkBackward = 0;
                        }
                        int backwardDelta = range.b() - range.a();
                        int backK = minK;
                        while (true) {
                            if (backK > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Makes the same choice as the forward pass but moves toward the range
                            // start, so coming from k - 1 lowers x by one.
                            if (backK != minK && (backK == d || backward[backK + 1 + center] >= backward[backK - 1 + center])) {
                                startX = backward[backK - 1 + center];
                                x = startX - 1;
                            } else {
                                startX = backward[backK + 1 + center];
                                x = startX;
                            }
                            int y = range.d - (range.b - x - backK);
                            int startY = d != 0 && x == startX ? y + 1 : y;
                            // Slides backward while the items just before x and y match, so
                            // callback.e is asked about x - 1 and y - 1.
                            for (; x > range.a && y > range.c && callback.e(x - 1, y - 1); x--, y--) {}
                            backward[backK + center] = x;
                            if (checkBackward != 0) {
                                int forwardK = backwardDelta - backK;
                                // A backward snake (e true) runs from the end of the slide (x, y)
                                // to the step start, so its coordinates are stored in that order.
                                if (forwardK >= minK && forwardK <= d && forward[forwardK + center] >= x) {
                                    snake = new em1();
                                    snake.a = x;
                                    snake.b = y;
                                    snake.c = startX;
                                    snake.d = startY;
                                    snake.e = true;
                                    break;
                                }
                            }
                            backK += 2;
                        }
                        if (snake != null) {
                            break search;
                        }
                    }
                }
                snake = null;
            }
            if (snake != null) {
                // Only a snake whose length method returns more than 0 adds a diagonal. When the x
                // and y spans are equal, the whole snake is diagonal. Otherwise one step is a
                // plain insertion or deletion. For a forward snake that step comes first, so the
                // start moves one along y when yDiff is larger and one along x otherwise; for a
                // backward snake it comes last and the start stays. Example: a forward snake from
                // (2, 3) to (5, 7) has yDiff 4 and xDiff 3, so the diagonal starts at (2, 4).
                if (snake.a() > 0) {
                    int endY = snake.d;
                    int startY = snake.b;
                    int yDiff = endY - startY;
                    int endX = snake.c;
                    int startX = snake.a;
                    int xDiff = endX - startX;
                    diagonals.add(yDiff != xDiff
                            ? snake.e ? new am1(startX, startY, snake.a())
                            : yDiff > xDiff ? new am1(startX, ++startY, snake.a()) : new am1(++startX, startY, snake.a()) : new am1(startX, startY, xDiff));
                }
                // The part before the snake reuses a pooled range object when one exists, and the
                // popped range is reused for the part after the snake, so both halves are searched
                // later.
                dm1 left;
                if (rangePool.isEmpty()) {
                    left = new dm1();
                } else {
                    left = (dm1) rangePool.remove(rangePool.size() - 1);
                }
                left.a = range.a;
                left.c = range.c;
                left.b = snake.a;
                left.d = snake.b;
                stack.add(left);
                range.b = range.b;
                range.d = range.d;
                range.a = snake.c;
                range.c = snake.d;
                stack.add(range);
            } else {
                rangePool.add(range);
            }
        }
        // Diagonals are found in stack order, so they are sorted before the result is built.
        Collections.sort(diagonals, diagonalComparator);
        return new bm1(callback, diagonals, forward, backward, detectMoves);
    }

    /**
     * Set once renderer setup has succeeded; initializeRenderer does its work only while this is
     * false.
     */
    public static boolean rendererInitialized;
    // 1 = legacy renderer, 2 = latest renderer
    public static int loadedRenderer = 1;
    public static Thread mainThread;
    /**
     * volatile, so the unlocked first check in getMainHandler sees a handler that another thread
     * published under the lock.
     */
    public static volatile Handler mainHandler;
    /**
     * These lambdas are created once in the static block, each with a fixed key, so every use
     * shares the same instance.
     */
    public static final ComposableLambdaImpl contentLambdaSix;
    public static final ComposableLambdaImpl contentLambdaTwentyFour;
    public static final im4 sharedLambdaNine;
    public static final oi7 sharedLambdaSeventeen;
    public static final hq8 sharedLambdaNineteen;
    public static final Object mainHandlerLock;

    static {
        contentLambdaSix = new ComposableLambdaImpl(-1969753856, false, new cz0((byte) 6));
        contentLambdaTwentyFour = new ComposableLambdaImpl(795626929, false, new gz0((byte) 24));
        sharedLambdaNine = new im4((byte) 9);
        sharedLambdaSeventeen = new oi7((byte) 17);
        sharedLambdaNineteen = new hq8((byte) 19);
        mainHandlerLock = new Object();
    }

    /**
     * Adds up to four paging actions, one for each of rn6.y, rn6.A, rn6.z and rn6.B found in the
     * node's properties. Each is mapped to the platform page up, down, left or right action id,
     * with the stored f3.a as the second argument.
     */
    public static final void addPageScrollActions(u3 info, xn6 node) {
        sn6 config = node.d;
        vt4 props = config.a;
        eo6 roleKey = bo6.z;
        x76 role = (x76) config.a.g(roleKey);
        // pages are only announced when the node scrolls and is not a carousel
        if (di4.s(node) && (role == null || role.a != 8)) {
            f3 pageUp = (f3) props.g(rn6.y);
            if (pageUp != null) {
                info.b(new o3(android.R.id.accessibilityActionPageUp, pageUp.a));
            }
            f3 pageDown = (f3) props.g(rn6.A);
            if (pageDown != null) {
                info.b(new o3(android.R.id.accessibilityActionPageDown, pageDown.a));
            }
            f3 pageLeft = (f3) props.g(rn6.z);
            if (pageLeft != null) {
                info.b(new o3(android.R.id.accessibilityActionPageLeft, pageLeft.a));
            }
            f3 pageRight = (f3) props.g(rn6.B);
            if (pageRight != null) {
                info.b(new o3(android.R.id.accessibilityActionPageRight, pageRight.a));
            }
        }
    }

    /**
     * Adds one item per resolver from AnimatedVisibilityCalls.j, framed by a separator on each side. This happens only
     * when mk7.c(selection) is false and text is non-empty. With no resolvers nothing is added,
     * not even separators. Keys are list indices, so the same resolver order gives the same keys.
     */
    public static final void populateResolveMenu(ph7 menu, Context context, boolean readOnly, String text, long selection) {
        if (!mk7.c(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List resolvers = (List) AnimatedVisibilityCalls.j.invoke(context);
            if (!resolvers.isEmpty()) {
                it4 items = menu.a;
                ci7 separator = ci7.b;
                items.a(separator);
                int size = ((Collection) resolvers).size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo resolveInfo = (ResolveInfo) resolvers.get(index);
                    sr5 key = new sr5(index);
                    String label = resolveInfo.loadLabel(packageManager).toString();
                    // Each action is built with its resolver and with the full text, selection and
                    // readOnly flag as they are when the menu is built.
                    tr5 action = new tr5(context, resolveInfo, readOnly, text, selection);
                    items.a(new yh7(key, label, 0, action));
                }
                items.a(separator);
            }
        }
    }

    /**
     * Inserts inline content with this id, using the Unicode replacement character U+FFFD as its
     * alternate text.
     */
    public static void appendPlaceholder(kp builder, String id) {
        ComposeUiUtils.appendInlineContent(builder, id, "\ufffd");
    }

    /**
     * Walks from node toward the root and hands the request to the first ci0 it meets. The walk
     * covers the nodes reached from self.a through field e, then each parent layout node's chain.
     * Returns Unit.INSTANCE in three cases: node is not attached (a.n false), no ci0 is found, or the
     * responder finishes without suspending. COROUTINE_SUSPENDED is returned unchanged so the
     * caller suspends.
     */
    public static final Object visitAncestors(vi1 node, Function0 boundsProvider, f71 continuation) {
        if (((yp4) node).a.n) {
            yp4 self = (yp4) node;
            if (!self.a.n) {
                androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
            }
            yp4 current = self.a.e;
            LayoutNode layoutNode = pq9.J(node);
            while (true) {
                yp4 found = null;
                search: {
                    if (layoutNode != null) {
                        // A layout node's own chain is searched only when the mask d of
                        // layoutNode.G.g has bit 0x80000; otherwise the walk goes straight to the
                        // parent layout node.
                        if ((((yp4) layoutNode.G.g).d & 0x80000) != 0) {
                            for (; current != null; current = current.e) {
                                if ((current.c & 0x80000) != 0) {
                                    found = current;
                                    fu4 pending = null;
                                    // Inside a matching entry, a delegating yi1 is expanded. With
                                    // exactly one matching delegate the loop continues on that
                                    // delegate; with two or more, they are pushed into pending and
                                    // taken back one at a time through pq9.B.
                                    while (found != null) {
                                        if (found instanceof ci0) {
                                            break search;
                                        }
                                        if ((found.c & 0x80000) != 0 && found instanceof yi1) {
                                            yp4 delegate = ((yi1) found).p;
                                            int matches = 0;
                                            for (; delegate != null; delegate = delegate.f) {
                                                if ((delegate.c & 0x80000) != 0) {
                                                    if (++matches == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new fu4(new yp4[16]);
                                                        }
                                                        if (found != null) {
                                                            pending.b(found);
                                                            found = null;
                                                        }
                                                        pending.b(delegate);
                                                    }
                                                }
                                            }
                                            if (matches == 1) {
                                                continue;
                                            }
                                        }
                                        found = pq9.B(pending);
                                    }
                                }
                            }
                        }
                        // Moves to the parent layout node and restarts from field f of its chain.
                        // With no parent, the entry pointer becomes null, and the next pass sees
                        // layoutNode as null, which ends the search with no responder.
                        layoutNode = layoutNode.G();
                        if (layoutNode != null) {
                            a chain = layoutNode.G;
                            if (chain != null) {
                                current = (wf7) chain.f;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                ci0 responder = (ci0) found;
                if (responder == null) {
                    break;
                }
                a35 coordinates = pq9.I(node);
                Object result = responder.G(coordinates, new xf(boundsProvider, coordinates, (byte) 8), continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * getClass() acts as a null check, so a null source throws NullPointerException before any
     * wrapping.
     */
    public static final ow5 wrapAsOwner(ay6 source) {
        source.getClass();
        return new ow5(source);
    }

    public static final pw5 wrapAsLayout(x17 source) {
        source.getClass();
        return new pw5(source);
    }

    /**
     * Collects one entry per group, from group up to the root, through collector.t. Each entry
     * holds the group's key, its object key (Composer.Companion.getEmpty() when it has none), its node, and the child
     * anchor it was reached from. Returns sz1.a when writer.w is set or writer.o() is 0.
     */
    public static final List collectNodesInGroup(cz6 writer, Integer anchor, int group, Integer parent) {
        Object child = anchor;
        if (!writer.w && writer.o() != 0) {
            e90 collector = new kw5(writer);
            int parentGroup;
            if (parent != null) {
                parentGroup = parent;
            } else {
                parentGroup = writer.v;
                if (parentGroup < 0) {
                    parentGroup = writer.D(writer.b, group);
                }
            }
            // Without an anchor, the child position is taken from the writer: writer.i minus
            // writer.M for the group's address, plus the count in the group's extra slot entry
            // when it has one.
            if (anchor == null) {
                int offset = writer.i - writer.M(writer.b, writer.q(group));
                tb3 slots = writer.s;
                it4 extra;
                int extraCount;
                if (slots != null && (extra = (it4) slots.b(group)) != null) {
                    extraCount = extra.b;
                } else {
                    extraCount = 0;
                }
                anchor = offset + extraCount;
                child = anchor;
            }
            // Groups take five ints each in writer.b. When the group's address times 5 falls past
            // the end of the array, the walk starts one level up, using the parent's key.
            int address = writer.q(group) * 5;
            int[] groups = writer.b;
            int key;
            if (address < groups.length) {
                key = writer.r(group);
            } else {
                int next = parentGroup >= 0 ? writer.D(groups, parentGroup) : parentGroup;
                key = writer.r(parentGroup);
                group = parentGroup;
                parentGroup = next;
            }
            while (group >= 0) {
                int groupAddress = writer.q(group);
                // Bit 0x20000000 of a group's second int says whether it has an object key;
                // without it, Composer.Companion.getEmpty() is passed.
                collector.t(key, (writer.b[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.s(group) : Composer.Companion.getEmpty(), writer.N(group), child);
                // The next entry up records the anchor of the group just visited as its child.
                child = writer.b(group);
                if (parentGroup >= 0) {
                    int next = writer.D(writer.b, parentGroup);
                    key = writer.r(parentGroup);
                    group = parentGroup;
                    parentGroup = next;
                    continue;
                }
                group = parentGroup;
            }
            return (ArrayList) collector.b;
        }
        return sz1.a;
    }

    /**
     * Adds base, step for each position past the second, and lastStep times position - 1 capped at
     * 1, then passes the sum to di4.R; skippedPosition gives -1. Example: base 10, step 4,
     * lastStep 6 and position 4 give 6 * 1 + 4 * 2 + 10 = 24. Position 1 gives 10, and position 0
     * gives 10 - 6 = 4 because partialSteps -1 is kept.
     */
    public static final int computeStepIndex(float base, float step, float lastStep, int position, int skippedPosition) {
        if (position == skippedPosition) {
            return -1;
        }
        int fullSteps = position - 2;
        int partialSteps = position - 1;
        return di4.R(lastStep * (partialSteps <= 1 ? partialSteps : 1) + (step * (fullSteps < 0 ? 0 : fullSteps) + base));
    }

    /**
     * Copies the bytes into a new dj0 buffer and records their length with contentType; null bytes
     * throw NullPointerException at getClass.
     */
    public static p56 createSourceFromBytes(byte[] bytes, aj4 contentType) {
        bytes.getClass();
        dj0 buffer = new dj0();
        buffer.write(bytes, 0, bytes.length);
        long length = bytes.length;
        return new p56(contentType, length, buffer);
    }

    /**
     * Bit 2 of defaults replaces label with "DeferredAnimation". The ru7 is re-created whenever
     * the transition changes, and its effect object is re-created when either the transition or
     * the animation changes. While transition.g() is true, the stored data's animation is updated
     * from the parent's current state: two state values are mapped through data.c, and the spec
     * comes from data.b.
     */
    public static final ru7 rememberDeferredAnimation(dv7 transition, iz7 converter, String label, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            label = "DeferredAnimation";
        }
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (transitionChanged || remembered == empty) {
            remembered = new ru7(transition, converter, label);
            composer.updateRememberedValue(remembered);
        }
        ru7 animation = (ru7) remembered;
        boolean effectChanged = composer.changed(transition) | composer.changedInstance(animation);
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == empty) {
            effect = new hk6(transition, animation, (byte) 11);
            composer.updateRememberedValue(effect);
        }
        EffectCalls.e(animation, (Function1) effect, composer);
        if (transition.g()) {
            qu7 data = (qu7) animation.b.getValue();
            if (data != null) {
                dv7 parent = animation.c;
                data.a.e(data.c.invoke(parent.f().a()), data.c.invoke(parent.f().c()), (hd2) data.b.invoke(parent.f()));
            }
        }
        return animation;
    }

    public static final bj2 buildRuntimeInfo(Context context) {
        el8 factory = new el8((byte) 20);
        context.getApplicationContext();
        // The extension version is read only on API 31 and above, and is 0 below that.
        int extensionVersion = Build.VERSION.SDK_INT >= 31 ? bk2.a.a(context) : 0;
        ei info = new ei(extensionVersion);
        return new bj2(factory, info);
    }

    /**
     * The yu7 is created once per transition. The converter runs between d07.o and d07.r, with
     * d07.r in finally, so the previous snapshot and read observer come back even if creation
     * throws. On each composition, the current initial value, target and spec then go through
     * UpdateAnimationTarget before the effect is registered.
     */
    public static final yu7 rememberTransitionAnimation(dv7 transition, Object initialValue, Object targetValue, hd2 spec, iz7 converter, Composer composer) {
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (transitionChanged || remembered == empty) {
            e07 snapshot = d07.k();
            Function1 readObserver = snapshot != null ? snapshot.e() : null;
            e07 previous = d07.o(snapshot);
            yu7 created;
            try {
                fp velocity = (fp) converter.a.invoke(targetValue);
                velocity.d();
                created = new yu7(transition, initialValue, velocity, converter);
            } finally {
                d07.r(snapshot, previous, readObserver);
            }
            composer.updateRememberedValue(created);
            remembered = created;
        }
        yu7 animation = (yu7) remembered;
        UpdateAnimationTarget(transition, animation, initialValue, targetValue, spec, composer, 0);
        boolean effectChanged = composer.changed(transition) | composer.changed(animation);
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == empty) {
            effect = new hk6(transition, animation, (byte) 10);
            composer.updateRememberedValue(effect);
        }
        EffectCalls.e(animation, (Function1) effect, composer);
        return animation;
    }

    /**
     * Scans sibling groups in [start, end), adding groups[start * 5 + 3] to start to reach the
     * next sibling. A group matches when its key is 206, its object key is l01.e, and slot 0 holds
     * an lp2 whose content is an ep2 whose a is the same object as target. Groups for which
     * reader.d is true are searched recursively from their first child to their end. Returns null
     * when nothing matches.
     */
    public static final Integer findPlaceholderIndex(xy6 reader, p01 target, int start, int end) {
        int[] groups = reader.b;
        while (true) {
            ep2 placeholder = null;
            if (start >= end) {
                return null;
            }
            int next = groups[start * 5 + 3] + start;
            if (reader.j(start) && reader.i(start) == 206 && Intrinsics.areEqual(reader.p(groups, start), l01.e)) {
                Object slot = reader.h(start, 0);
                lp2 holder;
                if (slot instanceof lp2) {
                    holder = (lp2) slot;
                } else {
                    holder = null;
                }
                a26 content;
                if (holder != null) {
                    content = holder.a;
                } else {
                    content = null;
                }
                if (content instanceof ep2) {
                    placeholder = (ep2) content;
                }
                if (placeholder != null && placeholder.a == target) {
                    return start;
                }
            }
            if (reader.d(start)) {
                start++;
                Number nested = findPlaceholderIndex(reader, target, start, next);
                if (nested != null) {
                    return nested.intValue();
                }
            }
            start = next;
        }
    }

    /**
     * A non-zero resource id is resolved through mf.r first. When the attribute has no value, the
     * id is 0, or mf.r returns null, the result comes from the TypedArray's own getColorStateList.
     */
    public static ColorStateList loadColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = mf.r(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Packs the modifiers as alt 1, ctrl 2, meta 4 and shift 8; for example, Ctrl+Shift gives 10.
     */
    public static final int keyModifierMask(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    /**
     * map.a holds hashes and map.b the keys at the same indices. After the index from ng0.h, the
     * run of equal hashes is scanned forward and then backward for an equal key. A negative index
     * from ng0.h is returned as is, and an IndexOutOfBoundsException gives 0 after
     * PreconditionFailures.j. With no equal key, ~end is returned, end being the first index past
     * the run. Example: hashes [5, 7, 7, 9], index 1 and no match give end 3, so the result is -4.
     */
    public static final int indexOfKeyWithDuplicates(tz map, Object key, int hash) {
        int size = map.c;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = ng0.h(size, hash, map.a);
        } catch (IndexOutOfBoundsException e) {
            PreconditionFailures.j();
            return 0;
        }
        if (index < 0 || Intrinsics.areEqual(key, map.b[index])) {
            return index;
        }
        int end;
        for (end = index + 1; end < size && map.a[end] == hash; end++) {
            if (Intrinsics.areEqual(key, map.b[end])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && map.a[index] == hash; index--) {
            if (Intrinsics.areEqual(key, map.b[index])) {
                return index;
            }
        }
        return ~end;
    }

    /**
     * Synchronized, so only one thread runs the setup at a time; once rendererInitialized is set,
     * later calls return 0 at once. An ht2 from al9.a ends the call with its code e.a and leaves
     * the flag unset, so a later call tries again. A RemoteException while fetching the two
     * delegates is rethrown as fe6.
     */
    public static synchronized int initializeRenderer(Context context) {
        cda.r(context, "Context is null");
        "preferredRenderer: ".concat("null");
        if (!rendererInitialized) {
            fp9 creator;
            try {
                if (false) {
                    throw (ht2) null;
                }
                creator = al9.a(context);
            } catch (ht2 e) {
                return e.a;
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ci9 cameraDelegate = creator.Q();
                cda.q(cameraDelegate);
                PaddingCalls.o = cameraDelegate;
                o1a bitmapDelegate = creator.S();
                // The bitmap delegate is stored only while yfa.n is still null; a delegate already
                // there is kept.
                if (yfa.n == null) {
                    cda.r(bitmapDelegate, "delegate must not be null");
                    yfa.n = bitmapDelegate;
                }
            } catch (RemoteException e) {
                throw new fe6(e);
            }
            // The flag is set before the renderer type query, so a RemoteException during that
            // query is only logged and loadedRenderer keeps its previous value.
            rendererInitialized = true;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The renderer type is read from the reply to call 9, and the reply is recycled;
                // type 2 sets loadedRenderer to 2. Call 10 then sends a k55 context wrapper
                // followed by the int 0.
                Parcel reply = creator.I(creator.K(), 9);
                int rendererType = reply.readInt();
                reply.recycle();
                if (rendererType == 2) {
                    ComposeUiUtils.loadedRenderer = 2;
                }
                k55 contextWrapper = new k55(context);
                Parcel data = creator.K();
                dk9.d(data, contextWrapper);
                data.writeInt(0);
                creator.M(data, 10);
            } catch (RemoteException e) {
                Log.e("qg4", "Failed to retrieve renderer type or log initialization.", e);
            }
            int renderer = ComposeUiUtils.loadedRenderer;
            "loadedRenderer: ".concat(renderer != 1 ? renderer != 2 ? "null" : "LATEST" : "LEGACY");
        }
        return 0;
    }

    public static final Modifier withLayoutCallback(Modifier modifier, ho2 callback) {
        return modifier.d(new jq3(callback));
    }

    /**
     * With an empty map the result is an empty list, since the filtered map has no keys. For a
     * non-empty map, the first entry's value is null-checked, io.sentry.c2.g() is called, and null
     * is returned.
     */
    public static final ArrayList filterKeys(Map map, Function1 predicate) {
        LinkedHashMap filtered = new LinkedHashMap<>();
        Iterator iterator = map.entrySet().iterator();
        if (!iterator.hasNext()) {
            Iterable keys = (Iterable) filtered.keySet();
            ArrayList result = new ArrayList<>();
            for (Object key : keys) {
                if ((Boolean) predicate.invoke((String) key)) {
                    result.add(key);
                }
            }
            return result;
        }
        ((Map.Entry) iterator.next()).getValue().getClass();
        io.sentry.c2.g();
        return null;
    }

    /**
     * Stores packageInfo.lastUpdateTime as an 8-byte long, the value that installBaselineProfile
     * compares on later runs.
     */
    public static void writeLastUpdateTime(PackageInfo packageInfo, File directory) {
        File file = new File(directory, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException e) {
            // the marker is only an optimisation; failing to write it is harmless
        }
    }

    /**
     * stateBits is (changed & 0xe) ^ 6. The state counts as changed when stateBits is above 4 and
     * the composer reports a change, or when (changed & 6) is 4. Example: changed 0 gives 6, so
     * the composer is asked. Changed 4 gives 2, but (4 & 6) is 4, so the state counts as changed.
     * Changed 2 gives 4 and counts as unchanged without asking.
     */
    public static final dv7 rememberSubcomposition(e90 state, String label, Composer composer, int changed) {
        int stateBits = changed & 0xe ^ 6;
        boolean stateChanged = stateBits > 4 && composer.changed(state) || (changed & 6) == 4;
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (stateChanged || remembered == empty) {
            e07 snapshot = d07.k();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.e();
            } else {
                readObserver = null;
            }
            e07 previous = d07.o(snapshot);
            dv7 created;
            try {
                created = new dv7(state, null, label);
            } finally {
                d07.r(snapshot, previous, readObserver);
            }
            composer.updateRememberedValue(created);
            remembered = created;
        }
        dv7 transition = (dv7) remembered;
        // For an lm6 state, a remembered coroutine scope drives an effect that is re-created when
        // the scope or state changes. A second effect, ik6, is passed to EffectCalls.i with the
        // state's target and current values. Any other state has its target pushed through
        // transition.a. The two distinct replace-group keys keep each branch's slots apart.
        if (state instanceof lm6) {
            composer.startReplaceGroup(-1357398105);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectCalls.A(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            boolean scopeChanged = composer.changedInstance(scope) | (stateBits > 4 && composer.changed(state) || (changed & 6) == 4);
            Object effect = composer.rememberedValue();
            if (scopeChanged || effect == empty) {
                effect = new hk6(state, scope, (byte) 12);
                composer.updateRememberedValue(effect);
            }
            EffectCalls.e(scope, (Function1) effect, composer);
            lm6 seekable = (lm6) state;
            Object target = seekable.d.getValue();
            Object current = seekable.c.getValue();
            boolean keysChanged = stateBits > 4 && composer.changed(state) || (changed & 6) == 4;
            Object launched = composer.rememberedValue();
            if (keysChanged || launched == empty) {
                launched = new ik6(state, null);
                composer.updateRememberedValue(launched);
            }
            EffectCalls.i(target, current, (Function2) launched, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1356407283);
            transition.a(state.o(), composer, 0);
            composer.endReplaceGroup();
        }
        // The ev7 effect object is re-created when the transition changes, so a new transition
        // gets its own disposer.
        boolean transitionChanged = composer.changed(transition);
        Object disposer = composer.rememberedValue();
        if (transitionChanged || disposer == empty) {
            disposer = new ev7(transition, (byte) 1);
            composer.updateRememberedValue(disposer);
        }
        EffectCalls.e(transition, (Function1) disposer, composer);
        return transition;
    }

    /**
     * Walks from group up to the root through reader.q. Each entry's child is the anchor of the
     * group visited just before it, starting with the given anchor, and entries without an object
     * key get Composer.Companion.getEmpty().
     */
    public static final ArrayList collectParentNodes(xy6 reader, int group, Integer anchor) {
        Object child = anchor;
        e90 collector = new kw5(reader);
        int parent = reader.q(group);
        bp2 groupAnchor = reader.a(group);
        while (group >= 0) {
            Object key = reader.k(group) ? reader.p(reader.b, group) : Composer.Companion.getEmpty();
            collector.t(reader.i(group), key, reader.a.g(group), child);
            if (parent >= 0) {
                bp2 parentAnchor = reader.a(parent);
                int grandParent = reader.q(parent);
                bp2 previousAnchor = groupAnchor;
                groupAnchor = parentAnchor;
                group = parent;
                parent = grandParent;
                child = previousAnchor;
                continue;
            }
            group = parent;
            child = groupAnchor;
        }
        return (ArrayList) collector.b;
    }

    /**
     * Bit 1 of defaults sets capacity to 0, and bit 2 sets SUSPEND. A capacity outside -2, -1, 0
     * and Integer.MAX_VALUE gives mj0(capacity) with SUSPEND and b21(capacity, policy) with any
     * other policy. MAX_VALUE gives mj0(MAX_VALUE) for any policy. Capacity 0 or -2 with a policy
     * other than SUSPEND gives b21(1, policy). Example: (-2, 0, SUSPEND) gives an mj0 sized by
     * up0.b.
     */
    public static mj0 createChannel(int capacity, int defaults, fj0 onBufferOverflow) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = defaults & 2;
        fj0 suspend = fj0.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == suspend) {
                            return new mj0(capacity);
                        }
                        return new b21(capacity, onBufferOverflow);
                    }
                    return new mj0(Integer.MAX_VALUE);
                }
                if (onBufferOverflow == suspend) {
                    return new mj0(0);
                }
                return new b21(1, onBufferOverflow);
            }
            // Capacity -1 is accepted only with SUSPEND. Any other policy is reported through
            // PreconditionFailures.o, and null is returned if that call returns.
            if (onBufferOverflow == suspend) {
                fj0 dropOldest = fj0.DROP_OLDEST;
                return new b21(1, dropOldest);
            }
            PreconditionFailures.o("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (onBufferOverflow == suspend) {
            Object bufferedMarker = mj0.b;
            vp0.Qo.getClass();
            int bufferedCapacity = up0.b;
            return new mj0(bufferedCapacity);
        }
        return new b21(1, onBufferOverflow);
    }

    /**
     * The dv7 is remembered without a key, so it is built once with the first value, and later
     * values reach it only through transition.a. Bit 2 of defaults sets label to null. The flags
     * passed on keep bits 8 and 0xe of changed and add 0x30.
     */
    public static final dv7 rememberValueState(Object value, String label, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            label = null;
        }
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = new dv7(new eu4(value), null, label);
            composer.updateRememberedValue(remembered);
        }
        dv7 transition = (dv7) remembered;
        transition.a(value, composer, changed & 8 | 0x30 | changed & 0xe);
        Object disposer = composer.rememberedValue();
        if (disposer == empty) {
            disposer = new ev7(transition, (byte) 0);
            composer.updateRememberedValue(disposer);
        }
        EffectCalls.e(transition, (Function1) disposer, composer);
        return transition;
    }

    /**
     * Both limits must be at least 1, and minLines must not exceed maxLines. Violations go through
     * throwIllegalArgumentException. Example: (2, 1) passes the first check and is reported by the second.
     */
    public static final void checkLineLimits(int minLines, int maxLines) {
        if (!(minLines > 0 && maxLines > 0)) {
            InlineClassHelperKt.throwIllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (!(minLines <= maxLines)) {
            InlineClassHelperKt.throwIllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * Copies the packaged baseline profile into this package's current profile file. It then
     * records lastUpdateTime in a marker file so later calls for the same install can skip the
     * work. Failures are reported to diagnostics as codes and never thrown. Every exit except the
     * two returns after PreconditionFailures.s ends with js5.c, which receives true only when a forced write
     * succeeded.
     */
    public static void installBaselineProfile(Context context, Executor executor, hs5 diagnostics, boolean forceWrite) {
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
        AssetManager assets = applicationContext.getAssets();
        String apkName = new File(applicationInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            diagnostics.i(7, e);
            js5.c(context, false);
            return;
        }
        File filesDir = context.getFilesDir();
        // With forceWrite false, a marker whose stored long equals the current lastUpdateTime
        // skips the install. A marker that cannot be read counts as not written.
        if (!forceWrite) {
            File marker = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean alreadyWritten = false;
            if (marker.exists()) {
                try (DataInputStream stream = new DataInputStream(new FileInputStream(marker))) {
                    alreadyWritten = stream.readLong() == packageInfo.lastUpdateTime;
                } catch (IOException e) {
                    alreadyWritten = false;
                }
                if (alreadyWritten) {
                    diagnostics.i(2, null);
                }
            }
            if (alreadyWritten) {
                context.getPackageName();
                js5.c(context, false);
                return;
            }
        }
        context.getPackageName();
        byte[] magic = di4.t;
        File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        gl1 installer = new gl1(assets, executor, diagnostics, apkName, profileFile);
        // A null desired version ends the install with code 3 and the SDK level, before the
        // profile file is touched.
        byte[] desiredVersion = (byte[]) installer.d;
        if (desiredVersion == null) {
            installer.c(Build.VERSION.SDK_INT, 3);
            js5.c(context, false);
            return;
        }
        boolean writable;
        // The profile file must already be writable or be creatable; otherwise code 4 ends the
        // install.
        if (profileFile.exists()) {
            writable = profileFile.canWrite();
        } else {
            try {
                writable = profileFile.createNewFile();
            } catch (IOException e) {
                writable = false;
            }
        }
        if (!writable) {
            installer.c(null, 4);
            js5.c(context, false);
            return;
        }
        // installer.a is set only after the writability check; both PreconditionFailures.s guards below depend on
        // it.
        installer.a = true;
        FileInputStream profileStream;
        try {
            // A missing baseline.prof asset is reported as code 6 and other read errors as code 7;
            // either way nothing is parsed.
            profileStream = installer.b(assets, "dexopt/baseline.prof");
        } catch (FileNotFoundException e) {
            diagnostics.i(6, e);
            profileStream = null;
        } catch (IOException e) {
            diagnostics.i(7, e);
            profileStream = null;
        }
        if (profileStream != null) {
            kl1[] profile = null;
            try {
                // The profile starts with a 4-byte magic that must equal di4.t, followed by 4
                // version bytes that are passed to di4.N. A mismatch is reported as code 8 and an
                // I/O error as code 7, and both leave the profile null; the stream is closed in
                // finally either way.
                if (!Arrays.equals(magic, d53.d0(profileStream, 4))) {
                    throw new IllegalStateException("Invalid magic");
                }
                profile = di4.N(profileStream, d53.d0(profileStream, 4), (String) installer.g);
            } catch (IOException e) {
                diagnostics.i(7, e);
            } catch (IllegalStateException e) {
                diagnostics.i(8, e);
            } finally {
                try {
                    profileStream.close();
                } catch (IOException e) {
                    diagnostics.i(7, e);
                }
            }
            installer.h = profile;
        }
        kl1[] readProfile = (kl1[]) installer.h;
        if (readProfile != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Metadata from dexopt/baseline.profm is merged only on API 31 and above or on API 24
            // and 25. A bad metadata magic clears installer.h, so nothing is transcoded.
            if (sdk >= 31 || sdk == 24 || sdk == 25) {
                try (FileInputStream metadataStream = installer.b(assets, "dexopt/baseline.profm")) {
                    if (metadataStream != null) {
                        if (!Arrays.equals(di4.u, d53.d0(metadataStream, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        installer.h = di4.K(metadataStream, d53.d0(metadataStream, 4), desiredVersion, readProfile);
                    }
                } catch (FileNotFoundException e) {
                    diagnostics.i(9, e);
                } catch (IOException e) {
                    diagnostics.i(7, e);
                } catch (IllegalStateException e) {
                    installer.h = null;
                    diagnostics.i(8, e);
                }
            }
        }
        hs5 installerDiagnostics = (hs5) installer.c;
        kl1[] transcodeProfile = (kl1[]) installer.h;
        byte[] transcodeVersion = (byte[]) installer.d;
        if (transcodeProfile != null && transcodeVersion != null) {
            if (!installer.a) {
                PreconditionFailures.s("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
            }
            // The transcoded bytes are the magic, then the desired version, then the body written
            // by di4.c0. When c0 returns false, code 5 is reported and installer.e stays unset, so
            // nothing is written.
            try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                output.write(magic);
                output.write(transcodeVersion);
                if (!di4.c0(output, transcodeVersion, transcodeProfile)) {
                    installerDiagnostics.i(5, null);
                } else {
                    installer.e = output.toByteArray();
                }
            } catch (IOException e) {
                installerDiagnostics.i(7, e);
            } catch (IllegalStateException e) {
                installerDiagnostics.i(8, e);
            }
            installer.h = null;
        }
        byte[] transcoded = (byte[]) installer.e;
        boolean written;
        if (transcoded == null) {
            written = false;
        } else {
            if (!installer.a) {
                PreconditionFailures.s("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
            }
            // The file is written only under a lock from tryLock, and a null or invalid lock
            // raises IOException, reported as code 7. The bytes are copied in 512-byte chunks, and
            // code 1 is reported only after the whole copy.
            try (InputStream input = new ByteArrayInputStream(transcoded);
                 FileOutputStream output = new FileOutputStream((File) installer.f);
                 FileChannel channel = output.getChannel();
                 FileLock lock = channel.tryLock()) {
                if (lock == null || !lock.isValid()) {
                    throw new IOException("Unable to acquire a lock on the underlying file channel.");
                }
                byte[] buffer = new byte[512];
                while (true) {
                    int read = input.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                installer.c(null, 1);
                written = true;
            } catch (FileNotFoundException e) {
                installer.c(e, 6);
                written = false;
            } catch (IOException e) {
                installer.c(e, 7);
                written = false;
            } finally {
                // Both buffers are dropped in finally, whether the copy succeeded or not.
                installer.e = null;
                installer.h = null;
            }
        }
        // The marker is written only after a successful copy, so a later call without forceWrite
        // does not skip the install after a failure.
        if (written) {
            writeLastUpdateTime(packageInfo, filesDir);
        }
        js5.c(context, written && forceWrite);
    }

    /**
     * The main looper's thread is looked up once and cached in ComposeUiUtils.mainThread. The
     * lookup is not locked, but every lookup returns the same thread.
     */
    public static boolean isMainThread(Thread thread) {
        Thread main = ComposeUiUtils.mainThread;
        if (main == null) {
            main = Looper.getMainLooper().getThread();
            ComposeUiUtils.mainThread = main;
        }
        return thread == main;
    }

    /**
     * Double-checked creation: the unlocked read avoids the lock once a handler exists, and the
     * second read under ComposeUiUtils.mainHandlerLock ensures only one Handler on the main looper
     * is created.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            Object lock = ComposeUiUtils.mainHandlerLock;
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * dirty adds 4 or 2 for state and 32 or 16 for onClick to changed, and the body is skipped
     * when (dirty & 0x13) is 18, that is, when both are unchanged and bit 0 is clear. The fraction
     * is state.a.k() converted by the local density's R, divided by 36 and passed to ei9.v with 0
     * and 1; for example, R returning 18 gives 0.5 before ei9.v. Defaults 105 sets bits 8 and
     * 0x20, so lines becomes 5 while onClick is kept.
     */
    public static final void StorageUsageItem(xj6 state, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2138479933);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float fraction = ei9.v(((pj1) composer.consume(CompositionLocalsKt.getLocalDensity())).R(state.a.k()) / 36.0F, 0.0F, 1.0F);
            CircularProgress(null, StringResources.stringResource(2131821304, composer), fraction, null, onClick, 0, 0L, composer, dirty << 9 & 0xe000, 105);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c0(state, onClick, changed, (byte) 1));
        }
    }

    /**
     * Uses the same fraction as StorageUsageItem but has no click handler. Defaults 89 sets bits 8
     * and 0x10 but not 0x20, so the passed lines value of 3 stays.
     */
    public static final void StorageSummary(xj6 state, Composer composer, int changed) {
        composer.startRestartGroup(-806844901);
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float fraction = ei9.v(((pj1) composer.consume(CompositionLocalsKt.getLocalDensity())).R(state.a.k()) / 36.0F, 0.0F, 1.0F);
            CircularProgress(null, StringResources.stringResource(2131821950, composer), fraction, null, null, 3, 0L, composer, 0, 89);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new zj4(state, changed, (byte) 1));
        }
    }

    /**
     * When done, the icon is replaced by a fixed drawable tinted WhiteColor.a, the card is not clickable,
     * and the trailing arrow is omitted.
     */
    public static final void OptionCard(Painter icon, String title, String subtitle, boolean done, Function0 onClick, Composer composer, int changed) {
        Painter shownIcon = icon;
        composer.startRestartGroup(843877416);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(done) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The body is skipped only when all five argument slots report unchanged and bit 0 is
        // clear, that is, when dirty & 0x2493 equals 9362.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier base = Modifier.Companion;
            // The card is clickable only while not done. Its fill uses the content color at 0.04
            // alpha and its 1-unit border uses the same color at 0.12, both with 16-unit rounded
            // corners.
            Modifier clickable = ModifierWrappers.clickable(ClipKt.clip(Checks.paddingSymmetric(ModifierWrappers.fillMaxWidth(base, 1.0F),
                    16.0F, 8.0F), CornerShapes.rounded(16.0F)), !done, null, null, onClick, 14);
            CompositionLocal contentColorLocal = sv0.a;
            Modifier rowModifier = PaddingCalls.E(lf1.m(MathUtils.background(clickable, ColorValue.withAlpha(0.04F, ((qv0) composer.consume(contentColorLocal)).b()), CornerShapes.rounded(16.0F)), 1.0F,
                    ColorValue.withAlpha(0.12F, ((qv0) composer.consume(contentColorLocal)).b()), CornerShapes.rounded(16.0F)), 16.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeSetters.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKey = NodeSetters.setKeyHash;
            NodeUpdater.set(setCompositeKey, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier iconModifier = ModifierWrappers.size(base, 36.0F);
            // Both branches open a replace group with its own key, so the slot layout stays
            // consistent whichever branch runs when done changes.
            if (done) {
                composer.startReplaceGroup(942510204);
                shownIcon = ParcelReader2.painterResource(2131165656, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(942512496);
                composer.endReplaceGroup();
            }
            long iconTint;
            if (done) {
                composer.startReplaceGroup(942515130);
                composer.endReplaceGroup();
                iconTint = WhiteColor.a;
            } else {
                composer.startReplaceGroup(942517048);
                iconTint = ((qv0) composer.consume(contentColorLocal)).b();
                composer.endReplaceGroup();
            }
            ComposeBridge.icon(shownIcon, null, iconModifier, iconTint, composer, 440, 0);
            SpacerCalls.d(composer, ModifierWrappers.width(base, 12.0F));
            Modifier weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Checks.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeUpdater.setCompositeKeyHash(columnKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            long titleSize = TextUnitKt.getSp(15);
            long titleLineHeight = TextUnitKt.getSp(19);
            ComposeBridge.text(title, null, 0L, titleSize, null, ak2.e, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x30c00, 6, 130006);
            Modifier subtitleModifier = Checks.paddingWithDefaults(base, 0.0F, 1.0F, 0.0F, 0.0F, 13);
            long subtitleSize = TextUnitKt.getSp(14);
            long subtitleLineHeight = TextUnitKt.getSp(16);
            ComposeBridge.text(subtitle, subtitleModifier, ColorValue.withAlpha(0.6F, ((qv0) composer.consume(contentColorLocal)).b()), subtitleSize, null, null, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, composer, dirty >> 6 & 0xe | 0xc30, 6, 130032);
            composer.endNode();
            if (!done) {
                composer.startReplaceGroup(-846061543);
                Modifier arrowModifier = ModifierWrappers.size(Checks.paddingWithDefaults(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 24.0F);
                ComposeBridge.icon(gk1.S(2131165941, composer, 0), null, arrowModifier, 0L, composer, 440, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-845808490);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fk0(icon, title, subtitle, done, onClick, changed));
        }
    }

    /**
     * Shows a title, then up to two OptionCards, a spacer with weight 1, and a full-width button
     * whose label is a remembered lambda built from buttonFlag.
     */
    public static final void PlanSelector(boolean showFirst, boolean firstDone, boolean showSecond, boolean secondDone, boolean buttonFlag, Function0 onFirst, Function0 onSecond, Function0 onContinue,
            Composer composer, int changed) {
        composer.startRestartGroup(477130196);
        int dirty = changed | (composer.changed(showFirst) ? 32 : 16) | (composer.changed(firstDone) ? 256 : 128) | (composer.changed(showSecond) ? 2048 : 1024) | (composer.changed(secondDone) ? 16384 : 8192)
                | (composer.changed(buttonFlag) ? 131072 : 65536) | (composer.changedInstance(onFirst) ? 1048576 : 524288) | (composer.changedInstance(onSecond) ? 8388608 : 4194304)
                | (composer.changedInstance(onContinue) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier titleModifier = Checks.padding(base, 24.0F, 24.0F, 24.0F, 16.0F);
            String title = StringResources.stringResource(2131821542, composer);
            long fontSize = TextUnitKt.getSp(17);
            long lineHeight = TextUnitKt.getSp(21);
            ComposeBridge.text(title, titleModifier, ((qv0) composer.consume(sv0.a)).c(), fontSize, null, null, 0L, null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 129520);
            if (showFirst) {
                composer.startReplaceGroup(2139547153);
                // The flags move this composable's dirty bits into OptionCard's slots. firstDone's
                // bits 0x180 shifted left by 3 land on 0xc00 (done), onFirst's bits 0x300000
                // shifted right by 6 land on 0xc000 (onClick), and 8 makes OptionCard compare the
                // painter by instance.
                OptionCard(ParcelReader2.painterResource(2131165923, composer, 0), StringResources.stringResource(2131821544, composer), StringResources.stringResource(2131821543, composer), firstDone, onFirst, composer,
                        dirty << 3 & 0x1c00 | 8 | dirty >> 6 & 0xe000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2139882542);
                composer.endReplaceGroup();
            }
            if (showSecond) {
                composer.startReplaceGroup(2139927833);
                // Same mapping for the second card: secondDone's bits 0x6000 shifted right by 3
                // give 0xc00, and onSecond's bits 0xC00000 shifted right by 9 give 0x6000.
                OptionCard(ParcelReader2.painterResource(2131165924, composer, 0), StringResources.stringResource(2131821546, composer), StringResources.stringResource(2131821545, composer), secondDone, onSecond, composer,
                        dirty >> 3 & 0x1c00 | 8 | dirty >> 9 & 0xe000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2140286286);
                composer.endReplaceGroup();
            }
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            SpacerCalls.d(composer, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
            Modifier buttonModifier = ModifierWrappers.heightIn(ModifierWrappers.fillMaxWidth(Checks.padding(base, 16.0F,
                    16.0F, 16.0F, 16.0F), 1.0F), 44.0F, 2);
            ButtonDefaults buttonDefaults = ButtonDefaultsCalls.a;
            CompositionLocal colorsLocal = ThemeTokens.localColors;
            ButtonColors buttonColors = ButtonDefaultsCalls.a(((AppColors) composer.consume(colorsLocal)).containerColor, ((AppColors) composer.consume(colorsLocal)).contentColor, composer, 24576, 12);
            // dirty >> 24 & 0xe moves onContinue's bits 0xC000000 down to the button's first slot.
            ButtonCalls.c(onContinue, buttonModifier, false, null, CornerShapes.rounded(16.0F), buttonColors, null, ComposeRuntimeKt.rememberComposableLambda(2092399044, new yx((byte) 7, buttonFlag), composer), composer,
                    dirty >> 24 & 0xe | 0x30006000, 332);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ei5(showFirst, firstDone, showSecond, secondDone, buttonFlag, onFirst, onSecond, onContinue, changed, (byte) 3));
        }
    }

    /**
     * The three callbacks are null-checked with getClass first. The body wraps its content in
     * ThemeTokens.theme through a remembered ei5 lambda (tag 0) that holds all eight arguments,
     * and the restart lambda uses ei5 tag 1.
     */
    public static final void PlanSelectorCard(boolean showFirst, boolean firstDone, boolean showSecond, boolean secondDone, boolean buttonFlag, Function0 onFirst, Function0 onSecond, Function0 onContinue,
            Composer composer, int changed) {
        onFirst.getClass();
        onSecond.getClass();
        onContinue.getClass();
        composer.startRestartGroup(2097429270);
        int dirty = changed | (composer.changed(showFirst) ? 4 : 2) | (composer.changed(firstDone) ? 32 : 16) | (composer.changed(showSecond) ? 256 : 128) | (composer.changed(secondDone) ? 2048 : 1024)
                | (composer.changed(buttonFlag) ? 16384 : 8192) | (composer.changedInstance(onFirst) ? 131072 : 65536) | (composer.changedInstance(onSecond) ? 1048576 : 524288)
                | (composer.changedInstance(onContinue) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            ThemeTokens.theme(false, ComposeRuntimeKt.rememberComposableLambda(1311442304, new ei5(showFirst, firstDone, showSecond, secondDone, buttonFlag, onFirst, onSecond, onContinue, (byte) 0), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ei5(showFirst, firstDone, showSecond, secondDone, buttonFlag, onFirst, onSecond, onContinue, changed, (byte) 1));
        }
    }

    /**
     * Has no restart group of its own, so it recomposes with its caller. It emits a full-width box
     * holding the title text at 20 sp, colored from ThemeTokens.localColors.
     */
    public static final void SectionTitle(Composer composer) {
        Modifier base = Modifier.Companion;
        Modifier boxModifier = Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 0.0F, 16.0F, 0.0F, 4.0F, 5);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentValues.e, false);
        int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = Checks.materialize(composer, boxModifier);
        ComposeUiNode.Companion.getClass();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(NodeSetters.nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
        NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
        Integer keyValue = compoundKey;
        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyValue);
        NodeUpdater.afterKeyHash(composer);
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
        Modifier textModifier = PaddingCalls.G(base, 20.0F, 0.0F, 2);
        ComposeBridge.text(StringResources.stringResource(2131821714, composer), textModifier, ((cu) composer.consume(ThemeTokens.localColors)).t0.c, TextUnitKt.getSp(20), null, ak2.e, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
        composer.endNode();
    }

    /**
     * When transition.g() is true, the animation gets both the initial and target values through
     * e; otherwise only the target and spec go through g. The body is skipped when all five slots
     * are unchanged.
     */
    public static final void UpdateAnimationTarget(dv7 transition, yu7 animation, Object initialValue, Object targetValue, hd2 spec, Composer composer, int changed) {
        composer.startRestartGroup(867041821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(animation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(initialValue) : composer.changedInstance(initialValue)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(targetValue) : composer.changedInstance(targetValue)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (transition.g()) {
                animation.e(initialValue, targetValue, spec);
            } else {
                animation.g(targetValue, spec, null, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bt3(transition, animation, initialValue, targetValue, spec, changed, (byte) 4));
        }
    }
    /**
     * Built once with a fixed key; CircularProgress uses it when bit 8 of defaults is set.
     */
    public static final ComposableLambdaImpl defaultProgressContent;

    static {
        defaultProgressContent = new ComposableLambdaImpl(-1284563530, false, new dz0((byte) 17));
    }

    /** The callers' other names for CircularProgress (the same arguments and default mask). */
    public static final void slider(Modifier modifier, String label, float progress, ho2 content, Function0 onClick, int lines, long color, Composer composer, int changed, int defaults) {
        CircularProgress(modifier, label, progress, content, onClick, lines, color, composer, changed, defaults);
    }

    public static final void topBar(Modifier modifier, String label, float progress, ho2 content, Function0 onClick, int lines, long color, Composer composer, int changed, int defaults) {
        CircularProgress(modifier, label, progress, content, onClick, lines, color, composer, changed, defaults);
    }

    /**
     * defaults bits: 8 defaults content to defaultProgressContent, 0x10 defaults onClick to null,
     * 0x20 defaults lines to 5. The defaults branch always sets modifier to Modifier.Companion and color to
     * yu0.i.
     */
    public static final void CircularProgress(Modifier modifier, String label, float progress, ho2 content, Function0 onClick, int lines, long color, Composer composer,
            int changed, int defaults) {
        label.getClass();
        composer.startRestartGroup(-1732289123);
        // Bits 6 are always set, so the modifier is never compared; 0x180000 is added the same way
        // for color before the skip check.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(progress) ? 256 : 128;
        }
        int contentDefault = defaults & 8;
        ho2 currentContent;
        if (contentDefault != 0) {
            dirty |= 0xc00;
            currentContent = content;
        } else if ((changed & 0xc00) == 0) {
            currentContent = content;
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        } else {
            currentContent = content;
        }
        int clickDefault = defaults & 0x10;
        Function0 currentOnClick;
        if (clickDefault != 0) {
            dirty |= 0x6000;
            currentOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            currentOnClick = onClick;
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            currentOnClick = onClick;
        }
        if ((0x30000 & changed) == 0) {
            int linesBits;
            // A lines argument left to its default (defaults bit 0x20) counts as unchanged without
            // asking the composer.
            if ((defaults & 0x20) == 0 && composer.changed(lines)) {
                linesBits = 131072;
            } else {
                linesBits = 65536;
            }
            dirty |= linesBits;
        }
        int dirtyAll = dirty | 0x180000;
        Modifier currentModifier;
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            composer.startDefaults();
            // With bit 0 of changed set and composer.getDefaultsInvalid() false, the passed values are kept and no
            // defaults are applied.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                currentContent = contentDefault != 0 ? defaultProgressContent : currentContent;
                currentOnClick = clickDefault != 0 ? null : currentOnClick;
                lines = (defaults & 0x20) != 0 ? 5 : lines;
                color = yu0.i;
                currentModifier = Modifier.Companion;
            }
            composer.endDefaults();
            long primary = ((qv0) composer.consume(sv0.a)).a();
            // Elevation is twice progress, and the surface color's alpha is the elevation capped
            // at 1. Example: progress 0.3 gives elevation 0.6 and alpha 0.6, while progress 0.8
            // gives elevation 1.6 and alpha 1.
            float elevation = progress * 2.0F;
            SurfaceCalls.a(null, null, ColorValue.withAlpha(!(elevation > 1.0F) ? elevation : 1.0F, primary), 0L, elevation,
                    ComposeRuntimeKt.rememberComposableLambda(-160125223, new e62(currentOnClick, currentModifier, currentContent, label, color, lines), composer), composer, 1572864, 27);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved content, onClick, lines, color and modifier,
            // together with the original changed and defaults masks.
            scope.updateScope(new f62(currentModifier, label, progress, currentContent, currentOnClick, lines, color, changed, defaults));
        }
    }

}
