/*
 * One Function1 class stands in for many small single-argument lambdas. Each shared instance below
 * fixes a kind byte, and invoke switches on that byte. Callers pick the conversion they need by
 * choosing a constant. The constants are never recreated, so instances can be compared by
 * identity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversionKind extends Lambda implements Function1 {
    /**
     * Every constant passes arity 1 to Lambda, so all of them behave as one-argument functions;
     * only the kind byte differs.
     */
    public static final ConversionKind TO_NULL = new ConversionKind(1, (byte) 0);
    public static final ConversionKind BOOLEAN_PASS = new ConversionKind(1, (byte) 1);
    public static final ConversionKind BOOLEAN_PASS_ALT = new ConversionKind(1, (byte) 2);
    public static final ConversionKind COLOR_TO_VECTOR = new ConversionKind(1, (byte) 3);
    public static final ConversionKind IDENTITY = new ConversionKind(1, (byte) 4);
    public static final ConversionKind OFFSET_TO_VECTOR = new ConversionKind(1, (byte) 5);
    public static final ConversionKind VECTOR_TO_OFFSET = new ConversionKind(1, (byte) 6);
    public static final ConversionKind DEFAULT_SPEC = new ConversionKind(1, (byte) 7);
    public static final ConversionKind ZERO_PACKED = new ConversionKind(1, (byte) 8);
    public static final ConversionKind ZERO_INT = new ConversionKind(1, (byte) 9);
    public static final ConversionKind ZERO_PACKED_ALT = new ConversionKind(1, (byte) 10);
    public static final ConversionKind ZERO_INT_ALT = new ConversionKind(1, (byte) 11);
    public static final ConversionKind PACKED_IDENTITY = new ConversionKind(1, (byte) 12);
    public static final ConversionKind SHARED_SPEC = new ConversionKind(1, (byte) 13);
    public static final ConversionKind NO_DRAW = new ConversionKind(1, (byte) 14);
    public static final ConversionKind FILL_DRAW = new ConversionKind(1, (byte) 15);
    /**
     * Chooses the switch branch in invoke; it is set once in the constructor.
     */
    public final byte kind;

    public ConversionKind(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    // Each kind selects one single-argument function.
    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // The cast still runs, so an argument of the wrong type throws ClassCastException
                // before null is returned.
                InputValue it = (InputValue) obj;
                return null;
            case 1:
                // Unboxing and reboxing means a null argument throws NullPointerException here
                // instead of being passed through.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return Boolean.valueOf(booleanValue2);
            case 3:
                // The packed colour is first converted into the interpolation colour space, then
                // split into a Vector4 in alpha, red, green, blue order.
                long converted = ColorValue.convert(((ColorValue) obj).value, ColorSpaceRegistry.INTERPOLATION_SPACE);
                return new Vector4(ColorValue.alpha(converted), ColorValue.red(converted), ColorValue.green(converted), ColorValue.blue(converted));
            case 4:
                return obj;
            case 5:
                long j2 = ((PackedOffset) obj).value;
                // The high 32 bits hold x's float bits and the low 32 bits hold y's; for example
                // 0x3F80000040000000 becomes (1.0, 2.0).
                return new Vector2(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
            case 6:
                Vector2 it3 = (Vector2) obj;
                // Builds the reverse of case 5: the vector's x and y are packed back into one long
                // by FloatPacking.pack.
                return new PackedOffset(FloatPacking.pack(it3.x, it3.y));
            case 7:
                SpecSource postActivity = (SpecSource) obj;
                // Ignores its argument and builds a fresh spec from 0.0f, a null second argument
                // and 7.
                return SpecFactory.create(0.0f, null, 7);
            case 8:
                PackedLong it4 = (PackedLong) obj;
                return new PackedLong(0L);
            case 9:
                ((Number) obj).intValue();
                return 0;
            case 10:
                PackedLong it5 = (PackedLong) obj;
                return new PackedLong(0L);
            case 11:
                ((Number) obj).intValue();
                return 0;
            case 12:
                PackedLong it6 = (PackedLong) obj;
                return it6;
            case 13:
                SpecSource it7 = (SpecSource) obj;
                // Unlike case 7, this returns the single shared SpecDefaults.DEFAULT instead of
                // building a new spec.
                return SpecDefaults.DEFAULT;
            case 14:
                DrawUtils it8 = (DrawUtils) obj;
                return unit;
            case 15:
                // Draws with the default colour, zero longs, zero float and null objects; 126 is
                // passed through as the last argument.
                DrawUtils.draw((DrawUtils) obj, ColorValue.DEFAULT_COLOR, 0L, 0L, 0.0f, null, null, 126);
                return unit;
            case 16:
                Throwable it9 = (Throwable) obj;
                return unit;
            default:
                Throwable it10 = (Throwable) obj;
                return unit;
        }
    }
}
