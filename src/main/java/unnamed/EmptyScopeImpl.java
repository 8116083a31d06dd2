/*
 * Scope implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyScopeImpl implements Scope {}
