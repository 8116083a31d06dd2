/*
 * Drives the onboarding flow under Robolectric by acting on Compose semantics nodes as a user
 * would: helpers walk the window's view tree to each Compose root, search its semantics tree for a
 * node by its text, invoke that node's action, and then run the main looper forward. The first
 * test follows a fresh start from the launcher through each step to a restart of the main screen.
 * The other tests check the terms step's layout, contrast and links, and the permission step's
 * request and answer. The tests share the static ConsentManager cache, which they reset to null,
 * and MainStart.server, which is closed after each test.
 */
package hu.torsalor.menetrend.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Contrast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ComposeScreenFragment;
import unnamed.ConsentManager;
import unnamed.PermissionsFragment;

/** A first start goes through terms, the region download, ad consent and permissions, then opens the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingActivityTest {

    /**
     * JUnit runs this after every test, passed or failed, so the server is closed even when an
     * assertion stops a test early.
     */
    @After
    public void stopServer() {
        MainStart.server.close();
    }

    @Test
    public void firstStartWalksThroughEveryOnboardingStepToTheApp() throws Exception {
        App app = MainStart.serve();
        // The field is static, so a value set by an earlier test in the same JVM would otherwise
        // carry over into this one.
        ConsentManager.cachedTosAccepted = null; // a fresh process
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() creates, starts and resumes the activity; with the terms not accepted it
        // finishes itself and starts the onboarding, whose intent the shadow hands back once.
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(main.isFinishing());
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        // The onboarding is built from the very intent the main screen started, so whatever that
        // intent carries reaches it as well.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        // click matches the visible text exactly, so any change to these button labels breaks the
        // test.
        click(onboarding, "Continue"); // the terms
        assertTrue(ConsentManager.isTosAccepted());

        click(onboarding, "Budapest"); // the region to download
        click(onboarding, "Done");
        // The download step is a ComposeScreenFragment; waiting until the container holds
        // something else means the download finished and the next step took its place.
        MainStart.await(() -> !(onboarding.getSupportFragmentManager().findFragmentById(R.id.primaryContainer)
                instanceof ComposeScreenFragment));
        // The region checked is the one the test server serves, found through the package's main
        // database path.
        assertTrue(ContentManager.INSTANCE.isPackageInstalled(MainStart.server.data.region, "databases/main.db"));

        click(onboarding, "Continue with non-personalised ads");
        assertTrue(ConsentManager.isConsentGathered(true));

        assertTrue(shown(onboarding).contains("Permissions"));
        PermissionsFragment step = (PermissionsFragment) onboarding.getSupportFragmentManager()
                .findFragmentById(R.id.primaryContainer);
        // Read before the grant, so the true value read after the click shows that the view model
        // checked the permissions again.
        assertFalse((Boolean) step.viewModel.locationAllowed.getValue());
        // Granting in the shadow before the click stands for the user allowing them in system
        // settings, so the step finds nothing left to ask.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        onboarding.findViewById(R.id.permissionsContinue).performClick();
        settle();
        // The step's view model heard the answer (allowed in settings meanwhile, so nothing was asked).
        assertTrue((Boolean) step.viewModel.locationAllowed.getValue());
        assertTrue((Boolean) step.viewModel.notificationsAllowed.getValue());
        assertEquals(Boolean.TRUE, step.viewModel.state.get("anything_newly_granted"));

        // Finishing is the step's last action once every permission has been answered.
        assertTrue(onboarding.isFinishing());
        Intent restart = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(launcher.getComponent(), restart.getComponent());
        // getFlags is compared for equality, so the restart carries FLAG_ACTIVITY_CLEAR_TOP and no
        // other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags());
        // The terms gate lets the app through now.
        assertFalse(Robolectric.buildActivity(MainActivity.class, restart).setup().get().isFinishing());
    }

    @Test
    public void termsStepShowsItsTextBelowItsImageAndAboveItsButton() throws Exception {
        App app = MainStart.serve();
        ConsentManager.cachedTosAccepted = null;
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ActivityController<OnboardingActivity> controller =
                Robolectric.buildActivity(OnboardingActivity.class, shadowOf(main).getNextStartedActivity());
        OnboardingActivity onboarding = controller.setup().get();
        // Called only for its effect: it settles the looper and draws the window, so the semantics
        // bounds read below come from a laid-out screen.
        shown(onboarding);

        // The prompt's column: the image's space, then the text, then the Continue button below it.
        SemanticsNode text = findStart(root(onboarding), "By continuing you accept");
        SemanticsNode button = find(onboarding.getWindow().getDecorView(), onboarding.getString(R.string.vms_prompt_continue));
        Rect textBounds = text.getBoundsInRoot();
        float density = onboarding.getResources().getDisplayMetrics().density;
        // 72 dp turned into pixels: at a density of 2 the text must begin at least 144 px below
        // the root's top.
        assertTrue(textBounds + " under the image", textBounds.getTop() >= 72 * density);
        // Both bounds are in root coordinates, so they compare directly.
        assertTrue(textBounds + " above " + button.getBoundsInRoot(), textBounds.getBottom() <= button.getBoundsInRoot().getTop());
        // The button's text (contentColor) reads on its fill (containerColor).
        assertTrue(Contrast.onDrawn(onboarding.getWindow().getDecorView(), "Continue") >= 4.5);
    }

    @Test
    public void termsTextLinksTheTermsAndThePrivacyPolicy() throws Exception {
        App app = MainStart.serve();
        ConsentManager.cachedTosAccepted = null;
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent next = shadowOf(Robolectric.buildActivity(MainActivity.class, launcher).setup().get()).getNextStartedActivity();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        shown(onboarding);

        // The links are clicked in the order links returns them, so the comparison below checks
        // both which pages open and in what order.
        List<String> opened = new ArrayList<>();
        for (AnnotatedString.Range<LinkAnnotation> link : links(onboarding.getWindow().getDecorView())) {
            ((LinkAnnotation.Url) link.getItem()).getLinkInteractionListener().onClick(link.getItem());
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // the activity started by its own click.
            Intent view = shadowOf(onboarding).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            opened.add(view.getDataString());
        }
        assertEquals(List.of("https://transit.example/terms", "https://transit.example/privacy"), opened);
    }

    @Test
    public void permissionStepAsksForWhatIsNotAllowedAndKeepsTheGrant() throws Exception {
        App app = MainStart.passOnboarding();
        // With the stored date removed, the onboarding opened below shows the permission step,
        // which the cast to PermissionsFragment needs.
        app.devicePreferences.editor().remove("permissions_requested_date").apply();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // Notifications are switched off in NotificationManager as well as denied as a permission,
        // so neither source reports them as allowed.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        PermissionsFragment step = (PermissionsFragment) onboarding.getSupportFragmentManager()
                .findFragmentById(R.id.primaryContainer);

        onboarding.findViewById(R.id.permissionsContinue).performClick();
        // The shadow records the request the click made; its code and permission list are fed back
        // below.
        ShadowActivity.PermissionsRequest asked = shadowOf(onboarding).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS), List.of(asked.requestedPermissions));
        // The user allows location and refuses notifications.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Robolectric does not answer a permission request by itself: the grant above changes what
        // later checks see, and this call delivers the answer, with one result per permission in
        // the requested order.
        onboarding.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                        PackageManager.PERMISSION_DENIED});
        settle();

        assertTrue((Boolean) step.viewModel.locationAllowed.getValue());
        assertFalse((Boolean) step.viewModel.notificationsAllowed.getValue());
        // A single grant is enough for this flag, even though notifications were refused.
        assertTrue((Boolean) step.viewModel.newlyGranted.getValue());
        assertEquals(Boolean.TRUE, step.viewModel.state.get("anything_newly_granted"));
        assertTrue(onboarding.isFinishing());
    }

    /**
     * Moves the main looper's clock forward five times by 50 ms, 250 ms in all, running the tasks
     * that fall due at each step; work scheduled later than that stays pending.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The texts on screen once the window is drawn. */
    private static List<String> shown(Activity activity) {
        settle();
        View decor = activity.getWindow().getDecorView();
        // Drawing into an off-screen bitmap of the decor's size makes Compose lay out and draw as
        // on a real screen; a decor of width or height 0 would make createBitmap throw.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return LaunchMain.texts(decor);
    }

    /** Taps the node that shows this text (or holds it among its merged children), as a user does. */
    @SuppressWarnings("unchecked")
    private static void click(Activity activity, String text) {
        // Collected before the search only so that a failure message can list what was on screen.
        List<String> shown = shown(activity);
        SemanticsNode node = find(activity.getWindow().getDecorView(), text);
        if (node == null) throw new AssertionError("nothing on screen to tap shows " + text + ": " + shown);
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                .getAction().invoke();
        // Lets the work posted by the tap, such as a fragment change, run before the caller checks
        // its effect.
        settle();
    }

    /** The links of every text on screen, in order. */
    private static List<AnnotatedString.Range<LinkAnnotation>> links(View v) {
        List<AnnotatedString.Range<LinkAnnotation>> links = new ArrayList<>();
        // The unmerged tree keeps each text node's own annotations; a view that is both a Compose
        // root and a ViewGroup contributes its own links and then those of its child views.
        if (v instanceof ViewRootForTest) links(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), links);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) links.addAll(links(((ViewGroup) v).getChildAt(i)));
        }
        return links;
    }

    @SuppressWarnings("unchecked")
    private static void links(SemanticsNode node, List<AnnotatedString.Range<LinkAnnotation>> links) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : (List<AnnotatedString>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                // The range 0 to length takes every link in the string.
                links.addAll(s.getLinkAnnotations(0, s.length()));
            }
        }
        for (SemanticsNode child : node.getChildren()) links(child, links);
    }

    /**
     * Walks the view tree breadth first: children are appended to the list while the index moves
     * through it, and the first Compose root found is returned.
     */
    private static SemanticsNode root(Activity activity) {
        View v = activity.getWindow().getDecorView();
        List<View> all = new ArrayList<>(List.of(v));
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewRootForTest) return ((ViewRootForTest) all.get(i)).getSemanticsOwner().getUnmergedRootSemanticsNode();
            if (all.get(i) instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) all.get(i)).getChildCount(); c++) all.add(((ViewGroup) all.get(i)).getChildAt(c));
            }
        }
        throw new AssertionError("no Compose content");
    }

    /** The node whose text begins with this. */
    @SuppressWarnings("unchecked")
    private static SemanticsNode findStart(SemanticsNode node, String start) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : (List<AnnotatedString>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (s.getText().startsWith(start)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findStart(child, start);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A view that isn't visible is skipped with its whole subtree, so text in a hidden view is
     * never tapped; the merged tree is used, so a clickable node carries its children's texts.
     */
    private static SemanticsNode find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof ViewRootForTest) {
            SemanticsNode found = find(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), text);
            if (found != null) return found;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static SemanticsNode find(SemanticsNode node, String text) {
        // A node needs both a click action and text, and the text must be equal: "Continue" does
        // not match "Continue with non-personalised ads".
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : (List<AnnotatedString>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (s.getText().equals(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
