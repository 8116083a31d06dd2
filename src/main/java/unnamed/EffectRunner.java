package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** Hands on to Compose's LaunchedEffect(key, block), which R8 outlined here (block first, key last). */
public final class EffectRunner {
    private EffectRunner() {
    }

    public static void launch(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
