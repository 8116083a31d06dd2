/*
 * Builds exceptions whose message brackets a span of an input string. Five characters of context
 * are kept on a side when more than eight lie there. createAtIndex marks one character.
 * Construction skips capturing a stack trace.
 */
package unnamed;

public final class MarkedIndexException extends RuntimeException {
	
	public static final MarkedIndexException createWithRange(int start, int end, String msg, String string) {
		String message = buildMessage(start, end, msg, string);
		return new MarkedIndexException(message);
	}
	
	public static final MarkedIndexException createAtIndex(int index, String msg, String string) {
		int end = index + 1;
		String message = buildMessage(index, end, msg, string);
		return new MarkedIndexException(message);
	}
	
	// Brackets the [start, end) range of the input, shortening long context on either side
	public static final String buildMessage(int start, int end, String msg, String string) {
		int actualEnd = end;
		
		// A negative end means the span runs to the end of the string.
		if (end < 0) actualEnd = string.length();
		
		StringBuilder sb = new StringBuilder(msg);
		sb.append(": ");
		
		// Example: for "abcdefghijklmnop" with start 10 and end 11, the message is "msg:
		// ...fghij[k]lmnop", because only five characters follow the span.
		if (start > 8) {
			sb.append("...");
			sb.append(string, start - 5, start);
		} else {
			sb.append(string, 0, start);
		}
		
		sb.append('[');
		sb.append(string.substring(start, actualEnd));
		sb.append(']');
		
		if (string.length() - actualEnd > 8) {
			int end2 = actualEnd + 5;
			sb.append(string, actualEnd, end2);
			sb.append("...");
		} else {
			int length = string.length();
			sb.append(string, actualEnd, length);
		}
		
		return sb.toString();
	}
	
	@Override
	public final synchronized Throwable fillInStackTrace() {
		// Returning this without filling keeps the exception cheap, but its stack trace is empty.
		return this;
	}
	
	public MarkedIndexException(String message) {
		super(message);
	}
}
