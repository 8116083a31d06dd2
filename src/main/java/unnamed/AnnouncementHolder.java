package unnamed;

/**
 * The announcement shown by the overlay controller: its details button runs ButtonActionLambda
 * kind 7 on it (handleDetailsClick) and its dismiss button kind 8 (handleDismissClick). The
 * overlay's prompt, ContentLambda5 kind 4, makes both on it (the first commit names it there
 * DetailsPromptController).
 */
public final class AnnouncementHolder {
    public final ContinuationContext controller;
    public final Announcement announcement;

    public AnnouncementHolder(ContinuationContext controller, Announcement announcement) {
        this.controller = controller;
        this.announcement = announcement;
    }

    /**
     * Dismissed: an overlay announcement is closed and the current time stored under the prefix
     * and its id, as a tap on its link stores it, so its cooldown runs from now.
     */
    public final void dismiss() {
        if (announcement.overlay) {
            controller.close();
            PreferenceStore prefs = AdEventFactory.getApp().preferences;
            prefs.putLong(System.currentTimeMillis(), StringConcat.join("announcement_overlay_last_shown_", announcement.id));
        }
    }
}
