/*
 * yp4 subclass that prints as "<tail>", with isActive set to true by L0 and cleared to false by
 * M0.
 */
package unnamed;

public final class TailMarker extends yp4 {

    public boolean isActive;

    @Override
    public void L0() {
        isActive = true;
    }

    @Override
    public void M0() {
        isActive = false;
    }

    @Override
    public String toString() {
        return "<tail>";
    }
}
