package unnamed;

/** VehicleListItem.Companion: the companion object of the kotlinx model copy VehicleListItem (nothing calls a member of it). */
public final class VehicleListItemCompanion {
}
