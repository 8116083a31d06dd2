package unnamed;

import androidx.compose.animation.TransitionData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TweenSpec;

/**
 * The fade transitions and tween under the names their callers use; each hands on to the served Compose call. A
 * set bit 1 of mask takes the default spec (a spring of stiffness 400), bit 2 the default alpha (0).
 */
public abstract class AnimationSpecs {
    public static EnterTransition enterTransition(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeIn((mask & 1) != 0 ? AnimationSpecKt.spring(1.0f, 400.0f, null) : spec, 0.0f);
    }

    public static ExitTransition exitTransition(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeOut((mask & 1) != 0 ? AnimationSpecKt.spring(1.0f, 400.0f, null) : spec, 0.0f);
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return ComposeUtils2.tween(durationMillis, delayMillis, easing, mask);
    }
}
