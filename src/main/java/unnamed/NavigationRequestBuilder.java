package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface NavigationRequestBuilder {
    NavigationRequest build();

    void setFlags(int flags);

    void setExtras(Bundle bundle);

    void setUri(Uri uri);
}
