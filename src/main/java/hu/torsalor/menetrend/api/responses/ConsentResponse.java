/*
 * Fieldless response type that kotlinx.serialization reads and writes through the serializer held
 * in Companion; with no properties, both constructors and write$Self$app have nothing to set or
 * encode, so every instance looks the same.
 */
package hu.torsalor.menetrend.api.responses;

import unnamed.ConsentResponseSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ConsentResponse {
    public static final ConsentResponseSerializer Companion = new ConsentResponseSerializer();
    public static final int $stable = 0;

    public ConsentResponse() {
    }

    public ConsentResponse(int i, SerializationConstructorMarker serializationConstructorMarker) {
    }

    public static final void write$Self$app(ConsentResponse consentResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    }
}
