/*
 * Message type holding a bit field, a timestamp and a label (empty by default). q(method)
 * dispatches on method minus one: 0 returns the byte 1, 2 builds a gd9 from the default instance,
 * 3 a new empty message, 4 a TimedLabelMessageBuilder, 5 the shared default instance and 6 a
 * parser created once. The static block creates and registers the default instance that these
 * cases use.
 */
package unnamed;

public final class TimedLabelMessage extends yb9 {

	private static final TimedLabelMessage DEFAULT_INSTANCE;
	/**
	 * volatile, so the double-checked read in q sees a fully constructed parser.
	 */
	private static volatile cd9 PARSER;
	private int bitField0;
	private long timestamp;
	private String label = "";

	@Override
	public final Object q(int method) {
		switch(method - 1) {
		case 0:
			return (byte)1;
		case 2:
			Object[] objects = new Object[]{"", "", ""};
			String info = "";
			TimedLabelMessage defaultInstance = DEFAULT_INSTANCE;
			return new gd9(defaultInstance, info, objects);
		case 3:
			return new TimedLabelMessage();
		case 4:
			return new TimedLabelMessageBuilder(DEFAULT_INSTANCE);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			// lazily created parser, double-checked under the class lock
			cd9 parser = PARSER;
			if(parser == null) {
				synchronized(TimedLabelMessage.class) {
					parser = PARSER;
					if(parser == null) {
						parser = new wb9(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}

			return parser;
		default:
			// throw null raises NullPointerException for any unhandled selector.
			throw null;
		}
	}

	static {
		TimedLabelMessage instance = new TimedLabelMessage();
		// The default instance is registered with yb9 under this class before it is stored in
		// DEFAULT_INSTANCE.
		yb9.m(TimedLabelMessage.class, instance);
		DEFAULT_INSTANCE = instance;
	}
}
