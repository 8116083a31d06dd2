/*
 * Builds, once at class load, a shared set of Gson type adapters and the factories that bind them
 * to standard Java types, covering primitives and their boxes, strings, atomics, network
 * addresses, locales, calendars, JSON trees and enums.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class StandardTypeAdapters {
    public static final AdapterFactory classAdapter;
    public static final AdapterFactory bitSetAdapter;
    public static final NumberValueAdapter numberAdapter;
    public static final PrimitiveAdapterFactory booleanAdapter;
    public static final PrimitiveAdapterFactory byteAdapter;
    public static final PrimitiveAdapterFactory shortAdapter;
    public static final PrimitiveAdapterFactory integerAdapter;
    public static final AdapterFactory atomicIntegerAdapter;
    public static final AdapterFactory atomicBooleanAdapter;
    public static final AdapterFactory atomicIntegerArrayAdapter;
    public static final LongTypeAdapter longAdapter;
    public static final PrimitiveAdapterFactory characterAdapter;
    public static final BigDecimalTypeAdapter floatAdapter;
    public static final NumericTypeAdapter doubleAdapter;
    public static final LazyNumberTypeAdapter bigDecimalAdapter;
    public static final AdapterFactory stringAdapter;
    public static final AdapterFactory stringBuilderAdapter;
    public static final AdapterFactory stringBufferAdapter;
    public static final AdapterFactory urlAdapter;
    public static final AdapterFactory uriAdapter;
    public static final AdapterFactory inetAddressAdapter;
    public static final AdapterFactory uuidAdapter;
    public static final AdapterFactory currencyAdapter;
    public static final KindedAdapterFactory calendarAdapter;
    public static final AdapterFactory localeAdapter;
    public static final JsonElementTypeAdapter jsonElementFactory;
    public static final AdapterFactory jsonElementAdapter;
    public static final EnumAdapterFactory enumAdapterFactory;

    static {
        Class<Class> cls = Class.class;
        // nullSafe() wraps the adapter so that a JSON null reads as null and a null value writes
        // as JSON null without reaching the wrapped adapter; the Class, BitSet, atomic and
        // Currency entries are wrapped this way.
        classAdapter = new AdapterFactory(cls, new ClassTypeAdapter().nullSafe(), (byte) 0);
        Class<BitSet> cls2 = BitSet.class;
        bitSetAdapter = new AdapterFactory(cls2, new BitSetTypeAdapter().nullSafe(), (byte) 0);
        BooleanTypeAdapter booleanTypeAdapter = new BooleanTypeAdapter();
        numberAdapter = new NumberValueAdapter();
        // Each PrimitiveAdapterFactory gets both the primitive class and its boxed class with a
        // single adapter, so boolean and Boolean, for example, share the same conversion.
        booleanAdapter = new PrimitiveAdapterFactory(Boolean.TYPE, Boolean.class, booleanTypeAdapter);
        ByteTypeAdapter byteTypeAdapter = new ByteTypeAdapter();
        byteAdapter = new PrimitiveAdapterFactory(Byte.TYPE, Byte.class, byteTypeAdapter);
        ShortTypeAdapter shortTypeAdapter = new ShortTypeAdapter();
        shortAdapter = new PrimitiveAdapterFactory(Short.TYPE, Short.class, shortTypeAdapter);
        IntegerTypeAdapter integerTypeAdapter = new IntegerTypeAdapter();
        integerAdapter = new PrimitiveAdapterFactory(Integer.TYPE, Integer.class, integerTypeAdapter);
        atomicIntegerAdapter = new AdapterFactory(AtomicInteger.class, new AtomicIntegerTypeAdapter().nullSafe(), (byte) 0);
        atomicBooleanAdapter = new AdapterFactory(AtomicBoolean.class, new AtomicBooleanTypeAdapter().nullSafe(), (byte) 0);
        atomicIntegerArrayAdapter = new AdapterFactory(AtomicIntegerArray.class, new AtomicIntegerArrayTypeAdapter().nullSafe(), (byte) 0);
        longAdapter = new LongTypeAdapter();
        new FloatTypeAdapter();
        new DoubleTypeAdapter();
        CharacterTypeAdapter characterTypeAdapter = new CharacterTypeAdapter();
        characterAdapter = new PrimitiveAdapterFactory(Character.TYPE, Character.class, characterTypeAdapter);
        NullableStringAdapter nullableStringAdapter = new NullableStringAdapter();
        // floatAdapter holds a BigDecimalTypeAdapter, doubleAdapter a NumericTypeAdapter and
        // bigDecimalAdapter a LazyNumberTypeAdapter; like longAdapter and numberAdapter, these are
        // bare adapters rather than factories.
        floatAdapter = new BigDecimalTypeAdapter();
        doubleAdapter = new NumericTypeAdapter();
        bigDecimalAdapter = new LazyNumberTypeAdapter();
        // The String, StringBuilder, StringBuffer, URL, URI, InetAddress, UUID and Locale adapters
        // are passed without nullSafe(), so null handling is left to each adapter itself.
        stringAdapter = new AdapterFactory(String.class, nullableStringAdapter, (byte) 0);
        stringBuilderAdapter = new AdapterFactory(StringBuilder.class, new StringBuilderTypeAdapter(), (byte) 0);
        stringBufferAdapter = new AdapterFactory(StringBuffer.class, new StringBufferAdapter(), (byte) 0);
        urlAdapter = new AdapterFactory(URL.class, new UrlTypeAdapter(), (byte) 0);
        uriAdapter = new AdapterFactory(URI.class, new UriTypeAdapter(), (byte) 0);
        // The last AdapterFactory argument is 1 only here and for JsonElement, and 0 for every
        // other AdapterFactory; its effect is decided inside AdapterFactory.
        inetAddressAdapter = new AdapterFactory(InetAddress.class, new InetAddressTypeAdapter(), (byte) 1);
        uuidAdapter = new AdapterFactory(UUID.class, new UuidTypeAdapter(), (byte) 0);
        currencyAdapter = new AdapterFactory(Currency.class, new CurrencyTypeAdapter().nullSafe(), (byte) 0);
        // Calendar is the only entry built through KindedAdapterFactory, which is given no target
        // class here, only the adapter and a kind of 1.
        calendarAdapter = new KindedAdapterFactory(new CalendarTypeAdapter(), (byte) 1);
        localeAdapter = new AdapterFactory(Locale.class, new LocaleTypeAdapter(), (byte) 0);
        // Must be assigned first, because the next line wraps this same singleton into
        // jsonElementAdapter.
        jsonElementFactory = JsonElementTypeAdapter.INSTANCE;
        jsonElementAdapter = new AdapterFactory(JsonElement.class, jsonElementFactory, (byte) 1);
        // Enums use the shared AdapterFactories.ENUM factory rather than one built here.
        enumAdapterFactory = AdapterFactories.ENUM;
    }
}
