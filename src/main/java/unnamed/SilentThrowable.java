/*
 * A Throwable that carries only a message; fillInStackTrace returns itself, so no stack trace is
 * captured.
 */
package unnamed;

public final class SilentThrowable extends Throwable {
  public SilentThrowable(String str) {
    super(str);
  }

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return this;
  }
}
