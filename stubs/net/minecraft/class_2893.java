// Stand-in for Minecraft 1.21.11's GenerationStep (class_2893).
package net.minecraft;

public final class class_2893 {
    /** GenerationStep$Feature. */
    public enum class_2895 {
        /** VEGETAL_DECORATION. */
        field_13178
    }
}
