package unnamed;

/**
 * Members that the shrinker merged into RequestHolder and that nothing the program runs reaches (a field no code
 * reads or writes); kept out of the build (build/excluded.txt, README).
 */
public final class RequestHolderUnreached {
    public StoreBackend store;
}
