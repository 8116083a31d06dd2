/*
 * Collects helpers built around Compose. It has composables that emit rows, boxes and labels,
 * snapshot-record reads with an optimistic versioned update, and modifier-node tree walks. It also
 * has geometry and text-range conversions, a font metadata table locator, service lookups and a
 * widget action parameter reader. The composables share one pattern: per-parameter change bits
 * decide whether the body runs, nodes are emitted between startNode and endNode, and a restart
 * lambda is registered at the end. runAtomicUpdate and tryCommitSnapshot form a pair: the first
 * reads a record, lets a callback edit a copy and asks the second to store it only if the version
 * has not moved. findFocusTarget uses popLastItem as the pop of its node stack.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Members that the shrinker merged into ComposeUtilsKt and that nothing the program runs reaches (Compose runtime / dead code);
 * kept out of the build (build/excluded.txt, README).
 */
public abstract class ComposeUtilsKtUnreached {
    /**
     * These three composable lambdas are built once, in the static block, when the class loads.
     */
    public static final ComposableLambda sharedStyleA;
    public static final ComposableLambda sharedStyleB;
    public static final ComposableLambda sharedStyleC;
    public static final int[] lookupOrder;
    /**
     * Guards the compare-and-write in tryCommitSnapshot, so a version check and the update that
     * follows it cannot interleave with another commit.
     */
    public static final Object lock;
    public static final SpecHolder defaultSpec;
    public static final Scheduler defaultSet;

    static {
        ComposeLambdaA composeLambdaA = new ComposeLambdaA((byte) 4);
        new ComposableLambdaImpl(269254275, false, composeLambdaA);
        ComposeLambdaA composeLambdaA2 = new ComposeLambdaA((byte) 5);
        sharedStyleA = new ComposableLambdaImpl(1260131259, false, composeLambdaA2);
        ComposableSwitchLambda composableSwitchLambda = new ComposableSwitchLambda((byte) 22);
        sharedStyleB = new ComposableLambdaImpl(-986199834, false, composableSwitchLambda);
        ComposeLambdaC composeLambdaC = new ComposeLambdaC((byte) 9);
        sharedStyleC = new ComposableLambdaImpl(-467573380, false, composeLambdaC);
        lookupOrder = new int[]{13, 15, 14};
        lock = new Object();
        defaultSpec = new SpecHolder((byte) 2);
        defaultSet = new Scheduler((byte) 8);
    }

    /** Composer.materialize of a modifier (ComposedModifierKt), which R8 outlined here under two names. */
    public static final Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Loops until it can finish. Under ComposeUtilsKt.lock it reads the record's version and
     * value, then runs callback on a reader over that value. If the reader ends with a different
     * value, it tries to commit it through tryCommitSnapshot with the version read earlier. A
     * failed commit means another writer moved the version, so the callback runs again on fresh
     * data; it may therefore run more than once.
     */
    public static final boolean runAtomicUpdate(SnapshotRef snapshotRef, Function1 callback) {
        while (true) {
            int version;
            SnapshotValue snapshotValue;
            synchronized (ComposeUtilsKt.lock) {
                SnapshotRecord trace = snapshotRef.record;
                trace.getClass();
                SnapshotRecord snapshotRecord = (SnapshotRecord) SnapshotOps.readRecord(trace);
                version = snapshotRecord.version;
                snapshotValue = snapshotRecord.value;
            }
            snapshotValue.getClass();
            SnapshotReader openReader = snapshotValue.openReader();
            Object result = callback.invoke(openReader);
            SnapshotValue newValue = openReader.getValue();
            // An unchanged value skips the write entirely, so there is no version bump and no
            // write notification.
            if (!ComposeRuntimeKt.safeEquals(newValue, snapshotValue)) {
                SnapshotRecord trace = snapshotRef.record;
                trace.getClass();
                SnapshotScope snapshot;
                boolean committed;
                synchronized (SnapshotOps.lock) {
                    snapshot = SnapshotOps.currentSnapshot();
                    // writableRecord and the commit run under SnapshotOps.lock. Passing true also
                    // bumps structuralVersion when the commit succeeds.
                    committed = tryCommitSnapshot((SnapshotRecord) SnapshotOps.writableRecord(trace, snapshotRef, snapshot), version, newValue, true);
                }
                // The write is reported for the current snapshot even when the commit failed and
                // the loop retries.
                SnapshotOps.notifyWrite(snapshot, snapshotRef);
                if (!committed) {
                    continue;
                }
            }
            // A non-Boolean result fails the cast, and a null one fails unboxing.
            return (Boolean) result;
        }
    }

    /**
     * Locates a table inside big-endian font data and returns a view of a little-endian structure
     * inside it, laid out as a root with a vtable like FlatBuffers. Each missing piece goes to
     * throwIllegal with "Cannot read metadata.". Working on a duplicate leaves the mapped buffer's
     * own position untouched.
     */
    public static MetadataTable parseFontMetadata(MappedByteBuffer mappedByteBuffer) {
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        // Skips the 4-byte version at the start and reads the table count as an unsigned 16-bit
        // value. Counts above 100 are rejected.
        duplicate.position(duplicate.position() + 4);
        int i = duplicate.getShort() & 65535;
        if (i > 100) {
            IllegalStateHelper.throwIllegal("Cannot read metadata.");
            return null;
        }
        // Skips the remaining 6 header bytes to reach the table records.
        duplicate.position(duplicate.position() + 6);
        long j = -1;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                break;
            }
            // Each 16-byte record is read as tag, 4 skipped bytes, offset and 4 skipped bytes.
            // Only the offset of the record whose tag matches the constant is kept, and scanning
            // stops there.
            int i3 = duplicate.getInt();
            duplicate.position(duplicate.position() + 4);
            long tableOffset = duplicate.getInt() & 4294967295L;
            duplicate.position(duplicate.position() + 4);
            if (1835365473 == i3) {
                j = tableOffset;
                break;
            }
            i2++;
        }
        if (j == -1) {
            IllegalStateHelper.throwIllegal("Cannot read metadata.");
            return null;
        }
        // This is an absolute seek, since position + (j - position) equals j. A table offset of
        // 1000 puts the buffer at byte 1000.
        duplicate.position(duplicate.position() + ((int) (j - duplicate.position())));
        // 12 bytes of the table header are skipped before the 32-bit count of data maps.
        duplicate.position(duplicate.position() + 12);
        long j2 = duplicate.getInt() & 4294967295L;
        for (int i5 = 0; i5 < j2; i5++) {
            // Each map record holds a tag, an offset relative to the table start, and one ignored
            // int.
            int i6 = duplicate.getInt();
            long j3 = duplicate.getInt() & 4294967295L;
            duplicate.getInt();
            // Emoji metadata tables are tagged either "Emji" or "emji"
            if (1164798569 == i6 || 1701669481 == i6) {
                duplicate.position((int) (j3 + j));
                MetadataTable metadataTable = new MetadataTable();
                // From here on reads are little-endian, and the buffer is stored in the table with
                // this order.
                duplicate.order(ByteOrder.LITTLE_ENDIAN);
                // The root sits at the current position plus the int stored there. The vtable sits
                // at the root minus the int stored at the root, and its first short is its size.
                // For example, position 200 holding 12 gives root 212, and if 212 holds 8 the
                // vtable is at 204.
                int i7 = duplicate.getInt(duplicate.position()) + duplicate.position();
                metadataTable.buffer = duplicate;
                metadataTable.rootPosition = i7;
                int i8 = i7 - duplicate.getInt(i7);
                metadataTable.vtablePosition = i8;
                metadataTable.vtableSize = ((ByteBuffer) metadataTable.buffer).getShort(i8);
                return metadataTable;
            }
        }
        IllegalStateHelper.throwIllegal("Cannot read metadata.");
        return null;
    }

    /**
     * Combines two neighbouring chars as first * 128 + second, so "AB" at 0 gives 65 * 128 + 66 =
     * 8386. Index i + 1 must exist, or charAt throws.
     */
    public static final int readCharPair(int i, String str) {
        str.getClass();
        return (str.charAt(i) << 7) + str.charAt(i + 1);
    }

    /**
     * Picks half of the packed size by the FitMode ordinal: 0 takes the low 32 bits, 1 takes the
     * high 32 bits, and any other ordinal goes to WhenBranches.noMatch. It returns i divided by
     * that size as a float, so 25 over 50 gives 0.5. A zero size returns 0 instead of Infinity or
     * NaN.
     */
    public static final float fractionForLayout(TextLayoutInfo textLayoutInfo, MutableState themeSettings, int i) {
        long j = textLayoutInfo.packedSize;
        int ordinal = ((FitMode) themeSettings.getValue()).ordinal();
        int i2;
        if (ordinal != 0) {
            if (ordinal != 1) {
                WhenBranches.noMatch();
                return 0.0f;
            }
            i2 = (int) (j >> 32);
        } else {
            i2 = (int) (j & 4294967295L);
        }
        if (i2 == 0) {
            return 0.0f;
        }
        return (float) i / i2;
    }

    /**
     * Sends a node's current bounds to the platform autofill manager. It stops early if the layout
     * node's u flag is set, AndroidComposeView.c() is false, or there is no autofill manager. It
     * also stops if boundsTracker holds no node under requireLayoutNode.b or the tracked node's g
     * equals -4.
     */
    public static final void updateAutofillBounds(AttachableNode attachableNode) {
        LayoutNode requireLayoutNode = requireLayoutNode(attachableNode);
        if (requireLayoutNode.u) {
            return;
        }
        AndroidComposeView androidComposeView = (AndroidComposeView) OwnerLookup.requireOwner(requireLayoutNode);
        if (!AndroidComposeView.c()) {
            return;
        }
        ComposeAutofillDelegate autofillManager = androidComposeView.getAutofillManager();
        if (autofillManager != null) {
            Rect rect = autofillManager.tempRect;
            BoundsTracker boundsTracker = autofillManager.boundsTracker;
            LayoutNode layoutNode = (LayoutNode) boundsTracker.nodesById.get(requireLayoutNode.b);
            if (layoutNode != null && layoutNode.g != -4) {
                PackedRects packedRects = boundsTracker.rects;
                // indexOf gives the position of the node's first long, and the second long follows
                // at the next index. Casting a long to int keeps its low 32 bits, so a long
                // holding 10 high and 20 low yields 10 and 20.
                int i = boundsTracker.indexOf(layoutNode);
                long[] jArr = (long[]) packedRects.values;
                long j = jArr[i];
                long j2 = jArr[i + 1];
                // Each long packs two ints: left/top and right/bottom
                rect.set((int) (j >> 32), (int) j, (int) (j2 >> 32), (int) j2);
                // The manager's tempRect is reused for every call, filled and passed on at once.
                autofillManager.platformManager.notifyBoundsChanged(autofillManager.hostView, requireLayoutNode.b, rect);
            }
        }
    }

    public static final GraphicsLayerContext getGraphicsContextOf(GraphicsNode graphicsNode) {
        return requireOwner(graphicsNode).getGraphicsContext();
    }

    /**
     * Both the modifier node and its coordinator's tail must be attached, otherwise
     * ComposeChecks.fail is called. Kind 2 decides which coordinator findCoordinatorForKind
     * returns.
     */
    public static final Coordinator requireLayoutCoordinates(AttachableNode attachableNode) {
        if (!((ModifierNode) attachableNode).node.isAttached) {
            ComposeChecks.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        Coordinator findCoordinatorForKind = findCoordinatorForKind(attachableNode, 2);
        if (!findCoordinatorForKind.getTail().isAttached) {
            ComposeChecks.fail("LayoutCoordinates is not attached.");
        }
        return findCoordinatorForKind;
    }

    public static final Rect toAndroidRect(IntBounds intBounds) {
        return new Rect(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
    }

    public static final RectF toAndroidRectF(FloatBounds floatBounds) {
        return new RectF(floatBounds.left, floatBounds.top, floatBounds.right, floatBounds.bottom);
    }

    public static final FloatBounds toComposeRect(RectF rectF) {
        return new FloatBounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * Adds up dimension resources, each converted from pixels to dp by dividing by density; 24 px
     * at density 2 adds 12. An empty list gives 0.
     */
    public static final float sumDpFromResources(List list, Resources resources) {
        Iterator it = list.iterator();
        float f = 0.0f;
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            f += resources.getDimension(intValue) / resources.getDisplayMetrics().density;
        }
        return f;
    }

    /**
     * The long holds x's float bits in the high 32 and y's in the low 32. Equal values print as
     * circular with one number, and others print as elliptical with x then y. NaN never equals
     * itself, so a NaN radius always prints as elliptical.
     */
    public static String cornerRadiusToString(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        if (intBitsToFloat == intBitsToFloat2) {
            return StringUtils.concat3("CornerRadius.circular(", ComposeUtils2.formatFloat(Float.intBitsToFloat((int) (j >> 32))), ")");
        }
        return StringUtils.concat5("CornerRadius.elliptical(", ComposeUtils2.formatFloat(Float.intBitsToFloat((int) (j >> 32))), ", ", ComposeUtils2.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }

    /**
     * Recurses to the top View ancestor first, so each ancestor's step is applied before this
     * view's. At each level the view's scroll is subtracted, then its position is added. Children
     * of a View add their left and top; the top view adds its window location, which
     * getLocationInWindow writes into iArr. A non-identity view matrix is then written into fArr2
     * and passed with fArr to AdDefaults.copyValues.
     */
    public static void mapViewToWindow(View view, float[] fArr, float[] fArr2, int[] iArr) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            mapViewToWindow((View) parent, fArr, fArr2, iArr);
            AdDefaults.transformPoint(fArr, -view.getScrollX(), -view.getScrollY(), fArr2);
            AdDefaults.transformPoint(fArr, view.getLeft(), view.getTop(), fArr2);
        } else {
            view.getLocationInWindow(iArr);
            AdDefaults.transformPoint(fArr, -view.getScrollX(), -view.getScrollY(), fArr2);
            AdDefaults.transformPoint(fArr, iArr[0], iArr[1], fArr2);
        }
        Matrix matrix = view.getMatrix();
        if (matrix.isIdentity()) {
            return;
        }
        AppUtilsKt.matrixToGlValues(matrix, fArr2);
        AdDefaults.copyValues(fArr, fArr2);
    }

    /**
     * Adjusts range j as if the characters of range j2 were deleted, then packs min and max again
     * with UiHelpers.packRange.
     */
    public static final long computeClampedRange(long j, long j2) {
        int min = TextRangeOps.getMin(j);
        int max = TextRangeOps.getMax(j);
        // The ranges overlap when each starts before the other ends; touching ends do not count.
        if ((TextRangeOps.getMin(j2) < TextRangeOps.getMax(j)) & (TextRangeOps.getMin(j) < TextRangeOps.getMax(j2))) {
            if ((TextRangeOps.getMin(j2) <= TextRangeOps.getMin(j)) & (TextRangeOps.getMax(j) <= TextRangeOps.getMax(j2))) {
                // j2 covers j, so j collapses to j2's start: [10,20] with [5,25] gives [5,5].
                min = TextRangeOps.getMin(j2);
                max = min;
            } else if ((TextRangeOps.getMin(j) <= TextRangeOps.getMin(j2)) & (TextRangeOps.getMax(j2) <= TextRangeOps.getMax(j))) {
                // j contains j2, so only the end moves back: [10,20] with [12,15] gives [10,17].
                max -= TextRangeOps.getLength(j2);
            } else {
                int min2 = TextRangeOps.getMin(j2);
                // Partial overlap. If j starts first, its end is cut to j2's start, so [10,20]
                // with [15,25] gives [10,15]. Otherwise j starts at j2's start and its end shrinks
                // by j2's length, so [10,20] with [5,12] gives [5,13].
                if (min >= TextRangeOps.getMax(j2) || min2 > min) {
                    max = TextRangeOps.getMin(j2);
                } else {
                    min = TextRangeOps.getMin(j2);
                    max -= TextRangeOps.getLength(j2);
                }
            }
        } else if (max > TextRangeOps.getMin(j2)) {
            // Without overlap, a range after j2's start shifts left by j2's length: [10,20] with
            // [2,5] gives [7,17], and a cursor [12,12] with [10,12] gives [10,10]. A range wholly
            // before j2 stays put.
            min -= TextRangeOps.getLength(j2);
            max -= TextRangeOps.getLength(j2);
        }
        return UiHelpers.packRange(min, max);
    }

    /**
     * Accepts 0 up to i2 - 1. A negative index, or one equal to or above the size, calls
     * ArgumentChecks.fail with the formatted message.
     */
    public static final void checkIndexInBounds(int i, int i2) {
        if (i < 0 || i >= i2) {
            ArgumentChecks.fail(Strings.formatIndexError(i, i2, "index (", ") is out of bound of [0, ", ")"));
        }
    }

    /**
     * Draws the word BETA in a small bordered, rounded box. Bit 1 of i2 means config was omitted,
     * and Modifier.Companion is used instead. When defaults are computed, j is set to
     * DefaultColors.defaultColor, and that value colours both the border and the text.
     */
    public static final void BetaTag(Modifier config, long j, Composer composer, int i, int i2) {
        composer.startRestartGroup(124626284);
        int i3 = i2 & 1;
        int i4;
        Modifier modifier;
        if (i3 != 0) {
            i4 = i | 6;
            modifier = config;
        } else if ((i & 6) == 0) {
            modifier = config;
            i4 = i | (composer.changed(config) ? 4 : 2);
        } else {
            modifier = config;
            i4 = i;
        }
        // | 16 marks j's slot as unchanged without comparing it, so only config's slot and the
        // force bit decide the skip (mask 19 against 18).
        int i5 = i4 | 16;
        if (composer.shouldExecute((i5 & 19) != 18, i5 & 1)) {
            composer.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the defaults group is
            // skipped and the passed modifier and j are kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (i3 != 0) {
                    modifier = Modifier.Companion;
                }
                j = DefaultColors.defaultColor;
            }
            composer.endDefaults();
            RoundedCornerShape shape = ShapeFactory.rounded(4.0f);
            // Clips to a rounded shape of radius 4, draws a 1-wide border in j, keeps a minimum
            // height of 18 and pads the content.
            Modifier padded = PaddingModifiers.padding(ModifierWrappers.heightIn(BorderModifiers.border(AppUtilsKt.clipWithShape(modifier, shape), 1.0f, j, shape), 18.0f, 2), 4.0f, 2.0f, 4.0f, 2.0f);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.center, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(BoolHashCombiner.setMeasurePolicy, composer, policy);
            NodeUpdater.set(BoolHashCombiner.setLocalMap, composer, localMap);
            Integer valueOf = hashCode;
            NodeUpdater.set(BoolHashCombiner.setKeyHash, composer, valueOf);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(BoolHashCombiner.setModifier, composer, materialized);
            long colorFromIndex = StatementEvaluator.colorFromIndex(9);
            long colorFromIndex2 = StatementEvaluator.colorFromIndex(9);
            TextComposables.Text("BETA", null, j, colorFromIndex, null, ColorTokens.boldWeight, 0L, null, null, colorFromIndex2, 0, false, 0, 0, null, composer, 199686, 6, 130002);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposableLambda12(modifier, j, i, i2));
        }
    }

    /**
     * Shows an icon and a formatted score in one row, clickable when qn is given. The score is the
     * raw score divided by 10, passed through ResultUtils.round, then divided by 100. i | 6
     * presets config's slot as static.
     */
    public static final void ClickableLabel(Modifier config, ScoreSource scoreSource, long j, long j2, Function0 qn, Composer composer, int i) {
        composer.startRestartGroup(-554717114);
        int i2 = i | 6;
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(scoreSource) : composer.changedInstance(scoreSource)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(j2) ? 2048 : 1024;
        }
        int i3 = (i & 24576) == 0 ? i2 | (composer.changedInstance(qn) ? 16384 : 8192) : i2;
        Modifier modifier;
        if (composer.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            double score = ResultUtils.round(scoreSource.getRawScore() / 10.0) / 100.0;
            // A score of zero or less draws nothing. The restart group is closed and its lambda
            // registered before returning, which keeps groups balanced, because the shared end
            // code below is never reached on this path.
            if (score <= 0.0d) {
                ScopeUpdateScope s = composer.endRestartGroup();
                if (s != null) {
                    s.updateScope(new ScoreLabelRestart(scoreSource, j, j2, qn, i));
                    return;
                }
                return;
            }
            Modifier empty = Modifier.Companion;
            Modifier config2;
            // With qn, the row is offset by (4, -4), clipped to rounded corners of radius 6, made
            // clickable with SemanticRole(0) and padded by 4. Without qn it gets no modifier.
            if (qn != null) {
                Modifier clipped = AppUtilsKt.clipWithShape(ComposeRenderer.offset(empty, 4.0f, -4.0f), ShapeFactory.roundedCorners(6.0f));
                qn.getClass();
                config2 = PaddingModifiers.paddingHV(ModifierWrappers.clickable(clipped, false, null, new SemanticRole(0), qn, 11), 4.0f, 4.0f);
            } else {
                config2 = empty;
            }
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new VerticalArrangement(2.0f, true, new CommonLambda((byte) 3)), CoroutineKeys.centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, config2);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(BoolHashCombiner.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(BoolHashCombiner.setLocalMap, composer, localMap);
            Integer valueOf = hashCode;
            NodeUpdater.set(BoolHashCombiner.setKeyHash, composer, valueOf);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(BoolHashCombiner.setModifier, composer, materialized);
            // The icon's size is j converted to dp with the current density.
            Modifier iconSize = ModifierWrappers.size(empty, ((UnitConverter) composer.consume(CompositionLocalsKt.getLocalDensity())).toDp(j));
            Painter painter = ParcelReader2.painterResource(2131165769, composer, 0);
            String description = StringResources.stringResource(2131820766, composer);
            ProvidableCompositionLocal colorsKey = ThemeTokens.colors;
            IconViews.icon(painter, description, iconSize, ((Callbacks) composer.consume(colorsKey)).accentColor, composer, 8, 0);
            // (i3 << 3) & 7168 moves j's slot from bits 7 to 9 to Text's fourth slot, bits 10 to
            // 12.
            TextComposables.Text(StringResources.stringResourceArgs(2131820771, new Object[]{score}, composer), null, ((Callbacks) composer.consume(colorsKey)).accentTextColor, j, null, ColorTokens.mediumWeight, StatementEvaluator.alphaOf(0.25d), null, null, j2, 0, false, 0, 0, null, composer, ((i3 << 3) & 7168) | 12779520, (i3 >> 9) & 14, 129874);
            composer.endNode();
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
            modifier = config;
        }
        ScopeUpdateScope s2 = composer.endRestartGroup();
        if (s2 != null) {
            s2.updateScope(new EventPartRestart(modifier, scoreSource, j, j2, qn, i, (byte) 0));
        }
    }

    /**
     * Emits one layout node measured by IconBoxPolicy and runs content inside it. i | 24960
     * presets the slots of oc (0x180) and content (0x6000) as static. No argument is compared
     * here, so the other slots come only from the caller's flags.
     */
    public static final void IconWithBackground(Modifier config, float f, HorizontalBias oc, VerticalBias pc, ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(-816512650);
        int i1 = i | 24960;
        if (composer.shouldExecute((i1 & 74899) != 74898, i1 & 1)) {
            // oc is replaced by CoroutineKeys.start on the executed path, and the restart lambda
            // receives that value.
            oc = CoroutineKeys.start;
            // The measure policy is created again whenever f or pc changes.
            boolean changed = composer.changed(f) | composer.changed(pc);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new IconBoxPolicy(f, pc);
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy policy = (MeasurePolicy) remembered;
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, config);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(BoolHashCombiner.setMeasurePolicy, composer, policy);
            NodeUpdater.set(BoolHashCombiner.setLocalMap, composer, localMap);
            Integer valueOf = hashCode;
            NodeUpdater.set(BoolHashCombiner.setKeyHash, composer, valueOf);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(BoolHashCombiner.setModifier, composer, materialized);
            ColorUtils.invokeContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        HorizontalBias horizontalBias = oc;
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new IconBoxRestart(config, f, horizontalBias, pc, content, i));
        }
    }

    /**
     * Lays out one event in a row. On the left is a weighted column with a SurfaceCard and a
     * date-range label; then comes an 8-wide spacer. On the right, an end-aligned column shows the
     * duration, then a score label, a progress indicator when z is true, or nothing, then an icon
     * for estimated events. Bits 8, 16, 32 and 64 of i2 mark j to j4 as omitted, and bit 128 marks
     * insets as omitted.
     */
    public static final void TimedEventRow(Modifier config, TimedEvent event, boolean z, long j, long j2, long j3, long j4, ContentInsets insets, Function1 sn, Composer composer, int i, int i2) {
        event.getClass();
        long amount = event.amount;
        boolean estimated = event.estimated;
        long endTime = event.endTime;
        long startTime = event.startTime;
        composer.startRestartGroup(-157499269);
        int i3 = (composer.changed(config) ? 4 : 2) | i | (composer.changed(event) ? 32 : 16);
        // An omitted j to j4 is treated as changed without calling composer.changed.
        int i4 = ((i & 384) == 0 ? i3 | (composer.changed(z) ? 256 : 128) : i3)
                | ((i2 & 8) == 0 && composer.changed(j) ? 2048 : 1024)
                | ((i2 & 16) == 0 && composer.changed(j2) ? 16384 : 8192)
                | ((i2 & 32) == 0 && composer.changed(j3) ? 131072 : 65536)
                | ((i2 & 64) == 0 && composer.changed(j4) ? 1048576 : 524288);
        int i5 = i2 & 128;
        if (i5 != 0) {
            i4 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i4 |= composer.changed(insets) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i4 |= composer.changedInstance(sn) ? 67108864 : 33554432;
        }
        ContentInsets insets2;
        if (composer.shouldExecute((38347923 & i4) != 38347922, i4 & 1)) {
            composer.startDefaults();
            // On this path the defaulted slots are cleared. -7169 is ~0x1C00, which clears j's
            // bits 10 to 12, and the following masks clear the slots of j2, j3 and j4 in turn.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i4 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    i4 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    i4 &= -458753;
                }
                if ((i2 & 64) != 0) {
                    i4 &= -3670017;
                }
                insets2 = insets;
            } else {
                if ((i2 & 8) != 0) {
                    // Omitted values come from StatementEvaluator.colorFromIndex scaled through
                    // ThemeTokens. j3 and j4 share index 13.
                    j = ThemeTokens.scaled(StatementEvaluator.colorFromIndex(15), composer);
                    i4 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    j2 = ThemeTokens.scaled(StatementEvaluator.colorFromIndex(19), composer);
                    i4 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    j3 = ThemeTokens.scaled(StatementEvaluator.colorFromIndex(13), composer);
                    i4 &= -458753;
                }
                if ((i2 & 64) != 0) {
                    j4 = ThemeTokens.scaled(StatementEvaluator.colorFromIndex(13), composer);
                    i4 &= -3670017;
                }
                if (i5 != 0) {
                    // Omitted insets default to FixedInsets(4, 3, 4, 3).
                    insets2 = new FixedInsets(4.0f, 3.0f, 4.0f, 3.0f);
                } else {
                    insets2 = insets;
                }
            }
            composer.endDefaults();
            Alignment.Vertical top = CoroutineKeys.top;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutArrangements.start, top, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, config);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeSetters.nodeFactory;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = BoolHashCombiner.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = BoolHashCombiner.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer valueOf = hashCode;
            Function2 setKeyHash = BoolHashCombiner.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, valueOf);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = BoolHashCombiner.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            ColumnArrangement columnTop = LayoutArrangements.top;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnTop, CoroutineKeys.start, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap1);
            ColorUtils.setComposerHash(hashCode1, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized1);
            // f is 6 when sn is given and 4 otherwise; it pads one edge of the card.
            float f = sn != null ? 6.0f : 4.0f;
            Modifier empty = Modifier.Companion;
            Modifier padding = PaddingModifiers.paddingDefault(empty, 0.0f, 0.0f, 0.0f, f, 7);
            int i7 = i4 & 112;
            int i8 = i4 >> 9;
            // i4 >> 9 moves j3, j4 and insets from slots 5, 6 and 7 down to SurfaceCard's slots 2,
            // 3 and 4. event's slot 1 (i7) keeps its place.
            SurfaceCard(padding, event, j3, j4, insets2, composer, i8 & 7168 | (i8 & 896 | i7) | 57344 & i8);
            String range = DateFormatter.formatRange(new Date(startTime), new Date(endTime)).toString();
            ArrayList entries;
            String amountText;
            // A single estimated entry shows the amount rounded up to the next hundred
            if (estimated && (entries = event.entries).size() == 1 && ListHelpers.single(entries) instanceof EstimateEntry && amount != 0L) {
                amountText = "~".concat(DateFormatter.formatDistance((int) (Math.ceil(amount / 100.0d) * 100.0d)));
            } else {
                amountText = DateFormatter.formatDistance(amount);
            }
            // The label is the formatted range, a comma, and the string resource filled with
            // amountText.
            String label = StringJoin.join3(range, ", ", StringResources.stringResourceArgs(2131820852, new Object[]{amountText}, composer));
            ProvidableCompositionLocal colorsKey = ThemeTokens.colors;
            long textColor = ((Callbacks) composer.consume(colorsKey)).bodyTextColor;
            long colorFromIndex = StatementEvaluator.colorFromIndex(0);
            // i9 forwards j's slot (bits 10 to 12) unchanged to Text. i10 moves j2's slot from
            // bits 13 to 15 down to bits 1 to 3 of Text's second flag word. Both Text calls reuse
            // these values.
            int i9 = i4 & 7168 | 12582912;
            int i10 = i4 >> 12 & 14;
            TextComposables.Text(label, null, textColor, j, null, null, colorFromIndex, null, null, j2, 0, false, 0, 0, null, composer, i9, i10, 129906);
            composer.endNode();
            Spacers.Spacer(composer, ModifierWrappers.width(empty, 8.0f));
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(columnTop, CoroutineKeys.end, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, empty);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy2);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            ColorUtils.setComposerHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            TextComposables.Text(DateFormatter.formatDuration(endTime - startTime), PaddingModifiers.paddingDefault(empty, 0.0f, 0.0f, 0.0f, sn != null ? 6.0f : 4.0f, 7), ((Callbacks) composer.consume(colorsKey)).bodyTextColor, j, null, null, StatementEvaluator.colorFromIndex(0), null, null, j2, 0, false, 0, 0, null, composer, i9, i10, 129904);
            // Each of the three branches uses its own replace group key, so switching between
            // score, progress and nothing keeps stored state aligned.
            if (event.score != null) {
                composer.startReplaceGroup(1995904836);
                ScoreSource score = event.score;
                Function0 qn;
                if (sn == null) {
                    composer.startReplaceGroup(1996108536);
                    composer.endReplaceGroup();
                    qn = null;
                } else {
                    composer.startReplaceGroup(1996108537);
                    // The remembered click action is rebuilt when sn changes or event's slot reads
                    // 32, the Different pattern for slot 1.
                    boolean changed = composer.changed(sn) | i7 == 32;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new EventClickAction(sn, event, (byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    qn = (Function0) remembered;
                    composer.endReplaceGroup();
                }
                // i4 >> 3 & 8064 moves j and j2 from slots 3 and 4 to ClickableLabel's slots 2 and
                // 3.
                ClickableLabel(null, score, j, j2, qn, composer, i4 >> 3 & 8064);
                composer.endReplaceGroup();
            } else if (z) {
                composer.startReplaceGroup(1996310874);
                ProgressIndicators.CircularProgress(ModifierWrappers.size(PaddingModifiers.paddingDefault(empty, 2.0f, 0.0f, 0.0f, 0.0f, 14), 13.0f), ((Callbacks) composer.consume(colorsKey)).accentColor, 1.75f, 0L, 0, composer, 390, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1996599608);
                composer.endReplaceGroup();
            }
            if (estimated) {
                composer.startReplaceGroup(1996644279);
                IconViews.icon(PainterResources_androidKt.painterResource(2131165674, composer, 0), null, null, ((AppColors) composer.consume(colorsKey)).iconColor, composer, 56, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1996891256);
                composer.endReplaceGroup();
            }
            // These two endNode calls close the right column and then the outer row; the left
            // column was closed after its label.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            insets2 = insets;
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new EventRowRestart(config, event, z, j, j2, j3, j4, insets2, sn, i, i2));
        }
    }

    /**
     * Wraps a full-width card around content that SurfaceCardContent builds from event, insets, j
     * and j2, passed through rememberComposableLambda under a fixed key.
     */
    public static final void SurfaceCard(Modifier config, TimedEvent event, long j, long j2, ContentInsets insets, Composer composer, int i) {
        composer.startRestartGroup(-908598473);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(config) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i selects instance comparison for event instead of equality.
            i1 |= ((i & 64) == 0 ? composer.changed(event) : composer.changedInstance(event)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= composer.changed(j2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i1 |= composer.changed(insets) ? 16384 : 8192;
        }
        if (composer.shouldExecute((i1 & 9363) != 9362, i1 & 1)) {
            CardComposables.Card(ModifierWrappers.fillMaxWidth(config, 1.0f), null, null, 4.0f, 4.0f, 0, ComposeRuntimeKt.rememberComposableLambda(1946779660, new SurfaceCardContent(event, insets, j, j2), composer), composer, 1600512, 38);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new EventPartRestart(config, event, j, j2, insets, i, (byte) 1));
        }
    }

    /**
     * Checks every reference argument for null up front with getClass, then composes a Theme whose
     * content lambda captures all the arguments. All eleven arguments are compared. Ten fill the
     * slots of the first flag word, and qn, with no room left, gets its own word e2.
     */
    public static final void ToggleGroup(ToggleMode toggleMode, int i, int i2, boolean z, boolean z2, Function1 sn, Function1 Function1, Function1 sn3, Function1 sn4, Function1 sn5, Function0 qn, Composer composer, int i3) {
        toggleMode.getClass();
        sn.getClass();
        Function1.getClass();
        sn3.getClass();
        sn4.getClass();
        sn5.getClass();
        qn.getClass();
        composer.startRestartGroup(1641724801);
        int e = i3 | (composer.changed(toggleMode.ordinal()) ? 4 : 2) | (composer.changed(i) ? 32 : 16) | (composer.changed(i2) ? 256 : 128) | (composer.changed(z) ? 2048 : 1024) | (composer.changed(z2) ? 16384 : 8192) | (composer.changedInstance(sn) ? 131072 : 65536) | (composer.changedInstance(Function1) ? 1048576 : 524288) | (composer.changedInstance(sn3) ? 8388608 : 4194304) | (composer.changedInstance(sn4) ? 67108864 : 33554432) | (composer.changedInstance(sn5) ? 536870912 : 268435456);
        int e2 = !composer.changedInstance(qn) ? 2 : 4;
        // The body is skipped only when all ten slots report unchanged, bit 0 is clear and e2 is
        // 2, meaning qn is unchanged.
        if (composer.shouldExecute((306783379 & e) != 306783378 || (e2 & 3) != 2, e & 1)) {
            AppTheme.Theme(false, ComposeRuntimeKt.rememberComposableLambda(-704818473, new ToggleGroupLambda(qn, sn4, z, sn5, z2, toggleMode, sn, i, Function1, i2, sn3, (byte) 0), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ToggleGroupLambda(toggleMode, i, i2, z, z2, sn, Function1, sn3, sn4, sn5, qn, i3));
        }
    }

    /**
     * Builds a clickable row at least 48 high. It holds a radio button showing z and a weighted
     * column with title s and subtitle s2. The subtitle uses the content colour with alpha 0.6.
     */
    public static final void TitledSubtitleRow(String s, String s2, boolean z, Function0 qn, Composer composer, int i) {
        s.getClass();
        s2.getClass();
        qn.getClass();
        composer.startRestartGroup(1487908671);
        int i1 = i | (composer.changed(s) ? 4 : 2) | (composer.changed(s2) ? 32 : 16) | (composer.changed(z) ? 256 : 128) | (composer.changedInstance(qn) ? 2048 : 1024);
        if (composer.shouldExecute((i1 & 1171) != 1170, i1 & 1)) {
            Modifier config = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.paddingHV(ModifierWrappers.clickable(ModifierWrappers.heightIn(ModifierWrappers.fillMaxWidth(config, 1.0f), 48.0f, 2), false, null, null, qn, 15), 16.0f, 8.0f);
            Alignment.Vertical centerVertically = CoroutineKeys.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new VerticalArrangement(4.0f, true, new CommonLambda((byte) 3)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeSetters.nodeFactory;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = BoolHashCombiner.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = BoolHashCombiner.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer valueOf = hashCode;
            Function2 setKeyHash = BoolHashCombiner.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, valueOf);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = BoolHashCombiner.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // i1 >> 6 & 14 moves z's slot (bits 7 to 9) to RadioButton's first slot.
            RadioButtons.RadioButton(z, config, false, null, composer, i1 >> 6 & 14 | 432, 56);
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new VerticalArrangement(2.0f, true, new CommonLambda((byte) 3)), CoroutineKeys.start, composer, 6);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap1);
            ColorUtils.setComposerHash(hashCode1, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized1);
            Modifier titlePadding = PaddingModifiers.paddingDefault(config, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            LocalKey contentColorKey = ContentColors.localContentColor;
            long c = ((BoxedColor) composer.consume(contentColorKey)).value();
            long colorFromIndex = StatementEvaluator.colorFromIndex(16);
            long colorFromIndex2 = StatementEvaluator.colorFromIndex(21);
            TextComposables.Text(s, titlePadding, c, colorFromIndex, null, null, StatementEvaluator.colorFromIndex(0), null, null, colorFromIndex2, 0, false, 0, 0, null, composer, i1 & 14 | 12586032, 6, 129904);
            Modifier subtitlePadding = PaddingModifiers.paddingDefault(config, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            long dimmed = ColorMath.withAlpha(0.6f, ((BoxedColor) composer.consume(contentColorKey)).value());
            long colorFromIndex3 = StatementEvaluator.colorFromIndex(14);
            long colorFromIndex4 = StatementEvaluator.colorFromIndex(17);
            // i1 >> 3 & 14 moves s2's slot to Text's first slot, as i1 & 14 does for s above.
            TextComposables.Text(s2, subtitlePadding, dimmed, colorFromIndex3, null, null, StatementEvaluator.colorFromIndex(0), null, null, colorFromIndex4, 0, false, 0, 0, null, composer, i1 >> 3 & 14 | 12586032, 6, 129904);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s3 = composer.endRestartGroup();
        if (s3 != null) {
            s3.updateScope(new SubtitleRowRestart(s, s2, z, qn, i, (byte) 0));
        }
    }

    /**
     * Finds the first SemanticsNodeMarker on the layout node's modifier chain and wraps its node
     * with z, the layout node and a semantics config. Only nodes and delegates whose kind set has
     * bit 8 are visited. The chain walk stops once aggregateChildKindSet shows no later node of
     * that kind. If nothing matches, found.getClass() throws NullPointerException.
     */
    public static final SemanticsEntry findFocusTarget(LayoutNode layoutNode, boolean z) {
        ModifierNode head = (ModifierNode) layoutNode.G.g;
        int i = head.aggregateChildKindSet & 8;
        ModifierNode found = null;
        if (i != 0) {
            outer:
            for (; head != null; head = head.child) {
                if ((head.kindSet & 8) != 0) {
                    ModifierNode current = head;
                    NodeVector stack = null;
                    while (current != null) {
                        if (current instanceof SemanticsNodeMarker) {
                            found = current;
                            break outer;
                        }
                        // A delegating node is expanded in place. With exactly one matching
                        // delegate, the walk moves straight into it. With more, every matching
                        // delegate goes onto a stack (first sized 16) and is popped last first.
                        if ((current.kindSet & 8) != 0 && current instanceof DelegatingModifierNode) {
                            ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Reached when the current node is not a marker and gives no single
                        // delegate to follow. The next node comes from the stack, or null ends the
                        // inner walk.
                        current = popLastItem(stack);
                    }
                }
                if ((head.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        found.getClass();
        ModifierNode node = found.node;
        SemanticsConfig semanticsConfig = layoutNode.I();
        // A fresh SemanticsConfig is used when layoutNode.I() returns null.
        SemanticsConfig config = semanticsConfig == null ? new SemanticsConfig() : semanticsConfig;
        return new SemanticsEntry(node, z, layoutNode, config);
    }

    /**
     * Returns the first LayoutNodeModifier among the node and its delegates. It descends into
     * nested delegating nodes whose kind set has bit 2 and otherwise follows child links. It
     * returns null when the node lacks bit 2 or nothing matches.
     */
    public static final LayoutNodeModifier findLayoutModifier(ModifierNode modifierNode) {
        if ((modifierNode.kindSet & 2) != 0) {
            if (modifierNode instanceof LayoutNodeModifier) {
                return (LayoutNodeModifier) modifierNode;
            }
            if (modifierNode instanceof DelegatingModifierNode) {
                ModifierNode delegate = ((DelegatingModifierNode) modifierNode).delegate;
                while (delegate != null) {
                    if (delegate instanceof LayoutNodeModifier) {
                        return (LayoutNodeModifier) delegate;
                    }
                    if (delegate instanceof DelegatingModifierNode && (delegate.kindSet & 2) != 0) {
                        delegate = ((DelegatingModifierNode) delegate).delegate;
                        continue;
                    }
                    delegate = delegate.child;
                }
            }
        }
        return null;
    }

    /**
     * A version-checked store under lock. With record version 5 and i = 5, the value is written,
     * the version becomes 6 and, when z is true, structuralVersion grows by one. With i = 4
     * nothing changes and false is returned.
     */
    public static final boolean tryCommitSnapshot(SnapshotRecord snapshotRecord, int i, SnapshotValue value, boolean z) {
        boolean z2;
        synchronized (lock) {
            int i2 = snapshotRecord.version;
            if (i2 == i) {
                snapshotRecord.value = value;
                z2 = true;
                if (z) {
                    snapshotRecord.structuralVersion++;
                }
                snapshotRecord.version = i2 + 1;
            } else {
                z2 = false;
            }
        }
        return z2;
    }

    public static final boolean equalsValues(long j, long j2) {
        return j == j2;
    }

    /**
     * Looks up a serializer by name and never returns null. A miss goes to throwServiceNotFound,
     * and the throw null after it raises NullPointerException if that call returns.
     */
    public static final TypeSerializer getRequiredService(ServiceRegistry serviceRegistry, ServiceKey serviceKey, String str) {
        TypeSerializer serializer = serviceRegistry.findByName(serviceKey, str);
        if (serializer == null) {
            ComposeUtils2.throwServiceNotFound(serviceRegistry.getBaseClass(), str);
            throw null;
        }
        return serializer;
    }

    /**
     * The same lookup, keyed by the value. The error names the value's class by its simple name,
     * or by its string form when it has none.
     */
    public static final TypeSerializer getRequiredTypedService(ServiceRegistry serviceRegistry, ValueEncoder encoder, Object value) {
        value.getClass();
        TypeSerializer serializer = serviceRegistry.findByValue(encoder, value);
        if (serializer == null) {
            ServiceRequest valueClass = ReflectionCompat.classOf(value.getClass());
            ServiceRequest baseClass = serviceRegistry.getBaseClass();
            baseClass.getClass();
            String simpleName = valueClass.getSimpleName();
            ComposeUtils2.throwServiceNotFound(baseClass, simpleName == null ? String.valueOf(valueClass) : simpleName);
            throw null;
        }
        return serializer;
    }

    /**
     * Modifier.then returns the receiver for Modifier.Companion, so a false z leaves config as it
     * is and a true z appends a ConditionalModifier.
     */
    public static final Modifier applyIf(Modifier config, boolean z) {
        Modifier config2;
        if (z) {
            config2 = new ConditionalModifier();
        } else {
            config2 = Modifier.Companion;
        }
        return config.then(config2);
    }

    /**
     * Copies the nested parameters bundle into a fresh ActionParams, turning each key into a
     * ParamKey; a null value removes that key. A CHECKED extra on the outer bundle is then stored
     * as a Boolean under checkedParameterKey, replacing any value the nested bundle gave that key.
     * Without the nested bundle, requireFailed is called, and null is returned if that call comes
     * back.
     */
    public static ActionParams readActionParameters(Bundle bundle) {
        BaseBundle bundle2 = bundle.getBundle("ActionCallbackBroadcastReceiver:parameters");
        if (bundle2 != null) {
            ActionParams params = ComposeUtils5.createParams();
            LinkedHashMap values = params.values;
            for (String str : bundle2.keySet()) {
                ParamKey key = new ParamKey(str);
                Object value = bundle2.get(str);
                values.get(key);
                if (value == null) {
                    values.remove(key);
                    continue;
                }
                values.put(key, value);
            }
            if (bundle.containsKey("android.widget.extra.CHECKED")) {
                ParamKey checkedKey = ComposeRuntimeKt.checkedParameterKey;
                Boolean checked = bundle.getBoolean("android.widget.extra.CHECKED");
                values.get(checkedKey);
                values.put(checkedKey, checked);
            }
            return params;
        }
        CommonLambda.requireFailed("The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters");
        return null;
    }

    /**
     * Unlike readRecord in getSnapshotVersion and runAtomicUpdate, readableRecord also receives
     * snapshotRef.
     */
    public static final SnapshotRecord getSnapshotState(SnapshotRef snapshotRef) {
        SnapshotRecord trace = snapshotRef.record;
        trace.getClass();
        return (SnapshotRecord) SnapshotOps.readableRecord(trace, snapshotRef);
    }

    /**
     * Walks up from the layer's layout node while the parent's i is non-null. It moves to the
     * parent when that i has h set, and otherwise jumps to the parent's i. It returns the
     * lookahead layer of the final node's outer coordinator, and a null result throws.
     */
    public static final LookaheadLayer findOuterCoordinator(LookaheadLayer lookaheadLayer) {
        LayoutNode layoutNode = lookaheadLayer.coordinator.layoutNode;
        while (true) {
            LayoutNode parent = layoutNode.G();
            LayoutNode lookaheadRoot = null;
            if ((parent != null ? parent.i : null) == null) {
                break;
            }
            LayoutNode parent2 = layoutNode.G();
            if (parent2 != null) {
                lookaheadRoot = parent2.i;
            }
            lookaheadRoot.getClass();
            if (lookaheadRoot.h) {
                layoutNode = layoutNode.G();
                layoutNode.getClass();
                continue;
            }
            LayoutNode parent3 = layoutNode.G();
            parent3.getClass();
            layoutNode = parent3.i;
            layoutNode.getClass();
        }
        LookaheadLayer result = layoutNode.getOuterCoordinator$ui().getLookahead();
        result.getClass();
        return result;
    }

    /**
     * Returns the parent data only when it is a DataValue; getValueOrZero then turns a null into
     * 0.
     */
    public static final DataValue asDataValue(MeasurableItem measurableItem) {
        Object parentData = measurableItem.getParentData();
        if (parentData instanceof DataValue) {
            return (DataValue) parentData;
        }
        return null;
    }

    /**
     * Reads structuralVersion, which tryCommitSnapshot bumps only on successful commits made with
     * z true, as runAtomicUpdate does.
     */
    public static final int getSnapshotVersion(SnapshotRef snapshotRef) {
        SnapshotRecord trace = snapshotRef.record;
        trace.getClass();
        return ((SnapshotRecord) SnapshotOps.readRecord(trace)).structuralVersion;
    }

    public static final float getValueOrZero(DataValue dataValue) {
        if (dataValue != null) {
            return dataValue.value;
        }
        return 0.0f;
    }
    public static final Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Kotlin's check before a cast to a function type of the given arity (TypeIntrinsics). */
    public static final Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /**
     * Removes from the end, so nodes come back last in, first out. A null or empty vector yields
     * null.
     */
    public static final ModifierNode popLastItem(NodeVector nodeVector) {
        if (nodeVector != null) {
            int i = nodeVector.size;
            if (i != 0) {
                return (ModifierNode) nodeVector.removeAt(i - 1);
            }
        }
        return null;
    }

    /**
     * Returns the node's own coordinator unless the node is its tail and includeSelfInTraversal(i)
     * holds; then it returns the wrapped coordinator. A null coordinator at either step throws
     * NullPointerException.
     */
    public static final Coordinator findCoordinatorForKind(AttachableNode attachableNode, int i) {
        Coordinator coordinator = ((ModifierNode) attachableNode).node.coordinator;
        coordinator.getClass();
        if (coordinator.getTail() != attachableNode || !NodeKinds.includeSelfInTraversal(i)) {
            return coordinator;
        }
        Coordinator wrapped = coordinator.wrapped;
        wrapped.getClass();
        return wrapped;
    }

    /**
     * Throws illegal state when the node has no coordinator.
     */
    public static final LayoutNode requireLayoutNode(AttachableNode attachableNode) {
        Coordinator coordinator = ((ModifierNode) attachableNode).node.coordinator;
        if (coordinator != null) {
            return coordinator.layoutNode;
        }
        throw ColorUtils.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /**
     * Throws illegal state when the layout node's o is null.
     */
    public static final Owner requireOwner(AttachableNode attachableNode) {
        Owner owner = requireLayoutNode(attachableNode).o;
        if (owner != null) {
            return owner;
        }
        throw ColorUtils.illegalState("This node does not have an owner.");
    }

    /**
     * Adds each child layout node's G.g node, walking children from last to first, so popping from
     * the end of nodeVector yields the first child first. With no children, i starts at -1 and
     * nothing is added.
     */
    public static final void collectChildNodes(NodeVector nodeVector, ModifierNode modifierNode) {
        NodeVector children = requireLayoutNode(modifierNode).M();
        int i = children.size - 1;
        Object[] content = children.content;
        if (i < content.length) {
            for (; i >= 0; i--) {
                nodeVector.add((ModifierNode) ((LayoutNode) content[i]).G.g);
            }
        }
    }

    /**
     * Every occurrence of str2 in str gets a span built with j. The search restarts at the end of
     * each match, so matches never overlap: "aaaa" with "aa" yields spans at 0 and 2. An
     * empty str2 yields no spans.
     */
    public static final AnnotatedText highlightSubstrings(long j, String str, String str2) {
        str.getClass();
        str2.getClass();
        StringBuilder sb = new StringBuilder(16);
        new ArrayList();
        ArrayList arrayList = new ArrayList();
        new ArrayList();
        sb.append(str);
        int i = 0;
        int i1 = str2.isEmpty() ? -1 : 0;
        while (i1 != -1) {
            i1 = ComposeUtils2.indexOfFrom(i1, str, str2);
            if (i1 != -1) {
                // Each match gets its own SpanStyleValue built from j. Its range runs from the
                // match index to that index plus str2's length.
                SpanStyleValue style = new SpanStyleValue(0L, 0L, null, null, null, null, null, 0L, null, null, null, j, null, null, 63487);
                int length = str2.length() + i1;
                arrayList.add(new SpanRange(i1, length, 8, style, null));
                i1 = str2.length() + i1;
            }
        }
        String sb2 = sb.toString();
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (; i < size; i++) {
            // Ranges are converted using the final text length, which equals str's length because
            // nothing else is appended.
            arrayList2.add(((SpanRange) arrayList.get(i)).toRange(sb.length()));
        }
        return new AnnotatedText(sb2, arrayList2);
    }

    /** The callers' other names for highlightSubstrings (a search query's matches in a name, in the highlight colour). */
    public static final AnnotatedText highlight(long j, String str, String str2) {
        return highlightSubstrings(j, str, str2);
    }

    public static final AnnotatedText highlightMatches(long j, String str, String str2) {
        return highlightSubstrings(j, str, str2);
    }
}
