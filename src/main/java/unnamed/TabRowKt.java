package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The shrinker's singleton icon lambdas of the stop actions chip's menu (SwitchLambda kind 15): favourite, edit. */
public final class TabRowKt {
    public static final ComposableLambdaImpl firstIcon = new ComposableLambdaImpl(-1219356846, false, MenuIcons.icon(R.drawable.ic_stop_menu_favorite));
    public static final ComposableLambdaImpl secondIcon = new ComposableLambdaImpl(-1219356847, false, MenuIcons.icon(R.drawable.ic_stop_menu_edit));

    private TabRowKt() {
    }
}
