package unnamed;

import transit.impl.bplanner.model2.responses.TransitData;

/** The data of a transit API answer (TransitResponse.data) in the kotlinx copies: the model's TransitData. */
public interface ResponseData extends TransitData {
}
