/*
 * Fragment that exports a route result or opens it on the map. The constructor registers three
 * create-document launchers, for calendar, GPX and plain-text files, each answered by an
 * ExportResultHandler. onCreate reads the ResultScreenState from the arguments, listens for
 * "gpx_output_mode" results and shows a message. onCreateView obtains the ExportViewModel and sets
 * the Compose content. shareRoute turns the screen's places and path into a MapRequest for
 * MainActivity.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;

import transit.model.PathInfo;
import transit.model.Place;
import transit.model.Stop;

public final class ShareRouteFragment extends BaseFragment {
    public final ActivityResultLauncher<String> saveCalendarLauncher;
    public final ActivityResultLauncher<String> saveGpxLauncher;
    public final ActivityResultLauncher<String> saveTextLauncher;
    /**
     * Set in onCreate; any read in shareRoute before then goes to the lateinit error helper.
     */
    public ResultScreenState screen;
    /**
     * Assigned in onCreateView, so it is absent until the view exists.
     */
    public ExportViewModel viewModel;

    public ShareRouteFragment() {
        // Activity Result launchers must be registered before the fragment is created, which is
        // why all three are set up in the constructor.
        ActivityResultContracts.CreateDocument calendarContract = new ActivityResultContracts.CreateDocument("text/calendar");
        saveCalendarLauncher = registerForActivityResult(calendarContract, new ExportResultHandler(this, (byte) 0));
        ActivityResultContracts.CreateDocument gpxContract = new ActivityResultContracts.CreateDocument("application/gpx+xml");
        saveGpxLauncher = registerForActivityResult(gpxContract, new ExportResultHandler(this, (byte) 1));
        ActivityResultContracts.CreateDocument textContract = new ActivityResultContracts.CreateDocument("text/plain");
        saveTextLauncher = registerForActivityResult(textContract, new ExportResultHandler(this, (byte) 2));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = (ResultScreenState) DistanceUtils.fromBundle(getArguments());
        // Bound to this fragment's lifecycle, so results are delivered only while the fragment is
        // at least started.
        getParentFragmentManager().setFragmentResultListener("gpx_output_mode", this, new ExportResultHandler(this, (byte) 3));
        TaggedWrapper wrapper = new TaggedWrapper(this);
        String message = getString(R.string.option_export);
        message.getClass();
        TaggedWrapper.showMessage(wrapper, message, null, null, false, 14);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateSettings(inflater, container);

        ScreenActions provider = new ScreenActions(this, (byte) 6);
        OwnerProducer factory = new OwnerProducer(this, (byte) 4);
        // One producer wraps the other, and the Lazy with NONE mode makes no thread guarantees, so
        // it is only valid on a single thread.
        OwnerProducer factoryWrapper = new OwnerProducer(factory, (byte) 5);

        Lazy holder = LazyKt.lazy(LazyThreadSafetyMode.NONE, factoryWrapper);
        // In ViewModelLazy's argument order these are the store producer, the factory provider and
        // the extras producer, the two producers sharing one Lazy holder.
        ViewModelLazy delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExportViewModel.class),
                new StoreProducer(holder, (byte) 2),
                provider,
                new StoreProducer(holder, (byte) 3));

        // getValue creates or fetches the view model at once, and the same delegate is then handed
        // to the Compose content.
        viewModel = (ExportViewModel) delegate.getValue();

        binding.contentView.setContent((Function2) new ComposableLambdaImpl(-2097051889, true,
                new ComposeContentLambda5(this, delegate, (byte) 2)));

        // Assumes the host is MainActivity; any other host fails with ClassCastException. The root
        // view is padded by that activity's applied insets.
        MainActivity host = (MainActivity) getActivity();
        ContentInsets insets = host.appliedInsets;
        View root = binding.rootView;
        root.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return root;
    }

    /** The suggested name of an exported document: the prefix string, a dot and the extension. */
    public final String createDocumentUri(int prefixRes, String extension) {
        // For example, a prefix string "route" with extension "gpx" gives "route.gpx".
        return getString(prefixRes) + "." + extension;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        MathUtils.saveState(outState, this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle owner, so the menu provider is removed when the view is
        // destroyed.
        requireActivity().addMenuProvider(new ScreenMenuHandler(this, (byte) 2), getViewLifecycleOwner());
    }

    public final void shareRoute(ShareRequest shareRequest) {
        // Waypoint order is origin, destination, path start, path end, with Stop endpoints and
        // null path ends skipped; for example, a Stop origin, a non-Stop destination and a path
        // with both ends gives [destination, from, to].
        ArrayList waypoints = new ArrayList();

        ResultScreenState currentScreen = this.screen;
        if (currentScreen == null) {
            ComposeRuntimeKt.throwLateinitError("screen");
            throw null;
        }
        if (!(currentScreen.origin instanceof Stop)) {
            waypoints.add(currentScreen.origin);
        }

        currentScreen = this.screen;
        if (currentScreen == null) {
            ComposeRuntimeKt.throwLateinitError("screen");
            throw null;
        }
        if (!(currentScreen.destination instanceof Stop)) {
            waypoints.add(currentScreen.destination);
        }

        currentScreen = this.screen;
        if (currentScreen == null) {
            ComposeRuntimeKt.throwLateinitError("screen");
            throw null;
        }
        if (currentScreen.path.getFrom() != null) {
            currentScreen = this.screen;
            if (currentScreen == null) {
                ComposeRuntimeKt.throwLateinitError("screen");
                throw null;
            }
            Place pathOrigin = currentScreen.path.getFrom();
            pathOrigin.getClass();
            waypoints.add(pathOrigin);
        }

        currentScreen = this.screen;
        if (currentScreen == null) {
            ComposeRuntimeKt.throwLateinitError("screen");
            throw null;
        }
        if (currentScreen.path.getTo() != null) {
            currentScreen = this.screen;
            if (currentScreen == null) {
                ComposeRuntimeKt.throwLateinitError("screen");
                throw null;
            }
            Place pathDest = currentScreen.path.getTo();
            pathDest.getClass();
            waypoints.add(pathDest);
        }

        // Bounds come from the request's four edges, or stay null when no request is given.
        MapBounds mapBounds = shareRequest != null
                ? new MapBounds(shareRequest.left, shareRequest.top, shareRequest.right, shareRequest.bottom)
                : null;

        currentScreen = this.screen;
        if (currentScreen == null) {
            ComposeRuntimeKt.throwLateinitError("screen");
            throw null;
        }
        // The region id and path come from the same read of screen, so both belong to one state.
        String regionId = currentScreen.regionId;
        PathInfo pathInfo = currentScreen.path;

        regionId.getClass();
        // Request of kind "path" carrying the path, the collected waypoints and the optional
        // bounds; the remaining fields are passed as null.
        MapRequest mapRequest = new MapRequest(regionId, "path", null, null,
                null, pathInfo, null, waypoints, mapBounds,
                null, null, null, 3676);

        // MainActivity switches to the map view with this request, passing null and false for the
        // last two arguments.
        MainActivity.switchToView(getActivity(), mapRequest, null, false);
    }

}
