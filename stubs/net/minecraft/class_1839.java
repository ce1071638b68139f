// Stand-in for Minecraft 1.21.11's UseAction (class_1839).
package net.minecraft;

public enum class_1839 {
    /** NONE. */
    field_8952,
    /** TOOT_HORN. */
    field_39058
}
