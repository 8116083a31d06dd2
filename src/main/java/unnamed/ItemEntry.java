package unnamed;

/** Inline content of a text (Compose InlineTextContent): the placeholder it takes and the composable drawn there. */
public final class ItemEntry {
    public final StrokeSpec placeholder;
    public final Object content;

    public ItemEntry(StrokeSpec placeholder, Object content) {
        this.placeholder = placeholder;
        this.content = content;
    }
}
