/*
 * A map renderer that sets up its surface view with its own EGL context, window-surface and config
 * factories. It registers itself as the renderer, draws only when marked dirty, and keeps the EGL
 * context across pauses. Each time a surface is created, it runs a caller-supplied callback before
 * the base renderer handles the surface.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

public final class SurfaceCallbackRenderer extends SurfaceMapRenderer {
    public final Runnable surfaceCallback;

    public SurfaceCallbackRenderer(Context context, MapSurfaceView gLSurfaceView, String analyticsLabel, Runnable surfaceCallback) {
        super(context, gLSurfaceView, analyticsLabel);
        // Set after super: onSurfaceCreated, which reads it, runs only once setRenderer below starts
        // the surface view's render thread.
        this.surfaceCallback = surfaceCallback;
        // The EGL factories and config chooser are installed before setRenderer starts the render
        // thread that uses them.
        gLSurfaceView.setEGLContextFactory(new EglContextFactory());
        gLSurfaceView.setEGLWindowSurfaceFactory(new EglWindowSurfaceFactory());
        gLSurfaceView.setEGLConfigChooser(new EglConfigChooser(false));
        gLSurfaceView.setRenderer(this);
        gLSurfaceView.setRenderingRefreshMode(RenderingRefreshMode.WHEN_DIRTY);
        gLSurfaceView.setPreserveEGLContextOnPause(true);
    }

    @Override
    public final void onSurfaceCreated(Surface surface) {
        // The callback runs before super, so its work is done before the base renderer sets up the
        // new surface.
        surfaceCallback.run();
        super.onSurfaceCreated(surface);
    }
}
