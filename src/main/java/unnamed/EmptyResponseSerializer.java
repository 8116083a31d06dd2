package unnamed;

/**
 * The kotlinx companion object of {@code EmptyResponse} (its {@code Companion} field). The response has no fields and
 * nothing asks the companion for its serializer.
 */
public final class EmptyResponseSerializer {
}
