package unnamed;

/**
 * The push module's two listeners, set by App.onCreate (App calls this holder CronetLogger; the
 * shrinker merged its statics into GlanceWidgetUtils, where the push services still read them):
 * cacheStore receives new device tokens (onNewTokenListener), sessionStore marks that incoming
 * push messages are dispatched (onPushMessageListener). Both stay null until App sets them.
 */
public final class PushListeners {
    public static PushTokenListener cacheStore;
    public static PushMessageListener sessionStore;

    private PushListeners() {
    }
}
