/*
 * Groups the three views of a banner row, a root RelativeLayout, an icon ImageView and a title
 * TextView, which are passed in together and exposed as final fields.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class BannerViewHolder {
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView title;

    public BannerViewHolder(RelativeLayout relativeLayout, ImageView imageView, TextView textView) {
        this.root = relativeLayout;
        this.icon = imageView;
        this.title = textView;
    }
}
