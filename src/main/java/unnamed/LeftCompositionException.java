/*
 * Cancellation exception carrying a fixed message about rememberCoroutineScope leaving the
 * composition.
 */
package unnamed;

final class LeftCompositionException extends CompositionCancellation {
    public LeftCompositionException() {
        super("rememberCoroutineScope left the composition");
    }
}
