/*
 * Calls AnnouncementReadState.markRead with the item's token before looking at the link, so a row
 * whose url is null, or localizes to null, still reaches the read mark.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on an announcement row: the announcement counts as read, and its link (if it has one) opens. */
public final class AnnouncementClickHandler implements Function1 {
    public final UnreadItemsViewModel viewModel;
    public final Activity activity;

    public AnnouncementClickHandler(UnreadItemsViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object row) {
        // Rows handed in must be AnnouncementRow; any other value throws ClassCastException before
        // anything is marked.
        AnnouncementRow announcementRow = (AnnouncementRow) row;
        AnnouncementReadState.markRead(announcementRow.getItem().getToken());
        if (announcementRow.getItem().getUrl() != null) {
            // A null localized link opens nothing.
            String url = announcementRow.getItem().getUrl().localize(activity);
            if (url != null) {
                ComposeUiUtils.openUrlInBrowser(activity, Uri.parse(url));
            }
        }
        return Unit.INSTANCE;
    }
}
