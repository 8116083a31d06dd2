/*
 * Captures the arguments of one ComposeUtils2.render call so the call can be replayed later as a
 * two-argument composable lambda taking a Composer and an Integer.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class ListRenderer implements Function2 {
	public final Modifier2 context;
	public final Modifier modifier;
	public final ListStateHolder state;
	public final Function1 density;
	public final byte alignment;
	public final boolean enabled;
	public final int flags;
	public final boolean clickable;
	public final Map extras;
	public final LayoutInfo layout;
	public final PaddingInfo padding;
	public final int retryCount;
	public final short scale;

	public ListRenderer(Modifier2 context, Modifier modifier, ListStateHolder state, Function1 density, int alignment, boolean enabled, int flags, int clickable, Map extras, LayoutInfo layout, PaddingInfo padding, int retryCount, int scale) {
		this.context = context;
		this.modifier = modifier;
		this.state = state;
		this.density = density;
		// The int is narrowed to a byte, so only its low 8 bits are kept. For example, 257 is
		// stored as 1.
		this.alignment = (byte) alignment;
		this.enabled = enabled;
		this.flags = flags;
		// Any non-zero int becomes true, and invoke turns it back into 1 or 0 when it calls
		// render.
		this.clickable = clickable != 0;
		this.extras = extras;
		this.layout = layout;
		this.padding = padding;
		this.retryCount = retryCount;
		// The int is narrowed to a short, so only its low 16 bits survive.
		this.scale = (short) scale;
	}

	@Override
	public final Object invoke(Object composer, Object integer) {
		((Integer) integer).getClass();
		// The changed mask starts from retryCount with bit 0 forced on before
		// AppUtils.interleaveBits reshapes it. For example, 6 becomes 7.
		int $changed = AppUtils.interleaveBits(this.retryCount | 1);
		ComposeUtils2.render(this.context, this.modifier, this.state, this.density, this.alignment, this.enabled, this.flags, this.clickable ? 1 : 0, this.extras, this.layout, this.padding, (Composer) composer, $changed, this.scale);
		return Unit.INSTANCE;
	}
}
