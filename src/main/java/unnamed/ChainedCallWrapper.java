/*
 * Request wrapper that, before handing a request to its delegate, forwards the request's successor
 * if there is one, so the chained request is sent first.
 */
package unnamed;

public final class ChainedCallWrapper extends RequestWrapper {
    @Override
    public final RequestResult handleRequest(final RequestInfo requestInfo) {
        final RequestInfo next = requestInfo.getNext();
        if (next != null) {
            this.forward(next);
        }
        return this.delegate.handleRequest(requestInfo);
    }
    
    public ChainedCallWrapper(final RequestContext requestContext) {
        super(requestContext);
    }
}
