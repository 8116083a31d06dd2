/*
 * Callback that receives a segment together with an integer event type.
 */
package unnamed;

public interface ItemCallback {
    void onEvent(Segment segment, int eventType);
}
