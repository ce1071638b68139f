// Stand-in for Minecraft 1.21.11's RegistryKeys (class_7924): the keys of the registries in use.
package net.minecraft;

/**
 * Holds only five registry keys; the game's RegistryKeys holds many more.
 */
public final class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry(class_2960.of("block"));
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(class_2960.of("item"));
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.ofRegistry(class_2960.of("item_group"));
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.ofRegistry(class_2960.of("worldgen/placed_feature"));
    public static final class_5321<class_2378<class_52>> LOOT_TABLE = class_5321.ofRegistry(class_2960.of("loot_table"));

    private class_7924() {
    }
}
