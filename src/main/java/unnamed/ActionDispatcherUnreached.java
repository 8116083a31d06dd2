package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Members that the shrinker merged into ActionDispatcher and that nothing the program runs reaches
 * (the default kind: a list screen's content over a ListHolderViewModel, which no caller constructs); kept out of the build (build/excluded.txt, README).
 */
final class ActionDispatcherUnreached {
    public final byte kind;
    public final PlaceMenuHelper holder;

    ActionDispatcherUnreached(PlaceMenuHelper placeMenuHelper, byte b) {
        this.kind = b;
        this.holder = placeMenuHelper;
    }

    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        PlaceMenuHelper placeMenuHelper = this.holder;
        switch (kind) {
            default:
                ComposeScope composer = (ComposeScope) obj;
                int changed = (Integer) obj2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    AdDefaults.renderList((List) ((ListHolderViewModel) placeMenuHelper.getValue()).items.getValue(), composer, 48);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
        }
    }
}
