package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;
import kotlin.io.CloseableKt;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.node.LayoutNode;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import transit.model.Location;
import transit.model.Stop;

public abstract class ViewUtils {
    // Retries the compare-and-set while the field still holds the expected value.
    public static boolean casWithRetry(AtomicReferenceFieldUpdater updater, CasTarget target, Object expected, Object newValue) {
        // Returns true as soon as one attempt succeeds. Returns false only after a failed attempt
        // finds a value other than expected in the field.
        do {
            if(updater.compareAndSet(target, expected, newValue)) {
                return true;
            }
        }
        while(updater.get(target) == expected || updater.get(target) == expected);
        return false;
    }

    public abstract int getChildCount();

    public abstract int getChildIndex(View view);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams params);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams params);

    public abstract float toOffset(int value);

    public abstract String decode(byte[] bytes, int offset, int length) throws MalformedTextException;

    public abstract int encode(String text, byte[] bytes, int offset, int length);

    public abstract int getMaxScroll();

    public abstract int getOrientation();

    public abstract int getPaddingEnd();

    public abstract int getPaddingStart();

    public abstract int getScrollRange(CoordinatorLayout parent);

    public abstract boolean isFlingable(float velocity);

    public abstract boolean isScrollable(View view);

    public abstract void setMarginStart(ViewGroup.MarginLayoutParams params, int margin);

    public abstract void setMargins(ViewGroup.MarginLayoutParams params, int first, int second);

    public abstract boolean onNestedFling(View view, float velocity);

    public abstract boolean onNestedPreFling(float velocityX, float velocityY);

    /** ViewBindings.findChildViewById under the name R8's merged statics gave it (ItineraryCardKt holds it). */
    public static View findChildViewById(View root, int id) {
        return ItineraryCardKt.findChildViewById(root, id);
    }
}
