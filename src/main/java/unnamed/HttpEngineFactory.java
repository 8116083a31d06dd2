/*
 * Hands out a fresh HttpEngine.Builder for a Context, while warmUp does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.http.HttpEngine;

public abstract class HttpEngineFactory {
    public static void warmUp() {
    }

    public static HttpEngine.Builder createHttpEngineBuilder(Context context) {
        return new HttpEngine.Builder(context);
    }
}
