/*
 * Packs one of four deferred tasks into a Callable and runs the one picked by the kind byte when
 * call() executes. Kind 0 queries the store behind a ServiceBridge's service, kind 1 wraps what
 * the service loads for an app, and kind 2 returns an app instance id when analytics storage
 * consent allows it. Any other kind writes a flag snapshot. The constructors fix kind, target and
 * payload once, and call() casts them back to the types its branch expects, so a kind paired with
 * the wrong target or payload type fails with ClassCastException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.logging.Level;

public final class DispatchCallable implements Callable {
    /**
     * Selects the branch in call(); every value other than 0, 1 and 2 falls to the snapshot write.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;

    /**
     * Kind is passed in, so this constructor serves the bridge-based branches: kind 0 needs a
     * String payload and kind 1 an AppMetadata.
     */
    public DispatchCallable(ServiceBridge bridge, Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = bridge;
    }

    /**
     * Fixes kind 2; the null check here makes a null service fail at construction instead of
     * inside call().
     */
    public DispatchCallable(MeasurementService service, AppMetadata metadata) {
        this.kind = (byte) 2;
        this.payload = metadata;
        Objects.requireNonNull(service);
        this.target = service;
    }

    /**
     * Kind 3 reaches the default branch of call(), with the request naming where to write and the
     * source supplying what is written.
     */
    public DispatchCallable(SnapshotRequest request, SnapshotSource source) {
        this.kind = (byte) 3;
        this.payload = request;
        this.target = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        byte kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
		String appInstanceId;
        switch (kind) {
            case 0:
                ServiceBridge bridge = (ServiceBridge) target;
                MeasurementService service = bridge.service;
                // The service is checked before its store is taken, and the store is checked
                // before the query runs.
                service.checkInitialized();
                MeasurementStore store = service.store;
                MeasurementService.checkRegistered(store);
                return store.query((String) payload);
            case 1:
                ServiceBridge bridge2 = (ServiceBridge) target;
                MeasurementService service2 = bridge2.service;
                service2.checkInitialized();
                return new WrappedResult(service2.loadForApp(((AppMetadata) payload).appId));
            case 2:
                AppMetadata metadata = (AppMetadata) payload;
                String appId = metadata.appId;
                Checks.requireNotEmpty(appId);
                MeasurementService service3 = (MeasurementService) target;
                ConsentState consent = service3.getConsent(appId);
                ConsentType analytics = ConsentType.ANALYTICS_STORAGE;
                // Both sources must grant analytics storage: the service's stored consent for the
                // app, and the consent settings carried in the metadata read with the value 100.
                // If either denies it, only a debug line is logged and null is returned.
                if (consent.isGranted(analytics) && ConsentState.fromSettings(100, metadata.consentSettings).isGranted(analytics)) {
                    appInstanceId = service3.loadApp(metadata).getAppInstanceId();
                } else {
                    service3.getLogger().debug.log("Analytics storage consent denied. Returning null app instance id");
                    appInstanceId = null;
                }
                return appInstanceId;
            default:
                SnapshotRequest request = (SnapshotRequest) payload;
                SnapshotSource source = (SnapshotSource) target;
                FlagStore flagStore = (FlagStore) request.store;
                // Each write gets exactly one option, built from code 19 and passed through as is.
                WriteOption[] options = {new WriteOption((byte) 19)};
                // I/O and runtime failures are only logged at WARNING with the request name, and
                // call() still returns null, so a caller cannot tell a failed write from a
                // successful one.
                try {
                    FileStorage storage = (FileStorage) flagStore.storage.get();
                    Uri uri = (Uri) request.uri;
                    WriteOperation operation = new WriteOperation(source);
                    operation.options = options;
                    storage.write(uri, operation);
                } catch (IOException e) {
                    LogUtil.log(Level.WARNING, flagStore.logger(), e, "Failed to update snapshot for %s flags may be stale.", (String) request.name);
                } catch (RuntimeException e) {
                    LogUtil.log(Level.WARNING, flagStore.logger(), e, "Failed to update snapshot for %s flags may be stale.", (String) request.name);
                }
                return null;
        }
    }
}
