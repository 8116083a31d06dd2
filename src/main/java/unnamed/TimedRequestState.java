/*
 * Mutable holder of elapsed milliseconds, a playing flag and the current Track.
 */
package unnamed;

public final class TimedRequestState extends AppHelpers3 {
    public long elapsedMillis;
    public boolean playing;
    public Track currentTrack;
}
