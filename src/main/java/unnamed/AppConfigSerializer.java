/*
 * Converts AppConfig objects to and from a structured encoding with seven ordered elements: an int
 * version followed by the about, ads, optional, announcement, maps and colibri configs. One shared
 * instance builds the descriptor once in the static initializer. Decoding stores each element in a
 * local and records it in a presence mask, then builds AppConfig from both. Encoding writes the
 * elements in index order and skips the two nullable ones when they are null, unless f returns
 * true.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AppConfigSerializer implements gq2 {
    public static final AppConfigSerializer INSTANCE;

    @Override
    public final dp6 getDescriptor() {
        return descriptor;
    }

    private static final dp6 descriptor;
    static {
        AppConfigSerializer appConfigSerializer = new AppConfigSerializer();
        INSTANCE = appConfigSerializer;
        // The count of 7 must match the seven l calls below, the seven childSerializers entries
        // and indices 0 to 6 in deserialize and serialize, so adding an element means changing all
        // four.
        im5 pluginGeneratedSerialDescriptor = new im5("hu.torsalor.menetrend.config.entities.AppConfig", appConfigSerializer, 7);
        pluginGeneratedSerialDescriptor.l("version", false);
        pluginGeneratedSerialDescriptor.l("about", false);
        pluginGeneratedSerialDescriptor.l("", false);
        // Only elements 3 and 4 get true as the second argument, and they are the same two whose
        // child serializers are wrapped with getNullable.
        pluginGeneratedSerialDescriptor.l("", true);
        pluginGeneratedSerialDescriptor.l("announcement", true);
        pluginGeneratedSerialDescriptor.l("maps", false);
        pluginGeneratedSerialDescriptor.l("colibri", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final dm3[] childSerializers() {
        // Entries are positional, so entry k serves element k: element 0 uses bc3.a, and elements
        // 3 and 4 accept null.
        return new dm3[]{bc3.a, AboutConfigSerializer.INSTANCE, AdsConfig2Serializer.INSTANCE, BuiltinSerializersKt.getNullable(OptionalConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AnnouncementSerializer.INSTANCE), MapsConfigSerializer.INSTANCE, ColibriConfigSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(pf1 decoder) {
        dp6 serialDescriptor = descriptor;
        m01 compositeDecoder = decoder.c(serialDescriptor);
        int decoding = 1;
        // seen gets bit k when index k is decoded; for example, input holding only version, about
        // and maps gives 1|2|32 = 35, and AppConfig receives that mask along with the values.
        int seen = 0;
        int version = 0;
        AboutConfig aboutConfig = null;
        AdsConfig2 adsConfig = null;
        OptionalConfig optionalConfig = null;
        Announcement announcement = null;
        MapsConfig mapsConfig = null;
        ColibriConfig colibriConfig = null;
        while (decoding != 0) {
            int index = compositeDecoder.i(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    version = compositeDecoder.s(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The previous value goes back into r, so if index 1 appears twice, the first
                    // result is handed in on the second read.
                    aboutConfig = (AboutConfig) compositeDecoder.r(serialDescriptor, 1, AboutConfigSerializer.INSTANCE, aboutConfig);
                    seen |= 2;
                    break;
                case 2:
                    adsConfig = (AdsConfig2) compositeDecoder.r(serialDescriptor, 2, AdsConfig2Serializer.INSTANCE, adsConfig);
                    seen |= 4;
                    break;
                case 3:
                    optionalConfig = (OptionalConfig) compositeDecoder.x(serialDescriptor, 3, OptionalConfigSerializer.INSTANCE, optionalConfig);
                    seen |= 8;
                    break;
                case 4:
                    announcement = (Announcement) compositeDecoder.x(serialDescriptor, 4, AnnouncementSerializer.INSTANCE, announcement);
                    seen |= 16;
                    break;
                case 5:
                    mapsConfig = (MapsConfig) compositeDecoder.r(serialDescriptor, 5, MapsConfigSerializer.INSTANCE, mapsConfig);
                    seen |= 32;
                    break;
                case 6:
                    colibriConfig = (ColibriConfig) compositeDecoder.r(serialDescriptor, 6, ColibriConfigSerializer.INSTANCE, colibriConfig);
                    seen |= 64;
                    break;
                default:
                    // Any index outside -1 to 6 is passed to UnknownFieldFailure.k, and
                    // deserialize returns null if that call returns.
                    UnknownFieldFailure.k(index);
                    return null;
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new AppConfig(seen, version, aboutConfig, adsConfig, optionalConfig, announcement, mapsConfig, colibriConfig);
    }

    @Override
    public final void serialize(l02 encoder, Object objValue) {
        AppConfig appConfig = (AppConfig) objValue;
        // getClass() throws NullPointerException on a null value before anything is written.
        appConfig.getClass();
        dp6 serialDescriptor = descriptor;
        n01 compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.w(0, appConfig.version, serialDescriptor);
        compositeEncoder.o(serialDescriptor, 1, AboutConfigSerializer.INSTANCE, appConfig.about);
        compositeEncoder.o(serialDescriptor, 2, AdsConfig2Serializer.INSTANCE, appConfig.adsConfig);
        OptionalConfig optionalConfig = appConfig.optionalConfig;
        // A null optional config is written only when f returns true for this descriptor; a
        // non-null one is always written.
        if (compositeEncoder.f(serialDescriptor) || optionalConfig != null) {
            compositeEncoder.A(serialDescriptor, 3, OptionalConfigSerializer.INSTANCE, optionalConfig);
        }
        Announcement announcement = appConfig.announcement;
        if (compositeEncoder.f(serialDescriptor) || announcement != null) {
            compositeEncoder.A(serialDescriptor, 4, AnnouncementSerializer.INSTANCE, announcement);
        }
        compositeEncoder.o(serialDescriptor, 5, MapsConfigSerializer.INSTANCE, appConfig.maps);
        compositeEncoder.o(serialDescriptor, 6, ColibriConfigSerializer.INSTANCE, appConfig.colibri);
        compositeEncoder.a(serialDescriptor);
    }
}
