package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of the trip export and share screen (ShareRouteFragment, Screen.ITINERARY), as
 * ScreenClickHandler kind 7 builds it from the screen request and the saved state.
 * <ul>
 * <li>gpxExportMode: the GPX output chosen in the GPX dialog; ExportResultHandler stores it in the
 * saved state under "last_gpx_export_mode", and it is read back from there when the view model is
 * made again.</li>
 * <li>options (= timeline): the trip's notes for the text summary (TripAnnotations); null until
 * notes are set, and UtilityHelpers.buildTripSummary then writes only the line names.</li>
 * <li>uiState: what the itinerary screen draws; the screen composable is not in the tree, so it
 * holds the screen request.</li>
 * </ul>
 */
public final class ExportViewModel extends ViewModel {
    public final ResultScreenState screen;
    public final SavedState2 prefs;
    public ExportMode gpxExportMode;
    public final MutableStateFlow<TripAnnotations> options;
    public final MutableStateFlow<TripAnnotations> timeline;
    public final MutableStateFlow<Object> uiState;

    public ExportViewModel(ResultScreenState screen, SavedState2 prefs) {
        this.screen = screen;
        this.prefs = prefs;
        Object saved = prefs.get("last_gpx_export_mode");
        this.gpxExportMode = saved instanceof ExportMode ? (ExportMode) saved : null;
        this.options = StateFlowKt.MutableStateFlow(null);
        this.timeline = this.options;
        this.uiState = StateFlowKt.MutableStateFlow(screen);
    }
}
