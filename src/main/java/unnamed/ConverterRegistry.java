/*
 * Holds two shared converters as static constants: a SwitchLambda built with selector 5 and a
 * DefaultHandler.
 */
package unnamed;

public final class ConverterRegistry {
  public static final SwitchLambda intConverter = new SwitchLambda((byte) 5);
  public static final DefaultHandler objectConverter = new DefaultHandler();

}
