/*
 * Runs one of two measurement service tasks on a worker, chosen by kind, and delivers the result
 * through the callback. Kind 0 submits an event task to the service client. Every other kind sends
 * a boolean result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTaskRunnable implements Runnable {
    public final byte kind;
    public final AppMeasurementDynamiteService service;
    public final ResultCallback callback;

    public ServiceTaskRunnable(AppMeasurementDynamiteService service, ResultCallback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        switch(this.kind) {
        case 0: {
            // The client's thread and readiness checks run before the request is built and
            // submitted.
            ServiceClient client = this.service.a.getServiceClient();
            ResultCallback resultCallback = this.callback;
            client.assertThread();
            client.assertReady();
            client.submit(new EventTask(client, client.buildRequest(false), resultCallback, (byte) 17));
            return;
        }
        default: {
            AppMeasurementDynamiteService measurementService = this.service;
            ResultHelper helper = measurementService.a.resultHelper;
            BundleSerializer.requireInitialized(helper);
            BundleSerializer serializer = measurementService.a;
            // A null enabled value is reported as false, so only an explicit true sends true.
            boolean enabled = serializer.enabled == null || !serializer.enabled.booleanValue() ? false : true;
            helper.sendBoolean(this.callback, enabled);
        }
        }
    }
}
