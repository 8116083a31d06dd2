/*
 * Runs one of two jobs on a DataSyncer's heartbeat store, holding the owner's lock and then the
 * store's lock, always in that order. Kind 0 reads all stored entries, submits a follow-up task to
 * the store's executor, and returns the entries as JSON that is gzipped and Base64-encoded into a
 * string. Any other kind records a heartbeat for the current time and instance id by submitting a
 * save task, and returns null.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Lambda Class
public final class HeartbeatTask implements Callable {
    public final byte kind;
    public final DataSyncer owner;

    public HeartbeatTask(DataSyncer owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call()
            throws IOException, JSONException {
        switch (kind) {
            case 0: {
                synchronized (owner) {
                    final var heartbeatStore = (HeartbeatStore) owner.tokenCache.get();
                    final ArrayList entries = heartbeatStore.getEntries();
                    synchronized (heartbeatStore) {
                        heartbeatStore.executor.execute(new MultiActionLambda(heartbeatStore, (byte)12));
                    }

                    final var allEntries = new JSONArray();

                    for (int i = 0; i < entries.size(); i++) {
                        final var entry = (HeartbeatEntry) entries.get(i);
                        final var entryJson = new JSONObject();
                        entryJson.put("agent", entry.agent);
                        entryJson.put("dates", new JSONArray(entry.dates));
                        allEntries.put(entryJson);
                    }

                    final var payload = new JSONObject();
                    payload.put("heartbeats", allEntries);
                    // Resulting payload shape: {"heartbeats":[{"agent":..., "dates":[...]}],
                    // "version":"2"}.
                    payload.put("version", "2");

                    final var byteStream = new ByteArrayOutputStream();
                    // Flags 11 combine the Base64 options URL_SAFE, NO_WRAP and NO_PADDING (8 + 2
                    // + 1).
                    try (final var base64Stream = new Base64OutputStream(byteStream, 11)) {
                        // The gzip stream closes first and writes its trailer into the Base64
                        // stream, which then flushes its last partial group when it closes;
                        // reading byteStream before both closes would lose those bytes.
                        try (final var gzipStream = new GZIPOutputStream(base64Stream)) {
                            gzipStream.write(payload.toString().getBytes("UTF-8"));
                        }
                    }

                    return byteStream.toString("UTF-8");
                }
            }

            default: {
                synchronized (owner) {
                    final var heartbeatStore = (HeartbeatStore) owner.tokenCache.get();
                    final var timestamp = System.currentTimeMillis();
                    final var instanceId = ((IdProvider) owner.settings.get()).getId();

                    synchronized (heartbeatStore) {
                        // The store derives the grouping key from the timestamp taken above.
                        final var groupKey = heartbeatStore.buildKey(timestamp);
                        final var heartbeatValue = new StringValue(instanceId);
                        heartbeatStore.executor.execute(
                                new SaveHeartbeatTask(heartbeatStore, groupKey, instanceId, heartbeatValue, (byte)3));
                    }

                    return null;
                }
            }
        }
    }
}
