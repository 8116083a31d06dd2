/*
 * Spring-driven animation spec built on one SpringModel: value and velocity are read from the
 * model at a play time, and the settle duration is estimated analytically from the damped-spring
 * equation. The model's target is overwritten on each value or velocity call, so an instance
 * carries state from one call to the next. Damping ratio and stiffness are fixed at construction,
 * and the value threshold sets how close to the target counts as settled.
 */
package unnamed;

public final class SpringInterpolator implements ServiceSource {

    public final SpringModel spring;
    /**
     * Value threshold, 0.01 by default; getDurationNanos measures distances in multiples of it.
     */
    public final float scale;

    public SpringInterpolator(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01f);
    }

    public SpringInterpolator(float dampingRatio, float stiffness, float valueThreshold) {
        scale = valueThreshold;
        spring = new SpringModel();
        spring.finalPosition = 1f;
        spring.naturalFrequency = Math.sqrt(50);
        spring.dampingRatio = 1f;
        if (dampingRatio < 0.0F) {
            Checks.fail("Damping ratio must be non-negative");
        }
        spring.dampingRatio = dampingRatio;
        if ((float) (spring.naturalFrequency * spring.naturalFrequency) <= 0) {
            Checks.fail("Spring stiffness constant must be positive.");
        }
        // Stiffness is stored as its square root, so stiffness 400 gives natural frequency 20.
        spring.naturalFrequency = Math.sqrt(stiffness);
    }

    @Override
    public final float getValue(long playTimeNanos, float startValue, float targetValue, float initialVelocity) {
        SpringModel spring = this.spring;
        // Nanoseconds truncate to whole milliseconds, so 16,666,666 ns becomes 16.
        long playTimeMillis = playTimeNanos / 1_000_000L;
        spring.finalPosition = targetValue;
        // updateValues packs two floats into a long; the low 32 bits hold the value's float bits.
        return Float.intBitsToFloat((int) (spring.updateValues(startValue, initialVelocity, playTimeMillis) & 0xFFFFFFFFL));
    }

    @Override
    public final float getVelocity(float startVelocity, float startValue, float endValue) {
        // Always 0, whatever the inputs.
        return 0.0F;
    }

    // Estimates how long the spring needs to settle within the value threshold.
    @Override
    public final long getDurationNanos(float startValue, float endValue, float initialVelocity) {
        SpringModel spring2 = spring;
        double naturalFrequency = spring2.naturalFrequency;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = spring2.dampingRatio;
        float scale = this.scale;
        // Scaling by the threshold makes a distance of 1 the settle band: from 0 to 1 with
        // threshold 0.01 the displacement is -100.
        float displacement = (startValue - endValue) / scale;
        float velocity = initialVelocity / scale;
        long j;
        if (dampingRatio == 0.0F) {
            // An undamped spring never settles, so this is the largest whole-millisecond count
            // whose nanosecond product, 9,223,372,036,854,000,000, still fits in a long.
            j = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double startSpeed = velocity;
            double startOffset = displacement;
            // Roots of r² + c·r + k = 0 with c = 2ζ√k: stiffness 100 and damping 0.5 give c = 10,
            // discriminant -300, radius1 = -5 and imaginaryHalf ≈ 8.66.
            double dampingCoefficient = Math.sqrt(stiffnessValue) * (damping * 2.0);
            double discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0;
            double realRoot;
            if (discriminant < 0.0) {
                realRoot = 0.0;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negatedCoefficient = -dampingCoefficient;
            double radius1 = (negatedCoefficient + realRoot) * 0.5;
            double imaginaryHalf = imaginaryRoot * 0.5;
            double radius2 = (negatedCoefficient - realRoot) * 0.5;
            // Already at rest on the target, so no time is needed.
            if (startOffset == 0.0 && startSpeed == 0.0) {
                j = 0L;
            } else {
                // Mirrors a negative offset so that amplitude is positive while the speed keeps
                // its direction relative to it.
                if (startOffset < 0.0) {
                    startSpeed = -startSpeed;
                }
                double amplitude = Math.abs(startOffset);
                double overdampedOffset = 1.0;
                double criticalOffset = -1.0;
                double change = Double.MAX_VALUE;
                double time;
                // Overdamped: the offset is alpha·e^(radius1·t) + beta·e^(radius2·t), and the
                // first guess is the later time at which either term alone falls to 1.
                if (damping > 1.0) {
                    double q = radius1 - radius2;
                    double beta = (radius1 * amplitude - startSpeed) / q;
                    double alpha = amplitude - beta;
                    time = Math.log(Math.abs(1.0 / alpha)) / radius1;
                    double time2 = Math.log(Math.abs(1.0 / beta)) / radius2;
                    // The masked raw-bits test keeps a time only when it is finite.
                    if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & Long.MAX_VALUE) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double alphaRate = alpha * radius1;
                    // Time at which the slope is zero; if the curve's extreme stays above -1 the
                    // solve targets +1, otherwise it targets -1, starting from the inflection
                    // point.
                    double peakTime = Math.log(alphaRate / (-beta * radius2)) / (radius2 - radius1);
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
                        if (peakTime > 0.0) {
                            double alphaTerm = Math.exp(radius1 * peakTime) * alpha;
                            if (-(Math.exp(peakTime * radius2) * beta + alphaTerm) < 1.0) {
                                time = beta > 0.0 && alpha < 0.0 ? 0.0 : time;
                                overdampedOffset = -1.0;
                            } else {
                                time = Math.log(-(beta * radius2 * radius2) / (alphaRate * radius1)) / q;
                            }
                        } else {
                            time = Math.log(-(beta * radius2 * radius2) / (alphaRate * radius1)) / q;
                        }
                    } else {
                        overdampedOffset = -1.0;
                    }
                    double alphaSlope = Math.exp(radius1 * time) * alphaRate;
                    double betaRate = beta * radius2;
                    // Newton's method is skipped when the slope is under 0.0001, since the step
                    // would then divide by nearly zero.
                    if (!(Math.abs(Math.exp(radius2 * time) * betaRate + alphaSlope) < 0.0001)) {
                        int step1 = 0;
                        // Newton iterations stop after 100 steps, or once a step moves the time by
                        // at most 0.001.
                        while (change > 0.001 && step1 < 100) {
                            step1++;
                            double exponent1 = radius1 * time;
                            double alphaPart = Math.exp(exponent1) * alpha;
                            double exponent2 = radius2 * time;
                            double g = Math.exp(exponent2) * beta + alphaPart + overdampedOffset;
                            double alphaDerivative = Math.exp(exponent1) * alphaRate;
                            double newValue = time - g / (Math.exp(exponent2) * betaRate + alphaDerivative);
                            change = Math.abs(time - newValue);
                            time = newValue;
                        }
                    }
                } else if (damping < 1.0) {
                    // Underdamped: solves for when the envelope √(B² + A²)·e^(radius1·t) reaches
                    // 1; the example above with amplitude 100 and speed 0 gives B ≈ 57.7, an
                    // envelope factor ≈ 115.5 and t ≈ 0.9498.
                    double sineCoefficient = (startSpeed - radius1 * amplitude) / imaginaryHalf;
                    time = Math.log(1.0 / Math.sqrt(sineCoefficient * sineCoefficient + amplitude * amplitude)) / radius1;
                } else {
                    // Critically damped: the offset is (amplitude + coefficient2·t)·e^(radius1·t);
                    // six fixed-point passes refine the time at which the t-term alone reaches 1.
                    double scaledAmplitude = radius1 * amplitude;
                    double coefficient2 = startSpeed - scaledAmplitude;
                    time = Math.log(Math.abs(1.0 / amplitude)) / radius1;
                    double logValue;
                    double logStart = logValue = Math.log(Math.abs(1.0 / coefficient2));
                    for (int i = 0; i < 6; i++) {
                        logValue = logStart - Math.log(Math.abs(logValue / radius1));
                    }
                    double time2 = logValue / radius1;
                    if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & Long.MAX_VALUE) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    // The curve's extreme decides the target as in the overdamped case; an
                    // overshoot past -1 restarts from the inflection time -2/radius1 -
                    // amplitude/coefficient2 and targets -1.
                    double peakTime = -(scaledAmplitude + coefficient2) / (radius1 * coefficient2);
                    double peakExponent = radius1 * peakTime;
                    double amplitudeTerm = Math.exp(peakExponent) * amplitude;
                    double g = Math.exp(peakExponent) * (coefficient2 * peakTime) + amplitudeTerm;
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
                        if (peakTime > 0.0 && -g < 1.0) {
                            time = coefficient2 < 0.0 && amplitude > 0.0 ? 0.0 : time;
                        } else {
                            time = -(2.0 / radius1) - amplitude / coefficient2;
                            criticalOffset = 1.0;
                        }
                    }
                    int step = 0;
                    // Same Newton limits as the overdamped loop.
                    while (change > 0.001 && step < 100) {
                        step++;
                        double exponent = radius1 * time;
                        double newValue = time - (Math.exp(exponent) * (coefficient2 * time + amplitude) + criticalOffset)
                                / (Math.exp(exponent) * ((exponent + 1.0) * coefficient2 + scaledAmplitude));
                        change = Math.abs(time - newValue);
                        time = newValue;
                    }
                }

                // Truncates to whole milliseconds: 0.9498 becomes 949, returned as 949,000,000 ns.
                j = (long) (time * 1000.0);
            }
        }
        return j * 1000000L;
    }

    @Override
    public final float getVelocityAt(long playTimeNanos, float startValue, float targetValue, float initialVelocity) {
        SpringModel spring = this.spring;
        long playTimeMillis = playTimeNanos / 1_000_000L;
        spring.finalPosition = targetValue;
        // The high 32 bits of the packed result hold the velocity.
        return Float.intBitsToFloat((int) (spring.updateValues(startValue, initialVelocity, playTimeMillis) >> 32));
    }
}
