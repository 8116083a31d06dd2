/*
 * Edit command that inserts text as the composing region, replacing the current composition or, if
 * there is none, the selection, and then places the cursor by newCursorPosition. The inserted
 * range becomes the new composition unless the text is empty.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int newCursorPosition) {
        this.text = new AnnotatedText(str);
        this.newCursorPosition = newCursorPosition;
    }

    @Override // unnamed.EditCommand
    public final void applyTo(EditingBuffer editingBuffer) {
        int target;
        String string = this.text.value;
        int compositionStart = editingBuffer.compositionStart;
        // A compositionStart of -1 means there is no composition, so the selection is replaced
        // instead.
        if (compositionStart != -1) {
            editingBuffer.replace(compositionStart, editingBuffer.compositionEnd, string);
            // Empty text sets no new composition over a zero-length range.
            if (string.length() > 0) {
                editingBuffer.setComposition(compositionStart, string.length() + compositionStart);
            }
        } else {
            int selectionStart = editingBuffer.selectionStart;
            editingBuffer.replace(selectionStart, editingBuffer.selectionEnd, string);
            if (string.length() > 0) {
                editingBuffer.setComposition(selectionStart, string.length() + selectionStart);
            }
        }
        int start = editingBuffer.selectionStart;
        int cursor = editingBuffer.selectionEnd;
        // The cursor is only defined when the selection is collapsed
        if (start != cursor) {
            cursor = -1;
        }
        // A positive position counts from the cursor, with 1 meaning the cursor itself, so cursor
        // 8 and position 2 give 9; zero or less counts back from the cursor minus the text length,
        // so cursor 8, text length 3 and position 0 give 5.
        int position = this.newCursorPosition;
        if (position > 0) {
            target = (cursor + position) - 1;
        } else {
            target = (cursor + position) - string.length();
        }
        // The target is clamped to the buffer, so a cursor of -1 from an uncollapsed selection
        // with position 1 gives -1, which becomes 0.
        int clamp = ArrayUtils.clamp(target, 0, editingBuffer.gapBuffer.getLength());
        editingBuffer.setSelection(clamp, clamp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SetComposingTextCommand) {
            SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
            // Equality and hashCode use only the text's string value and the position.
            if (ComposeRuntimeKt.safeEquals(this.text.value, setComposingTextCommand.text.value) && this.newCursorPosition == setComposingTextCommand.newCursorPosition) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.text.value.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + this.text.value + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
