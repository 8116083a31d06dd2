package unnamed

import hu.torsalor.menetrend.colibri.clover.model.Announcement

/** An announcement in the announcements list, with whether it has been read. */
data class AnnouncementRow(val item: Announcement, val isRead: Boolean)
