package unnamed;

/** A screen that handles the back press itself; true when it consumed the press. */
public interface BackPressListener {
    boolean onBackPressed();
}
