package unnamed;

/**
 * Members that the shrinker merged into RoutingClient and that nothing the program runs reaches (a selector
 * constant no class reads); kept out of the build (build/excluded.txt, README).
 */
final class RoutingClientUnreached {
  public static final SelectorFunction defaultOptions = new SelectorFunction((byte) 3);
}
