package unnamed;

/** A target of the favourites edit mode's move: the id of a favourites list (0: the root list) and the name shown for it. */
public final class IdNamePair {
    public final long id;
    public final String name;

    public IdNamePair(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
