/*
 * Serializer for SimpleItineraryLeg with six elements at fixed indices: mode, startTime, endTime,
 * distance, an optional geometry and steps. The static block builds the shared descriptor and
 * marks only geometry as optional. deserialize reads indices from the decoder until -1 and
 * collects the values plus a bit mask of which indices appeared, then passes both to the
 * SimpleItineraryLeg constructor. serialize writes the same indices in order and skips geometry
 * when it is null and defaults are not being encoded. The steps serializer is taken from slot 5 of
 * SimpleItineraryLeg.childSerializers each time it is needed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

public final class SimpleItineraryLegSerializer implements gq2 {

	public static final SimpleItineraryLegSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		// The array order must match the descriptor's element indices 0 to 5; geometry's
		// serializer is wrapped as nullable because the field may be absent.
		zs3[] childSerializers = SimpleItineraryLeg.childSerializers;
		KSerializer[] serializers = new KSerializer[]{
			y97.a,
			u74.a,
			u74.a,
			pq1.a,
			BuiltinSerializersKt.getNullable(LegGeometrySerializer.INSTANCE),
			(KSerializer) childSerializers[5].getValue()
		};
		return serializers;
	}

	@Override
	public final Object deserialize(pf1 decoder) {
		SerialDescriptor desc = descriptor;
		m01 input = decoder.c(desc);
		zs3[] childSerializers = SimpleItineraryLeg.childSerializers;
		boolean reading = true;
		String mode = null;
		// Bit i is set when element i is read, e.g. reading only mode and distance gives 1 | 8 =
		// 9; the constructor receives this mask.
		int seenMask = 0;
		long startTime = 0L;
		long endTime = 0L;
		double distance = 0.0D;
		LegGeometry geometry = null;
		List steps = null;

		while (reading) {
			// The decoder returns -1 at the end of the structure, which ends the loop.
			int index = input.i(desc);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					mode = input.n(desc, 0);
					seenMask |= 1;
					break;
				case 1:
					startTime = input.D(desc, 1);
					seenMask |= 2;
					break;
				case 2:
					endTime = input.D(desc, 2);
					seenMask |= 4;
					break;
				case 3:
					distance = input.A(desc, 3);
					seenMask |= 8;
					break;
				case 4:
					// The current geometry is passed as the previous value, so if the element
					// repeats, the decoder receives the earlier result.
					geometry = (LegGeometry) input.x(desc, 4, LegGeometrySerializer.INSTANCE, geometry);
					seenMask |= 16;
					break;
				case 5:
					steps = (List) input
						.r(
							desc,
							5,
							(KSerializer) childSerializers[5].getValue(),
							steps
						);
					seenMask |= 32;
					break;
				// For an index outside 0 to 5, UnknownFieldFailure.k is called and deserialize
				// returns null.
				default:
					UnknownFieldFailure.k(index);
					return null;
			}
		}

		// Ends the structure opened by decoder.c; it runs only after the loop has consumed every
		// element.
		input.a(desc);
		return new SimpleItineraryLeg(seenMask, mode, startTime, endTime, distance, geometry, steps);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(l02 encoder, Object value) {
		SimpleItineraryLeg leg = (SimpleItineraryLeg) value;
		SerialDescriptor desc = descriptor;
		n01 output = encoder.c(desc);
		zs3[] childSerializers = SimpleItineraryLeg.childSerializers;
		// Elements are written in index order 0 to 5, matching the descriptor.
		output.x(desc, 0, leg.mode);

		output.j(desc, 1, leg.startTime);
		output.j(desc, 2, leg.endTime);
		output.q(desc, 3, leg.distance);
		// geometry is optional: written only when non-null or when defaults are encoded
		if (output.f(desc) || leg.geometry != null) {
			output.A(desc, 4, LegGeometrySerializer.INSTANCE, leg.geometry);
		}

		output.o(desc, 5, (KSerializer) childSerializers[5].getValue(), leg.steps);
		output.a(desc);
	}

	static {
		SimpleItineraryLegSerializer serializer = new SimpleItineraryLegSerializer();
		INSTANCE = serializer;
		// The descriptor takes the fully qualified entity name as its serial name and an element
		// count of 6, one for each index used above.
		im5 generatedDescriptor = new im5("hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItineraryLeg", serializer, 6);
		generatedDescriptor.l("mode", false);
		generatedDescriptor.l("startTime", false);
		generatedDescriptor.l("endTime", false);
		generatedDescriptor.l("distance", false);
		// true marks geometry as optional, which is consistent with serialize skipping it when
		// null.
		generatedDescriptor.l("geometry", true);
		generatedDescriptor.l("steps", false);
		descriptor = generatedDescriptor;
	}
}
