package unnamed;

/**
 * Members that the shrinker merged into ConverterRegistry and that nothing the program runs reaches
 * (Compose's image scale constants, ContentScale, merged by kind: library internals that no app code
 * reads); kept out of the build (build/excluded.txt, README).
 */
final class ConverterRegistryUnreached {
  public static final SwitchAction longConverter = new SwitchAction((byte) 5);
  public static final SwitchHandler floatConverter = new SwitchHandler((byte) 5);
  public static final SwitchLambda shortConverter = new SwitchLambda((byte) 6);
}
