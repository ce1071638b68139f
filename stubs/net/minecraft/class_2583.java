// Stand-in for Minecraft 1.21.11's Style (class_2583): the game draws text styles; nothing here reads them.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 EMPTY = new class_2583();

    private class_2583() {
    }

    public class_2583 method_10978(Boolean italic) {
        return this;
    }

    public class_2583 method_10977(class_124 color) {
        return this;
    }
}
