/*
 * Runs as a one-argument function whose work depends on a mode byte. Modes 0 and 1 step an
 * AnimationScope by a delta measured from AdConfig.current, send the step to a listener, and
 * finish the animation once a limit is met. Any other mode, which the four-argument constructor
 * fixes at 2, builds a RenderEffect from a HazeState node's layer and installs it on a
 * RequestScope. The three Object fields are reread per mode, so each constructor must be paired
 * with the branch whose casts match its argument types.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.RenderEffect;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class HazeEffectFunction implements Function1 {
    public final byte mode;
    public final float radius;
    /**
     * In modes 0 and 1 this holds the AdConfig whose current value tracks progress. Otherwise it
     * holds the HazeState.
     */
    public final Object stateHolder;
    public final Object viewHolder;
    public final Object callback;

    /**
     * Always selects mode 2, so invoke takes the default render-effect branch. Here radius is
     * forwarded into EffectParams rather than used as a limit.
     */
    public HazeEffectFunction(HazeState stateHolder, RequestScope viewHolder, AdListener2 callback, float radius) {
        this.mode = (byte) 2;
        this.stateHolder = stateHolder;
        this.viewHolder = viewHolder;
        this.callback = callback;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object input) {
        byte mode = this.mode;
        float radius = this.radius;
        float result = 0.0F;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object viewHolder = this.viewHolder;
        Object stateHolder = this.stateHolder;
        switch (mode) {
            case 0:
                {
                    AdConfig adConfig = (AdConfig) stateHolder;
                    Easing easing = (Easing) viewHolder;
                    Function1 listener = (Function1) callback;
                    AnimationScope animation = (AnimationScope) input;
                    // Checks whether the animated value has reached the limit in magnitude,
                    // whatever its sign. If so, it clamps the value, applies only the remaining
                    // step k - current, finishes, and stores k.
                    float abs = Math.abs(((Number) animation.state.getValue()).floatValue());
                    float abs1 = Math.abs(radius);
                    MutableState valueState = animation.state;
                    if (abs >= abs1) {
                        float k = UiHelpers.clampToLimit(((Number) valueState.getValue()).floatValue(), radius);
                        UiHelpers.applyAnimationStep(animation, easing, listener, k - adConfig.current);
                        animation.finish();
                        adConfig.current = k;
                    } else {
                        // Below the limit, the raw difference is applied and current follows the
                        // unclamped value.
                        UiHelpers.applyAnimationStep(animation, easing, listener, ((Number) valueState.getValue()).floatValue() - adConfig.current);
                        adConfig.current = ((Number) valueState.getValue()).floatValue();
                    }
                    return unit;
                }
            case 1:
                {
                    AdConfig adConfig = (AdConfig) stateHolder;
                    Easing easing = (Easing) viewHolder;
                    Function1 listener = (Function1) callback;
                    AnimationScope animation = (AnimationScope) input;
                    // Unlike mode 0, the delta is always measured from the clamped value.
                    float clamped = UiHelpers.clampToLimit(((Number) animation.state.getValue()).floatValue(), radius);
                    float delta = clamped - adConfig.current;
                    try {
                        // The easing may consume less than the delta. If it throws
                        // CancellationException, result stays 0 and the animation is finished.
                        result = easing.ease(delta);
                    } catch (CancellationException cancellation) {
                        animation.finish();
                    }
                    listener.invoke(result);
                    // Finishes when more than half a unit went unconsumed, or when clamping
                    // changed the value. For example, a delta of 10 with ease returning 9 leaves 1
                    // > 0.5, so it finishes.
                    if (Math.abs(delta - result) > 0.5F || clamped != ((Number) animation.state.getValue()).floatValue()) {
                        animation.finish();
                    }
                    // Advances only by what the easing consumed, not by the full delta.
                    adConfig.current += result;
                    return unit;
                }
            default:
                {
                    HazeState state = (HazeState) stateHolder;
                    RequestScope requestScope = (RequestScope) viewHolder;
                    AdListener2 adListener = (AdListener2) callback;
                    float radiusCopy = this.radius;
                    DrawUtils drawUtils = (DrawUtils) input;
                    // Fails fast with NullPointerException when input is null.
                    drawUtils.getClass();
                    HazeNode node = state.node;
                    node.prepare();
                    LayerState layer = node.layer;
                    float layerBlur = layer.blur;
                    // A NaN blur from the layer becomes 0 before it reaches EffectParams.
                    float blurRadius = !Float.isNaN(layerBlur) ? layerBlur : 0.0F;
                    float tint = layer.tint;
                    List stops = layer.stops;
                    long fallbackColor = ColorValue.fallback;
                    long density = adListener.metrics.density.measure();
                    long size = adListener.config.size;
                    LayerState layer2 = node.layer;
                    FrameCallback frameCallback = layer2.frameCallback;
                    // The flags argument is 3 when the layer's flags compare equal to null,
                    // otherwise 0.
                    int flags = UtilityHelpers.safeEquals(layer2.flags, null) ? 3 : 0;
                    // The matching endSection sits in finally, so the trace section closes even if
                    // effect creation throws.
                    Trace.beginSection("HazeEffectNode-getOrCreateRenderEffect");
                    RenderEffect effect;
                    try {
                        effect = EffectFactory.createRenderEffect(node, adListener, new EffectParams(blurRadius, tint, radiusCopy, density, size, stops, 1.0F, fallbackColor, frameCallback, flags));
                    } finally {
                        Trace.endSection();
                    }
                    ViewHelper effectHelper = new ViewHelper(effect, (byte) 4);
                    Slot slot = requestScope.slot;
                    // Writes the slot only when the new helper differs, which avoids a state write
                    // on every draw.
                    if (!UtilityHelpers.safeEquals(slot.getValue(), effectHelper)) {
                        slot.setValue(effectHelper);
                    }
                    requestScope.setAlpha(node.layer.alpha);
                    InitCallback.initialize(drawUtils, requestScope);
                    return unit;
                }
        }
    }

    /**
     * The mode should be 0 or 1. Any other value routes to the render-effect branch, which casts
     * these fields to HazeState, RequestScope and AdListener2.
     */
    public HazeEffectFunction(float radius, AdConfig adConfig, Easing easing, Function1 callback, byte mode) {
        this.mode = mode;
        this.radius = radius;
        this.stateHolder = adConfig;
        this.viewHolder = easing;
        this.callback = callback;
    }
}
