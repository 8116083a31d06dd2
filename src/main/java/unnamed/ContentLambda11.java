/*
 * Captures every argument of one NearbyScreenKt.content call and replays that call when invoked
 * with a Composer, so the same content can run again with identical inputs. invoke ignores the
 * value of its second argument. It sets the lowest bit of the stored changed mask and passes both
 * masks through AppUtils.updateFlags before the call. The int secondaryFlag is held as a boolean
 * and turned back into 1 or 0 when the call is made.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda11 implements Function2 {
	public final Owner owner;
	public final Function1 callback;
	public final Modifier config;
	public final Colors colors;
	public final Shape shape;
	public final Function1 secondCallback;
	public final TextStyle textStyle;
	public final boolean primaryFlag;
	public final int number;
	public final boolean secondaryFlag;
	public final PaddingValues paddingValues;
	public final InteractionSource interactionSource;
	public final boolean tertiaryFlag;
	public final ComposableLambdaImpl options;
	public final int changed;
	public final int defaults;

	public ContentLambda11(Owner owner, Function1 callback, Modifier config, Colors colors, Shape shape, Function1 secondCallback, TextStyle textStyle,
	                boolean primaryFlag, int number, int secondaryFlag, PaddingValues paddingValues, InteractionSource interactionSource, boolean tertiaryFlag, ComposableLambdaImpl options,
	                int changed, int defaults) {
		this.owner = owner;
		this.callback = callback;
		this.config = config;
		this.colors = colors;
		this.shape = shape;
		this.secondCallback = secondCallback;
		this.textStyle = textStyle;
		this.primaryFlag = primaryFlag;
		this.number = number;
		// Any nonzero int becomes true, and invoke later passes 1, so a stored 5 is replayed as 1.
		this.secondaryFlag = secondaryFlag != 0;
		this.paddingValues = paddingValues;
		this.interactionSource = interactionSource;
		this.tertiaryFlag = tertiaryFlag;
		this.options = options;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final Composer composer = (Composer) o;
		((Integer) o2).intValue();
		final int changed = this.changed;
		// The lowest bit is ORed in before updateFlags, so a stored changed of 0x6 goes in as 0x7.
		// The defaults mask gets no extra bits here.
		final int updatedChanged = AppUtils.updateFlags(changed | 0x1);
		final int updatedDefaults = AppUtils.updateFlags(this.defaults);
		NearbyScreenKt.content(this.owner, this.callback, this.config, this.colors, this.shape, this.secondCallback, this.textStyle, this.primaryFlag, this.number, this.secondaryFlag ? 1 : 0, this.paddingValues, this.interactionSource, this.tertiaryFlag, this.options, composer, updatedChanged, updatedDefaults);
		return Unit.INSTANCE;
	}
}
