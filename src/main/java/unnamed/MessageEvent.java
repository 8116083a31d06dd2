package unnamed;

/**
 * One message of the vehicle details panel (MessageItemLambda), also the panel's error state: a text to show
 * (MessageTextEvent) or nothing (NoMessage).
 */
public abstract class MessageEvent {
}
