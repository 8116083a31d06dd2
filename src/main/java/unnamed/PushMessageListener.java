package unnamed;

/**
 * The push message listener App.onCreate registers (App calls it SessionStore): while it is set,
 * the push services hand each message's data to PushDispatcher.dispatch.
 */
public final class PushMessageListener {
}
