package unnamed;

import kotlin.Unit;

/**
 * Members that the shrinker merged into MultiActionFunction and that nothing the program runs reaches (the
 * default: no-op callbacks of ProviderBundle and ScreenContent2, which are outside the program); kept out of the
 * build (build/excluded.txt, README).
 */
final class MultiActionFunctionUnreached {
    public byte kind;

    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                // Any other kind only casts p to Payload.
                Payload payload = (Payload) p;
                return unit;
            }
        }
    }
}
