/*
 * Wraps a one-argument callback as a no-argument function. invoke passes the stored RouteInfo to
 * that callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
	public final byte kind;
	public final Function1 callback;
	public final RouteInfo argument;

	public DispatchAction(Function1 callback, RouteInfo data, byte kind) {
		this.kind = kind;
		this.callback = callback;
		this.argument = data;
	}

	@Override
	public final Object invoke() {
		byte b = this.kind;
		Unit unit = Unit.INSTANCE;
		RouteInfo data = this.argument;
		Function1 callback = this.callback;
		// Every kind value, including values outside 0 to 2, runs the same call, so kind does not
		// change the outcome.
		switch (b) {
			case 0: { callback.invoke(data); return unit; }
			case 1: { callback.invoke(data); return unit; }
			case 2: { callback.invoke(data); return unit; }
			default: { callback.invoke(data); return unit; }
		}
	}
}
