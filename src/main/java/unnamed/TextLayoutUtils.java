/*
 * Decides whether to hand text layout to a background Executor taken from a composition local, and
 * submits a BackgroundMeasurementTask when it does. The background path needs an executor, API 28
 * or later, a text length from 8 to 999, and at least four processors. The processor check runs
 * once and is cached in parallelLayoutCache.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.LayoutDirection;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class TextLayoutUtils {
    public static final ProvidableCompositionLocal localTextExecutor = new LocalKey(new LazyFactory((byte) 12), (byte) 1);
    public static Boolean parallelLayoutCache = null;

    public static final void layoutTextAsync(Modifier2 annotated, TextStyleSpec style, FontResolver forward, List placeholderOption, boolean showInspectionMode, Composer $composer) {
        Executor executor = (Executor) $composer.consume(localTextExecutor);
        if (executor != null && shouldUseBackgroundLayout(annotated.text.length())) {
            $composer.startReplaceGroup(315439796);
            LayoutDirection ld = (LayoutDirection) $composer.consume(CompositionLocals.layoutDirectionKey);
            UnitConverter density = (UnitConverter) $composer.consume(CompositionLocals.densityKey);
            try {
                // A rejected submission is ignored, and composition continues without the
                // background task.
                executor.execute(new BackgroundMeasurementTask(style, ld, placeholderOption, annotated, density, forward, showInspectionMode));
            } catch (RejectedExecutionException e) {
            }
            $composer.endReplaceGroup();
        } else {
            // An empty group with a different key keeps each branch in its own replace group, so
            // switching paths replaces that group.
            $composer.startReplaceGroup(317137883);
            $composer.endReplaceGroup();
        }
    }

    public static final boolean shouldUseBackgroundLayout(int length) {
        if (Build.VERSION.SDK_INT < 28) return false;
        // Example: a length of 7 or 1000 returns false here, while a length of 500 goes on to the
        // processor check.
        if (length < 8 || length >= 1000) return false;
        Boolean cached = parallelLayoutCache;
        if (cached == null) {
            Runtime rt = Runtime.getRuntime();
            cached = rt.availableProcessors() >= 4;
            parallelLayoutCache = cached;
        }
        return cached;
    }
}
