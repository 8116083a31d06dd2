/*
 * Rejects each incoming stream by closing it with REFUSED_STREAM and no exception.
 */
package unnamed;

public final class RefusedStreamHandler extends StreamEventHandler {
    @Override
    public final void rejectStream(StreamHandle stream) {
        stream.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
