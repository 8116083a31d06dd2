/*
 * Edit command that clears the buffer's composition range by setting both ends to -1, changing
 * nothing else in the buffer; all instances are equal.
 */
package unnamed;

/**
 * Cancels the composition region of the buffer.
 */
public final class FinishComposingTextEditCommand implements TextEditCommand {
    public FinishComposingTextEditCommand() {
        super();
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        // -1 at both ends marks that there is no composition region.
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public boolean equals(Object obj) {
        // Stateless, so any instance equals any other; hashCode agrees by hashing the class.
        return obj instanceof FinishComposingTextEditCommand;
    }

    @Override
    public int hashCode() {
        return ReflectionCompat.kotlinClass(FinishComposingTextEditCommand.class).hashCode();
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
