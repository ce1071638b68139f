// Stand-in for Minecraft 1.21.11's BlockTags (class_3481).
package net.minecraft;

public final class class_3481 {
    /** DIRT. */
    public static final class_6862<class_2248> field_29822 = class_6862.method_40092(class_7924.field_41254, class_2960.of("dirt"));

    private class_3481() {
    }
}
