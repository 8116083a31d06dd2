package unnamed;

/**
 * Adds no members and only marks a PathSegment type.
 */
public interface DomainMarker extends transit.model.PathSegment {
}
