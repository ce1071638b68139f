// Stand-in for Minecraft 1.21.11's LivingEntityRenderState (class_10042).
package net.minecraft;

public class class_10042 {
    /** age, in ticks with the partial tick. */
    public float field_53328;
}
