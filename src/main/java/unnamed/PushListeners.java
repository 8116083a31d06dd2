package unnamed;

/**
 * The push module's two listeners, set by App.onCreate and read by the push services (the
 * shrinker had merged these statics into GlanceWidgetUtils; App names the holder CronetLogger):
 * cacheStore receives new device tokens (onNewTokenListener), sessionStore marks that incoming
 * push messages are dispatched (onPushMessageListener). Both stay null until App sets them.
 */
public final class PushListeners {
    public static PushTokenListener cacheStore;
    public static PushMessageListener sessionStore;

    private PushListeners() {
    }
}
