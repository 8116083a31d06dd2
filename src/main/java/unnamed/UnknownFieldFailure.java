package unnamed;

/** The shrinker's outlined kotlinx-serialization "unknown field" throw: k hands on to SerializationErrors.throwUnknownField. */
public final class UnknownFieldFailure {
    private UnknownFieldFailure() {
    }

    public static void k(int index) {
        SerializationErrors.throwUnknownField(index);
    }
}
