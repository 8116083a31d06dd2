/*
 * Defines a key type that holds one byte code, with five shared keys for codes 0 to 4. It also
 * holds four ClassMapping constants, each pairing MappingSource with a target class and a
 * converter instance. TypeKey does not override equals, so keys compare by reference.
 */
package unnamed;

public final class TypeKey {
    public static final TypeKey NONE = new TypeKey((byte) 0);
    public static final TypeKey CALENDAR = new TypeKey((byte) 3);
    public static final TypeKey FARE = new TypeKey((byte) 4);

    public static final TypeKey TRIP_MAPPING = new TypeKey((byte) 1);
    public static final TypeKey STOP_MAPPING = new TypeKey((byte) 2);

    public static final ClassMapping ROUTE_STOP_MAPPING = new ClassMapping(MappingSource.class, RouteStop.class, new Assertions((byte) 17));
    public static final ClassMapping STOP_TIME_MAPPING = new ClassMapping(MappingSource.class, StopTime.class, new StopTimeConverter((byte) 13));
    public static final ClassMapping SERVICE_MAPPING = new ClassMapping(MappingSource.class, ServiceEntry.class, new ServiceConverter((byte) 7));
    public static final ClassMapping CALENDAR_DATE_MAPPING = new ClassMapping(MappingSource.class, CalendarDate.class, new ServiceConverter((byte) 8));

    public final byte code;

    public TypeKey(byte code) {
        this.code = code;
    }
}
