package hu.torsalor.menetrend.ui.secondary.gallery;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.IntentCompat;

import hu.torsalor.menetrend.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import androidx.activity.EdgeToEdge;
import unnamed.ContentLambda5;
import unnamed.RouteStop;

/**
 * The vehicle photo gallery (the vehicle details sheet's photo tap, ShortcutInvoker kind 23): the photos of the
 * "images" extra, one page each, with their descriptions and attributions (ContentLambda5 kind 25); the close button
 * finishes the screen, an attribution's link opens in the browser.
 */
public final class GalleryActivity extends AppCompatActivity {
    public static final int DEFAULT_GALLERY_CODE = 0;
    public static final int MARKER = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        EdgeToEdge.enable(this);
        ArrayList<RouteStop> images = IntentCompat.getParcelableArrayListExtra(getIntent(), "images", RouteStop.class);
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-1418447315, true,
                new ContentLambda5(images == null ? new ArrayList<>() : images, this, (byte) 25)));
    }
}
