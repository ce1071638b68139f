// Stand-in for Minecraft 1.21.11's BipedEntityRenderState (class_10034): what a humanoid model is
// posed from.
package net.minecraft;

public class class_10034 extends class_10042 {
    /** isUsingItem. */
    public boolean field_53414;
    /** activeHand. */
    public class_1268 field_53409 = class_1268.field_5808;
    /** itemUseTime, in ticks. */
    public float field_53407;
    /** mainArm. */
    public class_1306 field_55303 = class_1306.field_6183;
    /** The right hand's stack. */
    public class_1799 field_63601 = class_1799.field_8037;
    /** The left hand's stack. */
    public class_1799 field_63602 = class_1799.field_8037;
    /** Attack swing progress. */
    public float field_63604;
}
