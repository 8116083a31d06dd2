/*
 * Writes a frame through the FrameConnection behind a helper; any other implementation fails the
 * cast.
 */
package unnamed;

public interface ConnectionHelper {
    static void sendFrame(ConnectionHelper connectionHelper) {
        ((FrameConnection)(connectionHelper)).writeFrame(8, false, true);
    }
}
