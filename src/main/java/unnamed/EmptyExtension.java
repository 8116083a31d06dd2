/*
 * A final BaseExtension subclass that adds no fields or behaviour.
 */
package unnamed;

public final class EmptyExtension extends BaseExtension {
}
