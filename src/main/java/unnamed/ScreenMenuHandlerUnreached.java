/*
 * Handles the news-feed source menu for screen type 5. onCreateMenuUnreached inflates the menu and
 * onPrepareMenuUnreached refills the sources submenu with one checkable item per source.
 * onMenuItemSelectedUnreached toggles a source and stores its new state. The three methods share
 * screenType and rely on group id 478347 and on item ids equal to each source's index in
 * NewsFeedState.sources, so a selected item's id finds the source that created it.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import com.google.android.gms.maps.model.TileOverlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.secondary.announcements.AnnouncementsActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import transit.model.PathInfo;
import transit.model.PathSegment;
import transit.model.ids.TripIdAndServiceDate;

/**
 * Members that the shrinker merged into ScreenMenuHandler and that nothing the program runs reaches (menus of screens no caller builds a handler for: kinds 1 and 5 of its three switches);
 * kept out of the build (build/excluded.txt, README).
 */
@SuppressWarnings("all")
abstract class ScreenMenuHandlerUnreached {
    int screenType;
    final void onPrepareMenuUnreached(Menu menu, Object obj, boolean z2) {
        switch (this.screenType) {
            case 5:
                menu.getClass();
                MenuItem findItem5 = menu.findItem(R.id.action_news_sources);
                Menu subMenu3 = findItem5.getSubMenu();
                subMenu3.getClass();
                // Clearing first keeps repeated prepare calls from adding the same sources again.
                subMenu3.clear();
                int i2 = 0;
                for (Object obj2 : ((NewsFeedState) ((PlaceMenuHelper) obj).getValue()).sources) {
                    int i3 = i2 + 1;
                    // The index can only be negative after int overflow past Integer.MAX_VALUE
                    // sources, which throwIndexOverflow reports.
                    if (i2 < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    NewsSource newsSource = (NewsSource) obj2;
                    // Id and order are both the source's index, so the third source gets id 2, and
                    // onMenuItemSelectedUnreached reads it back with list.get(2).
                    MenuItem add = subMenu3.add(478347, i2, i2, newsSource.label.resolve());
                    add.setCheckable(true);
                    NewsFeedState newsFeedState = (NewsFeedState) ((PlaceMenuHelper) obj).getValue();
                    // The tick mirrors NewsFeedState.isSourceEnabled for this source, so the
                    // submenu shows the current choice each time it is prepared.
                    add.setChecked(NewsFeedState.isSourceEnabled(newsSource));
                    i2 = i3;
                }
                return;
        }
        return;
    }

    final void onCreateMenuUnreached(Menu menu, MenuInflater menuInflater) {
        switch (this.screenType) {
            case 5:
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.news_feed, menu);
                return;
        }
        return;
    }

    final boolean onMenuItemSelectedUnreached(MenuItem menuItem, String str, LocalDate centerDate, Object obj, boolean z) {
        switch (this.screenType) {
            case 5:
                menuItem.getClass();
                // News source items are added under this group id in onPrepareMenu.
                if (menuItem.getGroupId() == 478347 && menuItem.isCheckable()) {
                    // The tick is flipped here first; the flipped state is then compared with the
                    // source's enabled state, so the preference is written only when the two
                    // differ.
                    menuItem.setChecked(!menuItem.isChecked());
                    NewsFeedState newsFeedState = (NewsFeedState) ((PlaceMenuHelper) obj).getValue();
                    int itemId6 = menuItem.getItemId();
                    boolean isChecked = menuItem.isChecked();
                    List<NewsSource> list = newsFeedState.sources;
                    if (NewsFeedState.isSourceEnabled(list.get(itemId6)) != isChecked) {
                        App app7 = App.instance;
                        ConsentPreferences preferences8 = AdEventFactory.getApp().preferences;
                        preferences8.getClass();
                        // Each source has its own boolean keyed by "news_feed_enabled_" plus its
                        // id, and refresh(false) reloads the feed with the new choice.
                        preferences8.putBoolean("news_feed_enabled_" + list.get(itemId6).id, isChecked);
                        newsFeedState.refresh(false);
                        break;
                    }
                } else {
                    // An item outside the sources group, or one that is not checkable, returns
                    // false.
                    z = false;
                    break;
                }
                break;
        }
        // Any screen type other than 5, or an item whose state did not change, returns the z
        // passed in.
        return z;
    }
}
