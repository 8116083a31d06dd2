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
import transit.model.ids.TripIdAndServiceDate;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Reflection;

public final class MultiActionLambda2 implements Function0 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiActionLambda2(Object first, Object second, Object third, Object fourth, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // tag picks the action. The four fields are cast per branch, so their types must match the
        // tag.
        switch (tag) {
            case 5: {
                String firstValue = (String) this.first;
                String secondValue = (String) this.second;
                String thirdValue = (String) this.third;
                TripIdAndServiceDate input = (TripIdAndServiceDate) this.fourth;
                InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                ModelInitializer initializer = new ModelInitializer(firstValue, secondValue, thirdValue, input, (byte) 10);
                // Registers one initializer, keyed by DetailModel's class.
                builder.addInitializer(Reflection.getOrCreateKotlinClass(StopDetailsState.class), initializer);
                return builder.build();
            }
            default: {
                ForegroundUpdater updater = (ForegroundUpdater) this.first;
                UUID id = (UUID) this.second;
                ForegroundDetails details = (ForegroundDetails) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = id.toString();
                WorkSpecEntry spec = updater.specStore.findById(workSpecId);
                // Only work that is not finished can move to the foreground; otherwise this only
                // logs a warning.
                if (spec != null && !spec.state.isFinished()) {
                    WorkProcessor processor = updater.processor;
                    synchronized (processor.lock) {
                        WorkLogger.get().debug(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        // Under the processor lock, the worker moves from the enqueued map to the
                        // foreground map.
                        WorkerRunner runner = (WorkerRunner) processor.enqueuedWorkers.remove(workSpecId);
                        if (runner != null) {
                            // One wake lock is acquired when the first worker moves to the
                            // foreground.
                            if (processor.wakeLock == null) {
                                (processor.wakeLock = WakeLockFactory.create(processor.context)).acquire();
                            }
                            processor.foregroundWorkers.put(workSpecId, runner);
                            Intent intent = ForegroundIntents.createStartIntent(processor.context,
                                    WorkIds.generationalId(runner.spec), details);
                            Context processorContext = processor.context;
                            // From API 26 a service started from the background must use
                            // startForegroundService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ContextHelpers.startForegroundServiceCompat(processorContext, intent);
                            } else {
                                processorContext.startService(intent);
                            }
                        }
                    }
                    GenerationalWorkId workId = WorkIds.generationalId(spec);
                    String tag = ForegroundIntents.TAG;
                    // The notify intent is sent even when no enqueued runner was found.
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
                // Returns null, not Unit.
                return null;
            }
        }
    }
}
