/*
 * Supplies a measured dimension as a boxed Float. Kind 0 reads the owner's width provider and any
 * other kind reads its height provider, so a width of 320 comes back as 320.0f.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class MeasuredValueSupplier implements Function0 {
    public final byte kind;
    public final MeasureOwner owner;

    public MeasuredValueSupplier(MeasureOwner measureLambda, byte b) {
        this.kind = b;
        this.owner = measureLambda;
    }

    @Override
    public final Object invoke() {
        // The provider is read on every invoke, so the result follows later measurements.
        byte b = this.kind;
        MeasureOwner measureLambda = this.owner;
        int intValue;
        switch (b) {
            case 0:
                intValue = measureLambda.measureScope.widthProvider.getIntValue();
                break;
            default:
                intValue = measureLambda.measureScope.heightProvider.getIntValue();
                break;
        }
        return Float.valueOf((float) intValue);
    }
}
