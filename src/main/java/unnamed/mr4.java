/*
 * Adapts an lr4 to the ni4 interface. Each of the five methods ignores the list it is given and
 * passes the scope, n99.g0(scope), and the size or constraints to the lr4 method of the same name.
 * Two wrappers compare equal when xd3.j accepts their policies, and hashCode uses the wrapped
 * policy's hash.
 */
package unnamed;

import java.util.List;

public final class mr4 implements ni4 {
    public final lr4 a;

    public mr4(lr4 measurePolicy) {
        this.a = measurePolicy;
    }

    @Override
    public final int a(final pd3 scope, final List list, final int size) {
        // The list argument is not used; the list passed on is derived from the scope through
        // n99.g0.
        return this.a.a(scope, n99.g0(scope), size);
    }

    @Override
    public final oi4 b(final pi4 scope, final List list, final long constraints) {
        return this.a.b(scope, n99.g0(scope), constraints);
    }

    @Override
    public final int c(final pd3 scope, final List list, final int size) {
        return this.a.c(scope, n99.g0(scope), size);
    }

    @Override
    public final int d(final pd3 scope, final List list, final int size) {
        return this.a.d(scope, n99.g0(scope), size);
    }

    @Override
    public final int e(final pd3 scope, final List list, final int size) {
        return this.a.e(scope, n99.g0(scope), size);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof mr4 && xd3.j(this.a, ((mr4) o).a));
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.a + ")";
    }
}
