package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The suspend block a load task runs in the loaders' scope. It loads nothing and
 * reports nothing, so the callback is never called.
 * Only the members AdManager calls.
 */
public final class vw2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public vw2(Object block, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
