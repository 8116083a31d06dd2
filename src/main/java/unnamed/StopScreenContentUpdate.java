/*
 * Captures every argument of one StopDetailsContent call so the call can be made again when its
 * recompose scope is invalidated. These run from the stop data and lists through five flags, the
 * current location and the refreshing state to 28 callbacks and a content slot. The constructor
 * only stores them. invoke hands them back in the same order with the given composer, and with the
 * stored changed flags forced by bit 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import transit.model.Location;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The recompose block of ComposeUtils4.StopDetailsContent (the stop screen's list): runs it again with the same arguments. */
public final class StopScreenContentUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * The data and the lists are held as given, and the restart passes the same objects, so
     * changes made to them in between show up in the redrawn screen.
     */
    public final StopDetailsData2 data;
    public final RowSection section;
    /**
     * The boxed Long, null included, goes back to StopDetailsContent as is.
     */
    public final Long timestamp;
    public final EventChannel detectionState;
    public final List durations;
    public final List stops;
    public final List mapItems;
    public final String stationName;
    public final List cameraNames;
    /**
     * Five flags are passed by position. Their meaning lies in StopDetailsContent, so they must
     * stay in the order it declares.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final Location currentLocation;
    public final boolean refreshing;
    /**
     * Fifteen no-argument callbacks follow, then eleven one-argument ones, then two more
     * no-argument ones; StopDetailsContent receives them in exactly this order.
     */
    public final Function0 onDepartures;
    public final Function0 onOpenHumans;
    public final Function0 onRefresh;
    public final Function0 onOpenAccessibilityByCamera;
    public final Function0 onReportAudioStart;
    public final Function0 onReportAudioEnd;
    public final Function0 onReportPhotoCap;
    public final Function0 onReportCrowd;
    public final Function0 onReportAddCamera;
    public final Function0 onReportOpenAS;
    public final Function0 onReportRouteProblem;
    public final Function0 onReportStationProblem;
    public final Function0 onGarageStates;
    public final Function0 onOpenFavorites;
    public final Function0 onReportProblem;
    public final Function1 onStopClick;
    public final Function1 onRouteClick;
    public final Function1 onLeafClick;
    public final Function1 onLeafLongClick;
    public final Function1 onStationProblemClick;
    public final Function1 onTaxiBusToTrain;
    public final Function1 onDepartureBoard;
    public final Function1 onOpenFloatingViews;
    public final Function1 onOpenLiveDetectionFromFloating;
    public final Function1 onOpenAccessibilityFromFloating;
    public final Function1 onFloatingViewEvent;
    public final Function0 onHideFloatingViews;
    public final Function0 onReportPhotoCapFromFloating;
    /**
     * A composable slot handed through untouched.
     */
    public final Function2 content;
    /**
     * These are the flags of the first call. The restart forces bit 0 (for example, 8 becomes 9),
     * so the screen is recomposed rather than skipped.
     */
    public final int changed;

    /**
     * Most parameters share types (many Function0, several List and boolean), so a swapped
     * argument compiles silently and wires the wrong callback or list.
     */
    public StopScreenContentUpdate(StopDetailsData2 data, RowSection section, Long timestamp, EventChannel detectionState, List durations, List stops, List mapItems, String stationName, List cameraNames, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, Location currentLocation, boolean refreshing, Function0 onDepartures, Function0 onOpenHumans, Function0 onRefresh, Function0 onOpenAccessibilityByCamera, Function0 onReportAudioStart, Function0 onReportAudioEnd, Function0 onReportPhotoCap, Function0 onReportCrowd, Function0 onReportAddCamera, Function0 onReportOpenAS, Function0 onReportRouteProblem, Function0 onReportStationProblem, Function0 onGarageStates, Function0 onOpenFavorites, Function0 onReportProblem, Function1 onStopClick, Function1 onRouteClick, Function1 onLeafClick, Function1 onLeafLongClick, Function1 onStationProblemClick, Function1 onTaxiBusToTrain, Function1 onDepartureBoard, Function1 onOpenFloatingViews, Function1 onOpenLiveDetectionFromFloating, Function1 onOpenAccessibilityFromFloating, Function1 onFloatingViewEvent, Function0 onHideFloatingViews, Function0 onReportPhotoCapFromFloating, Function2 content, int changed) {
        this.data = data;
        this.section = section;
        this.timestamp = timestamp;
        this.detectionState = detectionState;
        this.durations = durations;
        this.stops = stops;
        this.mapItems = mapItems;
        this.stationName = stationName;
        this.cameraNames = cameraNames;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.currentLocation = currentLocation;
        this.refreshing = refreshing;
        this.onDepartures = onDepartures;
        this.onOpenHumans = onOpenHumans;
        this.onRefresh = onRefresh;
        this.onOpenAccessibilityByCamera = onOpenAccessibilityByCamera;
        this.onReportAudioStart = onReportAudioStart;
        this.onReportAudioEnd = onReportAudioEnd;
        this.onReportPhotoCap = onReportPhotoCap;
        this.onReportCrowd = onReportCrowd;
        this.onReportAddCamera = onReportAddCamera;
        this.onReportOpenAS = onReportOpenAS;
        this.onReportRouteProblem = onReportRouteProblem;
        this.onReportStationProblem = onReportStationProblem;
        this.onGarageStates = onGarageStates;
        this.onOpenFavorites = onOpenFavorites;
        this.onReportProblem = onReportProblem;
        this.onStopClick = onStopClick;
        this.onRouteClick = onRouteClick;
        this.onLeafClick = onLeafClick;
        this.onLeafLongClick = onLeafLongClick;
        this.onStationProblemClick = onStationProblemClick;
        this.onTaxiBusToTrain = onTaxiBusToTrain;
        this.onDepartureBoard = onDepartureBoard;
        this.onOpenFloatingViews = onOpenFloatingViews;
        this.onOpenLiveDetectionFromFloating = onOpenLiveDetectionFromFloating;
        this.onOpenAccessibilityFromFloating = onOpenAccessibilityFromFloating;
        this.onFloatingViewEvent = onFloatingViewEvent;
        this.onHideFloatingViews = onHideFloatingViews;
        this.onReportPhotoCapFromFloating = onReportPhotoCapFromFloating;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The Function2 is typed, so the recompose scope calls this bridge with a Composer and a boxed
     * Integer.
     */
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is ignored; bit 0 comes from the stored flags alone. The call mirrors
        // the constructor's parameter order, so any parameter added to StopDetailsContent must be
        // added in the same place here, in the fields and in the constructor.
        ComposeUtils4.StopDetailsContent(data, section, timestamp, detectionState, durations, stops, mapItems, stationName, cameraNames, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, currentLocation, refreshing, onDepartures, onOpenHumans, onRefresh, onOpenAccessibilityByCamera, onReportAudioStart, onReportAudioEnd, onReportPhotoCap, onReportCrowd, onReportAddCamera, onReportOpenAS, onReportRouteProblem, onReportStationProblem, onGarageStates, onOpenFavorites, onReportProblem, onStopClick, onRouteClick, onLeafClick, onLeafLongClick, onStationProblemClick, onTaxiBusToTrain, onDepartureBoard, onOpenFloatingViews, onOpenLiveDetectionFromFloating, onOpenAccessibilityFromFloating, onFloatingViewEvent, onHideFloatingViews, onReportPhotoCapFromFloating, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
