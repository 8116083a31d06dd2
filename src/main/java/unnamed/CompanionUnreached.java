package unnamed;

/**
 * Members that the shrinker merged into Companion and that nothing the program runs reaches (the kotlinx
 * serializer accessor of a config companion: FavoriteRoutesResponse, outside the program, holds the only
 * unnamed.Companion; the model classes' X.Companion.serializer() calls go to their own nested Companion
 * classes); kept out of the build (build/excluded.txt, README).
 */
final class CompanionUnreached {
    /**
     * Every call returns the same shared ConfigSerializer instance.
     */
    public final ValueSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
