// Stand-in for Minecraft 1.21.11's Direction (class_2350).
package net.minecraft;

public enum class_2350 {
    /** DOWN. */
    field_11033(0, -1, 0),
    /** UP. */
    field_11036(0, 1, 0),
    /** NORTH. */
    field_11043(0, 0, -1),
    /** SOUTH. */
    field_11035(0, 0, 1),
    /** WEST. */
    field_11039(-1, 0, 0),
    /** EAST. */
    field_11034(1, 0, 0);

    public final int offsetX;
    public final int offsetY;
    public final int offsetZ;

    class_2350(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public class_2350 method_10153() {
        for (class_2350 d : values()) {
            if (d.offsetX == -offsetX && d.offsetY == -offsetY && d.offsetZ == -offsetZ) {
                return d;
            }
        }
        throw new AssertionError(this);
    }

    /** The horizontal direction a yaw looks along: 0 south, 90 west, 180 north, 270 east. */
    public static class_2350 fromYaw(double yaw) {
        class_2350[] horizontal = {field_11035, field_11039, field_11043, field_11034};
        return horizontal[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }
}
