// Stand-in for Minecraft 1.21.11's HeldItemRenderer (class_759): keeps what renderItem was asked
// to draw and where. Drawing pixels is the game's work and is not rebuilt here.
package net.minecraft;

import org.joml.Matrix4f;

public class class_759 {
    public class_1799 drawnStack;
    public class_811 drawnMode;
    public Matrix4f drawnAt;

    /** renderFirstPersonItem. */
    public void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress,
                            class_1799 stack, float equipProgress, class_4587 matrices, class_11659 collector, int light) {
    }

    /** renderArmHoldingItem. */
    private void method_3219(class_4587 matrices, class_11659 collector, int light, float equipProgress,
                             float swingProgress, class_1306 arm) {
    }

    /** renderItem. */
    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, class_4587 matrices,
                            class_11659 collector, int light) {
        drawnStack = stack;
        drawnMode = mode;
        drawnAt = new Matrix4f(matrices.peek());
    }
}
