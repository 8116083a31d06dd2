package unnamed;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The trailing button of the search field (UiComponents.drawLabeledTextField), shown while there is text or the
 * field has focus: with text it resets the search, without text it takes the focus away from the field. The kind is
 * the shrinker's lambda number (1).
 */
public final class TrailingClickLambda implements Function0<Object> {
    public final String searchText;
    public final Function0 onResetSearch;
    public final FocusManager focusManager;
    public final byte kind;

    public TrailingClickLambda(String searchText, Function0 onResetSearch, FocusManager focusManager, byte kind) {
        this.searchText = searchText;
        this.onResetSearch = onResetSearch;
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (searchText.length() > 0) {
            onResetSearch.invoke();
        } else {
            focusManager.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
