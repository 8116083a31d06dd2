package unnamed;


import kotlin.jvm.functions.Function1;





import org.maplibre.geojson.utils.JsonKt;

public final class SwitchFunction implements Function1 {

    public SwitchFunction(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object object) {
        Object result;
        switch (id) {
            default:
                result = JsonKt.a((JsonConfigBuilder) object);
                break;
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final byte id;
}
