package unnamed

/** An error a list shows: as a header above its items, or in place of them when there are none. */
interface ErrorItem
