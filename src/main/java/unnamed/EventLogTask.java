/*
 * Task that, when a() runs, passes one event with its origin, params and two flags to the service
 * at manager.g, together with a start time and an end time.
 */
package unnamed;

import android.os.Bundle;

public final class EventLogTask extends fq9 {

    public final yq9 manager;

    public final Long startTime;

    public final Long endTime;

    public final String eventName;

    public final String eventOrigin;

    public final Bundle params;

    public final boolean includeTimestamp;

    public final boolean isSessionEvent;

    public EventLogTask(
            yq9 manager,
            Long l,
            Long l2,
            String str,
            String str2,
            Bundle bundle,
            boolean z,
            boolean z2) {
        super(manager, true);
        this.startTime = l;
        this.endTime = l2;
        this.eventName = str;
        this.eventOrigin = str2;
        this.params = bundle;
        this.includeTimestamp = z;
        this.isSessionEvent = z2;
        this.manager = manager;
    }

    /**
     * A null startTime falls back to the inherited field a. Both fallbacks are read when a() runs
     * rather than at construction, so they take the values current at that moment.
     */
    @Override
    public final void a() {
        long timestamp;
        Long l = this.startTime;
        if (l == null) {
            timestamp = a;
        } else {
            timestamp = l.longValue();
        }
        // A null endTime falls back to the inherited field b.
        long elapsedTime = this.endTime == null ? b : this.endTime.longValue();
        wl9 service = this.manager.g;
        cda.q(service);
        service.logEventWithElapsedTime(this.eventName, this.eventOrigin, this.params, this.includeTimestamp, this.isSessionEvent, timestamp, elapsedTime);
    }
}
