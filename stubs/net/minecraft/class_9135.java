// Stand-in for Minecraft 1.21.11's PacketCodecs (class_9135).
package net.minecraft;

public final class class_9135 {
    /** BOOL. */
    public static final class_9139<Boolean> field_48547 = new class_9139<>() {
    };

    private class_9135() {
    }
}
