package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The announcements screen's actions on its view model, by kind: 0 refresh (pull to refresh), 1 show only the
 * unread announcements or all of them (kept in the saved state), 2 retry after a failed load, 3 the shown error
 * messages are done with.
 */
public final class AnnouncementActions implements Function0 {
    public final UnreadItemsViewModel viewModel;
    public final byte kind;

    public AnnouncementActions(UnreadItemsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                boolean onlyUnread = !viewModel.getShowOnlyUnread().getValue();
                viewModel.getShowOnlyUnread().setValue(onlyUnread);
                viewModel.getSavedState().set(onlyUnread, "state_show_only_unread_items");
                viewModel.updateRows();
                break;
            }
            case 3:
                viewModel.getError().setValue(Collections.emptyList());
                break;
            default:
                viewModel.refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
