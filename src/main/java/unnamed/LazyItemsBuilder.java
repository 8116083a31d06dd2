package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A lazy grid's content as RouteContentLambda kind 1 fills it: items go straight into the grid's own intervals;
 * intervalsChanged tells that an interval has spans of its own.
 */
public final class LazyItemsBuilder {
    /** The span of the items whose interval gives none: one cell. */
    public static final Function2 defaultContentType = RoutesListScreensKt.getOneCellSpan();
    public final LazyGridIntervalContent content;
    public final MutableIntervalList intervals;
    public boolean intervalsChanged;

    public LazyItemsBuilder(LazyGridIntervalContent content) {
        this.content = content;
        this.intervals = content.getIntervals();
    }

    /** One item: its key, its span and its content (mask: the arguments left to their defaults, the content type). */
    public static void addItem(LazyItemsBuilder builder, Object key, Function1 span, Function3 content, int mask) {
        builder.content.item(key, span, null, content);
    }

    /** Fills the scope of a LazyVerticalGrid through block (a RouteContentLambda). */
    public static void fill(LazyGridScope scope, Function1 block) {
        LazyItemsBuilder builder = new LazyItemsBuilder((LazyGridIntervalContent) scope);
        block.invoke(builder);
        if (builder.intervalsChanged) {
            builder.content.setHasCustomSpans$foundation_release(true);
        }
    }
}
