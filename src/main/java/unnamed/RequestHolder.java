package unnamed;

public final class RequestHolder {
    public final JsonItem settings;
    public ViewHolder cache;
    public Listener session;

    public RequestHolder(final JsonItem json) {
        // getClass() serves as a null check. A null json throws before settings is assigned.
        json.getClass();
        this.settings = json;
    }
}
