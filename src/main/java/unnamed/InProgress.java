/*
 * Immutable wrapper around one non-null ProgressEvent. Equality and hash depend only on that
 * event, and toString always reports direction -1.
 */
package unnamed;

public final class InProgress extends ColorTimeUtils {
    public final ProgressEvent event;

    public InProgress(ProgressEvent progressEvent) {
        super(0);
        // getClass() throws NullPointerException on a null event, so event is never null
        // afterwards.
        progressEvent.getClass();
        this.event = progressEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, then the events are compared with ComposeRuntimeKt.safeEquals.
        if (obj != null && InProgress.class == obj.getClass()) {
            InProgress inProgress = (InProgress) obj;
            return ComposeRuntimeKt.safeEquals(this.event, inProgress.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An event hash of 100 yields 69.
        return this.event.hashCode() - 31;
    }

    @Override
    public final String toString() {
        ProgressEvent progressEvent = this.event;
        return "InProgress(latestEvent=" + progressEvent + ", direction=-1)";
    }
}
