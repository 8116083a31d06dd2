/*
 * A final BaseLayer subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultLayer extends BaseLayer {}
