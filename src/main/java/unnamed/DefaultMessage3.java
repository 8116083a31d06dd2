/*
 * Message class with five private fields whose static default instance is registered with hba.k
 * when the class loads; f(mode) hands out objects for each supported mode.
 */
package unnamed;

public final class DefaultMessage3 extends hba {
    // Field names are resolved reflectively through the message info.
    private int zzd;
    private int zze;
    private int zzf;
    private boolean zzg;
    private boolean zzh;

    private static final DefaultMessage3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DefaultMessage3();
        hba.k(DefaultMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(int mode) {
        // mode is shifted down by one: 1 gives byte 1, 3 a zca over the default instance, 4 a new
        // instance, 5 a k3a over the default, and 6 the default itself; other modes throw
        // NullPointerException.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                        "", "", EnumFieldVerifier.INSTANCE, "", AdEventFactory.INSTANCE, "", ""
                };
                String info =
                        "";
                return new zca(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new DefaultMessage3();
            case 4:
                return new k3a(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
