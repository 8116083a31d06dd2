/*
 * toMicros ignores its arguments, adds both parts as ints and then scales by 1,000,000; 2 and 3
 * give 5,000,000.
 */
package unnamed;

public interface TimeOffsetSource extends TimeSource {
    @Override
    public default long toMicros(VectorValue x1, VectorValue x2, VectorValue x3) {
        return ((long) (getMillisPart() + (getSecondsPart()))) * 1000000;
    }

    int getMillisPart();

    int getSecondsPart();
}
