/*
 * Fills a LazyListScope with one row per entry of the captured steps list. Each entry is a
 * StepPair whose step supplies the row's instruction text and warning. A click on a row passes
 * that whole StepPair to the captured onStepClick callback.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItinerary;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItineraryStep;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * List contents (LazyListScope blocks), by kind: 4 the walk/bike route's steps (ComposeScreens.RouteResultsContent):
 * one row per step with its instruction (and warning); a click hands the step (a StepPair) to onStepClick.
 */
public final class ListLambda implements Function1 {
    public final List steps;
    public final SimpleItinerary routing;
    public final Function1 onStepClick;
    public final byte kind;

    public ListLambda(List steps, SimpleItinerary routing, Function1 onStepClick, byte kind) {
        this.steps = steps;
        this.routing = routing;
        this.onStepClick = onStepClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // The fields are copied into locals so the row lambda captures the list and callback
        // directly instead of this object.
        List steps = this.steps;
        Function1 onStepClick = this.onStepClick;
        Function4 row = (itemScope, index, composerArg, changed) -> {
            // The lazy list hands in a boxed index from 0 until steps.size(), so each call reads
            // one existing entry.
            StepPair pair = (StepPair) steps.get((Integer) index);
            SimpleItineraryStep step = pair.step;
            // A missing instruction shows as empty text, while the warning text is passed on
            // unchanged.
            String text = step.getInstructionText() != null ? step.getInstructionText() : "";
            SimpleScreenKt.ScreenRowView(new ScreenRow.Item(text, step.getWarningText(), () -> onStepClick.invoke(pair)), (Composer) composerArg, 0);
            return Unit.INSTANCE;
        };
        // The item count is the list size. A null key and a content type of null for every index
        // leave keys and types to the lazy list's defaults. The row is wrapped as a composable
        // lambda so the lazy list can call it with a composer.
        scope.items(steps.size(), null, index -> null, (Function4) new ComposableLambdaImpl(-1134368800, true, row));
        return Unit.INSTANCE;
    }
}
