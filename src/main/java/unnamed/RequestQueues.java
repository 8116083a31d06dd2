/*
 * Pairs two separate Operation objects, one for input and one for output.
 */
package unnamed;

public final class RequestQueues {
    public final Operation inputQueue = new Operation();
    public final Operation outputQueue = new Operation();
}
