package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** The key of a notice (RouteTag) of the routes list, by kind: 1 the notice of the category at position. */
class IndexKeyLambda(@JvmField val position: Int, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = "tag-$position-${(item as RouteTag).text}"
}

/** The span of a routes-list item that fills a line (kind 20: the notices above a category's routes). */
class ContentTypeKey(@JvmField val kind: Byte) : (LazyGridItemSpanScope, Any?) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, item: Any?): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}

/** An interval's span by index (kind 10): span of the list's item at the index. */
class ItemContentTypeLambda(@JvmField val span: Any?, @JvmField val list: List<*>, @JvmField val kind: Byte) :
    (LazyGridItemSpanScope, Int) -> GridItemSpan {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        (span as (LazyGridItemSpanScope, Any?) -> GridItemSpan).invoke(scope, list[index])
}

/** An interval's content type by index (kinds 18 and 19): none, as for items that give no type. */
class ContentTypeHolder(@JvmField val list: List<*>, @JvmField val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
