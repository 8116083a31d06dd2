/*
 * Holds Compose UI rows, a byte-file writer, a geometric hit test, a text-selection handle update,
 * and low-level atomic field and codec hooks. The three composables use the Compose restart-group
 * protocol. Each builds a dirty mask of per-parameter change bits, skips its body when every slot
 * reports unchanged, and registers an update lambda that calls it again with the same arguments.
 * TwoIconRow places two IconToggle calls side by side and translates its own change bits into
 * theirs. The instance methods delegate to field updaters held in Updaters, and the three abstract
 * methods leave byte and string coding to subclasses.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import transit.model.Location;

/**
 * Members of ComposeUtils4 that nothing in the program reaches (moved here verbatim, out of the build):
 * its Compose rows (DisplayTextRow, IconToggle, TwoIconRow), writeBytesToFile, pathContainsPoint,
 * updateSelectionHandle and the instance hooks for atomic field updates and byte-to-string coding.
 */
public abstract class ComposeUtils4Unreached {

    /**
     * Lays out one padded, full-width row: the text, a weight-1 element and, when given, the
     * trailing composable. Bit 4 of defaults means trailing was omitted.
     */
    public static final void DisplayTextRow(Modifier config, String text, Function2 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1821814868);
        // Each parameter owns a three-bit slot in dirty. For config (bits 1 to 3) and text (bits 4
        // to 6), the code stores 4 when the composer reports a change and 2 when it does not.
        // These bits are ORed onto the caller's own flags.
        int dirty = (composer.changed(config) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16);
        int trailingDefault = defaults & 4;
        Function2 trailingContent;
        if (trailingDefault != 0) {
            // 0x180 sets bits 7 and 8, the static pattern for trailing's slot, so a defaulted
            // trailing never counts as changed.
            dirty |= 0x180;
            trailingContent = trailing;
        } else if ((changed & 0x180) == 0) {
            trailingContent = trailing;
            // trailing is compared by instance only when the caller left its slot empty.
            dirty |= composer.changedInstance(trailing) ? 256 : 128;
        } else {
            trailingContent = trailing;
        }
        // 0x93 keeps the force bit 0 and the low bit of each of the three slots (2, 16, 128). The
        // body is skipped only when the result equals 146, for example when config, text and
        // trailing all report unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (trailingDefault != 0) {
                // Only an executed body clears a defaulted trailing. When the body is skipped, the
                // restart lambda gets the argument as it was passed.
                trailingContent = null;
            }
            Modifier rowConfig = FlagsAndMapUtils.paddingFromEdges(ModifierWrappers.fillMaxWidth(config, 1.0F), 12.0F, 24.0F, 8.0F, 8.0F);
            LayoutPolicy policy = LayoutPolicies.rowPolicy(new SpacedAlignedArrangement(8.0F, true, new Logger3((byte) 3)), CoroutineKeys.bottom, composer, 54);
            // The node is built in a fixed order: start, create or reuse, then measure policy,
            // composition locals, key hash, state init and the materialized modifier. These
            // updates apply to the node opened by startNode, so they must stay between startNode
            // and endNode.
            int compoundKeyHash = Long.hashCode(composer.compositeKey);
            CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialize = Checks.materialize(composer, rowConfig);
            composer.startNode();
            // getInserting is true on the first composition, when a new node comes from the
            // factory; later passes reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer, policy);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer, currentCompositionLocals);
            Integer keyHash = compoundKeyHash;
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer, keyHash);
            AppCompositionUtils.initCompositionState(composer);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer, materialize);
            Modifier empty = Configs.empty;
            // The text gets extra padding only when trailing content will follow it.
            Modifier textConfig = trailingContent != null ? FlagsAndMapUtils.paddingFromEdgesOrDefaults(empty, 0.0F, 0.0F, 0.0F, 4.0F, 7) : empty;
            long fontSize = ThemeTokens.resolveColor(StatementEvaluator.colorOf(15), composer);
            long lineHeight = ThemeTokens.resolveColor(StatementEvaluator.colorOf(19), composer);
            long letterSpacing = StatementEvaluator.colorOf(0);
            // dirty >> 3 & 0xe moves text's slot (bits 4 to 6) into bits 1 to 3, the slot of
            // Text's first parameter, so Text can skip when the string is unchanged.
            TextRenderer.Text(text, textConfig, ((Callbacks) composer.consume(ThemeTokens.localTheme)).textColor, fontSize, null, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0xc00000, 0, 129904);
            UiComponents.drawContainer(composer, new WeightElement(1.0F, true));
            // Each branch opens its own replaceable group with a different key. Switching trailing
            // between null and non-null then replaces the group instead of misaligning stored
            // state.
            if (trailingContent == null) {
                composer.startReplaceableGroup(541036969);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1506567848);
                // dirty >> 6 & 0xe hands trailing's slot bits (7 to 9) to the lambda as its first
                // slot.
                trailingContent.invoke(composer, dirty >> 6 & 0xe);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read nothing that can invalidate it.
        // Otherwise the update lambda recomposes this row with the original arguments and flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DisplayTextRowUpdate(config, text, trailingContent, changed, defaults));
        }
    }

    /**
     * Draws a clickable, outlined surface at least 50 high; its content comes from a remembered
     * lambda built from iconRes, icon and selected. Each argument is compared only when the
     * caller's flags leave its slot empty, so flags forwarded by TwoIconRow save repeated
     * comparisons.
     */
    public static final void IconToggle(Modifier config, int iconRes, IconInfo icon, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1248233297);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(config) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 in the caller's flags selects instance comparison for icon instead of
            // equality.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 and the low bit of each of the five slots. 9362 means all five
        // report unchanged with no forced run, which skips the body.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ComponentHelpers.surface(ModifierWrappers.clickable(ModifierWrappers.heightIn(config, 50.0F, 2), false, null,
                    null, onClick, 15), null, ((Callbacks) composer.consume(ThemeTokens.localTheme)).outlineColor, 0L, 1.5F, ComposeRuntimeKt.rememberStateHolder(849944469, new TimeLabelLambda(iconRes, icon, selected), composer),
                    composer, 1769472, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IconToggleUpdate(config, iconRes, icon, selected, onClick, changed));
        }
    }

    /**
     * Splits a full-width row into two equally weighted IconToggle cells: the highlighted one
     * first and always selected, the other never selected. It compares its five arguments the way
     * IconToggle does and maps its dirty bits onto each child's slot layout.
     */
    public static final void TwoIconRow(Modifier config, IconInfo icon, IconInfo highlightedIcon, Function0 onClick, Function0 onHighlightedClick, Composer composer, int changed) {
        composer.startRestartGroup(-1688008173);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(config) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((changed & 0x40) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= ((changed & 0x200) == 0 ? composer.changed(highlightedIcon) : composer.changedInstance(highlightedIcon)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? flags | (composer.changedInstance(onHighlightedClick) ? 16384 : 8192) : flags;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier rowConfig = FlagsAndMapUtils.paddingFromEdgesOrDefaults(ModifierWrappers.fillMaxWidth(config, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            LayoutPolicy policy = LayoutPolicies.rowPolicy(StationListKt.startArrangement, CoroutineKeys.top, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compositeKey);
            CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialize = Checks.materialize(composer, rowConfig);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer, policy);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer, currentCompositionLocals);
            Integer keyHash = compoundKeyHash;
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer, keyHash);
            AppCompositionUtils.initCompositionState(composer);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer, materialize);
            // highlightedIcon is slot 2 in both functions (0x380), and onHighlightedClick is slot
            // 4 (0xe000). 0xc00 marks the constant selected = true as static.
            IconToggle(FlagsAndMapUtils.paddingFromEdgesOrDefaults(new WeightElement(1.0F, true), 0.0F, 2.0F, 8.0F, 2.0F, 1), 2131165547, highlightedIcon, true, onHighlightedClick, composer,
                    dirty & 0x380 | 0xc00 | dirty & 0xe000);
            Modifier secondConfig = FlagsAndMapUtils.paddingFromEdgesOrDefaults(new WeightElement(1.0F, true), 8.0F, 2.0F, 0.0F, 2.0F, 4);
            // Shifting left by 3 moves icon from slot 1 (bits 4 to 6) to slot 2 (bits 7 to 9), and
            // onClick from slot 3 to slot 4, matching IconToggle's parameter order.
            int shifted = dirty << 3;
            IconToggle(secondConfig, 2131165986, icon, false, onClick, composer, shifted & 0x380 | 0xc00 | shifted & 0xe000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TwoIconRowUpdate(config, icon, highlightedIcon, onClick, onHighlightedClick, changed));
        }
    }

    /**
     * Returns true after writing and flushing every byte and false on any IOException; any other
     * throwable is rethrown. The stream is handed to closeQuietly on each of these paths, even
     * when the constructor threw and it is still null.
     */
    public static boolean writeBytesToFile(File file, byte[] bytes) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // On API level 34 and above, the file is made read-only after the stream is opened.
            // The already open stream can still write, because file permissions are checked at
            // open time.
            if (Build.VERSION.SDK_INT >= 34) {
                file.setReadOnly();
            }
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (IOException e) {
            ColorTimeUtils.closeQuietly(fileOutputStream);
            return false;
        } catch (Throwable th) {
            ColorTimeUtils.closeQuietly(fileOutputStream);
            throw th;
        }
        ColorTimeUtils.closeQuietly(fileOutputStream);
        return true;
    }

    // Checks whether a tiny square around the point overlaps the given shape.
    public static final boolean pathContainsPoint(float x, float y, PathHolder shape) {
        // The probe is a square 0.01 wide centred on the point. For (10, 20) it spans 9.995 to
        // 10.005 across and 19.995 to 20.005 down.
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        PathHolder probe = PathPool.obtain();
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathPool.fail("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = probe.rect;
        // A pooled holder may lack a RectF, so one is created on first use and kept on the holder.
        if (rectF == null) {
            rectF = new RectF();
            probe.rect = rectF;
        }
        rectF.set(left, top, right, bottom);
        Path path = probe.path;
        RectF bounds = probe.rect;
        path.addRect(bounds, Path.Direction.CCW);
        PathHolder intersection = PathPool.obtain();
        // op combines shape with the probe under mode 1 into the second pooled holder. Any
        // non-empty result path means the shape reaches into the probe square.
        intersection.op(shape, probe, 1);
        boolean isEmpty = intersection.path.isEmpty();
        // Emptiness is read before both holders go back to the pool, since released holders may be
        // handed out again.
        intersection.release();
        probe.release();
        return !isEmpty;
    }

    /**
     * Does nothing unless z is true. Otherwise it reports the selection's maximum offset to
     * offsetListener and picks a character box for that offset. It then converts the box's
     * top-left corner through point2 and hands the resulting rectangle to the handle.
     */
    public static void updateSelectionHandle(SelectionInfo selectionInfo, LayoutInputs layoutInputs, TextLayout textLayout, Point2 point2, HandleState handleState, boolean z, OffsetListener offsetListener) {
        if (z) {
            int max = SelectionRanges.getMax(selectionInfo.selection);
            offsetListener.onOffset(max);
            String emptyText = TextMeasureCache.EMPTY_TEXT;
            Rect2 rect;
            // Inside the text the box at max is used. At the end of non-empty text the last
            // character's box is used; text "abc" with max 3 gives the box at 2. For empty text it
            // is a 1-wide box whose height is the low 32 bits of the measured layout size.
            if (max < textLayout.layoutResult.layoutInput.text.length()) {
                rect = textLayout.boxAt(max);
            } else if (max != 0) {
                max--;
                rect = textLayout.boxAt(max);
            } else {
                long size = TextMeasureCache.measureLayout((DensityHolder) layoutInputs.density, (UnitConverter) layoutInputs.converter, (FontResolver) layoutInputs.fontResolver);
                rect = new Rect2(0.0F, 0.0F, 1.0F, (int) (size & 0xffffffffL));
            }
            float top = rect.top;
            float left = rect.left;
            // Offsets travel as longs with x's float bits in the high 32 and y's in the low 32.
            // The corner is packed, converted, unpacked and repacked in that layout.
            long converted = point2.convert((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float convertedX = Float.intBitsToFloat((int) (converted >> 32));
            float convertedY = Float.intBitsToFloat((int) (converted & 0xffffffffL));
            long xBits = Float.floatToRawIntBits(convertedX);
            long offset = Float.floatToRawIntBits(convertedY) & 0xffffffffL | xBits << 32;
            float width = rect.right - left;
            float height = rect.bottom - top;
            // The size is packed the same way, width high and height low.
            Rect2 handleRect = RectFactory.fromOffsetAndSize(offset, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            // The handle is updated only while the holder's reference still equals this
            // handleState.
            if (ComposeRuntimeKt.safeEquals((HandleState) handleState.holder.ref.get(), handleState)) {
                handleState.handle.updateHandle(handleRect);
            }
        }
    }

    /**
     * casWithRetry receives the field's updater with the expected and new values, and its boolean
     * result is returned unchanged; casNextRef and casState below work the same way on other
     * fields.
     */
    public boolean casFieldObject(Owner owner, Object obj, Object obj2) {
        return ViewUtils.casWithRetry(Updaters.CAS_FIELD, owner, obj, obj2);
    }

    public boolean casNextRef(Owner owner, Node node, Node node2) {
        return ViewUtils.casWithRetry(Updaters.REF_FIELD, owner, node, node2);
    }

    /**
     * In one getAndSet call, this stores State.SENTINEL in the queue's state field and returns the
     * previous value.
     */
    public State swapNullState(Queue queue) {
        State sentinel = State.SENTINEL;
        return (State) Updaters.STATE_FIELD.getAndSet(queue, sentinel);
    }

    /**
     * The same swap on the reference field, leaving Node.SENTINEL behind.
     */
    public Node swapEmptyState(Queue queue) {
        Node sentinel = Node.SENTINEL;
        return (Node) Updaters.REF_FIELD.getAndSet(queue, sentinel);
    }

    public void lazySetNext(Node node, Node node2) {
        Updaters.NEXT_FIELD.lazySet(node, node2);
    }

    public void lazySetThread(Node node, Thread thread) {
        Updaters.THREAD_FIELD.lazySet(node, thread);
    }

    public boolean casState(Queue queue, State state, State state2) {
        return ViewUtils.casWithRetry(Updaters.STATE_FIELD, queue, state, state2);
    }

    /**
     * Subclasses turn a byte range into a string and may report unreadable bytes with
     * CodecException. encodeString and measureBytes take the same offset and length style of
     * range.
     */
    public abstract String decodeBytes(byte[] bytes, int offset, int length) throws CodecException;

    public abstract int encodeString(String str, byte[] bytes, int offset, int length);

    public abstract int measureBytes(byte[] bytes, int offset, int length);
}
