/*
 * Holds one shared ProtocolAndProfileHelper created with kind byte 19.
 */
package unnamed;

public final class Defaults2 {
    public static final ProtocolAndProfileHelper defaultInstance = new ProtocolAndProfileHelper((byte) 19);
}
