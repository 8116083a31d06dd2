/*
 * Holds onboarding settings: a UI mode number, a show-first-time flag and three texts, with
 * bitField0_ recording which fields are present. The static block builds the shared default
 * instance, whose strings are empty, and passes it to yb9.m. Depending on its argument, q returns
 * the default instance, a new instance, an SdkConfigMessageBuilder over the default, or a wb9 that
 * is built lazily.
 */
package unnamed;

public final class SdkConfigMessage extends yb9 {
    private static final SdkConfigMessage DEFAULT_INSTANCE;
    private static volatile cd9 PARSER;
    /**
     * Presence bits: 1 for onBoardingUi, 2 for showOnBoardingFirstTime, 4 for the title, 8 for the
     * on subtitle and 0x10 for the off subtitle.
     */
    private int bitField0_;
    private int onBoardingUi_;
    private boolean showOnBoardingFirstTime_;
    private String onBoardingTitle_ = "";
    private String onSubtitleText_ = "";
    private String offSubtitleText_ = "";

    static {
        SdkConfigMessage defaultInstance = new SdkConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        yb9.m(SdkConfigMessage.class, defaultInstance);
    }

    public static SdkConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps stored values 0 to 4 onto 1 to 5. Any other stored number first gives 0 and then 1, so
     * the result always lies between 1 and 5; for example, stored 3 returns 4 and stored 9 returns
     * 1.
     */
    public final int getOnBoardingUi() {
        int i = this.onBoardingUi_;
        int i2 = 2;
        if (i == 0) {
            i2 = 1;
        } else if (i != 1) {
            i2 = i != 2 ? i != 3 ? i != 4 ? 0 : 5 : 4 : 3;
        }
        return i2 != 0 ? i2 : 1;
    }

    @Override
    public final Object q(int i) {
        // Cases cover i values 1, 3, 4, 5, 6 and 7. An i of 2 or outside 1 to 7 reaches default,
        // where throw null raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new gd9(DEFAULT_INSTANCE, "", new Object[]{"", "", OnBoardingUiVerifier.INSTANCE, "", "", "", ""});
            case 3:
                return new SdkConfigMessage();
            case 4:
                return new SdkConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the second read inside the lock
                // keeps two threads from each building a wb9.
                cd9 parser = PARSER;
                if (parser == null) {
                    synchronized (SdkConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new wb9(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final boolean hasOnBoardingUi() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasShowOnBoardingFirstTime() {
        return (bitField0_ & 2) != 0;
    }

    public final boolean getShowOnBoardingFirstTime() {
        return showOnBoardingFirstTime_;
    }

    public final boolean hasOnBoardingTitle() {
        return (bitField0_ & 4) != 0;
    }

    public final String getOnBoardingTitle() {
        return onBoardingTitle_;
    }

    public final boolean hasOnSubtitleText() {
        return (bitField0_ & 8) != 0;
    }

    public final String getOnSubtitleText() {
        return onSubtitleText_;
    }

    public final boolean hasOffSubtitleText() {
        return (bitField0_ & 0x10) != 0;
    }

    public final String getOffSubtitleText() {
        return offSubtitleText_;
    }
}
