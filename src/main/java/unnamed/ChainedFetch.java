/*
 * Turns any input into a new FetchTask for the same container and factory and submits it to the
 * executor that the container's provider supplies. The input itself is never read.
 */
package unnamed;

public final class ChainedFetch implements ResultTransform {
	public final StoreContainer owner;
	public final StoreFactory factory;

	public ChainedFetch(StoreContainer owner, StoreFactory factory) {
		this.owner = owner;
		this.factory = factory;
	}

	@Override
	public final v24 apply(Object o) {
		StoreContainer owner = this.owner;
		return ((TaskExecutor) owner.executorProvider.get()).submit(new FetchTask(owner, this.factory));
	}
}
