// Stand-in for Minecraft 1.21.11's ItemEntry (class_77): a loot entry that drops one item.
package net.minecraft;

public class class_77 extends class_79.class_80 {
    public final class_1792 item;

    private class_77(class_1792 item) {
        this.item = item;
    }

    public static class_79.class_80 method_411(class_1935 item) {
        return new class_77(item.method_8389());
    }
}
