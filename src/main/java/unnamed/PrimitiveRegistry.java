/*
 * Takes a snapshot of a Registry's primitive constructors and key managers by copying both maps,
 * so later changes to those maps are not seen here. getPrimitive pairs the key object's runtime
 * class with the requested primitive class, finds the matching constructor entry, and builds the
 * primitive from the key.
 */
package unnamed;

import java.util.HashMap;

public final class PrimitiveRegistry {
  public final HashMap primitiveConstructors;
  public final HashMap keyManagers;

  public PrimitiveRegistry(Registry registry) {
    primitiveConstructors = new HashMap(registry.primitiveConstructors);
    keyManagers = new HashMap(registry.keyManagers);
  }

  public final Object getPrimitive(MapContent handleWithNoPrimitives,
                            Class primitiveClass) {

    KeyPrimitivePair key = new KeyPrimitivePair(
        handleWithNoPrimitives.getClass(),
        primitiveClass);

    HashMap keyTypePairs = primitiveConstructors;
    if (keyTypePairs.containsKey(key)) {
      return ((PrimitiveConstructorEntry)
          keyTypePairs
              .get(key))
          .constructor
          .constructPrimitive(handleWithNoPrimitives);
    }
    // When no constructor is registered for the pair, the failure message names the pair. The null
    // return is reached only if fail returns.
    ExceptionHelper.fail(key, " available, see https://developers.google.com/tink/faq/registration_errors", "No PrimitiveConstructor for ");
    return null;
  }
}
