package unnamed;

import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.os.Bundle;
import android.os.Parcelable;


import java.util.List;
import unnamed.outlined.TaskUtils;

/**
 * One class backs several composable lambdas. kind selects the branch, and each branch casts
 * primary, config and callback to its own types. Constructors must put each value in the slot its
 * branch reads.
 */
public final class ScreenContentLambda implements Function2 {
    public final byte kind;
    public final Object primary;
    public final Object config;
    public final Object callback;


    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        RowSection bannerSection = null;
        // rememberedValue returns this sentinel when nothing has been stored yet at the current
        // slot.
        Object emptyComposerState = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object config = this.config;
        Object primary = this.primary;
        switch (kind) {
            case 3: {
                Modifier modifier = (Modifier) primary;
                Bundle sharedBundle = (Bundle) config;
                Function1 onBundleAction = (Function1) callback;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ComposeScreens.bundleContent(modifier, sharedBundle, onBundleAction, composer, AppUtils.updateChangedFlags(7));
                return unit;
            }
            case 4: {
                List list = (List) primary;
                RoutePreset pager = (RoutePreset) config;
                Function1 onItemClick = (Function1) callback;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier configPadding = FlagsAndMapUtils.padding(ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f), 8.0f, 8.0f, 8.0f, 8.0f, 0);
                    boolean clickChanged = composer.changed(onItemClick);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == emptyComposerState) {
                        rememberedClick = new CallbackLambda(onItemClick, (byte) 16);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    // ActionWrapper is created anew on every composition rather than remembered.
                    CommonUtils.itemList(configPadding, list, pager, (Function1) rememberedClick, new ActionWrapper((byte) 21), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The default case (the Compose host's own content: a ComposeViewHolder, its
            // ScreenRenderer and effects) went to ScreenContentLambdaUnreached: no caller
            // constructs a kind outside 0 to 5.
            default:
                return unit;
        }
    }

    /**
     * kind comes from the byte argument. navHostState goes to config and jsonItem to callback. The
     * int argument is not stored.
     */
    public ScreenContentLambda(Modifier configNullCheck, Parcelable navHostState, Function1 jsonItem, int i, byte b) {
        this.kind = b;
        this.primary = configNullCheck;
        this.config = navHostState;
        this.callback = jsonItem;
    }

    public ScreenContentLambda(Object primary, Object config, Object callback, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.config = config;
        this.callback = callback;
    }
}
