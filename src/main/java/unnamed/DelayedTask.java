/*
 * Runs one of three delayed jobs chosen by kind. Each job casts target to the type it needs, so
 * the target passed in must match the kind. Kind 0 records timing on a StartTask, kind 1 starts an
 * upload, and any other kind sends the next pending trigger broadcast.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;

public final class DelayedTask extends BaseTask {
	public final byte kind;
	public final Object target;

	public DelayedTask(final Object target, final TaskExecutor taskExecutor, final byte kind) {
		this.kind = kind;
		this.target = target;
		super(taskExecutor);
	}

	@Override
	public final void run() {
		// The default branch covers every kind other than 0 and 1.
		switch (this.kind) {
			default: {
				final TriggerSender triggerSender = (TriggerSender) this.target;
				triggerSender.worker().checkOnWorker();
				// Takes one package per run. scheduleNext still runs when the queue was empty and
				// str is null.
				final String str = (String) triggerSender.pendingPackages.pollFirst();
				if (str != null) {
					triggerSender.lastTriggerTime = SystemClock.elapsedRealtime();
					triggerSender.logger().verbose.logWith(str, "Sending trigger URI notification to app");
					final Intent intent = new Intent();
					intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
					// setPackage limits the broadcast to the one app just polled.
					intent.setPackage(str);
					TriggerSender.sendBroadcast(triggerSender.services.context, intent);
				}
				triggerSender.scheduleNext();
				break;
			}
			case 1: {
				final UploadTask uploadTask = (UploadTask) this.target;
				uploadTask.checkInitialized();
				final Logger2 logger = ((BundleSerializer) uploadTask.services).logger;
				BundleSerializer.ensureLogger(logger);
				logger.verbose.log("Starting upload from DelayedRunnable");
				uploadTask.uploader.upload();
				break;
			}
			case 0: {
				final StartTask startTask = (StartTask) this.target;
				final Measurement measurement = (Measurement) startTask.owner;
				measurement.checkOnWorker();
				final BundleSerializer services = (BundleSerializer) measurement.services;
				// The StartTask and the counter each get the current elapsed time, read
				// separately.
				startTask.record(SystemClock.elapsedRealtime(), false, false);
				final Counter counter = services.counter;
				BundleSerializer.ensureCounter(counter);
				counter.recordTime(SystemClock.elapsedRealtime());
				break;
			}
		}
	}
}
