// Stand-in for Minecraft 1.21.11's Formatting (class_124).
package net.minecraft;

public enum class_124 {
    /** GOLD. */
    field_1065
}
