// Stand-in for Minecraft 1.21.11's LootPoolEntry (class_79).
package net.minecraft;

public abstract class class_79 {
    /** LootPoolEntry$Builder. */
    public abstract static class class_80 {
    }
}
