// Stand-in for Minecraft 1.21.11's SoundCategory (class_3419).
package net.minecraft;

public enum class_3419 {
    /** BLOCKS. */
    field_15245,
    /** PLAYERS. */
    field_15248
}
