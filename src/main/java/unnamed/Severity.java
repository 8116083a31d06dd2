/*
 * Serializable severity levels from UNKNOWN, then CRITICAL down to LOW, with a serializer created
 * lazily in PUBLICATION mode.
 */
package unnamed;

@SerializableModel
public enum Severity {
    UNKNOWN,
    CRITICAL,
    MAJOR,
    MINOR,
    LOW;

    public static final SeverityCompanion Companion = new SeverityCompanion();
    public static final LazyValue lazySerializer;

    static {
        LazyInitializer initializer = new LazyInitializer((byte) 24);
        lazySerializer = ComposeUtilsKt.lazyOf(LazyInitMode.PUBLICATION, initializer);
    }

    Severity() {
    }
}
