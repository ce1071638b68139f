// Stand-in for Minecraft 1.21.11's Style (class_2583): italic and colour.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 EMPTY = new class_2583(null, null);

    private final Boolean italic;
    private final class_124 color;

    private class_2583(Boolean italic, class_124 color) {
        this.italic = italic;
        this.color = color;
    }

    public class_2583 method_10978(Boolean italic) {
        return new class_2583(italic, color);
    }

    public class_2583 method_10977(class_124 color) {
        return new class_2583(italic, color);
    }
}
