package unnamed

/** Kotlin's collection functions under the names the shrinker's merged class got in each caller. */
object CollectionUtils {
    /** collectionSizeOrDefault: a collection's size, or the default for other iterables. */
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = sizeOrDefault(items, default)
    @JvmStatic fun collectionSize(items: Iterable<*>, default: Int): Int = sizeOrDefault(items, default)
    @JvmStatic fun sizeHint(items: Iterable<*>, default: Int): Int = sizeOrDefault(items, default)

    @JvmStatic fun <T> copyToArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> single(items: Iterable<T>): T = items.single()
    @JvmStatic fun <T> first(items: Iterable<T>): T = items.first()
    @JvmStatic fun <T> firstOrNull(items: Iterable<T>): T? = items.firstOrNull()
    @JvmStatic fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)
    @JvmStatic fun <T> take(n: Int, items: Iterable<T>): List<T> = items.take(n)
    @JvmStatic fun <T> minus(items: Iterable<T>, element: T): List<T> = items.minus(element)
    @JvmStatic fun listOf(vararg elements: Any?): List<Any?> = elements.asList()
    /** MutableCollection.addAll(elements): the elements first, the collection they go into second. */
    @JvmStatic fun <T> addAll(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
    @JvmStatic fun <T> addAllTo(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
    /** Map.get(key) */
    @JvmStatic fun <K, V> getList(key: K, map: Map<K, V>): V? = map[key]

    /** joinToString with the default mask (bit 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform). */
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
                                limit: Int, truncated: CharSequence?, mask: Int): String = items.joinToString(
        separator = if (mask and 1 != 0 || separator == null) ", " else separator,
        prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
        postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
        limit = if (mask and 8 != 0) -1 else limit,
        truncated = if (mask and 16 != 0 || truncated == null) "..." else truncated)
}
