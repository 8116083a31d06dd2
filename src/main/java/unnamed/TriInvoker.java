package unnamed;

public interface TriInvoker extends ArrangementBase {
    /**
     * Three-argument call; the arguments are untyped Objects, so implementers cast them.
     */
    Object invoke(Object first, Object second, Object third);
}
