package unnamed;

/** A transit answer's data as VehiclePositionsData names it: ResponseData. */
public interface DataPayload extends ResponseData {
}
