/*
 * Hosts the app's main screen. On creation it sends the user to onboarding when required, checks
 * that the native library and the current region's database are loaded, then builds the toolbar,
 * drawer, banner area and fragment navigator, and routes the launching intent to a screen.
 * handleIntent turns a geo URI, or the "kind", "arguments" and "replace_current" extras, into a
 * FragmentNavigator request; switchToView and onNewIntent rewrite the intent and feed it back
 * through the same path. regionId and dbVersion bind the activity to one loaded database, and
 * restartIfDatabaseChanged restarts the activity once either no longer matches. Content insets are
 * the system insets plus the toolbar and banner heights; applyScreenStyle and
 * updateBannerVisibility recompute them through updateContentInsets after changing visibility. A
 * MessageHandler carries banner reloads (message 1) and a delayed activity-state tick (message 2),
 * queued and cancelled across onStart, onResume, onPause and onStop.
 */
package hu.torsalor.menetrend.ui.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.config.ConfigUpdateWorker;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.common.widget.ScrimInsetsFrameLayout;
import hu.torsalor.menetrend.ui.common.widget.StyleableToolbar;
import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity;

import io.sentry.Sentry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import transit.impl.vegas.Database;
import transit.impl.vegas.Native;
import transit.impl.vegas.model.NativeDatabaseInfo;

import unnamed.ActionCallback;
import unnamed.ActivityBackCallback;
import unnamed.ActivityStateTracker;
import unnamed.AdBannerView;
import unnamed.AdEventFactory;
import unnamed.AdEventListener2;
import unnamed.Analytics2;
import unnamed.AppContainer;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppHelper;
import unnamed.AppHelpers5;
import com.google.android.material.snackbar.Snackbar;
import unnamed.Assertions;
import unnamed.Assertions2;
import androidx.activity.OnBackPressedCallback;
import unnamed.BorderColor;
import unnamed.BadgeViewModel;
import hu.torsalor.menetrend.config.entities.app.ExperimentsConfig;
import unnamed.BannerContent;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import androidx.core.os.BundleCompat;
import unnamed.CallbackHost;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ComposeUtilsKt;
import unnamed.ConsentManager;
import unnamed.ConsentPreferences;
import unnamed.ContentInsets;
import unnamed.ContinuationContext;
import kotlinx.coroutines.GlobalScope;
import unnamed.IntState;
import unnamed.DateFormatter;
import unnamed.DistanceUtils;
import unnamed.DrawerController;
import androidx.appcompat.app.ActionBarDrawerToggle;
import unnamed.DrawerViewModel;
import unnamed.FavoritesStore;
import unnamed.FragmentListener;
import unnamed.FragmentNavigator;
import unnamed.FragmentState;
import unnamed.GeoLocation;
import unnamed.GeoPoint2;
import unnamed.GeoUriParser;
import unnamed.InAppUpdater;
import unnamed.InsetsCallback;
import unnamed.ItemsDialogFragment;
import unnamed.LazyValue;
import kotlin.Lazy;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.ListenerHolder;
import unnamed.Logger3;
import unnamed.MainActivityClickListener;
import unnamed.MainActivityLongClickListener;
import unnamed.MapListener;
import unnamed.MapRequest;
import kotlin.collections.MapsKt;
import unnamed.MathUtils;
import kotlin.jvm.functions.Function2;
import unnamed.MenuItemAction;
import unnamed.MessageHandler;
import unnamed.MinimapCache;
import unnamed.MultiRoleDelegate;
import unnamed.NavigationBarState;
import unnamed.NavigatorLifecycleCallbacks;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.PathEncoder;
import unnamed.PermissionRequester;
import unnamed.PlaceMenuHelper;
import unnamed.BalloonWindow;
import unnamed.PlaceholderAdTypeHolder;
import unnamed.PlatformCompat;
import unnamed.PrefsHolder;
import unnamed.ProStatusManager;
import unnamed.RegionDatabases;
import unnamed.BannerSlot;
import unnamed.ResultUtils;
import unnamed.Screen;
import unnamed.ScreenRequest;
import unnamed.ScreenStyle;
import unnamed.ScreenInfo;
import unnamed.ScreenSize;
import unnamed.StartupTask;
import unnamed.StatusBarState;
import unnamed.StringContains;
import unnamed.StringSearch;
import unnamed.SuspendTaskLambda;
import unnamed.ToolbarState;
import unnamed.ToolbarViews;
import unnamed.UpdateListener;
import unnamed.UpdateManager;
import unnamed.UpdaterLaunchTask;
import unnamed.UsageTimeCoroutine;
import unnamed.WindowStyler;

public class MainActivity extends BaseActivity implements CallbackHost, MapListener, InsetsCallback {
    /**
     * Static, so the missing-native-library error reaches Sentry at most once per process, even if
     * onCreate runs again in a new instance.
     */
    public static boolean nativeLibErrorReported;
    /** Up (android.R.id.home) is handled only while this is set; nothing in the app clears it. */
    public static boolean homeNavigationEnabled = true;
    /** While set, onResume sends no banner reload; nothing in the app sets it. */
    public static boolean inBackground;
    /**
     * Whether this view is GONE decides whether actionBarHeight is added to the top content inset
     * in updateContentInsets.
     */
    public View actionBarContainer;
    public StyleableToolbar toolbar;
    public DrawerController drawerController;
    public ScrimInsetsFrameLayout scrimInsetsLayout;
    public ScrimInsetsFrameLayout bottomScrimInsetsLayout;
    /**
     * Pixel size of the theme's actionBarSize attribute, read in onCreate and added to the top
     * inset while the toolbar container is shown.
     */
    public int actionBarHeight;
    /**
     * Holds the ad banner view; while it is not GONE, bannerHeight is added to the bottom content
     * inset.
     */
    public ViewGroup bannerContainer;
    /**
     * Shown only together with the banner, and not on the map, itinerary or news screens; its
     * bottom margin equals the banner container's height.
     */
    public ViewGroup bannerSpacer;
    public ImageButton actionButton;
    /**
     * Created on the first banner show and kept afterwards; reloaded through handler message 1 and
     * destroyed in onDestroy.
     */
    public BannerSlot bannerController;
    public ComposeView bannerComposeView;
    /**
     * Its state counter is raised each time the banner view is attached and loaded; the banner's
     * Compose content is built from this holder.
     */
    public PlaceholderAdTypeHolder adHolder;
    /**
     * Value returned by AppHelper.getUnreadCount for ScreenSize.MAIN; used as the banner height in
     * pixels for the container size and the bottom inset.
     */
    public int bannerHeight;
    public ViewGroup snackbarContainer;
    /**
     * Replaced by every showMessageSnackbar call, so it holds only the latest message.
     */
    public Snackbar messageSnackbar;
    /**
     * Made once by showRetrySnackbar and reused on later calls.
     */
    public Snackbar retrySnackbar;
    public AppCompatActivity actionsHolder;
    /**
     * Set by attachCallback and cleared by detachCallback.
     */
    public ActionCallback activityCallback;
    /**
     * Registered with the back dispatcher in attachCallback; detachCallback removes it from the
     * dispatcher and nulls it.
     */
    public ActivityBackCallback backCallback;
    /**
     * Refreshed in onResume and whenever switchToView routes a new request.
     */
    public ContinuationContext pageController;
    /**
     * Region this instance is bound to, read from the app in onCreate; compared in
     * restartIfDatabaseChanged and saved as bound_to_region_id. Null until the database has
     * loaded.
     */
    public String regionId;
    /**
     * Content version of the region database at creation. While it is 0, restartIfDatabaseChanged
     * skips the version comparison.
     */
    public int dbVersion;
    /**
     * Font style resource applied to the theme in onCreate; onStart recreates the activity when
     * the app reports a different one. 0 before onCreate gets that far, which skips the check.
     */
    public int themeResId;
    /**
     * Only created once onCreate gets past the database checks, so every user of it tests for
     * null.
     */
    public MessageHandler handler;
    public PlaceMenuHelper navigationHelper;
    /** The navigation-history hint while it shows (DispatchTask kind 20); cleared when it closes. */
    public BalloonWindow hintBalloon;
    /**
     * Used in onCreate to ask for the notification permission on API 33 and later.
     */
    public final PermissionRequester permissionRequester = new PermissionRequester(this);
    /**
     * Launched on the IO dispatcher in each onResume unless PathEncoder.suppressed is set.
     */
    public final InAppUpdater stateSyncer = new InAppUpdater(this, this);
    /**
     * Starts as zeros; onCreate sizes the toolbar margins and the banner container from whatever
     * it holds at that point.
     */
    public ContentInsets systemInsets = new ContentInsets(0, 0, 0, 0);
    /**
     * Last insets pushed to the current fragment; updateContentInsets replaces it only when a
     * component differs.
     */
    public ContentInsets appliedInsets = new ContentInsets(0, 0, 0, 0);
    /**
     * While set, banner reloads are skipped in handleMessage, switchToView and onStart.
     */
    public boolean isActivityStopped = false;
    /**
     * Set by onSearchRequested and consumed by onPrepareOptionsMenu once the menu holds the search
     * item.
     */
    public boolean invalidateMenuPending = false;
    /**
     * Set only after the region database loads in onCreate; onPostCreate, onResume, onNewIntent
     * and onSaveInstanceState skip their data-dependent work until then.
     */
    public boolean dataInitialized = false;
    /**
     * Added to UpdateManager.pendingUpdates in onResume and removed in onPause, so it is
     * registered only while the activity is resumed.
     */
    public final UpdateListener connectivityListener = new UpdateListener(this, (byte) 1);
    /**
     * Wraps the support FragmentManager; its currentState supplies the current screen, fragment
     * and stack depth that most methods here read.
     */
    public final FragmentNavigator navigator = new FragmentNavigator(getSupportFragmentManager(), this);

    /**
     * Routes a screen request to a running MainActivity by rewriting its intent and calling
     * handleIntent, instead of starting a new activity. Anything other than a MainActivity, or
     * null, is reported and ignored.
     */
    public static void switchToView(Activity activity, ScreenRequest viewModel, Bundle bundle, boolean replace) {
        if (activity != null) {
            if (!(activity instanceof MainActivity)) {
                Assertions2.reportError("switchToView: provided activity is not a MainActivity");
                return;
            }
            // The copy gets FLAG_ACTIVITY_SINGLE_TOP (536870912) and loses all extras and its
            // data, so an earlier request such as a geo URI cannot be handled a second time.
            Intent intent = new Intent(activity.getIntent());
            intent.setFlags(536870912);
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Iterator<String> it = extras.keySet().iterator();
                while (it.hasNext()) {
                    intent.removeExtra(it.next());
                }
            }
            intent.setData(null);
            // The request's own bundle comes first; putAll then lets the caller's bundle overwrite
            // keys of the same name.
            Bundle bundle2 = DistanceUtils.toBundle(viewModel);
            if (bundle != null) {
                bundle2.putAll(bundle);
            }
            // These three extras are what handleIntent reads when the intent carries no geo URI.
            intent.putExtra("kind", viewModel.screen.id);
            intent.putExtra("replace_current", replace);
            intent.putExtra("arguments", bundle2);
            MainActivity mainActivity = (MainActivity) activity;
            // When the bound region or database changed, the activity restarts from its current
            // intent, since setIntent has not run yet; the new request is dropped in that case.
            if (mainActivity.restartIfDatabaseChanged(false)) {
                return;
            }
            ContinuationContext continuationContext = mainActivity.pageController;
            if (continuationContext != null) {
                continuationContext.refresh();
            }
            // Restarts the banner reload 150 ms later; removing any queued message 1 first keeps
            // at most one reload pending.
            if (!mainActivity.isActivityStopped) {
                MessageHandler messageHandler = mainActivity.handler;
                if (messageHandler != null) {
                    messageHandler.removeMessages(1);
                    mainActivity.handler.sendEmptyMessageDelayed(1, 150L);
                }
            }
            // handleIntent reads getIntent(), so the new intent must be set before the call.
            mainActivity.setIntent(intent);
            mainActivity.handleIntent();
            return;
        }
        Assertions2.reportError("switchToView: provided activity is null");
    }

    /**
     * Top is the system top plus actionBarHeight while the toolbar container is not GONE; bottom
     * is the system bottom plus bannerHeight while the banner container is shown. Example: system
     * (0, 63, 0, 42), actionBarHeight 147 and a shown banner of 150 give (0, 210, 0, 192). Returns
     * true only when this differs from appliedInsets, and callers push insets to the fragment only
     * then.
     */
    public final boolean updateContentInsets() {
        ContentInsets contentInsets = this.systemInsets;
        int left = contentInsets.left;
        int top = contentInsets.top;
        int right = contentInsets.right;
        int bottom = contentInsets.bottom;
        int contentTop = top + (this.actionBarContainer.getVisibility() != 8 ? this.actionBarHeight : 0);
        ViewGroup viewGroup = this.bannerContainer;
        if (viewGroup != null && viewGroup.getVisibility() != 8) {
            bottom += this.bannerHeight;
        }
        ContentInsets contentInsets2 = this.appliedInsets;
        if (contentInsets2.left == left && contentInsets2.top == contentTop && contentInsets2.right == right && contentInsets2.bottom == bottom) {
            return false;
        }
        this.appliedInsets = new ContentInsets(left, contentTop, right, bottom);
        return true;
    }

    /**
     * Applies the screen's dark or light scheme, chosen by the theme's isDarkTheme attribute, to
     * the window background, toolbar, both scrim layouts, the task description and the system bar
     * icons. A scheme without toolbar state hides the toolbar container.
     */
    public final void applyScreenStyle(FragmentListener styles) {
        TypedArray obtainStyledAttributes = obtainStyledAttributes(new int[]{R.attr.isDarkTheme});
        boolean z = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        Window window = getWindow();
        ScreenStyle createScheme = z ? styles.darkScheme : styles.lightScheme;
        BorderColor background = createScheme.background;
        NavigationBarState bars = createScheme.navigationBar;
        StatusBarState insets = createScheme.statusBar;
        ToolbarState toolbarState = createScheme.toolbar;
        int i = background.color;
        window.setBackgroundDrawable(new ColorDrawable(i));
        // Visibility before the change, compared at the end to decide whether the insets need
        // recomputing.
        boolean actionBarWasVisible = this.actionBarContainer.getVisibility() != 8;
        ActionBar actionBar = getSupportActionBar();
        if (toolbarState != null) {
            this.actionBarContainer.setVisibility(0);
            actionBar.setTitle(toolbarState.title);
            actionBar.setSubtitle(toolbarState.subtitle);
            this.toolbar.setTintColor(toolbarState.textColor);
            // An accented toolbar uses the header_border layer drawable with its first layer
            // tinted to the toolbar colour; otherwise a flat colour is used.
            if (toolbarState.drawAccent) {
                LayerDrawable layerDrawable = (LayerDrawable) getDrawable(R.drawable.header_border);
                ((GradientDrawable) layerDrawable.getDrawable(0)).setColor(toolbarState.color);
                this.actionBarContainer.setBackground(layerDrawable);
            } else {
                this.actionBarContainer.setBackground(new ColorDrawable(toolbarState.color));
            }
            // The header_elevation dimension applies only when the toolbar state asks for
            // elevation; 0 removes the shadow.
            this.actionBarContainer.setElevation(toolbarState.elevated ? getResources().getDimension(R.dimen.header_elevation) : 0.0F);
        } else {
            this.actionBarContainer.setVisibility(8);
        }
        // The default and navigation areas of the top and bottom scrim layouts take their colours
        // from the status bar and navigation bar states.
        this.scrimInsetsLayout.setDefaultInsetForeground(new ColorDrawable(insets.primaryColor));
        this.scrimInsetsLayout.setNavigationInsetForeground(new ColorDrawable(bars.overlayColor));
        this.bottomScrimInsetsLayout.setDefaultInsetForeground(new ColorDrawable(insets.secondaryColor));
        this.bottomScrimInsetsLayout.setNavigationInsetForeground(new ColorDrawable(bars.scrimColor));
        // Colour for the recents entry: a fixed value in the dark theme, otherwise the toolbar
        // colour passed through withAlpha with 255, or the accent colour when there is no toolbar.
        int alpha = z ? -14606047 : toolbarState != null ? ComposeUtilsKt.withAlpha(toolbarState.color, 255) : getColor(R.color.accent);
        String string = getString(R.string.app_name);
        BaseFragment baseFragment2 = null;
        setTaskDescription(new ActivityManager.TaskDescription(string, null, alpha));
        View decorView = window.getDecorView();
        // The compat controller picks its implementation by API level.
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, decorView);
        // Values go to the compat controller as they are; true there asks for a light bar, which
        // draws dark icons.
        windowInsetsController.setAppearanceLightStatusBars(insets.lightIcons);
        windowInsetsController.setAppearanceLightNavigationBars(bars.darkSystemIcons);
        // Insets are recomputed only when the toolbar visibility changed; the && short-circuit
        // skips updateContentInsets otherwise, and the fragment is told only if the values moved.
        if (actionBarWasVisible != (this.actionBarContainer.getVisibility() != 8) && updateContentInsets()) {
            FragmentState fragmentState = this.navigator.currentState;
            if (fragmentState != null) {
                baseFragment2 = fragmentState.fragment;
            }
            if (baseFragment2 != null) {
                baseFragment2.applyInsets(this.appliedInsets);
            }
        }
    }

    /**
     * Only a newly made snackbar is shown. An existing one just gets its text and restart action
     * refreshed.
     */
    public final void showRetrySnackbar() {
        Snackbar snackbar = this.retrySnackbar;
        boolean z = snackbar == null;
        if (snackbar == null) {
            // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is acted on or
            // dismissed.
            this.retrySnackbar = Snackbar.make(this.snackbarContainer, getString(R.string.screen_no_minimap_title), -2);
        } else {
            CharSequence text = snackbar.getContext().getText(R.string.screen_no_minimap_title);
            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText(text);
        }
        // The retry action is set again on every call, whether the bar is new or reused.
        this.retrySnackbar.setAction(R.string.action_retry, new MainActivityClickListener(this, (byte) 1));
        if (z) {
            this.retrySnackbar.show();
        }
    }

    /**
     * Chooses a screen and bundle from the current intent in this order: a geo URI on platforms
     * with maps, then the "kind" extras, then Favorites when nothing is shown yet; then asks the
     * navigator to show it. An unknown kind logs an error and navigates nowhere.
     */
    public final void handleIntent() {
        Screen screen;
        Bundle bundle;
        Intent intent = getIntent();
        Uri data = intent.getData();
        // On platforms without maps a geo URI is ignored here and only the extras are considered.
        if (data != null && data.getScheme() != null && data.getScheme().equals("geo") && CompatibilityUtils.isMapsSupportedByPlatform()) {
            String uriString = data.toString();
            Pattern pattern = GeoUriParser.PATTERN;
            // Group 1 holds the coordinate part and group 2 the optional parameter string, which
            // can be null.
            Matcher matcher = GeoUriParser.PATTERN.matcher(uriString);
            GeoLocation parseGeoUri;
            if (matcher.matches()) {
                // Defaults: zero coordinates and altitude, no query and zoom 0, so parameters the
                // URI omits keep these values.
                parseGeoUri = new GeoLocation();
                parseGeoUri.latitude = 0.0;
                parseGeoUri.longitude = 0.0;
                parseGeoUri.altitude = 0.0;
                parseGeoUri.query = null;
                parseGeoUri.zoom = 0;
                String coordinates = matcher.group(1);
                char[] trimChars = {'/'};
                int length = coordinates.length();
                int start = 0;
                CharSequence trimmed;
                // Skip the leading slashes of the coordinates part.
                while (true) {
                    if (start >= length) {
                        trimmed = "";
                        break;
                    }
                    char charAt = coordinates.charAt(start);
                    int index = 0;
                    while (true) {
                        // trimChars has one element, so this inner loop only checks the current
                        // character against '/'; -1 means no match and trimming stops. Example:
                        // "//47.5,19.0" becomes "47.5,19.0", and a part made only of slashes
                        // becomes empty.
                        if (index >= 1) {
                            index = -1;
                            break;
                        }
                        if (charAt == trimChars[index]) {
                            break;
                        }
                        index++;
                    }
                    if (index < 0) {
                        trimmed = coordinates.subSequence(start, coordinates.length());
                        break;
                    }
                    start++;
                }
                String location = trimmed.toString();
                String parameters = matcher.group(2);
                // A coordinate part that fails to parse rejects the whole URI, which leads to the
                // toast below.
                if (!GeoUriParser.parseLocation(parseGeoUri, location)) {
                    parseGeoUri = null;
                } else if (parameters != null) {
                    // Parameters split on "&" and each pair on "="; a key without "=" gets an
                    // empty value.
                    String[] pairs = (String[]) ((Collection) StringSearch.split(parameters, new String[]{"&"}, 6)).toArray(new String[0]);
                    for (String pair : pairs) {
                        String[] keyValue = (String[]) ((Collection) StringSearch.split(pair, new String[]{"="}, 6)).toArray(new String[0]);
                        String key = keyValue[0];
                        String value;
                        if (keyValue.length > 1) {
                            value = keyValue[1];
                        } else {
                            value = "";
                        }
                        // Keys compare without regard to case, so "Z" and "z" are both the zoom.
                        if (StringContains.textEquals(key, "z", true)) {
                            double zoom = Double.NEGATIVE_INFINITY;
                            try {
                                zoom = Double.parseDouble(value);
                            } catch (NumberFormatException e) {
                                // An unparsable zoom level falls back to the lowest one.
                            }
                            // The rounded value is clamped to 0..31, so z=40 becomes 31 and a
                            // negative result becomes 0.
                            parseGeoUri.zoom = ListUtils.coerceIn(ResultUtils.roundToInt(zoom), 0, 31);
                        } else if (StringContains.textEquals(key, "q", true)) {
                            // The q value goes through the same location parser into the same
                            // object; its return value is ignored.
                            GeoUriParser.parseLocation(parseGeoUri, value);
                        }
                    }
                }
            } else {
                parseGeoUri = null;
            }
            if (parseGeoUri != null) {
                double latitude = parseGeoUri.latitude;
                double longitude;
                GeoPoint2 geoPoint2;
                // A point is built only when both latitude and longitude are non-zero, so
                // geo:0,0?q=... gives a map request with a query and no point.
                if (latitude != 0.0 && (longitude = parseGeoUri.longitude) != 0.0) {
                    geoPoint2 = new GeoPoint2(latitude, longitude);
                } else {
                    geoPoint2 = null;
                }
                String str = this.regionId;
                String str2 = parseGeoUri.query;
                Integer num = parseGeoUri.zoom;
                // Map request for the bound region in "overview" mode, carrying the point, query
                // and zoom found above.
                bundle = DistanceUtils.toBundle(new MapRequest(str, "overview", null, null, null, null, null, null, null, geoPoint2, str2, num, 508));
                screen = Screen.MAP;
            } else {
                // Toast duration 1 is Toast.LENGTH_LONG; nothing is navigated for an unparsable
                // geo URI unless the extras below supply a screen.
                Toast.makeText(this, "Unable to parse: " + data, 1).show();
                bundle = null;
                screen = null;
            }
        } else {
            screen = null;
            bundle = null;
        }
        int i = 0;
        // The extras count only when no geo screen was chosen.
        if (screen == null && intent.hasExtra("kind")) {
            String stringExtra = intent.getStringExtra("kind");
            Screen legacyScreenForKind = Screen.getLegacyScreenForKind(stringExtra);
            if (legacyScreenForKind == null) {
                Logger3.error("Failed to map screen kind " + stringExtra + " to screen id");
                return;
            }
            Bundle bundleExtra = intent.getBundleExtra("arguments");
            // The replace flag is kept as 0 or 1 because it is also compared with the stack depth
            // below.
            i = intent.getBooleanExtra("replace_current", false) ? 1 : 0;
            screen = legacyScreenForKind;
            bundle = bundleExtra;
        }
        Screen screen2 = Screen.FAVORITES;
        FragmentNavigator fragmentNavigator = this.navigator;
        // With nothing requested and no screen shown yet, Favorites for the bound region becomes
        // the start screen.
        if (screen == null && fragmentNavigator.currentState == null) {
            bundle = DistanceUtils.toBundle(new ScreenInfo(this.regionId));
            screen = screen2;
        }
        if (screen != null) {
            FragmentState fragmentState = fragmentNavigator.currentState;
            int stackDepth = fragmentState != null ? fragmentState.stackDepth : 0;
            // True when the stack depth is at most the replace flag, that is an empty stack or a
            // single entry being replaced. Then a screen other than Favorites gets Favorites
            // placed beneath it first. Example: depth 0, replace false, MAP requested navigates to
            // Favorites and then to MAP with the last argument true; at depth 2 MAP is navigated
            // to directly with the last argument true.
            boolean z = stackDepth <= i;
            if (z && !screen.equals(screen2)) {
                fragmentNavigator.navigateTo(screen2, DistanceUtils.toBundle(new ScreenInfo(this.regionId)), i != 0, false);
                fragmentNavigator.navigateTo(screen, bundle, false, true);
            } else {
                fragmentNavigator.navigateTo(screen, bundle, i != 0, !z);
            }
        }
    }

    /**
     * Finishes and starts a copy of the current intent with FLAG_ACTIVITY_SINGLE_TOP (536870912),
     * with no transition animation either way. When the flag is set every extra is removed, so the
     * new instance does not replay the old request; when clear, the extras pass through.
     */
    public final void restartActivity(boolean inhibitTransition) {
        finish();
        Intent intent = new Intent(getIntent());
        intent.setFlags(536870912);
        if (inhibitTransition) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Iterator<String> it = extras.keySet().iterator();
                while (it.hasNext()) {
                    intent.removeExtra(it.next());
                }
            }
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Restarts when the app's current region differs from regionId, when a reload is pending for
     * the region, or when dbVersion is non-zero and the loaded database reports another content
     * version. Returns true after a restart so callers stop. A region change keeps the intent
     * extras only when the argument is true; the other two cases always drop them. A null
     * regionId, before the database has loaded, returns false.
     */
    public final boolean restartIfDatabaseChanged(boolean inhibitTransition) {
        String currentRegionId = this.regionId;
        if (currentRegionId != null) {
            App app = App.instance;
            if (!currentRegionId.equals(AdEventFactory.getApp().getCurrentRegionId())) {
                restartActivity(!inhibitTransition);
                return true;
            }
            String str = this.regionId;
            ConcurrentHashMap loadedDatabases = RegionDatabases.databasesByRegion;
            if (RegionDatabases.reloadPending.containsKey(str)) {
                restartActivity(true);
                return true;
            }
            Database loadedDatabase = RegionDatabases.getLoadedDatabase(this.regionId);
            NativeDatabaseInfo databaseInfo = loadedDatabase != null ? loadedDatabase.getDatabaseInfo() : null;
            if (databaseInfo != null) {
                int i = this.dbVersion;
                if (i != 0 && databaseInfo.contentVersion != i) {
                    restartActivity(true);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With an empty back stack it only opens the drawer, if asked and the drawer exists, and
     * returns whether it did.
     */
    public final boolean showNavigationHistory(boolean openDrawer) {
        CharSequence charSequence;
        CharSequence charSequence2;
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (openDrawer) {
                DrawerController drawerController = this.drawerController;
                if (drawerController != null) {
                    drawerController.drawerLayout.openDrawer(drawerController.composeView);
                    return true;
                }
            }
            return false;
        }
        // The theme decides which scheme's toolbar title names an entry that has no title of its
        // own.
        TypedArray obtainStyledAttributes = obtainStyledAttributes(new int[]{R.attr.isDarkTheme});
        boolean z = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        FragmentNavigator fragmentNavigator = this.navigator;
        ArrayList arrayList = new ArrayList();
        FragmentManager fragmentManager = fragmentNavigator.fragmentManager;
        // Walks from the second-newest entry down to the oldest, leaving out the newest, which is
        // the screen on show. Example: entries A, B, C list B, A, then the close-all item.
        for (int i = fragmentManager.getBackStackEntryCount() - 2; -1 < i; i--) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
            String str = entry.getName();
            ListenerHolder listenerHolder = fragmentNavigator.callbacks.get(str);
            if (listenerHolder != null) {
                FragmentListener fragmentListener = listenerHolder.listener;
                if (fragmentListener != null) {
                    CharSequence charSequence3 = fragmentListener.title;
                    if (charSequence3 != null) {
                        charSequence = charSequence3;
                    } else {
                        ToolbarState toolbarState = (z ? fragmentListener.darkScheme : fragmentListener.lightScheme).toolbar;
                        charSequence = toolbarState == null ? null : toolbarState.title;
                    }
                    // An entry with no stored listener, or no title in its listener or toolbar
                    // state, is shown as "-".
                    if (charSequence == null) {
                        charSequence = "-";
                    }
                    charSequence2 = charSequence;
                } else {
                    charSequence2 = "-";
                }
            } else {
                charSequence2 = "-";
            }
            arrayList.add(new BadgeViewModel(charSequence2, str));
        }
        String string = getString(R.string.navigation_close_all);
        // The close-all item carries a null tag, which tells it apart from the back stack entries.
        arrayList.add(new BadgeViewModel(string, null));
        ItemsDialogFragment itemsDialogFragment = new ItemsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("items", arrayList);
        itemsDialogFragment.setArguments(bundle);
        itemsDialogFragment.show(getSupportFragmentManager(), "nav_history");
        return true;
    }

    /**
     * Makes a fresh snackbar with duration 0 (Snackbar.LENGTH_LONG) on every call; the close
     * action runs the given listener.
     */
    public final void showMessageSnackbar(int message, View.OnClickListener listener) {
        this.messageSnackbar = Snackbar.make(this.snackbarContainer, getString(message), 0);
        this.messageSnackbar.setAction(R.string.action_close, listener);
        this.messageSnackbar.show();
    }

    /**
     * Does nothing until the drawer exists. A stack depth above 1 counts as being below the root.
     */
    public final void updateDrawerState() {
        DrawerController drawerController = this.drawerController;
        if (drawerController == null) {
            return;
        }
        FragmentState fragmentState = this.navigator.currentState;
        boolean z = fragmentState != null && fragmentState.stackDepth > 1;
        boolean atRoot = !z;
        ActionBarDrawerToggle drawerToggle = drawerController.drawerListener;
        // The arrow (with the open/close description) at the root, the home icon deeper.
        drawerToggle.setDrawerIndicatorEnabled(atRoot);
        // syncState refreshes the drawn indicator after the change; the back callback is then
        // updated by whether the drawer is currently visible.
        drawerController.drawerListener.syncState();
        DrawerLayout drawerLayout = drawerController.drawerLayout;
        ComposeView composeView = drawerController.composeView;
        drawerController.updateBackCallback(drawerLayout.isDrawerVisible(composeView));
    }

    /**
     * First decides whether the banner should show: never without a current screen or when ads are
     * off for the app or platform; always on news and map; hidden on detail screens switched off
     * by the ads experiments config and on nearby; otherwise only after some use. It then adjusts
     * the spacer, or attaches or detaches the banner, and pushes new insets when the banner's
     * visibility changed.
     */
    public final void updateBannerVisibility() {
        Boolean bool;
        Boolean bool2;
        Boolean bool3;
        Boolean bool4;
        Boolean bool5;
        FragmentNavigator fragmentNavigator = this.navigator;
        FragmentState fragmentState = fragmentNavigator.currentState;
        BaseFragment baseFragment2 = null;
        Object current = null;
        Screen screen = fragmentState != null ? fragmentState.screen : null;
        Screen news = Screen.NEWS;
        Screen map = Screen.MAP;
        boolean z;
        if (screen != null && AppHelper.shouldShowAds() && CompatibilityUtils.isAdsSupportedByPlatform() && CompatibilityUtils.shouldShowAdsOnPlatform()) {
            if (!screen.equals(news) && !screen.equals(map)) {
                ExperimentsConfig bannerConfig = AppContainer.INSTANCE.getConfig().getAds().getExperiments();
                // Each experiment flag hides the banner on its own screen only when the config
                // exists and the flag is true; a null flag keeps the banner.
                if (bannerConfig != null && (bool = bannerConfig.getStopDetailsBanner()) != null && bool && screen.equals(Screen.STOP_DETAIL)) {
                    z = false;
                } else if (bannerConfig != null && (bool2 = bannerConfig.getSchedulesBanner()) != null && bool2 && screen.equals(Screen.SCHEDULE_DETAIL)) {
                    z = false;
                } else if (bannerConfig != null && (bool3 = bannerConfig.getTripDetailsBanner()) != null && bool3 && screen.equals(Screen.TRIP_DETAIL)) {
                    z = false;
                } else if (bannerConfig != null && (bool4 = bannerConfig.getMobilityStationDetailsBanner()) != null && bool4 && screen.equals(Screen.MOBILITY_STATION_DETAILS)) {
                    z = false;
                } else if ((bannerConfig == null || (bool5 = bannerConfig.hideOnVehicleDetails) == null || !bool5 || !screen.equals(Screen.MOBILITY_VEHICLE_DETAILS))
                        && !screen.equals(Screen.NEARBY)) {
                    File favoritesDir = FavoritesStore.favoritesDir;
                    App app = App.instance;
                    ConsentPreferences preferences = AdEventFactory.getApp().preferences;
                    // A count never stored reads as -1, which counts as fewer than 2 favourites.
                    int favoritesCount = preferences.sharedPreferences.getInt("favorites_count", -1);
                    ConsentPreferences preferences2 = AdEventFactory.getApp().preferences;
                    long currentTimeMillis = System.currentTimeMillis();
                    // With no stored install time the current time is used, giving 0 days since
                    // install.
                    long installTimestamp = preferences2.sharedPreferences.getLong("install_timestamp", currentTimeMillis);
                    // 8.64E07 ms is one day, so the result is days since install as a fraction.
                    double daysSinceInstall = (System.currentTimeMillis() - installTimestamp) / 8.64E07;
                    // Example: one favourite and 1.0 days since install hides the banner; two
                    // favourites, or 2.0 days, shows it.
                    z = favoritesCount >= 2 || !(daysSinceInstall < 1.5);
                } else {
                    z = false;
                }
            } else {
                z = true;
            }
        } else {
            z = false;
        }
        // The banner already has the wanted visibility, so only the spacer may need changing.
        if (z == (this.bannerContainer.getVisibility() != 8)) {
            FragmentState fragmentState2 = fragmentNavigator.currentState;
            if (fragmentState2 != null) {
                current = fragmentState2.screen;
            }
            // The spacer is wanted only with the banner shown and off the map, itinerary and news
            // screens.
            boolean showBannerSpacer = z && current != null && !current.equals(map) && !current.equals(Screen.ITINERARY) && !current.equals(news);
            if (showBannerSpacer != (this.bannerSpacer.getVisibility() != 8)) {
                this.bannerSpacer.setVisibility(!showBannerSpacer ? 8 : 0);
                return;
            }
        } else {
            BannerSlot resourceChannel = this.bannerController;
            if (z) {
                // The banner is created on its first show, with the "banner" name and
                // ScreenSize.MAIN, and kept for later shows.
                if (resourceChannel == null) {
                    Lazy lazyValue = AppHelper.lazyCache;
                    ViewGroup group = this.bannerContainer;
                    AdEventListener2 listener = new AdEventListener2(this);
                    this.bannerController = AppHelper.createBanner(group, "banner", ScreenSize.MAIN, listener);
                }
                this.bannerContainer.setVisibility(0);
                FragmentState fragmentState3 = fragmentNavigator.currentState;
                Screen screen2 = fragmentState3 != null ? fragmentState3.screen : null;
                if (screen2 != null && !screen2.equals(map) && !screen2.equals(Screen.ITINERARY) && !screen2.equals(news)) {
                    this.bannerSpacer.setVisibility(0);
                } else {
                    this.bannerSpacer.setVisibility(8);
                }
                BannerSlot resourceChannel2 = this.bannerController;
                // Attaching only when the view has no parent stops a second add, and the view
                // loads once per attach.
                if (resourceChannel2 != null && ((AdBannerView) resourceChannel2.view).getParent() == null) {
                    this.bannerContainer.addView((AdBannerView) this.bannerController.view);
                    this.bannerController.load();
                    // Raises the placeholder counter by one each time the banner is attached and
                    // loaded.
                    IntState placeholderState = this.adHolder.state$delegate;
                    placeholderState.setIntValue(placeholderState.getIntValue() + 1);
                }
            } else {
                if (resourceChannel != null) {
                    // The view is detached from whatever parent holds it, but the controller is
                    // kept for the next show.
                    ViewGroup viewGroup = (ViewGroup) ((AdBannerView) resourceChannel.view).getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView((AdBannerView) this.bannerController.view);
                    }
                }
                this.bannerContainer.setVisibility(8);
                this.bannerSpacer.setVisibility(8);
                // Any queued banner reload is cancelled while the banner is hidden.
                this.handler.removeMessages(1);
            }
            // Banner visibility changed here, so the bottom inset may have moved.
            if (updateContentInsets()) {
                FragmentState fragmentState4 = fragmentNavigator.currentState;
                if (fragmentState4 != null) {
                    baseFragment2 = fragmentState4.fragment;
                    current = baseFragment2;
                }
                if (current != null) {
                    baseFragment2.applyInsets(this.appliedInsets);
                }
            }
        }
    }

    /**
     * Sets FLAG_KEEP_SCREEN_ON (128) only on the map or walk-and-bike details screen with the
     * keep_screen_on preference on; every other case clears it.
     */
    public final void updateKeepScreenOn() {
        FragmentState fragmentState = this.navigator.currentState;
        Screen screen = fragmentState == null ? null : fragmentState.screen;
        if (screen != null && (screen.equals(Screen.MAP) || screen.equals(Screen.WALKBIKE_DETAILS))) {
            App app = App.instance;
            ConsentPreferences preferences = AdEventFactory.getApp().preferences;
            if (preferences.sharedPreferences.getBoolean("keep_screen_on", false)) {
                getWindow().addFlags(128);
                return;
            }
            getWindow().clearFlags(128);
            return;
        }
        getWindow().clearFlags(128);
    }

    /**
     * Stores the callback and registers a new back callback tied to this activity's lifecycle.
     */
    @Override
    public final void attachCallback(ActionCallback callback) {
        this.activityCallback = callback;
        ActivityBackCallback activityBackCallback = new ActivityBackCallback(this, false, (byte) 2);
        this.backCallback = activityBackCallback;
        getOnBackPressedDispatcher().addCallback(this, activityBackCallback);
    }

    /**
     * Message 1 reloads the banner if it exists and the activity is not stopped; message 2
     * forwards a tick to ActivityStateTracker; other codes are ignored.
     */
    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i == 2) {
                ActivityStateTracker.getInstance().onTick();
                return;
            }
            return;
        }
        BannerSlot resourceChannel = this.bannerController;
        if (resourceChannel == null || this.isActivityStopped) {
            return;
        }
        resourceChannel.load();
    }

    @Override
    public final void detachCallback() {
        this.activityCallback = null;
        OnBackPressedCallback callback = this.backCallback;
        if (callback != null) {
            callback.remove();
            this.backCallback = null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        DrawerController drawerController = this.drawerController;
        if (drawerController != null) {
            ActionBarDrawerToggle drawerToggle = drawerController.drawerListener;
            // Reloads the theme's up indicator and syncs the toggle.
            drawerToggle.onConfigurationChanged(configuration);
        }
        // DateFormatter.apply is run again for the new configuration, as in onCreate.
        DateFormatter.apply(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ConsentManager consentManagerInstance = ConsentManager.INSTANCE;
        CompatibilityUtils utils = CompatibilityUtils.INSTANCE;
        // Onboarding is needed when, outside Firebase Test Lab, the terms are not accepted, or,
        // outside Test Lab on the free tier (level below 1), consent is not gathered.
        // markPermissionsRequested runs only when both are false, and a false result from it also
        // leads to onboarding.
        if (!utils.isInFirebaseTestLab() && !ConsentManager.isTosAccepted()
                || !utils.isInFirebaseTestLab() && ProStatusManager.currentTier.level < 1 && !ConsentManager.isConsentGathered(false)
                || !ConsentManager.markPermissionsRequested()) {
            // super.onCreate still has to run before finishing; null discards any saved fragment
            // state.
            super.onCreate(null);
            Intent intent = new Intent(this, OnboardingActivity.class);
            // FLAG_ACTIVITY_NO_ANIMATION (65536), with transitions cleared after both finish and
            // start, so the hand-off to onboarding is not animated.
            intent.addFlags(65536);
            finish();
            overridePendingTransition(0, 0);
            startActivity(intent);
            overridePendingTransition(0, 0);
            return;
        }
        // A load state other than 1 shows an error screen in place of the main UI and reports the
        // load error to Sentry once per process.
        if (Native.loadState != 1) {
            super.onCreate(null);
            new MultiRoleDelegate(this, (byte) 5).setupContent(R.string.main_init_error_message_lib, "missing native lib", false, false);
            if (!nativeLibErrorReported) {
                Throwable loadError = Native.loadError;
                Sentry.captureException(new RuntimeException("main initializer error: missing native lib", loadError));
                nativeLibErrorReported = true;
                return;
            }
            return;
        }
        // With no repository the code skips to the end and opens onboarding.
        if (ContentManager.INSTANCE.shouldRepositoryExists()) {
            // A suggested region is taken only when its main.db package is installed; otherwise
            // every extra is removed, so no request for a missing region is handled.
            String stringExtra = getIntent().getStringExtra("suggested_region_id");
            if (stringExtra != null) {
                if (ContentManager.INSTANCE.isPackageInstalled(stringExtra, "databases/main.db")) {
                    App app = App.instance;
                    AdEventFactory.getApp().setCurrentRegionId(stringExtra);
                } else {
                    Intent intent2 = getIntent();
                    Bundle extras = intent2.getExtras();
                    if (extras != null) {
                        Iterator<String> it = extras.keySet().iterator();
                        while (it.hasNext()) {
                            intent2.removeExtra(it.next());
                        }
                    }
                    setIntent(intent2);
                }
            }
            App app2 = App.instance;
            this.regionId = AdEventFactory.getApp().getCurrentRegionId();
            // A failed load shows an error screen and reports to Sentry; handler and views are
            // never created, so later lifecycle code sees null fields and dataInitialized false.
            if (!RegionDatabases.ensureLoaded(this.regionId)) {
                super.onCreate(null);
                new MultiRoleDelegate(this, (byte) 5).setupContent(R.string.main_init_error_message_db, "db init failed, intmem", true, true);
                Sentry.captureException(new RuntimeException("main initializer error: failed to load database"));
                return;
            }
            ContentManager.INSTANCE.runBackgroundUpdateCheckIfNeeded();
            this.dataInitialized = true;
            Database loadedDatabase = RegionDatabases.getLoadedDatabase(this.regionId);
            NativeDatabaseInfo databaseInfo = loadedDatabase != null ? loadedDatabase.getDatabaseInfo() : null;
            if (databaseInfo == null) {
                Assertions2.reportError("initializeDatabase returned true but the in-memory database info is null");
                return;
            }
            // Stored so later restartIfDatabaseChanged calls can tell when the database content
            // version changes.
            this.dbVersion = databaseInfo.contentVersion;
            // Saved state from another region or database version is dropped, and the intent loses
            // its extras, so fragments are not restored against different data.
            if (savedInstanceState != null) {
                String string = savedInstanceState.getString("bound_to_region_id");
                int i = savedInstanceState.getInt("bound_to_db_version");
                int contentVersion = RegionDatabases.requireDatabase(this.regionId).getDatabaseInfo().contentVersion;
                if (!this.regionId.equals(string) || contentVersion != i) {
                    Intent intent3 = getIntent();
                    Intent intent4 = new Intent(intent3);
                    intent4.setFlags(536870912);
                    Bundle extras2 = intent4.getExtras();
                    if (extras2 != null) {
                        Iterator<String> it2 = extras2.keySet().iterator();
                        while (it2.hasNext()) {
                            intent4.removeExtra(it2.next());
                        }
                    }
                    setIntent(intent4);
                    savedInstanceState = null;
                }
            }
            // Window styling and the font style run both before and after super.onCreate and
            // setTheme, so the font style is the last overlay applied to the theme.
            WindowStyler.prepare(getWindow());
            App app3 = App.instance;
            int fontStyleRes = AdEventFactory.getApp().getFontStyleRes();
            getTheme().applyStyle(fontStyleRes, true);
            this.themeResId = fontStyleRes;
            super.onCreate(savedInstanceState);
            setTheme(R.style.MainTheme_Light);
            WindowStyler.prepare(getWindow());
            // The window background comes from the theme's windowBackground attribute.
            TypedArray obtainStyledAttributes = obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            getWindow().setBackgroundDrawable(obtainStyledAttributes.getDrawable(0));
            obtainStyledAttributes.recycle();
            int i4 = AdEventFactory.getApp().getFontStyleRes();
            getTheme().applyStyle(i4, true);
            this.themeResId = i4;
            setContentView(R.layout.activity_main);
            // Created only here, which is why every other use of the handler checks for null.
            this.handler = new MessageHandler(this);
            DateFormatter.apply(this);
            ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) findViewById(R.id.scrimInsetsLayout);
            this.scrimInsetsLayout = scrimInsetsFrameLayout;
            // The scrim layout reports insets back to this activity through InsetsCallback.
            scrimInsetsFrameLayout.setOnInsetsCallback(this);
            this.bottomScrimInsetsLayout = (ScrimInsetsFrameLayout) findViewById(R.id.bottomScrimInsetsLayout);
            this.snackbarContainer = (ViewGroup) findViewById(R.id.snackbarContainer);
            this.actionBarContainer = findViewById(R.id.actionBarContainer);
            StyleableToolbar styleableToolbar = (StyleableToolbar) findViewById(R.id.actionBar);
            this.toolbar = styleableToolbar;
            // The toolbar sits inside the left, top and right system insets held at this point.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) styleableToolbar.getLayoutParams();
            layoutParams.leftMargin = this.systemInsets.left;
            layoutParams.topMargin = this.systemInsets.top;
            layoutParams.rightMargin = this.systemInsets.right;
            this.toolbar.setLayoutParams(layoutParams);
            this.toolbar.setNavigationContentDescription(getString(R.string.action_menu_open));
            StyleableToolbar styleableToolbar2 = this.toolbar;
            View navButtonView = ToolbarViews.navButtonView(styleableToolbar2);
            if (navButtonView != null) {
                // Long presses on the navigation button and on the toolbar go to separate listener
                // modes, 0 and 1.
                navButtonView.setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 0));
            }
            this.toolbar.setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 1));
            // Install the toolbar as the support action bar.
            Toolbar supportToolbar = this.toolbar;
            // Throws IllegalStateException when the window decor already supplies an action bar.
            setSupportActionBar(supportToolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setElevation(0.0F);
            }
            TypedArray obtainStyledAttributes2 = obtainStyledAttributes(new int[]{R.attr.actionBarSize});
            this.actionBarHeight = obtainStyledAttributes2.getDimensionPixelSize(0, 0);
            obtainStyledAttributes2.recycle();
            ActionBar actionBar2 = getSupportActionBar();
            if (actionBar2 != null) {
                // Makes the home button send android.R.id.home to onOptionsItemSelected.
                actionBar2.setDisplayHomeAsUpEnabled(true);
                actionBar2.setHomeButtonEnabled(true);
            }
            DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
            ComposeView composeView = (ComposeView) findViewById(R.id.compose_view);
            String str = this.regionId;
            this.drawerController = new DrawerController(this, str, drawerLayout, composeView);
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.bannerContainer);
            this.bannerContainer = viewGroup;
            ComposeView composeView2 = (ComposeView) viewGroup.findViewById(R.id.banner_compose_view);
            this.bannerComposeView = composeView2;
            PlaceholderAdTypeHolder placeholderAdTypeHolder = new PlaceholderAdTypeHolder();
            this.adHolder = placeholderAdTypeHolder;
            BannerContent bannerContent = new BannerContent(placeholderAdTypeHolder, (byte) 0);
            // The banner's Compose content reads from adHolder, whose counter grows as banners
            // load.
            composeView2.setContent((Function2) new ComposableLambdaImpl(-401209000, true, bannerContent));
            this.bannerSpacer = (ViewGroup) findViewById(R.id.bannerSpacer);
            ImageButton imageButton = (ImageButton) findViewById(R.id.actionButton);
            this.actionButton = imageButton;
            imageButton.setOnClickListener(new MainActivityClickListener(this, (byte) 0));
            View findViewById = findViewById(R.id.adContainer);
            Lazy lazyValue = AppHelper.lazyCache;
            // The ad label follows the remote ads config.
            findViewById.setVisibility(AppContainer.INSTANCE.getConfig().getAds().adLabelVisible ? 0 : 8);
            this.bannerHeight = AppHelper.getUnreadCount(this.bannerContainer.getContext(), ScreenSize.MAIN);
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.bannerContainer.getLayoutParams();
            // Container height is bannerHeight plus the bottom inset, padded by the side and
            // bottom insets; the spacer's bottom margin equals this height, so it sits directly
            // above the container.
            layoutParams2.height = this.bannerHeight + this.systemInsets.bottom;
            this.bannerContainer.setLayoutParams(layoutParams2);
            this.bannerContainer.setPadding(this.systemInsets.left, 0, this.systemInsets.right, this.systemInsets.bottom);
            FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) this.bannerSpacer.getLayoutParams();
            layoutParams3.rightMargin = this.systemInsets.right;
            layoutParams3.bottomMargin = layoutParams2.height;
            this.bannerSpacer.setLayoutParams(layoutParams3);
            // Both start GONE so updateBannerVisibility sees a change and attaches the banner when
            // it is wanted; updateContentInsets then sets the starting insets.
            this.bannerContainer.setVisibility(8);
            this.bannerSpacer.setVisibility(8);
            updateBannerVisibility();
            updateContentInsets();
            ContinuationContext continuationContext = new ContinuationContext();
            continuationContext.activity = this;
            this.pageController = continuationContext;
            this.navigationHelper = new PlaceMenuHelper(this);
            FragmentNavigator fragmentNavigator = this.navigator;
            FragmentManager fragmentManager = fragmentNavigator.fragmentManager;
            // Rebuilds the navigator's callback map from the parallel key and value lists written
            // by onSaveInstanceState; a missing list becomes empty.
            if (savedInstanceState != null && savedInstanceState.containsKey("fragment_extras_keys") && savedInstanceState.containsKey("fragment_extras_values")) {
                ArrayList<String> stringArrayList = savedInstanceState.getStringArrayList("fragment_extras_keys");
                ArrayList keys = stringArrayList == null ? new ArrayList<>() : stringArrayList;
                ArrayList values = BundleCompat.getParcelableArrayList(savedInstanceState, "fragment_extras_values", ListenerHolder.class);
                Map map = MapsKt.toMap(ListUtils2.zip(keys, values == null ? new ArrayList<>() : values));
                fragmentNavigator.callbacks = new LinkedHashMap(map);
            }
            // Lifecycle callbacks and the back stack listener are registered before syncState, so
            // the navigator follows every later change.
            NavigatorLifecycleCallbacks lifecycleCallbacks = new NavigatorLifecycleCallbacks(fragmentNavigator);
            fragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false);
            fragmentManager.addOnBackStackChangedListener(fragmentNavigator);
            fragmentNavigator.syncState();
            if (savedInstanceState == null) {
                // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY (0x100000) marks a launch from recents; the
                // request extras and data are cleared so an old request is not replayed, and
                // handleIntent falls back to Favorites when nothing is shown.
                boolean z = (getIntent().getFlags() & 0x100000) != 0;
                if (z) {
                    Intent intent5 = getIntent();
                    intent5.removeExtra("kind");
                    intent5.removeExtra("arguments");
                    intent5.removeExtra("replace_current");
                    intent5.setData(null);
                    setIntent(intent5);
                }
                handleIntent();
                // Widget clicks are logged only for fresh launches, not for launches from recents.
                if (getIntent().hasExtra("launched_from_app_widget") && !z) {
                    Analytics2 analytics = Analytics2.INSTANCE;
                    Analytics2.logWidgetClick("clicked");
                }
            }
            PlatformCompat.createNotificationChannels();
            PermissionRequester requester = this.permissionRequester;
            // On API 33 and later the notification permission is asked for at most once per 60
            // days (5184000000 ms); the timestamp is stored before the request launches, so a
            // denial also starts the wait.
            if (!PermissionRequester.hasPermission(null)) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    App app4 = App.instance;
                    ConsentPreferences preferences = AdEventFactory.getApp().preferences;
                    if (preferences.sharedPreferences.getLong("notification_permission_requested_at", 0L) < System.currentTimeMillis() - 5184000000L) {
                        ConsentPreferences preferences2 = AdEventFactory.getApp().preferences;
                        preferences2.edit().putLong("notification_permission_requested_at", System.currentTimeMillis()).apply();
                        if (sdkInt >= 33 && !PermissionRequester.hasPermission(null)) {
                            requester.callback = null;
                            requester.requestInProgress = true;
                            requester.denied = false;
                            requester.previousState = requester.currentState();
                            requester.launcher.launch("android.permission.POST_NOTIFICATIONS", null);
                        }
                    }
                }
            }
            ConsentManager consentManager = ConsentManager.INSTANCE;
            ConsentManager.scheduleConsentSync();
            App app5 = App.instance;
            ConsentPreferences preferences3 = AdEventFactory.getApp().preferences;
            long j = preferences3.sharedPreferences.getLong("config_last_update_timestamp", 0L);
            ConsentPreferences preferences4 = AdEventFactory.getApp().preferences;
            // Queues the config update worker, which needs a connected network, when the stored
            // config version is not 15074 or the last update is more than 3 hours (10800000 ms)
            // old.
            if (preferences4.sharedPreferences.getInt("config_last_update_version", 0) != 15074 || j <= System.currentTimeMillis() - 10800000L) {
                NetworkType networkType = NetworkType.CONNECTED;
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(networkType).build();
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ConfigUpdateWorker.class);
                builder.setConstraints(constraints);
                OneTimeWorkRequest work = builder.build();
                WorkManager.getInstance(AdEventFactory.getApp()).enqueue(work);
            }
            // Paid tiers (level 1 and up) stop here; the free tier starts a task on the IO
            // dispatcher.
            if (ProStatusManager.currentTier.level >= 1) {
                return;
            }
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            SuspendTaskLambda task = new SuspendTaskLambda(this, null, (byte) 4);
            AppHelpers5.startCoroutineDefault(GlobalScope.INSTANCE, ioDispatcher, null, task, 2);
            return;
        }
        // Reached only when no repository exists; the same no-animation hand-off to onboarding as
        // above.
        super.onCreate(null);
        Intent intent6 = new Intent(this, OnboardingActivity.class);
        intent6.addFlags(65536);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent6);
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Minimap caches are cleared on destroy and on low memory; the banner controller, if one
        // was made, is destroyed.
        MinimapCache.clearCaches();
        BannerSlot resourceChannel = this.bannerController;
        if (resourceChannel != null) {
            resourceChannel.destroy();
        }
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Only the back key (4) is handled here; the event is always consumed.
        if (keyCode != 4) {
            return super.onKeyLongPress(keyCode, event);
        }
        Analytics2.logEvent(Analytics2.INSTANCE, "key_pressed", "back_long", 4);
        // An open drawer closes first.
        DrawerController drawerController = this.drawerController;
        boolean z = false;
        if (drawerController != null) {
            DrawerLayout drawerLayout = drawerController.drawerLayout;
            ComposeView composeView = drawerController.composeView;
            if (drawerLayout.isDrawerOpen(composeView)) {
                drawerController.drawerLayout.closeDrawer(drawerController.composeView);
                z = true;
            }
        }
        FragmentNavigator fragmentNavigator = this.navigator;
        FragmentState fragmentState = fragmentNavigator.currentState;
        // A stack deeper than 1 is reset; at the root the fragment decides, and its answer
        // replaces the earlier result.
        if (fragmentState != null && fragmentState.stackDepth > 1) {
            fragmentNavigator.resetStack(true);
            z = true;
        } else if (fragmentState != null) {
            BaseFragment baseFragment2 = fragmentState.fragment;
            if (baseFragment2 != null) {
                z = baseFragment2.handleBackLongPress();
            }
        }
        if (z) {
            // Haptic feedback 0 is the long-press type, given only when something reacted.
            getWindow().getDecorView().performHapticFeedback(0);
        }
        return true;
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        MinimapCache.clearCaches();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with the "ignore" extra is dropped without becoming the current intent.
        if (intent.getBooleanExtra("ignore", false)) {
            return;
        }
        setIntent(intent);
        String stringExtra = intent.getStringExtra("suggested_region_id");
        if (stringExtra != null) {
            // Same region rule as in onCreate: an installed region is adopted, otherwise all
            // extras are removed.
            if (ContentManager.INSTANCE.isPackageInstalled(stringExtra, "databases/main.db")) {
                App app = App.instance;
                AdEventFactory.getApp().setCurrentRegionId(stringExtra);
            } else {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    Iterator<String> it = extras.keySet().iterator();
                    while (it.hasNext()) {
                        intent.removeExtra(it.next());
                    }
                }
                setIntent(intent);
            }
        }
        boolean z = stringExtra != null;
        // With a suggested region, a region change restarts with the extras kept, so the new
        // instance still handles the request.
        if (restartIfDatabaseChanged(z)) {
            return;
        }
        // Before the database has loaded there is no navigator state to route into.
        if (this.dataInitialized && this.regionId != null) {
            handleIntent();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Analytics2.INSTANCE.logMenuItem(this, item);
        if (item.getItemId() == android.R.id.home) {
            // When this is false the home press is swallowed with no action.
            if (!homeNavigationEnabled) {
                return true;
            }
            FragmentNavigator fragmentNavigator = this.navigator;
            FragmentManager fragmentManager = fragmentNavigator.fragmentManager;
            DrawerController drawerController = this.drawerController;
            DrawerLayout drawerLayout = drawerController.drawerLayout;
            ComposeView composeView = drawerController.composeView;
            // An open drawer closes first; at the root, with stack depth 1 or less, the drawer
            // opens.
            if (drawerLayout.isDrawerOpen(composeView)) {
                drawerController.drawerLayout.closeDrawer(drawerController.composeView);
                return true;
            }
            FragmentState fragmentState = fragmentNavigator.currentState;
            Integer valueOf = fragmentState == null ? null : Integer.valueOf(fragmentState.stackDepth);
            if (valueOf == null || valueOf.intValue() <= 1) {
                drawerController.drawerLayout.openDrawer(drawerController.composeView);
                return true;
            }
            // Only called past the root: looks for a parent screen in the back stack, and without
            // one resets the stack.
            int count = fragmentManager.getBackStackEntryCount();
            String tag;
            // Look for the closest back stack entry that is a logical parent of the current screen.
            found:
            {
                if (count >= 1) {
                    FragmentState fragmentState2 = fragmentNavigator.currentState;
                    if (fragmentState2 != null) {
                        Screen screen = fragmentState2.screen;
                        // Scans from the second-newest entry down to the oldest; the first part of
                        // the tag before ":" is mapped to a screen.
                        for (int i = count - 2; -1 < i; i--) {
                            tag = fragmentManager.getBackStackEntryAt(i).getName();
                            Screen legacyScreenForKind = Screen.getLegacyScreenForKind(ListUtils2.first(StringSearch.split(tag, new String[]{":"}, 6)));
                            switch (screen.ordinal()) {
                                // Screens with these ordinals accept no entry as a parent, so they
                                // always end in resetStack.
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 7:
                                case 12:
                                case 15:
                                    continue;
                                case 5:
                                    // Each case lists the screens accepted as a parent of the
                                    // current one; a match leaves the switch and reaches the
                                    // labelled break below.
                                    if (legacyScreenForKind == Screen.ROUTES_LIST || legacyScreenForKind == Screen.NEARBY || legacyScreenForKind == Screen.STOP_DETAIL || legacyScreenForKind == Screen.ITINERARY || legacyScreenForKind == Screen.TRIP_DETAIL) {
                                        break;
                                    }
                                    continue;
                                case 6:
                                    if (legacyScreenForKind == Screen.STOPS_LIST || legacyScreenForKind == Screen.NEARBY || legacyScreenForKind == Screen.SCHEDULE_DETAIL || legacyScreenForKind == Screen.STOP_DETAIL || legacyScreenForKind == Screen.ITINERARY || legacyScreenForKind == Screen.TRIP_DETAIL || legacyScreenForKind == Screen.MAP) {
                                        break;
                                    }
                                    continue;
                                case 8:
                                case 11:
                                    if (legacyScreenForKind == Screen.DIRECTIONS) {
                                        break;
                                    }
                                    continue;
                                case 9:
                                    if (legacyScreenForKind == Screen.SCHEDULE_DETAIL || legacyScreenForKind == Screen.STOP_DETAIL || legacyScreenForKind == Screen.NEARBY || legacyScreenForKind == Screen.ITINERARY || legacyScreenForKind == Screen.TRIP_DETAIL || legacyScreenForKind == Screen.MAP || legacyScreenForKind == Screen.VEHICLES_LIST) {
                                        break;
                                    }
                                    continue;
                                case 10:
                                    if (legacyScreenForKind == Screen.ROUTES_LIST || legacyScreenForKind == Screen.STOPS_LIST || legacyScreenForKind == Screen.SCHEDULE_DETAIL || legacyScreenForKind == Screen.STOP_DETAIL || legacyScreenForKind == Screen.ITINERARY || legacyScreenForKind == Screen.TRIP_DETAIL || legacyScreenForKind == Screen.MOBILITY_STATIONS_LIST || legacyScreenForKind == Screen.MOBILITY_STATION_DETAILS || legacyScreenForKind == Screen.VEHICLES_LIST) {
                                        break;
                                    }
                                    continue;
                                case 13:
                                    if (legacyScreenForKind == Screen.MOBILITY_STATIONS_LIST || legacyScreenForKind == Screen.MAP) {
                                        break;
                                    }
                                    continue;
                                case 14:
                                    if (legacyScreenForKind == Screen.MOBILITY_STATIONS_LIST || legacyScreenForKind == Screen.MAP) {
                                        break;
                                    }
                                    continue;
                                // An ordinal outside 0..15 is reported and returns false without
                                // navigating.
                                default:
                                    Assertions.unexpectedBranch();
                                    return false;
                            }
                            // Reached only after a case matched, keeping the matching entry's tag.
                            break found;
                        }
                    }
                }
                tag = null;
            }
            if (tag != null) {
                // Flag 0 pops every entry above the named one and keeps it. Example: four entries
                // with the parent at index 1 leave entries 0 and 1.
                fragmentManager.popBackStack(tag, 0);
                return true;
            }
            fragmentNavigator.resetStack(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // lastResponse is set in onResume; the time in the foreground goes to a coroutine and the
        // field is cleared, so a session is counted once.
        Long l = PrefsHolder.lastResponse;
        if (l != null) {
            long longValue = l.longValue();
            long elapsedRealtime = SystemClock.elapsedRealtime() - longValue;
            PrefsHolder.lastResponse = null;
            UsageTimeCoroutine usageTimeCoroutine = new UsageTimeCoroutine(elapsedRealtime, null);
            AppHelpers5.startCoroutineDefault(GlobalScope.INSTANCE, null, null, usageTimeCoroutine, 3);
        }
        UpdateManager updateManager = UpdateManager.instance;
        UpdateListener listener = this.connectivityListener;
        // Removes the listener added in onResume.
        UpdateManager.pendingUpdates.remove(listener);
        MessageHandler messageHandler = this.handler;
        if (messageHandler != null) {
            // Cancels the pending tick that onResume queued.
            messageHandler.removeMessages(2);
        }
        ActivityStateTracker.getInstance().setForeground(false);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Drawer sync needs the views that only a successful onCreate builds.
        if (!this.dataInitialized) {
            return;
        }
        updateDrawerState();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Acts only on a request from onSearchRequested.
        if (this.invalidateMenuPending) {
            MenuItem findItem = menu.findItem(R.id.action_search);
            if (findItem != null) {
                if (findItem.isActionViewExpanded()) {
                    // The MenuItemAction mode depends on whether the search view is expanded; the
                    // flag clears only once the item exists, so the request waits for a menu that
                    // has it.
                    getWindow().getDecorView().post(new MenuItemAction(findItem, (byte) 0));
                } else {
                    getWindow().getDecorView().post(new MenuItemAction(findItem, (byte) 1));
                }
                this.invalidateMenuPending = false;
            }
        }
        return true;
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentState fragmentState = this.navigator.currentState;
        if (fragmentState != null) {
            Analytics2 analytics = Analytics2.INSTANCE;
            // Screen views are logged under "main" with the current screen's id.
            Analytics2.logScreenView(this, "main", fragmentState.screen.id);
        }
        ActivityStateTracker.getInstance().setForeground(true);
        if (inBackground) {
            ActivityStateTracker.getInstance();
        }
        MessageHandler messageHandler = this.handler;
        if (messageHandler != null) {
            // Queues the tick message 2 for 60 seconds on; onPause removes it if it has not run.
            messageHandler.sendEmptyMessageDelayed(2, 60000L);
        }
        UpdateManager updateManager = UpdateManager.instance;
        UpdateListener listener = this.connectivityListener;
        UpdateManager.pendingUpdates.add(listener);
        ProStatusManager proStatusManager = ProStatusManager.INSTANCE;
        ProStatusManager.refreshIfStale();
        GlobalScope scope = GlobalScope.INSTANCE;
        // Drawer, page and banner refreshes need the database state set up in onCreate.
        if (this.dataInitialized) {
            DrawerController drawerController = this.drawerController;
            if (drawerController != null) {
                drawerController.applyGravity();
                DrawerViewModel viewModel = drawerController.getViewModel();
                boolean isUpdatesAvailable = ContentManager.INSTANCE.isUpdatesAvailable();
                // The drawer's update badge follows ContentManager's current answer.
                viewModel.updatesAvailable.setValue(Boolean.valueOf(isUpdatesAvailable));
                drawerController.getViewModel().refresh();
            }
            ContinuationContext continuationContext = this.pageController;
            if (continuationContext != null) {
                continuationContext.refresh();
            }
            updateBannerVisibility();
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            AppHelpers5.startCoroutineDefault(scope, Dispatchers.getMain(), null, new SuspendTaskLambda(this, null, (byte) 2), 2);
        }
        // The in-app updater runs on the IO dispatcher each resume unless PathEncoder.suppressed
        // is set.
        if (!PathEncoder.suppressed) {
            InAppUpdater updater = this.stateSyncer;
            if (updater != null) {
                AppHelpers5.startCoroutineDefault(scope, Dispatchers.getIO(), null, new UpdaterLaunchTask(updater, null, (byte) 0), 2);
            }
        }
        updateKeepScreenOn();
        LazyValue lazyValue = PrefsHolder.prefsLazy;
        // Start of the foreground period that onPause measures.
        PrefsHolder.lastResponse = Long.valueOf(SystemClock.elapsedRealtime());
        // The static flag runs the startup task once per process.
        if (!PrefsHolder.migrated) {
            PrefsHolder.migrated = true;
            AppHelpers5.startCoroutineDefault(scope, null, null, new StartupTask(2, null, (byte) 7), 3);
        }
        // Runs last, so a region or database change made elsewhere restarts the activity when it
        // returns to the foreground.
        restartIfDatabaseChanged(false);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys and values go in as two parallel lists that onCreate zips back into a map; region
        // and version feed onCreate's check on restore.
        if (this.dataInitialized) {
            FragmentNavigator fragmentNavigator = this.navigator;
            ArrayList arrayList = new ArrayList((Collection) fragmentNavigator.callbacks.keySet());
            ArrayList arrayList2 = new ArrayList(fragmentNavigator.callbacks.values());
            outState.putStringArrayList("fragment_extras_keys", arrayList);
            outState.putParcelableArrayList("fragment_extras_values", arrayList2);
            outState.putString("bound_to_region_id", this.regionId);
            outState.putInt("bound_to_db_version", this.dbVersion);
        }
        MathUtils.saveState(outState, this);
    }

    @Override
    public final boolean onSearchRequested() {
        FragmentState fragmentState = this.navigator.currentState;
        Screen screen = null;
        if (fragmentState != null) {
            screen = fragmentState.screen;
        }
        if (screen != null) {
            Screen screen2 = Screen.STOPS_LIST;
            // Search is handled only on the stops and routes lists: the flag is set and the menu
            // rebuilt so onPrepareOptionsMenu can act on the search item.
            if (screen.equals(screen2) || screen.equals(Screen.ROUTES_LIST)) {
                Analytics2.logEvent(Analytics2.INSTANCE, "key_pressed", "search", 4);
                this.invalidateMenuPending = true;
                invalidateOptionsMenu();
                return true;
            }
        }
        return super.onSearchRequested();
    }

    @Override
    public final void onStart() {
        super.onStart();
        int i = this.themeResId;
        if (i != 0) {
            App app = App.instance;
            // A font style changed elsewhere recreates the activity so the theme is rebuilt.
            if (i != AdEventFactory.getApp().getFontStyleRes()) {
                recreate();
            }
        }
        if (this.isActivityStopped) {
            return;
        }
        MessageHandler messageHandler = this.handler;
        // Queues an immediate banner reload, dropping any pending one, unless stopped, the handler
        // is null or inBackground is set.
        if (messageHandler == null || inBackground) {
            return;
        }
        messageHandler.removeMessages(1);
        this.handler.sendEmptyMessage(1);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MessageHandler messageHandler = this.handler;
        if (messageHandler != null) {
            // Cancels pending banner reloads while the activity is not visible.
            messageHandler.removeMessages(1);
        }
    }

    /** The undo bar after a favourite was replaced or deleted: the message snackbar, its action running the undo. */
    public final void showUndoBar(int message, View.OnClickListener undo) {
        showMessageSnackbar(message, undo);
    }
}
