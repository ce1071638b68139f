// Stand-in for Minecraft 1.21.11's EquipmentSlot (class_1304).
package net.minecraft;

public enum class_1304 {
    /** MAINHAND. */
    field_6173,
    /** OFFHAND. */
    field_6171
}
