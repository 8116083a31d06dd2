/*
 * Captures the arguments of a ComposeScreens.render call so the call can be run later as a
 * two-argument function. invoke takes the composer from its first argument, ignores the second,
 * and forwards every stored value.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2
{
	public final Modifier modifier;
	public final Painter style;
	public final String text;
	public final long textColor;
	public final long backgroundColor;
	public final Function0 fontFamily;
	public final ComposableLambdaImpl shadow;
	public final int changedFlags;

	public ComposeRenderLambda(Modifier modifier, Painter style, String text, long textColor, long backgroundColor, Function0 fontFamily, ComposableLambdaImpl shadow, int changedFlags)
	{
		this.modifier = modifier;
		this.style = style;
		this.text = text;
		this.textColor = textColor;
		this.backgroundColor = backgroundColor;
		this.fontFamily = fontFamily;
		this.shadow = shadow;
		this.changedFlags = changedFlags;
	}

	@Override
	public Object invoke(Object obj, Object obj2)
	{
		Composer composer = (Composer) obj;
		// Bit 0 of the stored changed flags is forced on before the value passes through
		// AppUtils.interleaveBits. The result becomes the last argument to render.
		int intValue = AppUtils.interleaveBits(this.changedFlags | 1);

		ComposeScreens.render(this.modifier, this.style, this.text, this.textColor, this.backgroundColor, this.fontFamily, this.shadow, composer, intValue);
		return Unit.INSTANCE;
	}
}
