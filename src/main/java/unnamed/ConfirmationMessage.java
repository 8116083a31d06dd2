/*
 * Stateless dialog spec: any two instances are equal, all share one fixed hash code, and toString
 * wraps that same constant in a fixed label.
 */
package unnamed;

public final class ConfirmationMessage implements DialogSpec {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ConfirmationMessage;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(2131821450);
    }

    @Override
    public final String toString() {
        return IntFormatter.wrap(2131821450, "Confirmation2(messageRes=", ")");
    }
}
