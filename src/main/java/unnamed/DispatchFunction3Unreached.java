/*
 * Holds one byte `kind` and one captured `target`, and both `invoke` and `invokeMoved` switch on
 * `kind`. Each case casts `target` and the argument to the types that case needs, then either acts
 * on them and returns `Unit.INSTANCE` or returns a computed value. The two methods handle disjoint
 * sets of kinds, so a kind handled by one method returns null from the other. The larger cases
 * restore a navigation controller from a `Bundle`, shut down a `Recomposer` under its lock, and
 * build view models from fragment arguments.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.rewardedads.RewardedAdsActivity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Members that the shrinker merged into DispatchFunction3 and that nothing the program runs reaches
 * (navigation graph and NavController state restore, Compose recomposer/slider/touch, kotlinx serialization and lock internals, and the view-model initializer of a DetailsFragment that does not exist: library internals and dead code); kept out of the build (build/excluded.txt, README).
 */
final class DispatchFunction3Unreached {
    /**
     * Chooses the case that runs. The kinds handled by `invoke` and those handled by `invokeMoved`
     * do not overlap, and a kind listed in neither method returns null from both.
     */
    public final byte kind;
    /**
     * Captured receiver, cast to a different type in each case; if it has the wrong type for its
     * kind, the cast throws `ClassCastException`.
     */
    public final Object target;

    public final Object invoke(Object obj) {
        // Stays null in kind 8 unless a component exists and `resolve` returns non-null, so null
        // is the result for both of those misses.
        StationsViewModel stationsViewModel = null;
        switch (this.kind) {
            case 3:
                ((LockObject) this.target).release(null);
                return Unit.INSTANCE;
            case 8:
                StationsUpdater stationsUpdater = (StationsUpdater) this.target;
                StationsViewModel entry = (StationsViewModel) obj;
                // `getClass()` is only a null check here: a null argument throws
                // `NullPointerException` before any field is read.
                entry.getClass();
                StationsComponent stationsComponent = entry.component;
                if (stationsComponent == null) {
                    stationsComponent = null;
                }
                if (stationsComponent != null) {
                    entry.prepare();
                    StationsComponent resolve = stationsUpdater.resolve(stationsComponent);
                    // If resolving gives back an equal component, the same entry is returned
                    // unchanged; otherwise the repository builds a new one from the resolved
                    // component applied to `entry.prepare()`.
                    if (resolve != null) {
                        stationsViewModel = resolve.equals(stationsComponent) ? entry : stationsUpdater.getRepository().update(resolve, resolve.apply(entry.prepare()));
                    }
                }
                return stationsViewModel;
            case 10:
                // The argument is an index into the captured list, and an index out of range
                // throws from `List.get`.
                return ((ClassEntry) ((List) this.target).get((Integer) obj)).clazz.getName();
            case 11:
                ((Operation) this.target).execute((OperationResult) obj);
                // Always reports `TRUE` once `execute` returns; any failure shows up only as an
                // exception.
                return Boolean.TRUE;
            case 14:
                SliderSampler sliderSampler = (SliderSampler) this.target;
                float floatValue = ((Float) obj).floatValue();
                SliderState sliderState = sliderSampler.state;
                float f2;
                // A step size of zero gives zero steps, which avoids the division and leaves the
                // value unmoved. With a drag of 5.0 and step 2, 2.5 steps go to `roundToInt`, that
                // count is added to the current value, and `coerceValue` bounds the sum before it
                // is stored.
                if (sliderState.getStepSize() != 0) {
                    f2 = floatValue / sliderState.getStepSize();
                } else {
                    f2 = 0.0f;
                }
                int roundToInt = ResultUtils.roundToInt(f2);
                int currentValue = sliderState.getCurrentValue();
                int coerceValue = sliderState.coerceValue(currentValue + roundToInt);
                sliderState.valueState.set(coerceValue);
                return Unit.INSTANCE;
            case 16:
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.target;
                int i7 = ((Integer) obj).intValue();
                // Yields "name: serialName"; for example, element 0 named "id" whose descriptor is
                // "kotlin.Int" gives "id: kotlin.Int".
                return serialDescriptor.getElementName(i7) + ": " + serialDescriptor.getElementDescriptor(i7).getSerialName();
            case 17:
                TouchHandler touchHandler = (TouchHandler) this.target;
                MotionEvent motionEvent = (MotionEvent) obj;
                ((EventCallback) touchHandler.getCallback()).invoke(motionEvent);
                return Unit.INSTANCE;
            case 19:
                SliderDragHandler sliderDragHandler = (SliderDragHandler) this.target;
                GraphicsLayerScopeImpl graphicsLayerScopeImpl = (GraphicsLayerScopeImpl) obj;
                // The low 32 bits of the packed size are reinterpreted as a float and subtracted
                // from the track's maximum offset. With a maximum of 300 and 120 in the low half,
                // the layer is translated to 180.
                graphicsLayerScopeImpl.setTranslationY(sliderDragHandler.track.getMaxOffset() - Float.intBitsToFloat((int) (4294967295L & graphicsLayerScopeImpl.size)));
                return Unit.INSTANCE;
            case 20:
                ((CompositionHost) this.target).handleEvent(obj);
                return Unit.INSTANCE;
            case 21:
                Recomposer recomposer = (Recomposer) this.target;
                Throwable th = (Throwable) obj;
                // One cancellation exception carries `th` as its cause and is used both as
                // `closeCause` and to cancel the runner job.
                CancellationException cancellationWithCause = UiHelpers2.cancellationWithCause("Recomposer effect job completed", th);
                Object obj5 = recomposer.stateLock;
                // Holding `stateLock` keeps the read of `runnerJob` and the state change together,
                // so no other holder of the lock sees a half-made transition.
                synchronized (obj5) {
                    ki3 runnerJob = recomposer.runnerJob;
                    // With no runner job the state goes straight to `ShutDown`. With one, it
                    // becomes `ShuttingDown`, the job is cancelled, the pending continuation is
                    // dropped, and a kind-28 `InfoWindowData` runs when the job completes.
                    if (runnerJob == null) {
                        recomposer.closeCause = cancellationWithCause;
                        recomposer._state.updateState(null, RecomposerState.ShutDown);
                    } else {
                        recomposer._state.updateState(null, RecomposerState.ShuttingDown);
                        runnerJob.cancel(cancellationWithCause);
                        recomposer.workContinuation = null;
                        runnerJob.invokeOnCompletion(new InfoWindowData(recomposer, th, (byte) 28));
                    }
                }
                return Unit.INSTANCE;
            case 22:
                ((EventDispatcher) this.target).dispatch((CompositionEvent) obj);
                return Unit.INSTANCE;
            case 18:
                PolymorphicSerializer polymorphicSerializerImpl = (PolymorphicSerializer) this.target;
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                classSerialDescriptorBuilder.getClass();
                // The descriptor gets two elements in order: "type" as a string, and "value" as an
                // open descriptor whose name wraps `baseClass.c()` in
                // "kotlinx.serialization.Polymorphic<...>".
                ClassSerialDescriptorBuilder.element(classSerialDescriptorBuilder, "type", BuiltinSerializers.STRING);
                SerialDescriptor buildSerialDescriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializerImpl.baseClass.c() + '>', SerialKinds.OPEN, new SerialDescriptor[0]);
                ClassSerialDescriptorBuilder.element(classSerialDescriptorBuilder, "value", buildSerialDescriptor);
                classSerialDescriptorBuilder.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                Context context2 = (Context) this.target;
                Bundle bundle = (Bundle) obj;
                // Kind 6 rebuilds the navigation controller's saved state from the bundle and
                // returns the holder, not the controller; a null bundle leaves the state
                // untouched.
                NavHolder holder = ButtonUtils.getNavigatorHolder(context2);
                if (bundle != null) {
                    // Setting the host context's class loader lets the parcelables stored in the
                    // bundle be unparcelled.
                    bundle.setClassLoader(holder.context.getClassLoader());
                }
                uv4 navController = holder.controller;
                LinkedHashMap linkedHashMap = navController.backStackMap;
                if (bundle != null) {
                    Bundle bundle2 = null;
                    // If the key is absent, the navigator state becomes null; a key present with a
                    // null value fails through `requireValue`.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        bundle2 = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (bundle2 == null) {
                            MapContent.requireValue("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    }
                    navController.navigatorState = bundle2;
                    if (bundle.containsKey("android-support-nav:controller:backStack")) {
                        Class javaClass = ReflectionCompat.kotlinClass(Bundle.class).javaClass;
                        javaClass.getClass();
                        Collection parcelableCollection = ButtonUtils.getParcelableCollection(bundle, "android-support-nav:controller:backStack", javaClass);
                        if (parcelableCollection == null) {
                            MapContent.requireValue("android-support-nav:controller:backStack");
                            throw null;
                        }
                        navController.backStack = (Bundle[]) parcelableCollection.toArray(new Bundle[0]);
                    } else {
                        navController.backStack = null;
                    }
                    // The map is cleared before the saved back-stack states are read, so restored
                    // entries replace rather than join earlier ones.
                    linkedHashMap.clear();
                    // Both arrays are needed, and they pair by position: destination ids [5, 9]
                    // with ids ["a", ""] map 5 to "a" and 9 to null. A shorter string list makes
                    // `get` throw.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            MapContent.requireValue("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            MapContent.requireValue("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int i = 0;
                        for (int i2 : intArray) {
                            int i3 = i + 1;
                            navController.backStackIdMap.put(i2, !UtilityHelpers.safeEquals(stringArrayList.get(i), "") ? (String) stringArrayList.get(i) : null);
                            i = i3;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        Iterable<String> stringArrayList3 = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stringArrayList3 == null) {
                            MapContent.requireValue("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        // Only listed state ids that also have their own prefixed key are
                        // restored; each stored `Bundle` is wrapped in order in a `ListBuffer`
                        // sized to the list.
                        for (String str5 : stringArrayList3) {
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + str5)) {
                                String concat = HashUtil.concat("android-support-nav:controller:backStackStates:", str5);
                                Class javaClass2 = ReflectionCompat.kotlinClass(Bundle.class).javaClass;
                                javaClass2.getClass();
                                List parcelableCollection2 = ButtonUtils.getParcelableCollection(bundle, concat, javaClass2);
                                if (parcelableCollection2 == null) {
                                    MapContent.requireValue(concat);
                                    throw null;
                                }
                                int size = parcelableCollection2.size();
                                ListBuffer listBuffer = new ListBuffer(size);
                                for (Object obj3 : parcelableCollection2) {
                                    listBuffer.addLast(new BundleHolder2((Bundle) obj3));
                                }
                                linkedHashMap.put(str5, listBuffer);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    // Once the three-way choice is traced, the result is always the stored flag,
                    // or false when the key is absent: absent gives null and then false, false
                    // gives false, and true gives true.
                    Boolean bool = !handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true) ? null : Boolean.valueOf(handled);
                    holder.deepLinkHandled = bool != null ? bool.booleanValue() : false;
                }
                return holder;
            case 9:
                DetailsFragment detailsFragment = (DetailsFragment) this.target;
                ((CreationExtras) obj).getClass();
                // `requireArguments` throws when the fragment has no arguments; the creation
                // extras are only null-checked.
                return new DetailsViewModel((ArgsData) DistanceUtils.fromBundle(detailsFragment.requireArguments()));
        }
        // Any kind not listed above ends here with null.
        return null;
    }

    // kinds that no caller constructs (RouteLinesFragment builds 26, RoutesListFragment 28)
    public final Object invokeMoved(Object obj) {
        // As in `invoke`, each case casts `target` and the argument; every kind not listed returns
        // null at the end.
        switch (this.kind) {
            case 0:
                MobilityStation station = (MobilityStation) this.target;
                ViewGroup viewGroup = (ViewGroup) obj;
                viewGroup.getClass();
                Context context = viewGroup.getContext();
                context.getClass();
                // The view is inflated with the parent's own context, so it takes the parent's
                // theme.
                return UiHelpers2.inflateTripItemView(context, viewGroup, station);
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                CreationExtras savepointContext = (CreationExtras) obj;
                savepointContext.getClass();
                SavedState2 savedState = MathUtils.createSavedStateHandle(savepointContext);
                MobilityStationDetails mobilityStationDetails = settingsFragment.screen;
                // Kinds 1 and 2 need the fragment's `screen` to be set first; if it is unset,
                // `throwLateinitError` is called before any view model is built.
                if (mobilityStationDetails != null) {
                    return new SettingsViewModel(mobilityStationDetails, savedState);
                }
                UtilityHelpers.throwLateinitError("screen");
                throw null;
            case 2:
                MobilityVehiclesState mobilityVehiclesState = (MobilityVehiclesState) this.target;
                CreationExtras savepointContext2 = (CreationExtras) obj;
                savepointContext2.getClass();
                SavedState2 savedState2 = MathUtils.createSavedStateHandle(savepointContext2);
                MobilityVehiclesScreen mobilityVehiclesScreen = mobilityVehiclesState.screen;
                if (mobilityVehiclesScreen != null) {
                    return new MobilityVehiclesViewModel2(mobilityVehiclesScreen, savedState2);
                }
                UtilityHelpers.throwLateinitError("screen");
                throw null;
            case 4:
                ItemsDialogFragment itemsDialogFragment = (ItemsDialogFragment) this.target;
                BadgeViewModel viewModel = (BadgeViewModel) obj;
                viewModel.getClass();
                itemsDialogFragment.prepare();
                AppCompatActivity hostActivity = itemsDialogFragment.getHostActivity();
                MainActivity mainActivity = null;
                // Only a `MainActivity` host is acted on; any other host makes the case a no-op
                // that still returns `Unit`.
                if (hostActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) hostActivity;
                }
                if (mainActivity != null) {
                    String it = viewModel.targetId;
                    hb4 navigator = mainActivity.navigator;
                    // A null target id resets the navigator's stack; a non-null id is queued on
                    // the fragment manager as a `BackStackOp` for that id.
                    if (it == null) {
                        navigator.resetStack(false);
                    } else {
                        navigator.getClass();
                        FragmentManager manager = navigator.fragmentManager;
                        manager.enqueueAction(new BackStackOp(manager, it, -1, 0), false);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                BadgeViewModel viewModel2 = (BadgeViewModel) this.target;
                TextView textView = (TextView) obj;
                textView.getClass();
                textView.setText(viewModel2.text);
                return Unit.INSTANCE;
            case 12:
                // true when no pending update belongs to the given package id
                UpdatePlan updatePlan = (UpdatePlan) this.target;
                String str6 = (String) obj;
                ArrayList list = updatePlan.updates;
                boolean noneMatch;
                // The loop stops at the first update whose package id equals the argument. With
                // updates "a" and "b", asking for "b" gives false, "c" gives true, and an empty
                // list gives true without iterating.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            boolean allDiffer = true;
                            return allDiffer;
                        }
                    } while (!UtilityHelpers.safeEquals(((DownloadTask) iterator.next()).packageKey.id, str6));
                    noneMatch = false;
                    return noneMatch;
                }
                noneMatch = true;
                return noneMatch;
            case 13:
                ProgressState progressState = (ProgressState) this.target;
                int intValue = ((Integer) obj).intValue();
                // -1 is ignored and leaves the held index as it was; any other value, for example
                // 3, replaces it.
                if (intValue != -1) {
                    progressState.indexHolder.set(intValue);
                }
                return Unit.INSTANCE;
            case 15:
                SearchFragment searchFragment = (SearchFragment) this.target;
                CreationExtras savepointContext4 = (CreationExtras) obj;
                savepointContext4.getClass();
                // A missing "region_id" throws at the `getClass()` null check, while
                // "initial_text" may be null and is passed on as is.
                String string = searchFragment.requireArguments().getString("region_id");
                string.getClass();
                String string2 = searchFragment.requireArguments().getString("initial_text");
                SavedState2 savedState4 = MathUtils.createSavedStateHandle(savepointContext4);
                return new StopSearchViewModel(string, string2, savedState4.handle);
            case 23:
                ScreenConnector screenConnector = (ScreenConnector) this.target;
                DrawUtils invalidationScope = (DrawUtils) obj;
                invalidationScope.getClass();
                RequestScope requestScope = screenConnector.scope;
                // With no request scope the invalidation scope is left unbound.
                if (requestScope != null) {
                    InitCallback.bindScope(invalidationScope, requestScope);
                }
                return Unit.INSTANCE;
            case 25:
                LocationHolder locationHolder = (LocationHolder) this.target;
                LocationFix locationFix = (LocationFix) obj;
                locationFix.getClass();
                // Each new fix overwrites the previous one; no history is kept.
                locationHolder.lastFix = locationFix;
                return Unit.INSTANCE;
        }
        return null;
    }
}
