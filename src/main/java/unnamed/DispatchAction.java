package unnamed;

public final class DispatchAction implements Action {
	public final byte kind;
	public final Callback callback;
	public final RouteInfo argument;

	public DispatchAction(Callback callback, RouteInfo data, byte kind) {
		this.kind = kind;
		this.callback = callback;
		this.argument = data;
	}

	@Override
	public final Object invoke() {
		byte b = this.kind;
		s28 unit = s28.a;
		RouteInfo data = this.argument;
		Callback callback = this.callback;
		switch (b) {
			case 0: { callback.invoke(data); return unit; }
			case 1: { callback.invoke(data); return unit; }
			case 2: { callback.invoke(data); return unit; }
			default: { callback.invoke(data); return unit; }
		}
	}
}
