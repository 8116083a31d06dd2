/*
 * Declares an empty final subclass of AbstractListenerBase that adds no members.
 */
package unnamed;

public final class LiteMessageStub extends AbstractListenerBase {
}
