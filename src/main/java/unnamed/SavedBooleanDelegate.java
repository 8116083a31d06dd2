package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.reflect.KProperty;

/**
 * The delegate of a TermsViewModel flag that survives process death: the value is a Compose state
 * (the screen reads it), and each write is also stored in the view model's SavedStateHandle. kind 0
 * is "terms_of_service_clicked", kind 1 "privacy_policy_clicked".
 */
public final class SavedBooleanDelegate {
    public final TermsViewModel owner;
    public final byte kind;
    public final MutableState state;

    public SavedBooleanDelegate(boolean initial, TermsViewModel owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Boolean getValue(Object thisRef, KProperty property) {
        return (Boolean) this.state.getValue();
    }

    public void setValue(KProperty property, Object thisRef, Boolean value) {
        this.state.setValue(value);
        this.owner.savedStateHandle.set(this.kind == 0 ? "terms_of_service_clicked" : "privacy_policy_clicked", value);
    }
}
