package transit.model.ids

/**
 * An id that is unique within one feed: the feed's id and the entity's id in it.
 */
interface FeedScopedId {
    fun feedId(): String

    fun entityId(): String
}
