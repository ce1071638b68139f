// Stand-in for Minecraft 1.21.11's ItemDisplayContext (class_811).
package net.minecraft;

public enum class_811 {
    /** FIRST_PERSON_LEFT_HAND. */
    field_4321,
    /** FIRST_PERSON_RIGHT_HAND. */
    field_4322
}
