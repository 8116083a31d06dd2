package unnamed;

/** StoreUris.Companion: the companion object of the kotlinx model copy StoreUris (nothing calls a member of it). */
public final class StoreUrisCompanion {
}
