// Stand-in for Minecraft 1.21.11's Items (class_1802): the vanilla items the mod and its tags name.
package net.minecraft;

public final class class_1802 {
    /** FLINT_AND_STEEL: lighting fire on a block is the game's work and is not rebuilt here. */
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792.class_1793().method_7895(64));
    public static final class_1792 PAPER = register("paper", new class_1792.class_1793());
    public static final class_1792 DRIED_KELP = register("dried_kelp", new class_1792.class_1793());
    public static final class_1792 GUNPOWDER = register("gunpowder", new class_1792.class_1793());

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.of(id));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(settings.method_63686(key)));
    }

    private class_1802() {
    }
}
