package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The holder of the global request configuration: a is the delegate that stores
 * it, b the delegated property's handle.
 * Only the members AdManager calls.
 */
public final class l43 {
    public static final Object[] b = {"requestConfiguration"};

    public final Value a = new Value();

    public static final class Value {
        private Object value;

        public void setValue(Object property, Object owner, Object value) {
            this.value = value;
        }
    }
}
