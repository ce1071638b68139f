// Stand-in for Minecraft 1.21.11's CropBlock (class_2302): an AGE 0..7 plant that stands on the
// soil canPlantOnTop accepts. Growth is the game's work and is not rebuilt here.
package net.minecraft;

public abstract class class_2302 extends class_2248 {
    public static final class_2758 AGE = class_2758.method_11867("age", 0, 7);

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

    @Override
    public boolean canPlaceAt(class_1922 world, class_2338 pos) {
        class_2338 below = pos.offset(class_2350.field_11033);
        return method_9695(world.method_8320(below), world, below);
    }

    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10362);
    }

    /** The seeds item. */
    protected abstract class_1935 method_9832();
}
