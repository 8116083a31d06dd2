package unnamed;

import java.util.Map;

/**
 * What the slot layout (ComposeUtils3.SeatMapOverlay, ComposeContentLambda5 kind 15) hands its content: the
 * slot composables by key and each slot's measured size (a boxed DpSize) under the same key.
 */
public final class ContentParams {
    public final Map slots;
    public final Map sizes;

    public ContentParams(Map slots, Map sizes) {
        this.slots = slots;
        this.sizes = sizes;
    }
}
