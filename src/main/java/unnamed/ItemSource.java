package unnamed;

/**
 * Items read by position: what an adapter delegate binds from.
 */
public interface ItemSource {
    Object get(int position);

    int size();
}
