/*
 * Runs one of several no-argument actions on a stored target, with kind choosing both the action
 * and the target's expected class: most kinds close an activity and return Unit, while kind 25
 * instead answers a yes/no question about a view model.
 */
package unnamed;




import hu.torsalor.menetrend.ui.secondary.about.AboutActivity;
import hu.torsalor.menetrend.ui.secondary.announcements.AnnouncementsActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;
import hu.torsalor.menetrend.ui.secondary.gallery.GalleryActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatchingFunction implements Function0 {
    public final Object target;
    public final byte kind;

    /**
     * The target must be of the class that the kind expects, otherwise invoke fails with a
     * ClassCastException at the cast.
     */
    public DispatchingFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                int aboutCode = AboutActivity.DEFAULT_ABOUT_CODE;
                aboutActivity.finish();
                return Unit.INSTANCE;
            case 6:
                AnnouncementsActivity announcementsActivity = (AnnouncementsActivity) this.target;
                int announcementsCode = AnnouncementsActivity.ZERO;
                announcementsActivity.finish();
                return Unit.INSTANCE;
            case 24:
                FavoritePickerActivity pickerActivity = (FavoritePickerActivity) this.target;
                int pickerCode = FavoritePickerActivity.ZERO;
                pickerActivity.finish();
                return Unit.INSTANCE;
            case 25:
                // Returns TRUE only when the results state is a LoadedState whose folderPath has
                // more than one entry; a folderPath of size 1, or any other state, gives FALSE.
                RegionSearchViewModel viewModel = (RegionSearchViewModel) this.target;
                FavoritesScreenState state = viewModel.resultsState.getValue();
                LoadedState loadedState = state instanceof LoadedState ? (LoadedState) state : null;
                if (loadedState == null || loadedState.folderPath.size() <= 1) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                // Any kind other than 0, 6, 24 and 25 lands here and treats the target as a
                // gallery activity.
                GalleryActivity galleryActivity = (GalleryActivity) this.target;
                int galleryCode = GalleryActivity.DEFAULT_GALLERY_CODE;
                galleryActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
