/*
 * Composable content lambda that draws PathsComposables.render for a fixed state and modifier. The
 * incoming change mask is read and discarded, and the constructor's int argument is not kept.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PathsContent extends AbstractArityFunction implements Function2 {

	public final PathsState state;
	public final Modifier modifier;

	public PathsContent(final PathsState state, final Modifier modifier, final int n) {
		super(2);
		this.state = state;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final Composer composer = (Composer) o;
		((Number) o2).intValue();
		PathsComposables.render(this.state, this.modifier, composer, AppUtils.updateFlags(49));
		return Unit.a;
	}
}
