/*
 * Re-exposes CoroutineKeys.DEFAULT to implementers under the name DEFAULT.
 */
package unnamed;

public interface DefaultsHolder4 {
    CoroutineKeys DEFAULT = CoroutineKeys.DEFAULT;
}
