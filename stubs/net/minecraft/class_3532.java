// Stand-in for Minecraft 1.21.11's MathHelper (class_3532).
package net.minecraft;

public final class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /**
     * This gives the exact sine, while the game reads a lookup table, so results differ slightly.
     */
    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    private class_3532() {
    }
}
