/*
 * Converts between a JSON object with seven snake_case keys and a MapsConfig.StaticMapConfig using
 * Moshi. fromJson walks the object once, matching each key to an index in options. A JSON null for
 * provider, style_day or style_night is rejected, and reading any of the four optional keys clears
 * that key's bit in an int mask. After the object ends, the mask chooses the constructor: the
 * plain seven-argument one when every optional key appeared, otherwise a reflective constructor
 * that also takes the mask, cached in constructorRef. toJson writes the same seven keys back.
 */
package hu.torsalor.menetrend.config.entities.app;

import java.lang.reflect.Constructor;
import java.util.List;

import checks.NullChecks;

import collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class MapsConfig_StaticMapConfigJsonAdapter extends JsonAdapter<MapsConfig.StaticMapConfig> {
    /**
     * Cached handle on the constructor taking the seven properties, an int mask and a marker. It
     * is looked up on the first read that lacks an optional key. Being volatile, it is visible to
     * other threads, and a race only repeats the lookup.
     */
    public volatile Constructor<MapsConfig.StaticMapConfig> constructorRef;
    public final JsonAdapter<List<MapsConfig.Attribution>> attributionsAdapter;
    /**
     * Both string fields come from the same adapter lookup. Which keys may be null is decided in
     * fromJson, which throws for provider, style_day and style_night when the adapter yields null.
     */
    public final JsonAdapter<String> nonNullStringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonReader.Options options;


    public MapsConfig_StaticMapConfigJsonAdapter(Moshi moshi) {
        NullChecks.checkParameterNotNull("moshi", moshi);
        // The order of these names sets the indexes selectName returns: provider is 0 through
        // attributions 6, matching the switch cases in fromJson.
        JsonReader.Options names = JsonReader.Options.of("provider", "base_url", "api_key", "format", "style_day", "style_night", "attributions");
        this.options = names;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, noAnnotations, "provider");
        this.nonNullStringAdapter = stringAdapter;
        JsonAdapter<String> nullableAdapter = moshi.adapter(String.class, noAnnotations, "baseUrl");
        this.nullableStringAdapter = nullableAdapter;
        JsonAdapter<List<MapsConfig.Attribution>> attributionListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MapsConfig.Attribution.class), noAnnotations, "attributions");
        this.attributionsAdapter = attributionListAdapter;
    }


    @Override
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(MapsConfig.StaticMapConfig)";
    }


    @Override
    public MapsConfig.StaticMapConfig fromJson(JsonReader reader) {
        try {
            NullChecks.checkParameterNotNull("reader", reader);
            reader.beginObject();
            String provider = null;
            String baseUrl = null;
            String apiKey = null;
            String format = null;
            String styleDay = null;
            String styleNight = null;
            List<MapsConfig.Attribution> attributions = null;
            // All bits start set. Reading base_url, api_key, format or attributions clears the bit
            // at that key's index (1, 2, 3, 6), even when the value is JSON null, so an explicit
            // null counts as supplied.
            int mask = -1;
            while (true) {
                if (!reader.hasNext()) {
                    break;
                }
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are skipped together with their values, so extra JSON
                        // fields do not fail the read.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        provider = this.nonNullStringAdapter.fromJson(reader);
                        if (provider != null) {
                        } else {
                            // An explicit JSON null for a required key fails immediately, naming
                            // both the property and the JSON key.
                            throw Util.unexpectedNull(
                                    "provider",
                                    "provider",
                                    reader);
                        }
                        continue;
                    case 1:
                        baseUrl = this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                        continue;
                    case 2:
                        apiKey = this.nullableStringAdapter.fromJson(reader);
                        mask &= -5;
                        continue;
                    case 3:
                        format = this.nullableStringAdapter.fromJson(reader);
                        mask &= -9;
                        continue;
                    case 4:
                        styleDay = this.nonNullStringAdapter.fromJson(reader);
                        if (styleDay != null) {
                        } else {
                            throw Util.unexpectedNull(
                                    "styleDay", "style_day", reader);
                        }
                        continue;
                    case 5:
                        styleNight = this.nonNullStringAdapter.fromJson(reader);
                        if (styleNight != null) {
                        } else {
                            throw Util.unexpectedNull(
                                    "styleNight", "style_night", reader);
                        }
                        continue;
                    case 6:
                        attributions = this.attributionsAdapter.fromJson(reader);
                        mask &= -65;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // Every property with a default value was present, so the primary constructor is enough.
            if (mask == -79) {
                // A required key that never appeared is still null here and is reported as
                // missing, which differs from the explicit-null error raised in the loop.
                if (provider == null) {
                    throw Util.missingProperty(
                            "provider", "provider", reader);
                } else if (styleDay == null) {
                    throw Util.missingProperty(
                            "styleDay", "style_day", reader);
                } else if (styleNight != null) {
                    return new MapsConfig.StaticMapConfig(provider, baseUrl, apiKey, format, styleDay, styleNight, attributions);
                } else {
                    throw Util.missingProperty(
                            "styleNight", "style_night", reader);
                }
            } else {
                Constructor<MapsConfig.StaticMapConfig> constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter list is the seven properties, an int for the mask and the
                    // marker type. If it does not match the model class, NoSuchMethodException is
                    // thrown on first use.
                    constructor = MapsConfig.StaticMapConfig.class.getDeclaredConstructor(
                            String.class, String.class, String.class, String.class, String.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    NullChecks.checkExpressionNotNull("MapsConfig.StaticMapConf\u2026his.constructorRef = it }", constructor);
                }
                // Nine slots: the seven properties, the mask, then a null marker. Example: if only
                // format is absent, the mask is -1 & ~2 & ~4 & ~64 = -71, leaving bit 3 set for
                // that parameter.
                Object[] objArr = new Object[9];
                if (provider == null) {
                    throw Util.missingProperty("provider", "provider", reader);
                }
                objArr[0] = provider;
                objArr[1] = baseUrl;
                objArr[2] = apiKey;
                objArr[3] = format;
                if (styleDay == null) {
                    throw Util.missingProperty(
                            "styleDay", "style_day", reader);
                }
                objArr[4] = styleDay;
                if (styleNight != null) {
                    objArr[5] = styleNight;
                    objArr[6] = attributions;
                    objArr[7] = mask;
                    objArr[8] = null;
                    MapsConfig.StaticMapConfig newInstance = constructor.newInstance(objArr);
                    NullChecks.checkExpressionNotNull("localConstructor.newInst\u2026torMarker */ null\n      )", newInstance);
                    return newInstance;
                }
                throw Util.missingProperty("styleNight", "style_night", reader);
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions and Moshi data exceptions pass out of fromJson
            // unwrapped, even though the override declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void toJson(JsonWriter writer, MapsConfig.StaticMapConfig staticMapConfig) {
        NullChecks.checkParameterNotNull("writer", writer);
        if (staticMapConfig != null) {
            writer.beginObject();
            // All seven keys are written in the options order, whether or not they were present
            // when read. The optional fields go through the nullable adapter even when null.
            writer.name("provider");
            this.nonNullStringAdapter.toJson(writer, staticMapConfig.provider);
            writer.name("base_url");
            this.nullableStringAdapter.toJson(writer, staticMapConfig.baseUrl);
            writer.name("api_key");
            this.nullableStringAdapter.toJson(writer, staticMapConfig.apiKey);
            writer.name("format");
            this.nullableStringAdapter.toJson(writer, staticMapConfig.format);
            writer.name("style_day");
            this.nonNullStringAdapter.toJson(writer, staticMapConfig.styleDay);
            writer.name("style_night");
            this.nonNullStringAdapter.toJson(writer, staticMapConfig.styleNight);
            writer.name("attributions");
            this.attributionsAdapter.toJson(writer, staticMapConfig.attributions);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
