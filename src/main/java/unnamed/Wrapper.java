/*
 * Plain holder that gives access to one CancellableContinuationImpl through its source field.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class Wrapper {
	public final CancellableContinuationImpl source;

	public Wrapper(final CancellableContinuationImpl source) {
		this.source = source;
	}
}
