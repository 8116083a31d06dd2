package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of lazily created app singletons, one per kind: 27 opens the preferences that hold the
 * review prompt's usage counters (PrefsHolder.prefsLazy). Other kinds are their callers' to add.
 */
public final class Seed implements Function0 {
    public final byte kind;

    public Seed(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27:
                return AdEventFactory.getApp().getSharedPreferences("review-prompts", 0);
            default:
                throw new IllegalStateException("Seed kind " + kind);
        }
    }
}
