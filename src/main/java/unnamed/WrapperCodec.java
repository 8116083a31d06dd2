/*
 * ConverterBase subclass that only passes its MessageProvider to the base constructor.
 */
package unnamed;

public final class WrapperCodec extends ConverterBase {

  public WrapperCodec(MessageProvider provider) {
    super(provider);
  }

}
