package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import org.maplibre.android.snapshotter.MapSnapshotter;

/** A static map snapshot that failed: the waiting renderer gets no image (null), and the view keeps its placeholder. */
public final class SnapshotFailureCallback implements MapSnapshotter.ErrorHandler {
    public final CancellableContinuation continuation;

    public SnapshotFailureCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(String error) {
        android.util.Log.w("StaticMapRenderer", error);
        continuation.resumeWith(null);
    }
}
