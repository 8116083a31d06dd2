/*
 * Appends to the given nt6 path a 90-degree arc starting at 180 degrees, in a square of side twice
 * fraction × size at the origin, then stores the arc's end point at 270 degrees.
 */
package unnamed;

public final class r86 extends ComposeUtils5 {
    @Override
    public final void E(nt6 path, float fraction, float size) {
        // With fraction 0.25 and size 40, r is 10, the box is 20 by 20, and path.b and path.c
        // become about 10 and 0.
        float r = (fraction * size);
        path.d(r, 180.0F, 90.0F);
        float d = r * 2.0F;
        jt6 seg = new jt6(0.0F, 0.0F, d, d);
        seg.f = 180.0F;
        seg.g = 90.0F;
        path.f.add(seg);
        ht6 c = new ht6(seg);
        path.a(180.0F);
        path.g.add(c);
        path.d = 270.0F;
        float center = ((0.0F + d) * 0.5F);
        float radius = ((d - 0.0F) / 2.0F);
        path.b = (((float) Math.cos(Math.toRadians(270.0)) * radius) + center);
        path.c = (((float) Math.sin(Math.toRadians(270.0)) * radius) + center);
    }
}
