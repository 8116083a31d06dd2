package unnamed;

/** A value a lambda or a later step may set (RequestManager2: the data source chosen for a request). */
public final class MutableRef {
    public Object value;
}
