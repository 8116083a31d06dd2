package unnamed;
import kotlin.Function;

/**
 * Four-argument function over untyped values, so callers cast arguments and result.
 */
public interface QuadFunction extends Function {
    Object apply(Object obj, Object obj2, Object obj3, Object obj4);
}
