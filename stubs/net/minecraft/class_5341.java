// Stand-in for Minecraft 1.21.11's LootCondition (class_5341).
package net.minecraft;

public interface class_5341 {
    /** LootCondition$Builder. */
    interface class_210 {
    }
}
