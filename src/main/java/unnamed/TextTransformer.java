/*
 * Contract for reading a byte or a sub-range from a source, and for copying itself.
 */
package unnamed;

public interface TextTransformer {
    byte byteAt(ads_mobile_sdk.p34 source, int index);

    ads_mobile_sdk.p34 subSequence(ads_mobile_sdk.p34 source, int start, int end);

    TextTransformer copy();
}
