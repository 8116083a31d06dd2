/*
 * Mutable record of a pending request: an item list, a cancel flag, four time bounds, an offset, a
 * compose state created with null, and the session serving it.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class PendingRequest {
    public List items;
    public boolean cancelled;
    /**
     * All four time fields start at the same constant value.
     */
    public long minTime = 9205357640488583168L;
    public long maxTime = 9205357640488583168L;
    public long startTime = 9205357640488583168L;
    public long endTime = 9205357640488583168L;
    public final MutableState stateFlow = StateFactory.createState(null);
    public long offset = 0L;
    public Session session;

    /**
     * Ready only when not cancelled and there is either no session or the session is not running;
     * a cancelled request is never ready.
     */
    public final boolean isReady() {
        if (!this.cancelled) {
            Session session = this.session;
            if (session == null || !session.isRunning()) {
                return true;
            }
        }
        return false;
    }
}
