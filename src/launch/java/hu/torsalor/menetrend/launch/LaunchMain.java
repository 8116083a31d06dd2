package hu.torsalor.menetrend.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.TransitStubServer;

/**
 * The start command (not a test: no *Test suffix, so `mvn test` skips it). Starts the program in its host,
 * Robolectric, as a user does: with no argument the launcher activity of the manifest, otherwise the activity
 * named by -Dlaunch.activity=CLASS with the extras of -Dlaunch.extras=key=value,key=value (while the launcher is not
 * in the build yet, the first activity of the manifest that is). It lets the activity
 * settle, writes target/launch/NAME.png and prints the texts on screen. The stand-in servers of stubs/host run
 * beside it; the engine stand-in is registered in robolectric.properties.
 *
 *   mvn -B test -Dtest=LaunchMain [-Dlaunch.activity=...] [-Dlaunch.extras=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchMain {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The stand-in servers (stubs/host): the app finds them through its config server setting.
        TransitStubServer server = TransitStubServer.start();
        server.install(context);
        String name = System.getProperty("launch.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) throw new AssertionError("no launcher activity in the manifest");
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(context, name);
        }
        for (String pair : System.getProperty("launch.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        // The launcher is an activity-alias: the class to build is its target activity.
        String target = context.getPackageManager().resolveActivity(intent, 0) != null
                ? context.getPackageManager().resolveActivity(intent, 0).activityInfo.targetActivity : null;
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(target != null ? target : name);
        } catch (ClassNotFoundException e) {
            // While the launcher activity is not in the build yet, the first activity of the manifest that is.
            cls = null;
            for (android.content.pm.ActivityInfo info : context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
                try {
                    cls = (Class<? extends Activity>) Class.forName(info.name);
                    break;
                } catch (ClassNotFoundException notBuilt) {
                    // not in the build yet
                }
            }
            if (cls == null) throw e;
            System.out.println((target != null ? target : name) + " is not in the build yet; starting " + cls.getName() + " instead");
            intent.setClassName(context, cls.getName());
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // An activity that hands the user on to another one (the terms gate opens onboarding) and closes: follow it.
        Intent next;
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println(cls.getName() + " handed on to " + next.getComponent().getClassName());
            cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(cls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }

        View decor = activity.getWindow().getDecorView();
        System.out.println("Started " + cls.getName() + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
        for (String text : texts(decor)) System.out.println("  text: " + text);
        File png = screenshot(decor, new File("target/launch/" + cls.getSimpleName() + ".png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.close();
    }

    /** The texts a user sees: those of TextViews and of Compose semantics nodes, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewRootForTest) {
            collect(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        for (Map.Entry<?, ?> e : node.getConfig()) {
            if (e.getKey().toString().contains("Text") && e.getValue() instanceof List) {
                for (Object s : (List<?>) e.getValue()) out.add(s.toString());
            }
        }
        for (SemanticsNode c : node.getChildren()) collect(c, out);
    }

    public static File screenshot(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }
}
