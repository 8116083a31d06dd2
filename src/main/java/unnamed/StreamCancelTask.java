/*
 * A deferred task on a MultiplexedConnection that cancels one stream, where kind selects whether a
 * reset frame is sent. Kind 1 only drops the stream id from the connection's pending set; every
 * other kind first sends a CANCEL reset for the stream and then drops the id.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements Function0 {
    public final byte kind;
    public final MultiplexedConnection connection;
    public final int streamId;

    /**
     * This constructor always sets kind 2, which runs the default reset-and-remove branch.
     */
    public StreamCancelTask(MultiplexedConnection connection, int i, List list, boolean z) {
        this.kind = (byte) 2;
        this.connection = connection;
        this.streamId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Touching the observer throws a NullPointerException when the connection has
                // none, before any frame is written.
                this.connection.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.connection.frameWriter.resetStream(this.streamId, StreamResetCode.CANCEL);
                    // pendingStreams is guarded by the connection's monitor, so removal takes that
                    // lock; the reset frame itself is written outside it.
                    synchronized (this.connection) {
                        this.connection.pendingStreams.remove(Integer.valueOf(this.streamId));
                    }
                } catch (IOException e) {
                }
                return Unit.INSTANCE;
            case 1:
                this.connection.observer.getClass();
                synchronized (this.connection) {
                    this.connection.pendingStreams.remove(Integer.valueOf(this.streamId));
                }
                return Unit.INSTANCE;
            default:
                this.connection.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.connection.frameWriter.resetStream(this.streamId, StreamResetCode.CANCEL);
                    synchronized (this.connection) {
                        this.connection.pendingStreams.remove(Integer.valueOf(this.streamId));
                    }
                } catch (IOException e) {
                }
                return Unit.INSTANCE;
        }
    }

    public StreamCancelTask(MultiplexedConnection connection, int i, Object obj, byte b) {
        this.kind = b;
        this.connection = connection;
        this.streamId = i;
    }
}
