package unnamed;

import android.content.Context;

/**
 * An ad size in dp (AppHelper calls it AdSizeSpec).
 */
public final class BannerSize {
    public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A height in dp converted to pixels of the context's display. */
    public static int heightInPixels(Context context, int height) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
