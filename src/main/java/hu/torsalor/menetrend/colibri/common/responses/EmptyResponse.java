/*
 * Empty response type for kotlinx.serialization: the serializer in Companion maps it to and from a
 * structure with no properties, so any instance carries no data and write$Self$app encodes
 * nothing.
 */
package hu.torsalor.menetrend.colibri.common.responses;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.EmptyResponseSerializer;

@Serializable
public final class EmptyResponse {
    public static final EmptyResponseSerializer Companion = new EmptyResponseSerializer();
    public static final int $stable = 0;

    public EmptyResponse() {
    }

    public EmptyResponse(int i, SerializationConstructorMarker serializationConstructorMarker) {
    }

    public static final void write$Self$app(EmptyResponse emptyResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    }
}
