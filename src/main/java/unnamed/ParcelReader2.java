package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Library calls R8 merged into one helper under this name: Compose's painterResource and
 * rememberSaveable, and kotlinx.coroutines' CoroutineScope, cancel and asStateFlow. Its other members
 * (settings texts, parcel reading) are other classes and are not written here.
 */
public final class ParcelReader2 {
    /** Whether MapLibre was initialised in this process (NavigationActivity does it once). */
    public static boolean mapInitialized;

    private ParcelReader2() {
    }

    public static Painter painterResource(int id, Composer composer, int flags) {
        return PainterResources_androidKt.painterResource(id, composer, flags);
    }

    public static Painter loadIcon(int id, Composer composer, int flags) {
        return painterResource(id, composer, flags);
    }

    public static Painter painter(int id, Composer composer, int flags) {
        return painterResource(id, composer, flags);
    }

    public static Painter S(int id, Composer composer, int flags) {
        return painterResource(id, composer, flags);
    }

    public static Painter iconResource(int id, Composer composer, int flags) {
        return painterResource(id, composer, flags);
    }

    public static Painter loadPainter(int id, Composer composer, int flags) {
        return painterResource(id, composer, flags);
    }

    /** rememberSaveable(*inputs, saver = saver, init = init) */
    public static <T> T rememberSaved(Object[] inputs, Saver<T, ? extends Object> saver, Function0<? extends T> init,
            Composer composer, int flags) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, init, composer, flags);
    }

    /** rememberSaveable(*inputs, init = init) (the automatic saver) */
    public static <T> T rememberSaved(Object[] inputs, Function0<? extends T> init, Composer composer, int flags) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, flags);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static <T> StateFlow<T> asReadOnly(MutableStateFlow<T> flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static <T> StateFlow<T> toStateFlow(MutableStateFlow<T> flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** The id of a new favourites entry: the creation time, as a new ListOptions takes it. */
    public static long nextId() {
        return System.currentTimeMillis();
    }
}
