package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The view-model factory producer of ItineraryMapFragment (kind 8): a factory whose one
 * initializer (MapTaskLambda kind 0) makes the walk/bike itinerary's PresetViewModel from the
 * fragment's arguments.
 */
public final class ItineraryViewModelFactory implements Function0 {
    public final ItineraryMapFragment owner;
    public final byte kind;

    public ItineraryViewModelFactory(ItineraryMapFragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(PresetViewModel.class), new MapTaskLambda(this.owner, (byte) 0));
        return builder.build();
    }
}
