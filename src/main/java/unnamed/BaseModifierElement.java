/*
 * Abstract subclass of NodeElement that declares no members of its own.
 */
package unnamed;

public abstract class BaseModifierElement extends NodeElement {}
