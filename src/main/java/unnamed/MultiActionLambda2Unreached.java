/*
 * Runs the body chosen by tag, reading four captured values from first through fourth and casting
 * each to the type that tag expects, so a tag works only with the values its constructor stored in
 * those slots. Tags 0 to 4 forward a dispatch, restart a repeating animation, report a route
 * category pick, record a picked date and build a composite handle. Any other tag moves a work
 * item into the foreground and posts its notification. Most tags return Unit, tag 4 returns the
 * new handle and the fallback returns null.
 */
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
 * (WorkManager foreground and other library lambdas, and app lambdas whose tags no caller builds; the old
 * default body is WorkManager's move-to-foreground step: the one caller builds tag 5); kept out of the build (build/excluded.txt, README).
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
                // The animation is rebuilt only when either endpoint differs by equals, so
                // repeated calls with the same numbers leave the running one alone; boxed types
                // matter, since Integer 1 and Float 1.0 are not equal and would restart it.
                if (!initial.equals(holder.initialValue) || !target.equals(holder.targetValue)) {
                    holder.initialValue = initial;
                    holder.targetValue = target;
                    // The new animation is installed before the owner is marked running and the
                    // holder is flagged to start on the next frame, with finished cleared.
                    holder.animation = new TargetAnimation(spec, holder.converter, initial, target, null);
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
                // The counter rises on every call, even when the same date is picked again.
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 4: {
                HandleOwner handleOwner = (HandleOwner) this.first;
                HandleContext context = (HandleContext) this.second;
                HandleConfig handleConfig = (HandleConfig) this.third;
                Function1 callback = (Function1) this.fourth;
                return new CompositeHandle(handleOwner, context, handleConfig, callback);
            }
            default: {
                ForegroundUpdater updater = (ForegroundUpdater) this.first;
                UUID id = (UUID) this.second;
                ForegroundDetails details = (ForegroundDetails) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = id.toString();
                WorkSpecEntry spec = updater.specStore.findById(workSpecId);
                // A missing spec, or one whose state is finished, only logs the warning; nothing
                // is moved and no intent is sent.
                if (spec != null && !spec.state.isFinished()) {
                    WorkProcessor processor = updater.processor;
                    // Removing the runner from enqueuedWorkers and adding it to foregroundWorkers
                    // both happen under processor.lock, so other code holding that lock sees it in
                    // exactly one of the maps.
                    synchronized (processor.lock) {
                        WorkLogger.get().debug(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkerRunner runner = (WorkerRunner) processor.enqueuedWorkers.remove(workSpecId);
                        if (runner != null) {
                            // The wake lock is created and acquired only when none is held yet.
                            if (processor.wakeLock == null) {
                                (processor.wakeLock = WakeLockFactory.create(processor.context)).acquire();
                            }
                            processor.foregroundWorkers.put(workSpecId, runner);
                            Intent intent = ForegroundIntents.createStartIntent(processor.context,
                                    WorkIds.generationalId(runner.spec), details);
                            Context processorContext = processor.context;
                            // From API 26 a service started from the background must go through
                            // the foreground-service path; older versions use a plain
                            // startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ContextHelpers.startForegroundServiceCompat(processorContext, intent);
                            } else {
                                processorContext.startService(intent);
                            }
                        }
                    }
                    // The notify intent is sent even when no enqueued runner was found, carrying
                    // the notification, its id and service type, and the spec's id and generation.
                    GenerationalWorkId workId = WorkIds.generationalId(spec);
                    String tag = ForegroundIntents.TAG;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", details.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", details.serviceType);
                    intent.putExtra("KEY_NOTIFICATION", details.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", workId.workSpecId);
                    intent.putExtra("KEY_GENERATION", workId.generation);
                    context.startService(intent);
                } else {
                    Logger3.warn("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
            }
        }
    }
}
