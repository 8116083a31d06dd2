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
 * (navigation graph, Compose recomposer/slider/touch, kotlinx serialization and lock internals: library internals); kept out of the build (build/excluded.txt, README).
 */
final class DispatchFunction3Unreached {
    public final byte kind;
    public final Object target;

    public final Object invoke(Object obj) {
        StationsViewModel stationsViewModel = null;
        switch (this.kind) {
            case 3:
                ((LockObject) this.target).release(null);
                return Unit.INSTANCE;
            case 8:
                StationsUpdater stationsUpdater = (StationsUpdater) this.target;
                StationsViewModel entry = (StationsViewModel) obj;
                entry.getClass();
                StationsComponent stationsComponent = entry.component;
                if (stationsComponent == null) {
                    stationsComponent = null;
                }
                // Returns null when there is no component or resolve yields null. Returns the same
                // entry when the resolved component equals the current one. Otherwise returns the
                // repository's updated entry.
                if (stationsComponent != null) {
                    entry.prepare();
                    StationsComponent resolve = stationsUpdater.resolve(stationsComponent);
                    if (resolve != null) {
                        stationsViewModel = resolve.equals(stationsComponent) ? entry : stationsUpdater.getRepository().update(resolve, resolve.apply(entry.prepare()));
                    }
                }
                return stationsViewModel;
            case 10:
                // obj indexes the target list, so an out-of-range index throws.
                return ((ClassEntry) ((List) this.target).get((Integer) obj)).clazz.getName();
            case 11:
                ((Operation) this.target).execute((OperationResult) obj);
                return Boolean.TRUE;
            case 14:
                SliderSampler sliderSampler = (SliderSampler) this.target;
                float floatValue = ((Float) obj).floatValue();
                SliderState sliderState = sliderSampler.state;
                float f2;
                // A zero step size turns any drag into 0 steps. Example: delta 6 with step 2 adds
                // 3 to the current value, then coerceValue clamps the result.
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
                // Example output for an element: "name: serialName".
                return serialDescriptor.getElementName(i7) + ": " + serialDescriptor.getElementDescriptor(i7).getSerialName();
            case 17:
                TouchHandler touchHandler = (TouchHandler) this.target;
                MotionEvent motionEvent = (MotionEvent) obj;
                ((EventCallback) touchHandler.getCallback()).invoke(motionEvent);
                return Unit.INSTANCE;
            case 19:
                SliderDragHandler sliderDragHandler = (SliderDragHandler) this.target;
                GraphicsLayerScopeImpl graphicsLayerScopeImpl = (GraphicsLayerScopeImpl) obj;
                // Reads the float packed in the low 32 bits of size. Example: max offset 300 and a
                // height of 100 give translationY 200.
                graphicsLayerScopeImpl.setTranslationY(sliderDragHandler.track.getMaxOffset() - Float.intBitsToFloat((int) (4294967295L & graphicsLayerScopeImpl.size)));
                return Unit.INSTANCE;
            case 20:
                ((CompositionHost) this.target).handleEvent(obj);
                return Unit.INSTANCE;
            case 21:
                Recomposer recomposer = (Recomposer) this.target;
                Throwable th = (Throwable) obj;
                CancellationException cancellationWithCause = UiHelpers2.cancellationWithCause("Recomposer effect job completed", th);
                Object obj5 = recomposer.stateLock;
                // Runs under stateLock. With no runner job, the close cause is recorded and the
                // state goes straight to ShutDown. Otherwise the state becomes ShuttingDown, the
                // runner is cancelled, and its completion handler finishes the shutdown.
                synchronized (obj5) {
                    ki3 runnerJob = recomposer.runnerJob;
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
                ClassSerialDescriptorBuilder.element(classSerialDescriptorBuilder, "type", BuiltinSerializers.STRING);
                // Elements are added in order, so "type" is index 0 and "value" index 1.
                // Reordering changes the serialized layout.
                SerialDescriptor buildSerialDescriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializerImpl.baseClass.c() + '>', SerialKinds.OPEN, new SerialDescriptor[0]);
                ClassSerialDescriptorBuilder.element(classSerialDescriptorBuilder, "value", buildSerialDescriptor);
                classSerialDescriptorBuilder.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
        }
        return null;
    }

}
