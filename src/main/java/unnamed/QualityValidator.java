package unnamed;

public abstract class QualityValidator
  implements QualityOption
{
  public static void checkQualityFraction(float paramFloat)
  {
    // The abs check rejects both infinities, and NaN fails every comparison. Example: 0.5 passes,
    // while -0.1, 1.5 and NaN all reach fail.
    if ((Math.abs(paramFloat) <= Float.MAX_VALUE) && (paramFloat >= 0.0F) && (paramFloat <= 1.0F))
    {
      return;
    }
    Logger3.fail("qualityFraction needs to be finite and in the range 0 <= x <= 1f");
  }
}
