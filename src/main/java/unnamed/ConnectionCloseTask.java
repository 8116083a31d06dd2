/*
 * Runs one of several maintenance steps on a StreamingConnection, chosen by the kind byte fixed at
 * construction. The steps are: closing its channel, bumping its counter, or tearing down the
 * upload channel and HTTP connection. For any other kind, it queues the open task and posts an
 * open notification.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.channels.Channel;

public final class ConnectionCloseTask implements Runnable {
    public final byte kind;
    public final StreamingConnection connection;

    public ConnectionCloseTask(StreamingConnection connection, byte b) {
        this.kind = b;
        this.connection = connection;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        StreamingConnection connection = this.connection;
        switch (b) {
            case 0:
                Channel channel = connection.channel;
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The field is cleared even when close failed, so the channel is not closed a
                    // second time.
                    connection.channel = null;
                    return;
                }
                return;
            case 1:
                connection.counter++;
                return;
            case 2:
                HttpUploadRequest httpUploadRequest = connection.uploadRequest;
                if (httpUploadRequest != null) {
                    try {
                        // The compareAndSet on started lets only the first caller that flips it
                        // close the upload channel.
                        if (httpUploadRequest.uploadChannel != null && httpUploadRequest.started.compareAndSet(false, true)) {
                            httpUploadRequest.uploadChannel.close();
                        }
                    } catch (IOException e) {
                        Log.e("ci3", "Exception when closing OutputChannel", e);
                    }
                }
                HttpURLConnection httpURLConnection = connection.httpConnection;
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                    connection.httpConnection = null;
                    return;
                }
                return;
            default:
                // The open task is queued before the runnable that fires the open is posted.
                connection.openQueue.add(connection.openTask);
                connection.post(new ConnectionRunnable(connection, new ConnectionCallback(connection, (byte) 1), (byte) 2), "fireOpenConnection");
                return;
        }
    }
}
