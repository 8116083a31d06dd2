/*
 * Holds one boolean flag, read once at class load, that defaults to false.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final BooleanFlag disableFirebaseInstanceIdFlag;

    static {
        disableFirebaseInstanceIdFlag = FlagFactory.flags.getBoolean("measurement.integration.disable_firebase_instance_id", false);
    }
}
