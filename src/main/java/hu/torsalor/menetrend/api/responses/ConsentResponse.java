package hu.torsalor.menetrend.api.responses;

import unnamed.ConsentResponseSerializer;
import unnamed.n01;
import unnamed.dp6;
import unnamed.lp6;
import unnamed.np6;

/**
 * The response carries no fields, so the serialization constructor and write$Self$app have no
 * body.
 */
@lp6
public final class ConsentResponse {
    public static final ConsentResponseSerializer Companion = new ConsentResponseSerializer();
    public static final int $stable = 0;

    public ConsentResponse() {
    }

    public ConsentResponse(int i, np6 serializationConstructorMarker) {
    }

    public static final void write$Self$app(ConsentResponse consentResponse, n01 compositeEncoder, dp6 serialDescriptor) {
    }
}
