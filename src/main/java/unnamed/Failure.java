/*
 * Serializable holder for a non-null Throwable; equals compares the wrapped errors through xd3.j,
 * while hashCode and toString use the error.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable error;

    public Failure(Throwable error) {
        // Throws NullPointerException for a null error, so every Failure holds one.
        error.getClass();
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Failure)) {
            return false;
        }
        Throwable error = ((Failure) other).error;
        return xd3.j(this.error, error);
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + error + ")";
    }
}
