package unnamed;

public final class PowerEasing implements Easing {
    public final byte kind;
    public final double exponent;

    public PowerEasing(double d, byte b) {
        this.kind = b;
        this.exponent = d;
    }

    /**
     * Kind 0 applies the root 1/exponent and other kinds the power. Negative input clamps to 0.
     * With exponent 2, 0.25 maps to 0.5 or to 0.0625.
     */
    @Override
    public final double transform(double d) {
        switch (this.kind) {
            case 0:
                return Math.pow(d < 0.0d ? 0.0d : d, 1.0d / this.exponent);
            default:
                return Math.pow(d < 0.0d ? 0.0d : d, this.exponent);
        }
    }
}
