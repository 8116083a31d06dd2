/*
 * An edit command that sets a buffer's selection to a stored range. It clamps both ends into the
 * content and orders them so the lower one comes first. Equality, hash and text use the raw,
 * unclamped values.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int maxLen = buffer.content.length();
        // Each end is clamped against 0 and the current length; e.g. start -3 and end 50 on a
        // 10-character buffer become 0 and 10.
        int clampedStart = ListUtils.clamp(this.start, 0, maxLen);

        maxLen = buffer.content.length();
        int clampedEnd = ListUtils.clamp(this.end, 0, maxLen);

        // Reversed ranges are swapped, so (8, 2) selects 2 to 8; equal ends go through the else
        // branch as a collapsed selection.
        if (clampedStart < clampedEnd) {
            buffer.setSelection(clampedStart, clampedEnd);
        } else {
            buffer.setSelection(clampedEnd, clampedStart);
        }

    }

    /**
     * Compares raw values, so (-1, 3) and (0, 3) are unequal even though they select the same
     * range.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetSelectionCommand)) {
            return false;
        } else {
            SetSelectionCommand command = (SetSelectionCommand)other;
            if (this.start != command.start) {
                return false;
            } else {
                return this.end == command.end;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, (2, 5) hashes to 67 and (5, 2) to 157, so swapped ends usually differ.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return Strings.describe(start, end, "SetSelectionCommand(start=", ", end=", ")");
    }
}
