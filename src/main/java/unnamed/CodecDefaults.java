/*
 * Holds two shared Codec instances, built once when the class loads: one wraps a new CodecFunction
 * with selector 28, the other the DefaultCodecFunction singleton.
 */
package unnamed;

public abstract class CodecDefaults {
  public static final Codec intCodec;

  public static final Codec defaultCodec;

  static {
    CodecFunction function = new CodecFunction((byte) 28);
    intCodec = new Codec(function, (byte) 0);
    DefaultCodecFunction defaultFunction = DefaultCodecFunction.INSTANCE;
    defaultCodec = new Codec(defaultFunction, (byte) 0);
  }
}
