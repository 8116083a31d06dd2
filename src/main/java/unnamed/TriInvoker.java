package unnamed;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument function type that redeclares invoke with Object parameters and an Object result.
 */
public interface TriInvoker extends Function3 {
    Object invoke(Object first, Object second, Object third);
}
