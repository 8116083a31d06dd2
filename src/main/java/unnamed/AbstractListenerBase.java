/*
 * Abstract base class that adds nothing of its own to Outcome.
 */
package unnamed;

public abstract class AbstractListenerBase extends Outcome {
}
