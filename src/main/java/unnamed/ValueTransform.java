package unnamed;

/**
 * Interface that adds one method, taking a continuation and a value and returning an Object.
 */
public interface ValueTransform extends BaseTransform {
    Object transform(Continuation continuation, Object obj);
}
