/*
 * Declares creating an en0 from a LocationRequest3 and decoding a value from an fd7.
 */
package unnamed;

public interface ValueCodec {
    en0 createRequest(LocationRequest3 location);

    Object decode(fd7 suspendLambda);
}
