// Stand-in for Minecraft 1.21.11's ModelPart (class_630): a part's rotation, in radians.
package net.minecraft;

public class class_630 {
    /** pitch. */
    public float field_3654;
    /** yaw. */
    public float field_3675;
    /** roll. */
    public float field_3674;
}
