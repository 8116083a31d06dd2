/*
 * Processor that takes a ProcessorInput and a Continuation in suspending-call style, and inherits
 * isCancelled returning false.
 */
package unnamed;

public interface ResponseProcessor extends CancellableFeature {
    Object process(ads_mobile_sdk.ProcessorInput input, Continuation continuation);
}
