// Stand-in for MapLibre's navigation UI (maplibre-navigation-android), which no repository serves:
// the turn-by-turn navigation view, with the members the app calls under their shrunk names:
//   y  the map view            J  the ready map (NavigationMapLibreMap)   G  the presenter
//   I  the session state       K  the ready callback   N  the first camera   O  map initialized
//   Q  the view's lifecycle
//   y(Bundle) onCreate   z() onDestroy   A(Bundle) onRestoreInstanceState
//   B(Bundle) onSaveInstanceState   C() onStart   D() onStop   x(options) startNavigation
//   G(boolean) the way-name label's visibility
// The map (a TextureView map) shows an empty style. The summary views, which the app's layout gives
// under the ids eta, remaining and waypoints, show for each progress of the session the arrival time,
// the distance and the time still to go; no instruction, sound or camera-tracking views are drawn.
package org.maplibre.navigation.android.navigation.ui.v5;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapLibreMapOptions;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.maplibre.android.maps.Style;
import org.maplibre.navigation.android.navigation.ui.v5.map.NavigationMapLibreMap;
import org.maplibre.navigation.core.routeprogress.RouteProgress;

import java.util.Date;

public class NavigationView extends FrameLayout implements OnMapReadyCallback, LifecycleOwner {
    private static final String RUNNING_KEY = "navigation_running";
    private static final String EMPTY_STYLE = "{\"version\":8,\"sources\":{},\"layers\":[]}";

    public final MapView y;
    public NavigationMapLibreMap J;
    public final NavigationPresenter G = new NavigationPresenter(this);
    public final NavigationViewModel I = new NavigationViewModel();
    public OnNavigationReadyCallback K;
    public CameraPosition N;
    public boolean O;
    public final LifecycleRegistry Q = new LifecycleRegistry(this);
    public boolean wayNameVisible;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // a TextureView map, as the app's own maps use
        y = new MapView(context, MapLibreMapOptions.createFromAttributes(context, attrs).textureMode(true));
        addView(y, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return Q;
    }

    @Override
    public void onMapReady(@NonNull MapLibreMap map) {
        J = new NavigationMapLibreMap(y, map);
        if (N != null) {
            map.setCameraPosition(N);
        }
        map.setStyle(new Style.Builder().fromJson(EMPTY_STYLE), style -> {
            O = true;
            if (K != null) {
                K.onNavigationReady(I.isRunning);
            }
        });
    }

    public void y(Bundle savedInstanceState) {
        y.onCreate(savedInstanceState);
        Q.setCurrentState(Lifecycle.State.CREATED);
    }

    public void x(NavigationViewOptions options) {
        I.initialize(getContext(), options);
        I.mapProvider.addProgressChangeListener((location, progress) -> showSummary(progress));
        if (options.navigationListener != null) {
            options.navigationListener.onNavigationRunning();
        }
    }

    private void showSummary(RouteProgress progress) {
        MeasureFormat units = MeasureFormat.getInstance(getResources().getConfiguration().getLocales().get(0), MeasureFormat.FormatWidth.SHORT);
        ((TextView) findViewById(R.id.eta)).setText(DateFormat.getTimeFormat(getContext())
                .format(new Date(System.currentTimeMillis() + Math.round(progress.durationRemaining * 1000))));
        ((TextView) findViewById(R.id.remaining)).setText(units.format(new Measure(Math.round(progress.distanceRemaining / 100) / 10.0, MeasureUnit.KILOMETER)));
        ((TextView) findViewById(R.id.waypoints)).setText(units.format(new Measure(Math.round(progress.durationRemaining / 60), MeasureUnit.MINUTE)));
    }

    public void G(boolean visible) {
        wayNameVisible = visible;
    }

    public void z() {
        I.stopNavigation();
        y.onDestroy();
        Q.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public void A(Bundle savedInstanceState) {
        I.isRunning = savedInstanceState.getBoolean(RUNNING_KEY, I.isRunning);
    }

    public void B(Bundle outState) {
        outState.putBoolean(RUNNING_KEY, I.isRunning);
        y.onSaveInstanceState(outState);
    }

    public void C() {
        y.onStart();
        Q.setCurrentState(Lifecycle.State.STARTED);
    }

    public void D() {
        y.onStop();
        Q.setCurrentState(Lifecycle.State.CREATED);
    }
}
