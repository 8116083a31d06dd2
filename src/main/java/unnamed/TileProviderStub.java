/*
 * Answers binder transactions for a tile provider interface by delegating to a TileSource.
 * Transaction code 1 reads x, y and zoom, fetches the tile and writes it into the reply. Any other
 * code returns false and leaves the transaction unhandled.
 */
package unnamed;

import android.os.Parcel;

public final class TileProviderStub extends StatusCallbackBase implements TileProviderDelegate {

    /// Static ///
    public static final int NONE = 0;

    /// Instance fields ///
    public final TileSource delegate;

    /// Constructors ///
    public TileProviderStub(final TileOverlayOptions options, final TileSource delegate) {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate", (byte) 4);
        this.delegate = delegate;
    }

    /// Methods ///
    @Override
    public final boolean dispatchTransact(final int code, final Parcel data, final Parcel reply) {
        if (code == 1) {
            final int     x     = data.readInt();
            final int     y     = data.readInt();
            final int     zoom  = data.readInt();

            ParcelUtils.verifyRead(data);

            final Tile tile = delegate.getTile(x, y, zoom);

            reply.writeNoException();
            // The reply starts with a presence flag: 0 when getTile returns null, otherwise 1
            // followed by the parcelled tile.
            if(tile == null) reply.writeInt(0);
            else {
                reply.writeInt(1);
                tile.writeToParcel(reply, 1);
            }

            return true;
        }

        return false;
    }
}
