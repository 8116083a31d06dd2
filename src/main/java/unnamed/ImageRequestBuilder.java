package unnamed;

import android.content.Context;

import coil.request.ImageRequest;

/**
 * Builds the coil ImageRequest of a remote image (the vehicle details photo): data is what to load (its URL);
 * prepare() makes the image fade in once it has loaded.
 */
public final class ImageRequestBuilder {
    private final ImageRequest.Builder builder;
    public Object data;
    private boolean crossfade;

    public ImageRequestBuilder(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    public void prepare() {
        crossfade = true;
    }

    public ImageRequest build() {
        return builder.data(data).crossfade(crossfade).build();
    }
}
