package hu.torsalor.menetrend.colibri.common.responses;

import unnamed.dp6;
import unnamed.lp6;
import unnamed.n01;
import unnamed.np6;
import unnamed.EmptyResponseSerializer;

/**
 * Carries no fields, so both the serialization constructor and write$Self$app have empty bodies.
 */
@lp6
public final class EmptyResponse {
    public static final EmptyResponseSerializer Companion = new EmptyResponseSerializer();
    public static final int $stable = 0;

    public EmptyResponse() {
    }

    public EmptyResponse(int i, np6 serializationConstructorMarker) {
    }

    public static final void write$Self$app(EmptyResponse emptyResponse, n01 compositeEncoder, dp6 serialDescriptor) {
    }
}
