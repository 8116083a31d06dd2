package transit.model.ids

/**
 * The wire form of a feed-scoped id, "feedId:entityId", that the id adapters read back by splitting at
 * the first ':'.
 */
object IdFormatter {
    @JvmStatic
    fun format(id: FeedScopedId): String = id.feedId() + ":" + id.entityId()
}
