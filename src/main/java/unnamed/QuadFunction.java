package unnamed;
import kotlin.jvm.functions.Function4;

/**
 * Four-argument function over untyped values, so callers cast arguments and result. It is Kotlin's
 * Function4 (a composable lambda's body is invoked as one); invoke hands on to apply.
 */
public interface QuadFunction extends Function4 {
    Object apply(Object obj, Object obj2, Object obj3, Object obj4);

    @Override
    default Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return apply(obj, obj2, obj3, obj4);
    }
}
