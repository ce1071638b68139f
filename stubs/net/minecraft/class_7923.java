// Stand-in for Minecraft 1.21.11's Registries (class_7923): the registries the mod writes to.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_5321.ofRegistry(class_2960.of("data_component_type")));
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688);

    private class_7923() {
    }
}
