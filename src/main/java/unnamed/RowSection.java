/*
 * Keeps a deque of PooledAdInfo rows for one titled section. The constructor seeds it with one row
 * whose first value is null and whose view comes from createRowView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.collections.ArrayDeque;

public final class RowSection {
    public final int columns;
    public final Context context;
    public final ArrayDeque items;
    public final LinkedHashMap lookup;
    public final ScreenSize settings;
    public final String title;

    public RowSection(Context context, String title, ScreenSize settings, int columns) {
        this.context = context;
        this.title = title;
        this.settings = settings;
        this.columns = columns;
        this.items = new ArrayDeque();
        this.lookup = new LinkedHashMap();
        this.items.addLast(new PooledAdInfo(null, createRowView()));
    }

    /**
     * Inflates row_banner_placeholder without a parent and sets its minimum height from
     * AppHelper.getUnreadCount for the settings. It then wraps it in a PlaceholderBannerView and
     * attaches a banner from AppHelper.createBanner, built with the title, the settings and a
     * listener bound to that placeholder.
     */
    public final PlaceholderBannerView createRowView() {
        Context context = this.context;
        View view = LayoutInflater.from(context).inflate(R.layout.row_banner_placeholder, null, false);
        ViewGroup container = (ViewGroup) view;
        Lazy cache = AppHelper.lazyCache;
        container.setMinimumHeight(AppHelper.getUnreadCount(context, this.settings));
        PlaceholderBannerView placeholder = new PlaceholderBannerView(container);
        AdEventListener2 listener = new AdEventListener2(placeholder);
        placeholder.bannerAd = AppHelper.createBanner(container, this.title, this.settings, listener);
        return placeholder;
    }
}
