// Stand-in for Minecraft 1.21.11's ChunkSectionLayer (class_11515).
package net.minecraft;

public enum class_11515 {
    /** CUTOUT. */
    field_60925
}
