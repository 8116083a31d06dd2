/*
 * Wraps a Handle passed to AbstractHandle. getDelegate returns the inherited delegate field, and
 * clone goes through duplicate rather than Object.clone.
 */
package unnamed;

public final class WrappedSpec extends AbstractHandle implements HandleSource {
	@Override
	public final Handle getDelegate() {
		return this.delegate;
	}
	@Override
	public final Object clone() {
		return duplicate();
	}

	public WrappedSpec(Handle handle) {
		super(handle);
	}
}
