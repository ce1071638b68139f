// Stand-in for Minecraft 1.21.11's Blocks (class_2246): the vanilla blocks the mod and its tags name.
package net.minecraft;

public final class class_2246 {
    /**
     * Each block here is a plain block with default settings, lacking its game class and states.
     */
    public static final class_2248 AIR = register("air");
    /** FARMLAND. */
    public static final class_2248 field_10362 = register("farmland");
    public static final class_2248 STONE = register("stone");
    public static final class_2248 GRASS_BLOCK = register("grass_block");
    public static final class_2248 SMOOTH_STONE_SLAB = register("smooth_stone_slab");
    public static final class_2248 FLOWER_POT = register("flower_pot");

    private static class_2248 register(String id) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.of(id));
        return class_2378.method_39197(class_7923.field_41175, key, new class_2248(class_4970.class_2251.method_9637().method_63500(key)));
    }

    private class_2246() {
    }
}
