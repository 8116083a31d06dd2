/*
 * One function object whose byte kind, fixed at construction, picks the branch that invoke runs on
 * its single argument. The branches are independent: station component tree lookups, inflating a
 * text view, running a save callback, refreshing layout coordinators, layers and nodes, a test on
 * modifier elements, wrapping a clickable or button widget in a box with background and foreground
 * images, building a notification settings group, and creating an ad loader from composition
 * locals. No state is kept between calls except kind. The argument must have the type its branch
 * casts to, or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.node.LayoutNode;
import hu.torsalor.menetrend.ui.navigation.NavigationActivity;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Members that the shrinker merged into MultiActionFunction and that nothing the program runs reaches
 * (Glance translation and modifier folding, Compose internals, station-list and departure helpers nothing constructs: library internals and dead code;
 * the default: no-op callbacks of ProviderBundle and ScreenContent2, which are outside the program); kept out of the build (build/excluded.txt, README).
 */
final class MultiActionFunctionUnreached {
    /**
     * Chooses the branch in invoke; it is final and set only by the constructor, so each instance
     * always acts as the same single function.
     */
    public final byte kind;

    MultiActionFunctionUnreached(byte kind) {
        this.kind = kind;
    }

    /**
     * The needed type of p depends on kind. result starts as null, so branches that find nothing
     * return null, while branches run only for their side effects return Unit.INSTANCE.
     */
    public final Object invoke(Object p) {
        byte kind = this.kind;
        // Read only by kind 16, as the true value it returns when an element matches.
        boolean matched = true;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Yields the parent group only when this component is the group's starting entry.
            // Example: parent.content.startId 5 and info.id 5 gives the parent; info.id 6 gives
            // null, as does a component with no parent.
            case 0: {
                StationsComponent component = (StationsComponent) p;
                // getClass() here and in later branches throws a NullPointerException for a null
                // argument before any field is read.
                component.getClass();
                StationsComponentGroup parent = component.parent;
                return parent != null && parent.content.startId == component.info.id ? parent : result;
            }
            case 1: {
                StationsComponent component = (StationsComponent) p;
                component.getClass();
                StationsComponentGroup parent = component.parent;
                return parent != null && parent.content.startId == component.info.id ? parent : result;
            }
            case 2: {
                StationsComponent component = (StationsComponent) p;
                // Returns the component's own id, boxed as the Function1 result.
                component.getClass();
                return component.info.id;
            }
            case 3: {
                StationsComponent component = (StationsComponent) p;
                component.getClass();
                // Returns the parent group as it is, which may be null for a component at the top
                // of the tree.
                return component.parent;
            }
            case 4: {
                StationsComponent component = (StationsComponent) p;
                component.getClass();
                // Only a group gives a result: it looks up its own start id in its content. A
                // plain component, or a group whose find returns null, gives null.
                if (component instanceof StationsComponentGroup) {
                    GroupContent content = ((StationsComponentGroup) component).content;
                    result = content.find(content.startId);
                }
                return result;
            }
            case 5: {
                Context context = (Context) p;
                context.getClass();
                // Inflated with no parent and attachToRoot false, so the view comes back detached.
                // The cast needs the layout's root to be a TextView.
                View inflate = LayoutInflater.from(context).inflate(2131428645, null, false);
                inflate.getClass();
                return (TextView) inflate;
            }
            case 6: {
                // p is a lazy holder whose get() gives the view model. Its component must be a
                // StationsComponentImpl or the cast throws. This branch returns null whatever the
                // children are.
                StationsComponent component = ((StationsViewModel) ((LazyValue) p).get()).component;
                component.getClass();
                StationsComponentImpl impl = (StationsComponentImpl) component;
                int defaultId = StationsComponent.defaultId;
                for (Iterator iterator = Await.wrapWithDefaults(impl).iterator(); iterator.hasNext();) {
                    StationsComponent child = (StationsComponent) iterator.next();
                }
                return null;
            }
            case 7:
                // Hands back the view model's state field unchanged.
                return ((StationsViewModel) p).state;
            case 11: {
                ((Signal) p).getClass();
                return unit;
            }
            case 12: {
                Function1 save = ((SaveRequest) p).save;
                // The save callback is optional; Unit is returned whether or not it ran.
                if (save != null) {
                    save.invoke();
                }
                return unit;
            }
            case 13: {
                LayoutCoordinator coordinator = (LayoutCoordinator) p;
                LayoutNode layoutNode = coordinator.layoutNode;
                try {
                    // A detached coordinator is skipped, so refresh(true) only runs on an attached
                    // one.
                    if (coordinator.isAttached()) {
                        coordinator.refresh(true);
                    }
                    return unit;
                } catch (Throwable e) {
                    layoutNode.w0(e);
                    throw null;
                }
            }
            case 14: {
                Layer layer = ((LayoutCoordinator) p).layer;
                // A coordinator without a layer is left alone; a present layer must be a LayerImpl
                // for the cast.
                if (layer != null) {
                    ((LayerImpl) layer).invalidate();
                }
                return unit;
            }
            case 15: {
                ((Long) p).getClass();
                return unit;
            }
            case 16: {
                // Matches the size and corner modifiers
                ModifierElement element = (ModifierElement) p;
                // True for WidthModifier, EmptyElementImpl and CornerModifier elements and false
                // for any other. Kind 17 passes a new kind 16 instance to any() to decide whether
                // size and corner modifiers must be split off.
                return !(element instanceof WidthModifier) && !(element instanceof EmptyElementImpl) && !(element instanceof CornerModifier) ? false : matched;
            }
            case 17: {
                ValueSource modifier = (ValueSource) p;
                // A StaticSource, or any source whose modifier fails the ModifierCheck test, is
                // returned unchanged at the end of this branch. Only the others are wrapped in a
                // BoxContainer.
                if (!(modifier instanceof StaticSource)) {
                    boolean rowScope = modifier instanceof ButtonSource;
                    EmptyWidgetModifier empty = EmptyWidgetModifier.INSTANCE;
                    // On SDK levels above 30 a button first has its image background and its
                    // corner radius extracted. Each extraction folds from an IntPair of null and
                    // the empty modifier: first receives the found element and second the
                    // remaining chain. When either element is found, the branch returns null.
                    if (rowScope && Build.VERSION.SDK_INT > 30) {
                        ButtonSource button = (ButtonSource) modifier;
                        WidgetModifier buttonModifier = button.modifier;
                        IntPair imageBackground;
                        if (buttonModifier.any(ModifierPredicates.isImageBackground)) {
                            IntPair initial = new IntPair(null, empty);
                            imageBackground = (IntPair) buttonModifier.fold(ModifierExtractors.extractImageBackground, initial);
                        } else {
                            imageBackground = new IntPair(null, buttonModifier);
                        }
                        if (imageBackground.first != null) {
                            io.sentry.c2.g();
                            return result;
                        }
                        WidgetModifier withoutImageBackground = (WidgetModifier) imageBackground.second;
                        WidgetModifier buttonModifier2 = button.modifier;
                        IntPair cornerRadius;
                        if (buttonModifier2.any(ModifierPredicates.isCornerRadius)) {
                            IntPair initial = new IntPair(null, empty);
                            cornerRadius = (IntPair) buttonModifier2.fold(ModifierExtractors.extractCornerRadius, initial);
                        } else {
                            cornerRadius = new IntPair(null, buttonModifier2);
                        }
                        if (cornerRadius.first != null) {
                            io.sentry.c2.g();
                            return result;
                        }
                        WidgetModifier withoutCornerRadius = (WidgetModifier) cornerRadius.second;
                    }
                    // mutableList collects the modifiers for the outer box and mutableList2 those
                    // kept on the inner element; both are combined near the end.
                    if (modifier.getValue().any(new ModifierCheck(rowScope, modifier, (byte) 2))) {
                        ArrayList mutableList = new ArrayList<>();
                        ArrayList mutableList2 = new ArrayList<>();
                        WidgetModifier current = modifier.getValue();
                        IntPair backgroundPair;
                        // Same extraction pattern as above: the background element, if any, goes
                        // to first and the remaining modifiers go on as actionModifier.
                        if (current.any(ModifierPredicates.isBackground)) {
                            IntPair initial = new IntPair(null, empty);
                            backgroundPair = (IntPair) current.fold(ModifierExtractors.extractBackground, initial);
                        } else {
                            backgroundPair = new IntPair(null, current);
                        }
                        BackgroundElement color = (BackgroundElement) backgroundPair.first;
                        WidgetModifier actionModifier = (WidgetModifier) backgroundPair.second;
                        EmittableImage background;
                        if (color != null) {
                            // For a button, the background colour becomes an EmittableImage
                            // filling the box (WidthModifier then EmptyElementImpl) with its own
                            // drawable, tinted with the colour's source when it has one. For other
                            // sources the background element stays on the inner element instead.
                            if (rowScope) {
                                background = new EmittableImage();
                                background.modifier = new WidthModifier().then(new EmptyElementImpl());
                                background.provider = new DrawableImage(2131165484, (byte) 0);
                                if (!(color instanceof BackgroundElement)) {
                                    color = null;
                                }
                                if (color != null) {
                                    ColorSource tint = color.color;
                                    if (tint != null) {
                                        background.colorFilterParams = new TintParams(tint, (byte) 4);
                                    }
                                }
                                background.contentScale = 2;
                            } else {
                                if (!(color instanceof BackgroundElement)) {
                                    Assertions.fail();
                                    return result;
                                }
                                mutableList2.add(color);
                                background = null;
                            }
                        } else {
                            background = null;
                        }
                        Integer zero = 0;
                        // The fold starts at 0 and returns a count; the warning is logged only
                        // when that count is above 1, and the extraction below still goes ahead
                        // with a single element.
                        if (((Number) actionModifier.fold(new CountingFold((byte) 29), zero)).intValue() > 1) {
                            Log.w("GlanceAppWidget",
                                    "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                        }
                        IntPair actionPair;
                        if (actionModifier.any(ModifierPredicates.isAction)) {
                            IntPair initial = new IntPair(null, empty);
                            actionPair = (IntPair) actionModifier.fold(ModifierExtractors.extractAction, initial);
                        } else {
                            actionPair = new IntPair(null, actionModifier);
                        }
                        ActionModifier modifier2 = (ActionModifier) actionPair.first;
                        WidgetModifier action = (WidgetModifier) actionPair.second;
                        // The extracted action, which may be null, goes to the outer box so that
                        // the whole box is what reacts.
                        mutableList.add(modifier2);
                        EmittableImage foreground;
                        // A foreground image is added only when there is an action and the source
                        // either is not a button or runs below SDK 31. rowScope picks which of two
                        // drawables it shows.
                        if (modifier2 != null && (!(modifier instanceof ButtonSource) || Build.VERSION.SDK_INT < 31)) {
                            DrawableImage provider = rowScope ? new DrawableImage(2131165485, (byte) 0) : new DrawableImage(2131165496, (byte) 0);
                            foreground = new EmittableImage();
                            foreground.modifier = new WidthModifier().then(new EmptyElementImpl());
                            foreground.provider = provider;
                        } else {
                            foreground = null;
                        }
                        ExtractedSizeAndCornerModifiers split;
                        // When any element matches kind 16, SplitFold sorts the chain into size
                        // and corner modifiers and the rest, starting from an empty result.
                        // Otherwise the chain is wrapped whole without folding.
                        if (action.any(new MultiActionFunction((byte) 16))) {
                            ExtractedSizeAndCornerModifiers initial = new ExtractedSizeAndCornerModifiers(null, 3);
                            split = (ExtractedSizeAndCornerModifiers) action.fold(new SplitFold((byte) 0), initial);
                        } else {
                            split = new ExtractedSizeAndCornerModifiers(action, 1);
                        }
                        WidgetModifier size = split.sizeAndCornerModifiers;
                        WidgetModifier nonSizeOrCornerModifiers = split.nonSizeOrCornerModifiers;
                        // Size and corner modifiers go to the outer box. The inner element keeps
                        // the rest and gets WidthModifier and EmptyElementImpl appended, so it
                        // fills the box that now carries the size.
                        mutableList.add(size);
                        mutableList2.add(nonSizeOrCornerModifiers.then(new WidthModifier()).then(new EmptyElementImpl()));
                        // A button is replaced by a LabelSource with the same modifier, text,
                        // style and maxLines, and the outer box gets a ClickableElement with the
                        // button's clickable flag. When findPadding finds no padding in the
                        // button's modifier, a padding element of 16, 8, 16 and 8 is added to the
                        // inner list.
                        if (modifier instanceof ButtonSource) {
                            ButtonSource button = (ButtonSource) modifier;
                            boolean clickable = button.clickable;
                            mutableList.add(new ClickableElement(clickable));
                            LabelSource label = new LabelSource();
                            WidgetModifier labelModifier = label.modifier = button.modifier;
                            label.text = button.text;
                            label.style = button.style;
                            label.maxLines = button.maxLines;
                            if (labelModifier.fold(ModifierExtractors.findPadding, null) == null) {
                                mutableList2.add(new PaddingElement(new PaddingValue(16.0F, 2), new PaddingValue(8.0F, 2), new PaddingValue(16.0F, 2),
                                        new PaddingValue(8.0F, 2)));
                            }
                            modifier = label;
                        }
                        // Children are added in drawing order: background image, then the source
                        // (the label for a button), then foreground image. rowScope also centres
                        // them in the box.
                        BoxContainer image = new BoxContainer();
                        result = image;
                        image.modifier = FilterBarKt.combine(mutableList);
                        // The source's own modifier is replaced by the inner list's combination,
                        // so it no longer carries what moved to the box.
                        modifier.setValue(FilterBarKt.combine(mutableList2));
                        if (rowScope) {
                            image.alignment = Alignment.Companion.getCenter();
                        }
                        ArrayList children = image.children;
                        if (background != null) {
                            children.add(background);
                        }
                        children.add(modifier);
                        if (foreground != null) {
                            children.add(foreground);
                        }
                        return result;
                    }
                }
                result = modifier;
                return result;
            }
            case 18: {
                ListBuilder preferenceGroup = (ListBuilder) p;
                preferenceGroup.getClass();
                // Fills the default group: a category, then three full-width switch preferences
                // keyed show_update_notifications, show_traffic_news_notifications and
                // show_app_news_notifications. Each is drawn by a SettingsToggleLambda, whose
                // kinds 7, 8 and 9 tell the three apart, and the footer entry comes last.
                FilterBarKt.addPreferenceCategory(preferenceGroup, "default_group", ReflectUtils.categoryTitle);
                Modifier companion = Modifier.Companion;
                Modifier modifier = ModifierWrappers.fillMaxWidth(companion, 1.0F);
                SettingsToggleLambda toggle = new SettingsToggleLambda(modifier, (byte) 7);
                preferenceGroup.addItem("show_update_notifications", "SwitchPreference", new ComposableLambdaImpl(-348780522, true, toggle));
                Modifier modifier2 = ModifierWrappers.fillMaxWidth(companion, 1.0F);
                SettingsToggleLambda toggle2 = new SettingsToggleLambda(modifier2, (byte) 8);
                preferenceGroup.addItem("show_traffic_news_notifications", "SwitchPreference", new ComposableLambdaImpl(-348780522, true, toggle2));
                Modifier modifier3 = ModifierWrappers.fillMaxWidth(companion, 1.0F);
                SettingsToggleLambda toggle3 = new SettingsToggleLambda(modifier3, (byte) 9);
                preferenceGroup.addItem("show_app_news_notifications", "SwitchPreference", new ComposableLambdaImpl(-348780522, true, toggle3));
                ListBuilder.addEntry(preferenceGroup, null, ReflectUtils.footer, 3);
                return unit;
            }
            case 19: {
                ObserverScope scope = (ObserverScope) p;
                // The target is invalidated only while the scope reports itself valid.
                if (scope.isValid()) {
                    scope.target.invalidate();
                }
                return unit;
            }
            case 20: {
                CompositionLocalMap locals = (CompositionLocalMap) p;
                StaticLocalKey configurationKey = ConfigurationLocals.CURRENT;
                LocalKey contextKey = ContextLocals.CURRENT;
                locals.getClass();
                // Reads the context, ad extras and ad settings from the composition locals.
                // Without settings the result is null; otherwise a new AdLoader is built from the
                // context, the extras and the settings' config and options.
                Context context = (Context) CompositionLocals.read(locals, contextKey);
                AdExtras adExtras = (AdExtras) CompositionLocals.read(locals, AdLocals.EXTRAS);
                AdSettings settings = (AdSettings) CompositionLocals.read(locals, AdSettingsLocals.CURRENT);
                return settings != null ? new AdLoader(context, adExtras, settings.config, settings.options) : result;
            }
            case 21: {
                LayoutNode node = (LayoutNode) p;
                // Kinds 21 to 27 share one shape: each calls its node method only when V() returns
                // true, and returns Unit either way.
                if (node.V()) {
                    LayoutNode.r0(node, false, 7);
                }
                return unit;
            }
            case 22: {
                LayoutNode node = (LayoutNode) p;
                if (node.V()) {
                    LayoutNode.t0(node, false, 7);
                }
                return unit;
            }
            case 23: {
                LayoutNode node = (LayoutNode) p;
                if (node.V()) {
                    node.T();
                }
                return unit;
            }
            case 24: {
                LayoutNode node = (LayoutNode) p;
                if (node.V()) {
                    node.s0(false);
                }
                return unit;
            }
            case 25: {
                LayoutNode node = (LayoutNode) p;
                if (node.V()) {
                    node.s0(false);
                }
                return unit;
            }
            case 26: {
                LayoutNode node = (LayoutNode) p;
                if (node.V()) {
                    node.q0(false);
                }
                return unit;
            }
            case 27: {
                LayoutNode node = (LayoutNode) p;
                if (node.V()) {
                    node.q0(false);
                }
                return unit;
            }
            case 28: {
                p.getClass();
                // Returns the negation of isFlagged, so as a predicate it is true for unflagged
                // items. A null argument throws at getClass().
                return !((Flagged) p).isFlagged();
            }
            default: {
                // Kinds 8, 9 and 10, and any kind below 0 or above 28, land here. The argument
                // must still be a Payload or the cast throws, and the result is Unit.
                Payload payload = (Payload) p;
                return unit;
            }
        }
    }

}
