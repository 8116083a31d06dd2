package unnamed;

/**
 * Holds one continuation, set once in the constructor and never replaced.
 */
public final class Wrapper {
	public final CancellableContinuation source;

	public Wrapper(final CancellableContinuation source) {
		this.source = source;
	}
}
