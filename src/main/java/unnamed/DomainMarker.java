package unnamed;

/**
 * Adds no members and only marks a PathSegment2 type.
 */
public interface DomainMarker extends PathSegment2 {
}
