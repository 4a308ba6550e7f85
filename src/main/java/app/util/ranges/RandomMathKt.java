package app.util.ranges;

import kotlin.random.Random;

public final class RandomMathKt extends RangeMath {
    public static float maxOfFloat(float f, float f2) {
        return RangeMath.maxOfFloat(f, f2);
    }

    public static int maxOfInt(int i, int i2) {
        return RangeMath.maxOfInt(i, i2);
    }

    public static long maxOfLong(long j, long j2) {
        return RangeMath.maxOfLong(j, j2);
    }

    public static double maxOfDouble(double d, double d2) {
        return RangeMath.maxOfDouble(d, d2);
    }

    public static float minOfFloat(float f, float f2) {
        return RangeMath.minOfFloat(f, f2);
    }

    public static int minOfInt(int i, int i2) {
        return RangeMath.minOfInt(i, i2);
    }

    public static long minOfLong(long j, long j2) {
        return RangeMath.minOfLong(j, j2);
    }

    public static int clampInt(int i, int i2, int i3) {
        return RangeMath.clampInt(i, i2, i3);
    }

    public static long clampLong(long j, long j2, long j3) {
        return RangeMath.clampLong(j, j2, j3);
    }

    public static IntProgression downToInt(int start, int i) {
        return RangeMath.downToInt(start, i);
    }

    public static int randomFromRange(IntRange intRange, Random random) {
        return RangeMath.randomFromRange(intRange, random);
    }

    public static IntProgression reversedProgression(IntProgression intProgression) {
        return RangeMath.reversedProgression(intProgression);
    }

    public static IntProgression progressionStep(IntProgression intProgression, int i) {
        return RangeMath.progressionStep(intProgression, i);
    }

    public static IntRange intRangeUntil(int i, int i2) {
        return RangeMath.intRangeUntil(i, i2);
    }
}
