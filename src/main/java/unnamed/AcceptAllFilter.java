/*
 * A singleton coroutine dispatcher whose accepts check returns true for every context, plus a
 * static reference to Dispatchers.Default.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class AcceptAllFilter extends CoroutineDispatcher {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();
    public static final CoroutineContext2 defaultScope = Dispatchers.Default;

    @Override
    public final boolean accepts(CoroutineContext context) {
        return true;
    }
}
