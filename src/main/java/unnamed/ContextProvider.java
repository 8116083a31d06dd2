/*
 * Contract for objects that have a Context attached and hand it back through getContext.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider
{
    void attachContext(Context context);

    Context getContext();
}
