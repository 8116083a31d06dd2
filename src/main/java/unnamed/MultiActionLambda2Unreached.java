package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import java.time.LocalDate;
import java.util.UUID;

import transit.model.RouteCategory;

/**
 * Members that the shrinker merged into MultiActionLambda2 and that nothing the program runs reaches
 * (WorkManager foreground and other library lambdas, and app lambdas whose tags no caller builds); kept out of the build (build/excluded.txt, README).
 */
final class MultiActionLambda2Unreached {

    // The cases of invokeMoved (switch at MultiActionLambda2) for the kinds nothing in the program constructs.
    Object invokeMoved(Object result) {
        switch (tag) {
            case 0:
                ((ActionDispatcher) this.first).dispatch((Function0) this.second, (DispatchOptions) this.third,
                        (DispatchTarget) this.fourth);
                return Unit.INSTANCE;
            case 1: {
                Number initial = (Number) this.first;
                RepeatingValueState holder = (RepeatingValueState) this.second;
                Number target = (Number) this.third;
                AnimationSpecHolder spec = (AnimationSpecHolder) this.fourth;
                // Restarts only when the initial or target value changed. Number.equals also
                // compares types, so Integer 1 differs from Float 1.0.
                if (!initial.equals(holder.initialValue) || !target.equals(holder.targetValue)) {
                    holder.initialValue = initial;
                    holder.targetValue = target;
                    holder.animation = new TargetAnimation(spec, holder.converter, initial, target, null);
                    // Marks the owner running and defers the start to the next frame.
                    holder.owner.running.setValue(Boolean.TRUE);
                    holder.finished = false;
                    holder.startOnNextFrame = true;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TriInvoker onSelect = (TriInvoker) this.first;
                RouteCategory category = (RouteCategory) this.second;
                String title = (String) this.third;
                String subtitle = (String) this.fourth;
                onSelect.invoke(SearchSection.ROUTES, category.getNativeId(), new TextPair(title, subtitle));
                return Unit.INSTANCE;
            }
            case 3: {
                View view = (View) this.first;
                LocalDate date = (LocalDate) this.second;
                ThemeSettings selectedDate = (ThemeSettings) this.third;
                IntCounter counter = (IntCounter) this.fourth;
                view.performHapticFeedback(4);
                selectedDate.setValue(date);
                // The counter is bumped after the date is set, so anything watching it sees the
                // new date.
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 4: {
                HandleOwner handleOwner = (HandleOwner) this.first;
                HandleContext context = (HandleContext) this.second;
                HandleConfig handleConfig = (HandleConfig) this.third;
                Function1 callback = (Function1) this.fourth;
                // Unlike the other branches, this returns the created handle instead of Unit.
                return new CompositeHandle(handleOwner, context, handleConfig, callback);
            }
        }
    }
}
