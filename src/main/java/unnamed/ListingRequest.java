/*
 * An immutable listing request: a provider, a from and to time projection, a filter and an
 * optional limit. The base screen's three getters expose the provider, filter and limit.
 */
package unnamed;

public final class ListingRequest extends BaseScreen {
	
	@Override
	public final ProviderBase getProvider() { return provider; }
	@Override
	public final HandlerRef getComponent() { return filter; }
	@Override
	public final Integer getLimit() { return limit; }
	
	public final ListingProvider provider;
	public final Projection fromTime;
	public final Projection toTime;
	public final HandlerRef filter;
	public final Integer limit;
	
	public ListingRequest(ListingProvider provider, Projection fromTime, Projection toTime, HandlerRef filter, Integer limit) {
		this.provider = provider;
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.filter = filter;
		this.limit = limit;
	}
}
