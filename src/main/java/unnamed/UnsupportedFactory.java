package unnamed;

public class UnsupportedFactory implements TypeAdapterFactory {
    private UnsupportedFactory() {
    }

    /**
     * Always throws AssertionError, so this factory must never be reached during adapter lookup.
     */
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        throw new AssertionError("Factory should not be used");
    }

    /**
     * The int argument is ignored.
     */
    public UnsupportedFactory(int i) {
        this();
    }
}
