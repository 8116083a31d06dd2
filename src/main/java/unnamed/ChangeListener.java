package unnamed;

/** Told whether a switch of the app is now on: the location permission after FieldTag asked for it. */
public interface ChangeListener {
    void onToggled(boolean isToggled);
}
