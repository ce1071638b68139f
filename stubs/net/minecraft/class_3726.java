// Stand-in for Minecraft 1.21.11's ShapeContext (class_3726).
package net.minecraft;

public interface class_3726 {
}
