package unnamed;

/** A note of a trip's TripAnnotations; TransitNote is the kind the summary reads. */
public interface TripNote {
}
