// Stand-in for MapLibre's GL render thread of a TextureView map
// (org.maplibre.android.maps.renderer.textureview.GLTextureViewRenderThread), as a Robolectric shadow (registered in
// robolectric.properties): Robolectric serves no EGL, so the thread makes no GL context. It tells the renderer at once
// that its surface exists (MapView then builds its MapLibreMap and calls the ready callbacks), and runs the events
// queued for the render thread until the map is destroyed. Nothing is drawn.
package stubs.maps;

import android.view.Surface;
import android.view.TextureView;
import java.util.LinkedList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(className = "org.maplibre.android.maps.renderer.textureview.GLTextureViewRenderThread", isInAndroidSdk = false)
public class ShadowRenderThread {
    @RealObject Thread real;

    @Implementation
    protected void __constructor__(TextureView view, org.maplibre.android.maps.renderer.textureview.TextureViewMapRenderer renderer) {
        // no EGL holder: the base class already listens to the view
    }

    @Implementation
    protected void run() {
        Object renderer = ReflectionHelpers.getField(real, "mapRenderer");
        Object lock = ReflectionHelpers.getField(real, "lock");
        LinkedList<Runnable> events = ReflectionHelpers.getField(real, "eventQueue");
        ReflectionHelpers.callInstanceMethod(renderer, "onSurfaceCreated", ClassParameter.from(Surface.class, null));
        while (true) {
            Runnable event;
            synchronized (lock) {
                while (events.isEmpty() && !(boolean) ReflectionHelpers.getField(real, "shouldExit")) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                if ((boolean) ReflectionHelpers.getField(real, "shouldExit")) {
                    events.clear();
                    ReflectionHelpers.setField(real, "exited", true);
                    lock.notifyAll();
                    return;
                }
                event = events.removeFirst();
                lock.notifyAll();
            }
            event.run();
        }
    }
}
