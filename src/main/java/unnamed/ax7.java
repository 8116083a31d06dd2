/*
 * cs0 node that writes the tri-state value M into its semantics. When jv6.c returns a value for
 * whether M is other than Indeterminate, that value is also set on the semantics, and a wn7 action
 * is added.
 */
package unnamed;

public final class ax7 extends cs0 {

	public yn7 M;

	public ax7(rs4 mutableInteractionSource, x63 indicationFactory, boolean enabled, boolean indicationEnabled,
		String label, x76 role, qn2 onClick) {
		super(mutableInteractionSource, indicationFactory, enabled, indicationEnabled, label, role, onClick);
	}

	@Override
	public final void W0(fo6 semantics) {
		do6.j(semantics, this.M);
		do6.c(semantics, AlignmentValues.x);
		bi stateValue = jv6.c(this.M != yn7.Indeterminate);
		if (stateValue != null) {
			do6.f(semantics, stateValue);
		}
		do6.b(semantics, new wn7(semantics, (byte) 1));
	}
}
