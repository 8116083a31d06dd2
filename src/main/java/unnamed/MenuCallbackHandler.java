package unnamed;

import androidx.compose.runtime.CompositionContext;
import com.google.android.ump.ConsentInformation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.system.Os;
import android.util.Log;
import android.view.Menu;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import coil.compose.AsyncImagePainter;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.NoSuchPaddingException;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStop;
import transit.model.Place;
import transit.model.RouteLine;
import transit.model.Stop;

/**
 * One object serves many callback interfaces. Each method casts parent to the type it needs, so an
 * instance works only for the callbacks that match what its constructor stored; the others throw
 * ClassCastException.
 */
public class MenuCallbackHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public Object parent;

    public MenuCallbackHandler(Object parent) {
        this.parent = parent;
    }

    public MenuCallbackHandler() {
    }

    /** ConsentManager.requestConsentForm's success callback: resumes its continuation (parent). */
    @Override
    public void onConsentInfoUpdateSuccess() {
        ((Continuation) parent).resumeWith(Unit.INSTANCE);
    }
}
