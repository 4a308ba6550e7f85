/*
 * Java-callable wrappers over Kotlin's RangesKt for max, min, clamping, and building, reversing,
 * stepping and sampling integer progressions.
 */
package app.util.ranges;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RandomMathKt {
    /**
     * coerceAtLeast raises the first value to the second as a floor, so maxOfFloat(1.5f, 2f) gives
     * 2f.
     */
    public static float maxOfFloat(float f, float f2) {
        return RangesKt.coerceAtLeast(f, f2);
    }

    public static int maxOfInt(int i, int i2) {
        return RangesKt.coerceAtLeast(i, i2);
    }

    public static long maxOfLong(long j, long j2) {
        return RangesKt.coerceAtLeast(j, j2);
    }

    public static double maxOfDouble(double d, double d2) {
        return RangesKt.coerceAtLeast(d, d2);
    }

    public static float minOfFloat(float f, float f2) {
        return RangesKt.coerceAtMost(f, f2);
    }

    public static int minOfInt(int i, int i2) {
        return RangesKt.coerceAtMost(i, i2);
    }

    public static long minOfLong(long j, long j2) {
        return RangesKt.coerceAtMost(j, j2);
    }

    /**
     * Bounds are min then max: clampInt(15, 0, 10) gives 10, and coerceIn throws
     * IllegalArgumentException when min exceeds max.
     */
    public static int clampInt(int i, int i2, int i3) {
        return RangesKt.coerceIn(i, i2, i3);
    }

    public static long clampLong(long j, long j2, long j3) {
        return RangesKt.coerceIn(j, j2, j3);
    }

    /**
     * Counts down inclusively, so downToInt(5, 2) yields 5, 4, 3, 2.
     */
    public static IntProgression downToInt(int start, int i) {
        return RangesKt.downTo(start, i);
    }

    public static int randomFromRange(IntRange intRange, Random random) {
        return RangesKt.random(intRange, random);
    }

    public static IntProgression reversedProgression(IntProgression intProgression) {
        return RangesKt.reversed(intProgression);
    }

    /**
     * Step must be positive, or Kotlin throws IllegalArgumentException.
     */
    public static IntProgression progressionStep(IntProgression intProgression, int i) {
        return RangesKt.step(intProgression, i);
    }

    /**
     * End is exclusive: intRangeUntil(2, 5) covers 2, 3, 4.
     */
    public static IntRange intRangeUntil(int i, int i2) {
        return RangesKt.until(i, i2);
    }
}
