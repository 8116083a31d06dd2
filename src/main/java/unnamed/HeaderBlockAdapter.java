/*
 * Lets an android.net.http HeaderBlock be used where a Cronet UrlResponseInfo.HeaderBlock is
 * expected. Each getter returns the wrapped block's result unchanged, as a raw Map or List.
 */
package unnamed;

import android.net.http.HeaderBlock;

import java.util.List;
import java.util.Map;

import org.chromium.net.UrlResponseInfo;

public final class HeaderBlockAdapter extends UrlResponseInfo.HeaderBlock {

    /**
     * The wrapped platform block, which every call reads from; it is set once in the constructor.
     */
    public final HeaderBlock delegate;

    public HeaderBlockAdapter(HeaderBlock headerBlock) {
        this.delegate = headerBlock;
    }

    @Override
    public final Map getAsMap() {
        return this.delegate.getAsMap();
    }

    @Override
    public final List getAsList() {
        return this.delegate.getAsList();
    }
}
