/*
 * Declares a final subtype of BaseLayer that adds no members.
 */
package unnamed;

public final class DefaultMessage extends BaseLayer {
}
