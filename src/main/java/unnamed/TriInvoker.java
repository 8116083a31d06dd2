package unnamed;
import kotlin.Function;

public interface TriInvoker extends Function {
    /**
     * Three-argument call; the arguments are untyped Objects, so implementers cast them.
     */
    Object invoke(Object first, Object second, Object third);
}
