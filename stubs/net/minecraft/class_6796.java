// Stand-in for Minecraft 1.21.11's PlacedFeature (class_6796): world generation is the game's work.
package net.minecraft;

public final class class_6796 {
}
