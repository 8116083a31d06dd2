/*
 * Writes buffered bytes to a socket's output stream under a timeout. The socket handle supplies
 * the socket in second and a shared AtomicInteger of close bits in third. write drains the buffer
 * segment by segment, and flush and close use the same enter/exit timeout pattern. close either
 * half-closes the output or closes the whole socket, depending on those bits. Checked exceptions
 * escape undeclared through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements DataSink {
    public final MapController socketHandle;
    public final SocketTimeout timeout;
    public final OutputStream outputStream;

    public SocketSink(MapController socketHandle) throws IOException {
        this.socketHandle = socketHandle;
        Socket socket = (Socket) socketHandle.second;
        this.outputStream = socket.getOutputStream();
        this.timeout = new SocketTimeout(socket);
    }

    @Override
    public void write(ByteBuffer2 buffer, long j) {
        try {
            // Requires 0 <= j <= buffer.size, so a write never reads past the buffered bytes.
            Bounds.checkOffsetAndCount(buffer.size, 0L, j);
            while (j > 0L) {
                // This is checked before each chunk, so an expired deadline stops the loop between
                // writes.
                this.timeout.throwIfReached();
                BufferSegment segment = buffer.head;
                // A chunk is the smaller of what remains to write and what the head segment still
                // holds. For example, j 10000 with 8192 bytes in the head writes 8192, then 1808
                // from the next segment.
                int min = (int) Math.min(j, segment.limit - segment.pos);
                this.timeout.enter();
                try {
                    try {
                        this.outputStream.write(segment.data, segment.pos, min);
                    } catch (IOException firstException) {
                        // An I/O failure that coincides with the timeout firing is reported as a
                        // timeout, with the original exception as cause.
                        throw this.timeout.exit() ? this.timeout.timeoutException(firstException) : firstException;
                    }
                } catch (Throwable e) {
                    this.timeout.exit();
                    throw e;
                }
                // A write that finishes only after the deadline still fails as a timeout.
                if (this.timeout.exit()) {
                    throw this.timeout.timeoutException(null);
                }
                int pos = segment.pos += min;
                long j10 = (long) min;
                j -= j10;
                buffer.size -= j10;
                // A fully consumed head segment is unlinked and recycled; a partly consumed one
                // stays as head with its advanced pos.
                if (pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void close() {
        try {
            SocketTimeout timeout2 = this.timeout;
            OutputStream outputStream2 = this.outputStream;
            MapController socketHandle2 = this.socketHandle;
            timeout2.enter();
            boolean acted;
            try {
                try {
                    AtomicInteger atomicInteger = (AtomicInteger) socketHandle2.third;
                    Socket socket = (Socket) socketHandle2.second;
                    // Sets the output-closed bit; 0 means it was already set
                    int current;
                    int i;
                    do {
                        // The loop retries until the compareAndSet wins, so concurrent closers set
                        // the bit once. State 0 gives 1, state 2 gives 3, and state 1 or 3 gives
                        // 0.
                        current = atomicInteger.get();
                        if ((current & 1) != 0) {
                            i = 0;
                            break;
                        }
                        i = current | 1;
                    } while (!atomicInteger.compareAndSet(current, i));
                    if (i == 0) {
                        acted = false;
                    } else if (i == 3) {
                        // Both sides are closed now
                        socket.close();
                        acted = true;
                    } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
                        outputStream2.flush();
                        try {
                            socket.shutdownOutput();
                        } catch (UnsupportedOperationException e) {
                            outputStream2.close();
                        }
                        acted = true;
                    } else {
                        acted = false;
                    }
                } catch (IOException firstException) {
                    throw timeout2.exit() ? timeout2.timeoutException(firstException) : firstException;
                }
            } catch (Throwable e) {
                timeout2.exit();
                throw e;
            }
            // Nothing was closed, so the deadline is not checked.
            if (!acted) {
                timeout2.exit();
                return;
            }
            if (timeout2.exit()) {
                throw timeout2.timeoutException(null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void flush() {
        try {
            // This follows the same timeout handling as a write chunk: an IOException while the
            // timeout fired becomes a timeout exception, and a late finish throws one too.
            this.timeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException firstException) {
                    throw this.timeout.exit() ? this.timeout.timeoutException(firstException) : firstException;
                }
            } catch (Throwable e) {
                this.timeout.exit();
                throw e;
            }
            if (this.timeout.exit()) {
                throw this.timeout.timeoutException(null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public TimeoutPolicy timeout() {
        return this.timeout;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("sink(");
        sb.append((Socket) this.socketHandle.second);
        sb.append(")");
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
