/*
 * Precomputes a single DEFAULT set of CIECAM02/CAM16-style viewing conditions: a D65 white, an
 * adapting luminance, surround factor 1.0, and a background luminance from
 * ColorTimeUtils.cieEpsilon(). The static block derives each factor in order and hands them to the
 * constructor, which only stores them.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float luminance;
    public final float achromaticOffset;
    public final float nonlinearityExponent;
    public final float flRoot;
    public final float impact;
    public final float chromaticInduction;
    public final float[] whitePoint;
    public final float backgroundLuminance;
    public final float responseScale;
    public final float lightness;

    static {
        float[] white = ColorTimeUtils.D65_WHITE_POINT;
        // Adapting luminance LA is cieEpsilon() times 200/π (63.66...) divided by 100.
        float adapting = (float) (ColorTimeUtils.cieEpsilon() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorTimeUtils.BRADFORD_FORWARD;
        float whiteX = white[0];
        float[] row0 = matrix[0];
        // The white point is turned into cone responses by multiplying it with the Bradford matrix
        // row by row.
        float red0 = row0[0] * whiteX;
        float whiteY = white[1];
        float red1 = row0[1] * whiteY + red0;
        float whiteZ = white[2];
        float redW = row0[2] * whiteZ + red1;
        float[] row1 = matrix[1];
        float green0 = row1[0] * whiteX;
        float green1 = row1[1] * whiteY + green0;
        float greenW = row1[2] * whiteZ + green1;
        float[] row2 = matrix[2];
        float blue0 = whiteX * row2[0];
        float blue1 = whiteY * row2[1] + blue0;
        float blueW = whiteZ * row2[2] + blue1;
        // Degree of adaptation with surround factor 1.0 (0.2777778 is 1/3.6), clamped to the range
        // 0 to 1.
        float degree = (1.0F - (float) Math.exp((-adapting - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Per-channel discount: 100 over the white response, blended with 1 by the degree; with
        // degree 1 it is just 100/redW.
        float redD = 100.0F / redW * degree + 1.0F - degree;
        float greenD = 100.0F / greenW * degree + 1.0F - degree;
        float blueD = 100.0F / blueW * degree + 1.0F - degree;
        float[] rgbD = {redD, greenD, blueD};
        // The luminance-level adaptation factor FL is built from k = 1/(5·LA + 1).
        float k = 1.0F / (5.0F * adapting + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adapting * 5.0) + k4 * adapting;
        float relativeLuminance = ColorTimeUtils.cieEpsilon() / white[1];
        double relativeValue = relativeLuminance;
        // n is background over white luminance; z = 1.48 + √n and nbb = 0.725 / n^0.2.
        float z = (float) Math.sqrt(relativeValue) + 1.48F;
        float exponent = 0.725F / (float) Math.pow(relativeValue, 0.2);
        // Adapted white responses: each discounted channel is compressed with exponent 0.42, then
        // mapped to 400·x/(x + 27.13).
        float[] adapted = {(float) Math.pow(rgbD[0] * fl * redW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * greenW / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * blueW / 100.0, 0.42)};
        float adaptedRed = adapted[0];
        float adaptedGreen = adapted[1];
        float adaptedBlue = adapted[2];
        float[] channels = {adaptedRed * 400.0F / (adaptedRed + 27.13F), adaptedGreen * 400.0F / (adaptedGreen + 27.13F), 400.0F * adaptedBlue / (adaptedBlue + 27.13F)};
        float weighted = channels[0] * 2.0F + channels[1];
        float computeExponent = ColorUtils.computeExponent(channels[2], 0.05F, weighted, exponent);
        // Arguments go in as n, the achromatic white from computeExponent, nbb twice, 0.69, 1.0,
        // the discount array, FL, FL^0.25 and z. So whitePoint holds the discount factors and
        // backgroundLuminance holds FL.
        DEFAULT = new ViewingConditions(relativeLuminance, computeExponent, exponent, exponent, 0.69F, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(float luminance, float achromaticOffset, float nonlinearityExponent, float flRoot, float impact, float chromaticInduction, float[] whitePoint, float backgroundLuminance, float responseScale, float lightness) {
        this.luminance = luminance;
        this.achromaticOffset = achromaticOffset;
        this.nonlinearityExponent = nonlinearityExponent;
        this.flRoot = flRoot;
        this.impact = impact;
        this.chromaticInduction = chromaticInduction;
        this.whitePoint = whitePoint;
        this.backgroundLuminance = backgroundLuminance;
        this.responseScale = responseScale;
        this.lightness = lightness;
    }
}
