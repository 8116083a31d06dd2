/*
 * Interface for objects that expose a HandlerRef through getScope.
 */
package unnamed;

public interface ScopeProvider {
    HandlerRef getScope();
}
