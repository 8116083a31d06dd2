/*
 * Abstract subtype of ResponseBase that declares no members of its own.
 */
package unnamed;

public abstract class RouteResponseBase extends ResponseBase {
}
