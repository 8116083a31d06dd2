/*
 * Builder contract that collects flags, extras and a URI and turns them into a ContentInfoCompat.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface NavigationRequestBuilder {
    ContentInfoCompat build();

    void setFlags(int flags);

    void setExtras(Bundle bundle);

    void setUri(Uri uri);
}
