// Stand-in for Minecraft 1.21.11's RegistryWrapper (class_7225).
package net.minecraft;

public interface class_7225 {
    /** RegistryWrapper$WrapperLookup. */
    interface class_7874 {
    }
}
