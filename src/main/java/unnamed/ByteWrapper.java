package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.jvm.functions.Function1;

/**
 * Holds one byte fixed at construction. As a function (kinds 23 to 25: the routes list's category header, footer
 * and end) it is the span of a lazy grid item that fills a line.
 */
public final class ByteWrapper implements Function1 {
    public final byte value;

    public ByteWrapper(byte b) {
        this.value = b;
    }

    @Override
    public final Object invoke(Object scope) {
        return RoutesListScreensKt.fullLineSpan((LazyGridItemSpanScope) scope);
    }
}
