/*
 * Named constants that pair a NIST curve label with an ECParameterSpec from by1: P256, P384 and
 * P521 use by1.a, b and c, and toString returns the label.
 */
package unnamed;

import java.security.spec.ECParameterSpec;

public final class NistCurve {
    public final String name;
    public final ECParameterSpec parameterSpec;

    public NistCurve(String name, ECParameterSpec parameterSpec) {
        this.name = name;
        this.parameterSpec = parameterSpec;
    }

    public static final NistCurve P256 = new NistCurve("NIST_P256", by1.a);
    public static final NistCurve P384 = new NistCurve("NIST_P384", by1.b);
    public static final NistCurve P521 = new NistCurve("NIST_P521", by1.c);

    @Override
    public String toString() {
        return this.name;
    }
}
