/*
 * Runs one of many small one-argument bodies, chosen by the byte id set at construction, and
 * returns that body's result as an Object. The type the argument must have depends on id, and a
 * mismatch fails at its cast with a ClassCastException. The bodies include fixed-result
 * predicates, single-character tests, a canonical-path lookup, a locked callback broadcast, JSON
 * descriptor and configuration setup, and view model creation. Ids with no case of their own,
 * including 3, fall to the default branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;
import hu.torsalor.menetrend.ui.secondary.gallery.GalleryActivity;
import java.io.File;
import java.io.IOException;
import java.util.List;
import org.maplibre.geojson.utils.JsonKt;

/**
 * Members that the shrinker merged into SwitchFunction and that nothing the program runs reaches
 * (filter, ad-banner, kotlinx Json and Compose internals; nothing in the program constructs these kinds: library internals and dead code; kind 3, the favourite picker's view model, is in SwitchFunction); kept out of the build (build/excluded.txt, README).
 */
final class SwitchFunctionUnreached {
    /**
     * Fixed at construction, and the only input that selects the branch in invoke.
     */
    public final byte id;

    SwitchFunctionUnreached(byte id) {
        this.id = id;
    }

    public final Object invoke(Object object) {
        Object result;
        switch (id) {
            case 0:
                // The cast is the only check on the argument, so any FilterEntry, or null, yields
                // true.
                FilterEntry entry = (FilterEntry) object;
                result = true;
                break;
            case 1:
            case 8:
            case 9:
                Placeable placeable = (Placeable) object;
                result = Unit.INSTANCE;
                break;
            case 6:
                try {
                    // getCanonicalFile can throw IOException. That exception is handed to
                    // sneakyThrow and the returned throwable is thrown, so invoke needs no throws
                    // clause.
                    result = new RetryPolicy(((File) object).getCanonicalFile().getAbsolutePath());
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                break;
            case 7:
                // Identity branch: the argument, null included, comes back unchanged.
                result = object;
                break;
            case 11:
            case 10:
                FlaggedValue flaggedValue = (FlaggedValue) object;
                result = Unit.INSTANCE;
                break;
            case 12:
                MutableState settings = (MutableState) object;
                result = new ValueHolder3(settings);
                break;
            case 13:
            case 14:
                Resources resources = (Resources) object;
                int stable = GalleryActivity.STABLE;
                // getClass is called only for its null check, so a null Resources throws
                // NullPointerException here instead of returning true.
                resources.getClass();
                result = true;
                break;
            case 15:
                // Holding CallbackRegistry.LOCK for the whole loop keeps the list stable only
                // against code that also synchronizes on this lock.
                synchronized (CallbackRegistry.LOCK) {
                    List callbacks = CallbackRegistry.callbacks;
                    // The size is read once before the loop. With three callbacks, indices 0 to 2
                    // are invoked in order, each with the same argument.
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) callbacks.get(index)).invoke(object);
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 2:
                String text = (String) object;
                result = Boolean.FALSE;
                break;
            case 16:
                CreationExtras destination = (CreationExtras) object;
                destination.getClass();
                // The saved state is derived from the creation extras first, then wrapped in a new
                // view model.
                SavedState2 handle1 = MathUtils.savedStateOf(destination);
                result = new SavedStateViewModel(handle1);
                break;
            case 17:
                ((Candidate) object).getClass();
                result = true;
                break;
            case 18:
                Placeable node = (Placeable) object;
                result = Unit.INSTANCE;
                break;
            case 19:
                ((byte[]) object).getClass();
                // After its null check, a byte array never yields a value here. It always ends in
                // this exception.
                throw new IllegalStateException("Android platform doesn't support SVG format.");
            case 20:
                result = ((Character) object).charValue() == '-';
                break;
            case 21:
                result = ((Character) object).charValue() == '-';
                break;
            case 22:
                char letter = (Character) object;
                // Accepts the separator in either case, 'T' or 't'.
                result = letter == 'T' || letter == 't';
                break;
            case 23:
                result = ((Character) object).charValue() == ':';
                break;
            case 24:
                result = ((Character) object).charValue() == ':';
                break;
            case 25:
                char digit = (Character) object;
                // ':' is the character right after '9', so this accepts exactly '0' through '9'.
                // '5' gives true and ':' gives false.
                result = '0' <= digit && digit < ':';
                break;
            case 26:
                DescriptorBuilder json = (DescriptorBuilder) object;
                json.getClass();
                // Five named elements are registered in this order: JsonPrimitive, JsonNull,
                // JsonLiteral, JsonObject, JsonArray. Each is a DeferredDescriptor around a
                // DescriptorProvider, with kinds 6 to 10 in the same order.
                DescriptorProvider primitiveElement = new DescriptorProvider((byte) 6);
                DescriptorBuilder.element(json, "JsonPrimitive", new DeferredDescriptor(primitiveElement));
                DescriptorProvider nullElement = new DescriptorProvider((byte) 7);
                DescriptorBuilder.element(json, "JsonNull", new DeferredDescriptor(nullElement));
                DescriptorProvider literalElement = new DescriptorProvider((byte) 8);
                DescriptorBuilder.element(json, "JsonLiteral", new DeferredDescriptor(literalElement));
                DescriptorProvider objectElement = new DescriptorProvider((byte) 9);
                DescriptorBuilder.element(json, "JsonObject", new DeferredDescriptor(objectElement));
                DescriptorProvider arrayElement = new DescriptorProvider((byte) 10);
                DescriptorBuilder.element(json, "JsonArray", new DeferredDescriptor(arrayElement));
                result = Unit.INSTANCE;
                break;
            case 5:
                ((Context) object).getClass();
                result = ListUtils.listOf(new CityRequestBuilder());
                break;
            case 28:
                JsonConfigBuilder receiver = (JsonConfigBuilder) object;
                receiver.getClass();
                // This case sets four flags, while case 27 below sets only ignoreUnknownKeys and
                // leaves the others as they were.
                receiver.encodeDefaults = true;
                receiver.explicitNulls = false;
                receiver.ignoreUnknownKeys = true;
                receiver.isLenient = true;
                result = Unit.INSTANCE;
                break;
            case 27:
                JsonConfigBuilder config = (JsonConfigBuilder) object;
                config.getClass();
                config.ignoreUnknownKeys = true;
                result = Unit.INSTANCE;
                break;

            case 4:
                EndpointPair pair = (EndpointPair) object;
                pair.getClass();
                // Returns the value of the current entry of the pair's first element. A null pair
                // fails at getClass first.
                result = pair.first.current().value;
                break;
            default:
                // Reached for id 3 and for any id below 0 or above 28, and the argument must then
                // be a JsonConfigBuilder.
                result = JsonKt.a((JsonConfigBuilder) object);
                break;
        }
        return result;
    }

    /** The constructors that built only the moved kinds. */
    static final class SwitchFunction {
        public final byte id;

    /**
     * Whatever source is passed, id is set to 17, so invoke null-checks a Candidate and returns
     * true.
     */
    public SwitchFunction(CandidateSource source) {
        this.id = 17;
    }


    }
}
