/*
 * Converts between a JSON object with max_limit and max_minutes ints and a
 * BPlannerApiConig.Limits.ArrivalsAndDepartures. fromJson reads each key with one int adapter,
 * rejects JSON null and clears a mask bit for every value read. When both bits are cleared, the
 * plain two-int constructor is called; otherwise a reflective constructor taking the mask is
 * looked up once and cached in constructorRef. toJson writes both keys in fixed order.
 */
package hu.torsalor.menetrend.config.entities.data;

import helpers.JsonWriteHelper;

import java.lang.reflect.Constructor;

import checks.NullChecks;

import collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class BPlannerApiConig_Limits_ArrivalsAndDeparturesJsonAdapter extends JsonAdapter<BPlannerApiConig.Limits.ArrivalsAndDepartures> {
    public volatile Constructor<BPlannerApiConig.Limits.ArrivalsAndDepartures> constructorRef;
    /**
     * Adapter for primitive int, shared by both keys.
     */
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonReader.Options options;


    public BPlannerApiConig_Limits_ArrivalsAndDeparturesJsonAdapter(Moshi moshi) {
        NullChecks.checkParameterNotNull("moshi", moshi);
        JsonReader.Options names = JsonReader.Options.of("max_limit", "max_minutes");
        this.options = names;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "maxLimit");
        this.integerAdapter = intAdapter;
    }


    @Override
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(BPlannerApiConig.Limits.ArrivalsAndDepartures)";
    }


    @Override
    public BPlannerApiConig.Limits.ArrivalsAndDepartures fromJson(JsonReader reader) {
        try {
            NullChecks.checkParameterNotNull("reader", reader);
            reader.beginObject();
            // Zero is only a placeholder that keeps both values non-null. For a key that is
            // absent, the mask tells the constructor which argument was not supplied.
            Integer maxLimit = Integer.valueOf(0);
            Integer maxMinutes = maxLimit;
            // Bit 0 tracks max_limit and bit 1 tracks max_minutes. A bit is cleared only after a
            // non-null value was read.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            maxMinutes = this.integerAdapter.fromJson(reader);
                            if (maxMinutes != null) {
                                mask &= -3;
                            } else {
                                throw Util.unexpectedNull(
                                        "maxMinutes", "max_minutes", reader);
                            }
                        }
                    } else {
                        maxLimit = this.integerAdapter.fromJson(reader);
                        if (maxLimit != null) {
                            mask &= -2;
                        } else {
                            throw Util.unexpectedNull("maxLimit",
                                    "max_limit", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Both properties were present, so the primary constructor is enough.
            if (mask == -4) {
                return new BPlannerApiConig.Limits.ArrivalsAndDepartures(maxLimit.intValue(), maxMinutes.intValue());
            }
            Constructor<BPlannerApiConig.Limits.ArrivalsAndDepartures> constructor = this.constructorRef;
            if (constructor == null) {
                Class<Integer> cls = Integer.TYPE;
                // The three ints are the two properties and the mask, followed by the marker type.
                constructor = BPlannerApiConig.Limits.ArrivalsAndDepartures.class.getDeclaredConstructor(cls, cls, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                NullChecks.checkExpressionNotNull("BPlannerApiConig.Limits.\u2026his.constructorRef = it }", constructor);
            }
            // Example: JSON with only max_limit set to 50 leaves the mask at -2, with bit 1 still
            // set, so the call receives (50, 0, -2, null).
            BPlannerApiConig.Limits.ArrivalsAndDepartures newInstance = constructor.newInstance(maxLimit, maxMinutes, Integer.valueOf(mask), null);
            NullChecks.checkExpressionNotNull("localConstructor.newInst\u2026torMarker */ null\n      )", newInstance);
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection and JSON exceptions leave fromJson as thrown, without wrapping.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void toJson(JsonWriter writer, BPlannerApiConig.Limits.ArrivalsAndDepartures arrivalsAndDepartures) {
        NullChecks.checkParameterNotNull("writer", writer);
        if (arrivalsAndDepartures == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("max_limit");
        // Receives the max_limit value, the int adapter, the writer and the name of the next key.
        // The line after it writes the max_minutes value.
        JsonWrites.writeValueAndName(arrivalsAndDepartures.maxLimit,
                this.integerAdapter,
                writer,
                "max_minutes");
        this.integerAdapter.toJson(writer, arrivalsAndDepartures.maxMinutes);
        writer.endObject();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
