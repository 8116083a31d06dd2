package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). A scoped provider: get() returns what it holds.
 * Only the members AdManager calls.
 */
public final class do0 {
    private final Object value;

    public do0(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
