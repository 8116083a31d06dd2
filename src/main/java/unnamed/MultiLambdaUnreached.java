package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference;
import android.os.Build;
import hu.torsalor.menetrend.helpers.transit.ContentManager;

/**
 * Members that the shrinker merged into MultiLambda and that nothing the program runs reaches
 * (ContentManager's old update lambda (ContentManager.kt now passes its own), androidx lifecycle/preference and accessibility internals: dead code and library internals); kept out of the build (build/excluded.txt, README).
 */
final class MultiLambdaUnreached {
    public final byte $arity;
    public final Object receiver;
    public final boolean $string;

    MultiLambdaUnreached(byte arity, Object receiver, boolean string) {
        this.$arity = arity;
        this.receiver = receiver;
        this.$string = string;
    }

    public final Object invoke(Object obj) {
        byte arity = this.$arity;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        boolean flag = this.$string;
        switch (arity) {
            case 0:
                return ContentManager.applyUpdateResponse(flag, (PackageUpdateInfo) obj2, (PackageState) obj);
            case 1:
                {
                    PreferenceState preferenceState = (PreferenceState) obj2;
                    LifecycleOwnerWrapper lifecycleOwnerWrapper = (LifecycleOwnerWrapper) obj;
                    // The enabled state is applied before the registration is created.
                    preferenceState.setEnabled(flag);
                    return new LifecycleRegistration(lifecycleOwnerWrapper, preferenceState);
                }
            case 2:
                {
                    ValueSource valueSourceState = (ValueSource) obj2;
                    AccessibilityAction semanticsPropertyKey = (AccessibilityAction) obj;
                    // Returns true when the flag is set on API 30 or lower, or when the key is an
                    // ActionModifier and either the source is not a DerivedValueSource or the API
                    // is below 31. On API 31 with the flag set, an ActionModifier with a
                    // DerivedValueSource gives false.
                    return flag && Build.VERSION.SDK_INT <= 30
                            || semanticsPropertyKey instanceof ActionModifier && (!(valueSourceState instanceof DerivedValueSource) || Build.VERSION.SDK_INT < 31) ? true : z;
                }
        }
        return null;
    }

}
