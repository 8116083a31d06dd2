package unnamed;

import android.os.Bundle;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.core.os.BundleKt;

import com.squareup.moshi.Types;

import java.lang.reflect.Type;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library calls R8 merged into one helper under this name: Compose's clip, Intrinsics.areEqual,
 * Moshi's Types.getRawType, core-ktx's bundleOf and Retrofit's fatal-error rethrow, and the stop list's fixed
 * items. Its other members (composables, string fields, serialization helpers) belong to other classes and are
 * not written.
 */
public final class AppUtilsKt {
    private AppUtilsKt() {
    }

    // The fixed items of the stop list (StopScreenContent): its section titles, the departures' loading mark and
    // the note under the useful links.
    public static final Function3 serviceAlertsTitle = new ComposableLambdaImpl(-1727014215, false, new StopListRows((byte) 0));
    public static final Function3 departuresLoading = new ComposableLambdaImpl(-1211356452, false, new StopListRows((byte) 1));
    public static final Function3 relatedTitle = new ComposableLambdaImpl(1455812107, false, new StopListRows((byte) 2));
    public static final Function3 usefulLinksTitle = new ComposableLambdaImpl(-340217940, false, new StopListRows((byte) 3));
    public static final Function3 usefulLinksFooter = new ComposableLambdaImpl(693584657, false, new StopListRows((byte) 4));

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier clipWithShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static boolean safeEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static Class<?> getRawClass(Type type) {
        return Types.getRawType(type);
    }

    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Rethrows errors the caller must not swallow (Retrofit's Utils.throwIfFatal). */
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
