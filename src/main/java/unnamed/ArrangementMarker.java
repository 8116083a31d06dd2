package unnamed;

/**
 * Marker interface that adds no members to ArrangementBase.
 */
public interface ArrangementMarker extends ArrangementBase {
}
