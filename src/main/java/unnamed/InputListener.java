package unnamed;

/** Hears the text entered in an input dialog (AdDefaults.showDialog, DialogHelper.showInputDialog) when it is confirmed. */
public interface InputListener {
    void onInput(String text);
}
