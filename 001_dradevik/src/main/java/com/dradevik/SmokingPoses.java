package com.dradevik;

import com.dradevik.item.LighterItem;
import com.dradevik.item.SmokeItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_1799;
import net.minecraft.class_3532;
import net.minecraft.class_572;
import net.minecraft.class_630;

/**
 * Arm poses for players holding smokes or lighters: raising the arm to the
 * mouth while in use, and a resting pose for a lit smoke.
 */
@Environment(EnvType.CLIENT)
public final class SmokingPoses {

    /**
     * Number of use ticks for the arm to go from rest to the mouth.
     */
    private static final float RAISE_TICKS = 5.0f;

    public static void apply(class_10034 s, class_630 head, class_630 rightArm, class_630 leftArm) {
        pose(s, head, rightArm, s.field_63601, s.field_55304, true);
        pose(s, head, leftArm, s.field_63602, s.field_55306, false);
    }

    /**
     * Smoothstep: 0 maps to 0, 0.5 to 0.5 and 1 to 1, with zero slope at both ends.
     */
    private static float ease(float t) {
        return t * t * (3.0f - 2.0f * t);
    }

    private static void pose(class_10034 s, class_630 head, class_630 arm,
                             class_1799 stack, class_572.class_573 armPose, boolean right) {
        // A null or empty stack leaves the pose untouched.
        if (stack == null || stack.method_7960()) return;
        boolean smoke = stack.method_7909() instanceof SmokeItem;
        boolean lighter = stack.method_7909() instanceof LighterItem;
        if (!smoke && !lighter) return;
        float side = right ? 1.0f : -1.0f;

        if (s.field_53414 && armPose == class_572.class_573.field_39071) {
            // Raise the arm from rest to the mouth over the first RAISE_TICKS ticks of use,
            // following the head's rotation.
            float used = s.field_53407;
            // Example: used = 2.5 gives t = 0.5. From 5 ticks on, t is 1 and the arm is fully
            // raised.
            float t = ease(class_3532.method_15363(used / RAISE_TICKS, 0.0f, 1.0f));
            final float RAISED_X = -0.6f;
            final float RAISED_Y = -0.18f * side;
            // Pitch is clamped to ±1.2 first, so extreme head pitch can't swing the arm past that.
            float mouthX = class_3532.method_15363(head.field_3654, -1.2f, 1.2f) - 1.42f;
            float mouthY = head.field_3675 - 0.62f * side;

            float puffX = 0.0f;
            // Only smokes puff, and only once fully raised. Lighters hold still.
            if (smoke && used > RAISE_TICKS) {
                // Puffing: small arm bob and a slight head tilt.
                puffX = class_3532.method_15374((used - RAISE_TICKS) * 0.35f) * 0.035f;
                // Tilt ramps to 0.10 over 10 ticks past the raise. At used = 10 it is 0.05.
                head.field_3654 -= Math.min(1.0f, (used - RAISE_TICKS) / 10.0f) * 0.10f;
            }
            // Blends from the raised rest pose to the mouth target by t.
            arm.field_3654 = class_3532.method_16439(t, RAISED_X, mouthX) + puffX;
            arm.field_3675 = class_3532.method_16439(t, RAISED_Y, mouthY);
            arm.field_3674 = 0.0f;
        } else if (smoke && SmokeItem.isLit(stack) && s.field_63604 <= 0.0f) {
            // Idle lit smoke held at rest while not swinging.
            arm.field_3654 = arm.field_3654 * 0.35f - 0.62f;
            // Arm angles mirror by side, so the left arm gets the negated values.
            arm.field_3675 = -0.18f * side;
            arm.field_3674 = 0.05f * side;
        }
        // Lighters otherwise keep the vanilla pose.
    }

    private SmokingPoses() {}
}
