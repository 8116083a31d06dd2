/*
 * Wraps a package row's menu as a three-argument function that a composable host calls. Invoke
 * ignores the scope and the changed flags, casts the second argument to the Composer, and hands
 * the stored package and its three callbacks to DetailsCardParts.packageMenu.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A menu's content. Kind 6: a package row's menu (download or update, delete, the region's details). */
public final class MenuContentLambda implements Function3 {
    public final RegionPackageItem pkg;
    public final Function0 details;
    public final Function0 app;
    public final Function0 install;
    public final byte kind;

    public MenuContentLambda(RegionPackageItem pkg, Function0 details, Function0 app, Function0 install, byte kind) {
        this.pkg = pkg;
        this.details = details;
        this.app = app;
        this.install = install;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        DetailsCardParts.packageMenu(pkg, details, app, install, (Composer) composer, 0);
        // A Kotlin Function3 must return an object, so the menu, which produces nothing, yields
        // Unit.
        return Unit.INSTANCE;
    }
}
