// Stand-in for Minecraft 1.21.11's BipedEntityModel (class_572): its head and arms. Posing the
// whole body and drawing it are the game's work and are not rebuilt here.
package net.minecraft;

public class class_572<T extends class_10034> {
    /** head. */
    public final class_630 field_3398 = new class_630();
    /** rightArm. */
    public final class_630 field_3401 = new class_630();
    /** leftArm. */
    public final class_630 field_27433 = new class_630();

    /** setAngles. */
    public void method_2819(T state) {
    }
}
