/*
 * Turns a data object into an image fetcher, where type fixes what kind of object is expected and
 * which fetcher handles it; the URI kinds return null when the URI does not match.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class FetcherFactory implements ItemFactory {
    public final byte type;

    public FetcherFactory(byte b) {
        this.type = b;
    }

    @Override // unnamed.ItemFactory
    public final ImageFetcher create(Object obj, FetchOptions options) {
        // obj must be of the class for the type, or the cast throws: 0 asset URIs, 1 Bitmap, 2
        // ByteBuffer, 3 "content" URIs, 4 Drawable, 5 File, and any other type "android.resource"
        // URIs.
        byte b = this.type;
        ImageFetcher noFetcher = null;
        switch (b) {
            case 0:
                Uri assetUri = (Uri) obj;
                if (UriChecks.isAssetUri(assetUri)) {
                    return new UriFetcher(assetUri, options, (byte) 0);
                }
                return noFetcher;
            case 1:
                // The last DataFetcher argument, 0, 1 or 2, tells the bitmap, byte buffer and
                // drawable cases apart.
                return new DataFetcher((Bitmap) obj, options, (byte) 0);
            case 2:
                return new DataFetcher((ByteBuffer) obj, options, (byte) 1);
            case 3:
                Uri contentUri = (Uri) obj;
                String scheme = contentUri.getScheme();
                if (UtilityHelpers.safeEquals(scheme, "content")) {
                    return new ContentUriFetcher(contentUri, options);
                }
                return noFetcher;
            case 4:
                return new DataFetcher((Drawable) obj, options, (byte) 2);
            case 5:
                return new FileFetcher((File) obj);
            default:
                Uri resourceUri = (Uri) obj;
                if (UtilityHelpers.safeEquals(resourceUri.getScheme(), "android.resource")) {
                    return new UriFetcher(resourceUri, options, (byte) 1);
                }
                return noFetcher;
        }
    }
}
