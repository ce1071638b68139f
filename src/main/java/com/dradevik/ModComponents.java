/*
 * Registers three boolean data component types under the mod namespace: lit, lighting and
 * tray_rolled. Each is built with Codec.BOOL and class_9135.field_48547 and is stored in a static
 * field when the class loads. Other code sets these on item stacks through method_57379. The tray
 * handler marks rolled smokes with TRAY_ROLLED, and the creative tab sets LIT on its pre-lit
 * entries.
 */
package com.dradevik;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

/** Data component types for the mod's items. */
public final class ModComponents {

    /** Whether a smoke is lit. */
    public static final class_9331<Boolean> LIT = class_2378.method_10230(
            class_7923.field_49658, class_2960.method_60655(DradevikMod.MOD_ID, "lit"),
            class_9331.<Boolean>method_57873()
                    .method_57881(Codec.BOOL)
                    .method_57882(class_9135.field_48547)
                    .method_57880());

    /** Set while a smoke is being lit. */
    public static final class_9331<Boolean> LIGHTING = class_2378.method_10230(
            class_7923.field_49658, class_2960.method_60655(DradevikMod.MOD_ID, "lighting"),
            class_9331.<Boolean>method_57873()
                    .method_57881(Codec.BOOL)
                    .method_57882(class_9135.field_48547)
                    .method_57880());

    /** Marks a roll made on a rolling tray. */
    public static final class_9331<Boolean> TRAY_ROLLED = class_2378.method_10230(
            class_7923.field_49658, class_2960.method_60655(DradevikMod.MOD_ID, "tray_rolled"),
            class_9331.<Boolean>method_57873()
                    .method_57881(Codec.BOOL)
                    .method_57882(class_9135.field_48547)
                    .method_57880());

    /**
     * Empty body; calling it only loads this class, so all three registrations happen during mod
     * initialization.
     */
    public static void init() {
    }
}
