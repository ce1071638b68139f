// Stand-in for Minecraft 1.21.11's DataComponentTypes (class_9334).
package net.minecraft;

public final class class_9334 {
    /** LORE. */
    public static final class_9331<class_9290> field_49632 = class_2378.method_10230(class_7923.field_49658,
            class_2960.of("lore"), class_9331.<class_9290>method_57873().method_57880());

    private class_9334() {
    }
}
