/*
 * Turns one input into another by a rule picked by the ordinal byte. Cases 0 to 4 build a
 * DeleteRangeCommand from a text selection, or return null when there is no target offset. Case 5
 * rebuilds a scroll position from a saved list, while cases 20 to 28 and the default convert
 * between wrapper and packed numeric types. The other cases update transition state, read a
 * cursor, split a styled range, set a flag or return a fixed value. The caller must pass the type
 * each case casts to, or a ClassCastException follows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TransformFunction implements Function1 {

    public final byte ordinal;

    public TransformFunction(byte value) {
        ordinal = value;
    }

    @Override
    public final Object invoke(Object source) {
        // Stays null unless a case below finds a target offset, so cases 0 to 4 return null when
        // there is nothing to delete.
        DeleteRangeCommand command = null;
        Unit unit = Unit.INSTANCE;
        switch (ordinal) {
            case 0: {
                TextSelectionState state = (TextSelectionState) source;
                String text = state.content.text;
                long selection = state.selection;
                int rangeState = TextRanges.state;
                // Masking with 0xffffffffL keeps the low 32 bits of the packed selection as the
                // cursor offset; nextCharOffset returns -1 when it finds no next offset, and then
                // no command is made.
                int next = TextBreaks.nextCharOffset((int) (selection & 0xffffffffL), text);
                if (next != -1) {
                    // Forward deletion puts the distance in the second argument: with the cursor
                    // at 5 and the next offset at 7, the command is DeleteRangeCommand(0, 2).
                    int length = next - (int) (state.selection & 0xffffffffL);
                    command = new DeleteRangeCommand(0, length);
                }
                return command;
            }
            case 1: {
                TextSelectionState state = (TextSelectionState) source;
                Number offset = state.previousWordOffset();
                if (offset != null) {
                    int position = offset.intValue();
                    long selection = state.selection;
                    int rangeState = TextRanges.state;
                    // Backward deletion puts the distance in the first argument: with the cursor
                    // at 10 and the previous word at 6, the command is DeleteRangeCommand(4, 0).
                    command = new DeleteRangeCommand((int) (selection & 0xffffffffL) - position, 0);
                }
                return command;
            }
            case 2: {
                TextSelectionState state = (TextSelectionState) source;
                Number offset = state.nextWordOffset();
                if (offset != null) {
                    int position = offset.intValue();
                    long selection = state.selection;
                    int rangeState = TextRanges.state;
                    // Mirrors case 0 but measures to the next word offset, so a cursor at 3 and a
                    // next word at 9 give DeleteRangeCommand(0, 6).
                    command = new DeleteRangeCommand(0, position - (int) (selection & 0xffffffffL));
                }
                return command;
            }
            case 3: {
                TextSelectionState state = (TextSelectionState) source;
                // Line start and line end follow the same pattern as the previous-word and
                // next-word cases, measuring to the line boundary instead.
                Number offset = state.lineStartOffset();
                if (offset != null) {
                    int position = offset.intValue();
                    long selection = state.selection;
                    int rangeState = TextRanges.state;
                    command = new DeleteRangeCommand((int) (selection & 0xffffffffL) - position, 0);
                }
                return command;
            }
            case 4: {
                TextSelectionState state = (TextSelectionState) source;
                Number offset = state.lineEndOffset();
                if (offset != null) {
                    int position = offset.intValue();
                    long selection = state.selection;
                    int rangeState = TextRanges.state;
                    command = new DeleteRangeCommand(0, position - (int) (selection & 0xffffffffL));
                }
                return command;
            }
            case 5: {
                List values = (List) source;
                Object saver = TextFieldScrollPosition.saver;
                // The saved list holds the offset at index 0 and an orientation flag at index 1,
                // where true restores Vertical and false Horizontal; for example, [120.0f, true]
                // gives a vertical position at offset 120.
                ScrollOrientation orientation = ((Boolean) values.get(1)).booleanValue() ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
                float offset = (Float) values.get(0);
                return new TextFieldScrollPosition(orientation, offset);
            }
            case 6: {
                // Cases 6 to 11 and 14 only cast the source, failing on a wrong type, then return
                // Unit without reading it.
                LayoutResultInfo layoutResult = (LayoutResultInfo) source;
                return unit;
            }
            case 7: {
                List values = (List) source;
                return unit;
            }
            case 8: {
                FocusStatus focus = (FocusStatus) source;
                return unit;
            }
            case 9: {
                List values = (List) source;
                return unit;
            }
            case 10: {
                FocusStatus focus = (FocusStatus) source;
                return unit;
            }
            case 11: {
                FieldValue value = (FieldValue) source;
                return unit;
            }
            case 12: {
                ItemRange range = (ItemRange) source;
                Object item = range.item;
                // Only items whose StyleSet has at least one of the four styles are split;
                // anything else, including a null StyleSet, comes back as a one-element list
                // holding the original range.
                if (item instanceof SourceProvider2) {
                    StyleSet styles = ((SourceProvider2) item).getSource();
                    if (styles != null && (styles.style != null || styles.focusedStyle != null
                            || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        Object sameItem = range.item;
                        StyleSet currentStyles = ((SourceProvider2) sameItem).getSource();
                        TextStyleSpec style;
                        // Falls back to a default TextStyleSpec when the set has no base style,
                        // for example when only focusedStyle is present.
                        if (currentStyles == null || (style = currentStyles.style) == null) {
                            style = new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65535);
                        }
                        ItemRange[] ranges = new ItemRange[2];
                        int start = range.start;
                        int end = range.end;
                        ranges[0] = range;
                        // The result keeps the original range first and adds a second range over
                        // the same start and end that carries the base style.
                        ranges[1] = new ItemRange(start, end, style);
                        return ListUtils.listOf(ranges);
                    }
                }
                return ListUtils.listOf(new ItemRange[]{range});
            }
            case 13: {
                ((TextBuilder) source).set(SemanticsKeys.FLAG, unit);
                return unit;
            }
            case 14: {
                FieldValue value = (FieldValue) source;
                return unit;
            }
            case 15: {
                // Returns TRUE for every string; case 18 does the same for every Candidate.
                String text = (String) source;
                return Boolean.TRUE;
            }
            case 16: {
                DbCursor cursor = (DbCursor) source;
                // Hands back the Boolean result of a single cursor.next() call.
                return cursor.next();
            }
            case 17: {
                SeekableTransition transition = (SeekableTransition) source;
                // The total duration is read before and after observeReads so that a change can be
                // detected; with no observer, nothing here re-reads the durations.
                long previousDuration = transition.totalDuration;
                StateObserver observer = transition.observer;
                if (observer != null) {
                    observer.observeReads(transition, ComposeUiUtils.emptyContentFactory, transition.durationReader);
                }

                long newDuration = transition.totalDuration;
                if (previousDuration != newDuration) {
                    AnimationProgress animation = transition.currentAnimation;
                    if (animation != null) {
                        // A running animation that has already passed the new total is ended;
                        // otherwise its duration is updated, and when it has no spec its remaining
                        // time is recomputed from its first progress value.
                        if (animation.elapsed > newDuration) {
                            transition.endAnimation();
                        } else {
                            animation.duration = newDuration;
                            if (animation.spec == null) {
                                // Remaining time is the unfinished fraction of the new total,
                                // rounded: progress 0.25 with a total of 400 gives round(0.75 *
                                // 400) = 300.
                                animation.remaining = ResultUtils.roundToLong((1.0D - animation.values.get(0)) * transition.totalDuration);
                            }
                        }
                    } else if (newDuration != 0L) {
                        // With no animation running, a change to a non-zero total restarts one,
                        // while a change to zero starts nothing.
                        transition.restartAnimation();
                    }
                }

                return unit;
            }
            case 18: {
                Candidate candidate = (Candidate) source;
                return Boolean.TRUE;
            }
            case 19: {
                DbCursor cursor = (DbCursor) source;
                IntArrayList ids = new IntArrayList();

                // Reads column 0 of every remaining row as a long and narrows it to int, so values
                // outside the int range wrap; a cursor with no rows gives an empty list.
                while (cursor.next()) {
                    ids.add((int) cursor.getLong(0));
                }

                return IntLists.wrap(ids);
            }
            case 20: {
                float value = (Float) source;
                return new FloatVector1(value);
            }
            case 21: {
                float value = ((Integer) source).intValue();
                // The Integer is widened to float, which is exact only up to magnitude 16777216
                // (2^24).
                return new FloatVector1(value);
            }
            case 22: {
                // Narrowing truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
                return (int) ((FloatVector1) source).value;
            }
            case 23: {
                float value = ((DensityUtils) source).value;
                return new FloatVector1(value);
            }
            case 24: {
                float value = ((FloatVector1) source).value;
                return new DensityUtils(value);
            }
            case 25: {
                PackedOffset offset = (PackedOffset) source;
                // The high 32 bits carry the first float and the low 32 bits the second, both as
                // raw IEEE 754 bit patterns.
                return new FloatVector2(Float.intBitsToFloat((int) (offset.packedValue >> 32)),
                        Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)));
            }
            case 26: {
                FloatVector2 vector = (FloatVector2) source;
                // Packs in the reverse order of case 25, and masking the second value stops its
                // sign bit from spreading into the high half. Raw bits keep every pattern,
                // including NaNs, so cases 25 and 26 round-trip exactly.
                long packed = ((long) Float.floatToRawIntBits(vector.v1) << 32)
                        | (4294967295L & (long) Float.floatToRawIntBits(vector.v2));
                return new PackedOffset(packed);
            }
            case 27: {
                PackedSize size = (PackedSize) source;
                return new FloatVector2(Float.intBitsToFloat((int) (size.packedValue >> 32)),
                        Float.intBitsToFloat((int) (size.packedValue & 4294967295L)));
            }
            case 28: {
                FloatVector2 vector = (FloatVector2) source;
                long packed = ((long) Float.floatToRawIntBits(vector.v1) << 32)
                        | (4294967295L & (long) Float.floatToRawIntBits(vector.v2));
                return new PackedSize(packed);
            }
            default: {
                // Every ordinal not listed above lands here, not only 29, and unpacks a
                // ColorDistance the same way as cases 25 and 27.
                ColorDistance distance = (ColorDistance) source;
                return new FloatVector2(Float.intBitsToFloat((int) (distance.packedValue >> 32)),
                        Float.intBitsToFloat((int) (distance.packedValue & 4294967295L)));
            }
        }
    }
}
