package unnamed;

/** Told by SwipePagerLayout when the user has paged to the left or to the right neighbour. */
public interface SwipePagerListener {
    void onSwipeLeft();

    void onSwipeRight();
}
