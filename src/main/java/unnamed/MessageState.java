package unnamed;

/** A failed load that brings its own message text (the server's explanation), shown as it is (ComposeScreens). */
public final class MessageState {
    public final Text message;

    public MessageState(String text) {
        this.message = new Text(text);
    }

    /** The message's text. */
    public static final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
