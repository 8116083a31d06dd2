package unnamed;

public final class Companion {
    /**
     * Every call returns the same shared ConfigSerializer instance.
     */
    public final ValueSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
