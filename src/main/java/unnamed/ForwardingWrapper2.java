/*
 * Adds nothing to AbstractMessageBuilder and only hands the delegate to its constructor.
 */
package unnamed;

public final class ForwardingWrapper2 extends AbstractMessageBuilder {
    public ForwardingWrapper2(MessageDelegate delegate) {
        super(delegate);
    }
}
