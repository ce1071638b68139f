// Stand-in for Minecraft 1.21.11's BlockItem (class_1747): used on a block, it places its block
// beside the side hit, where the placement state allows and the block can stand.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        class_2338 pos = placement.getBlockPos();
        class_1937 world = context.getWorld();
        class_2680 state = block.method_9605(placement);
        if (state == null || !world.method_8320(pos).method_27852(class_2246.AIR) || !block.canPlaceAt(world, pos)) {
            return class_1269.field_5814;
        }
        world.method_8652(pos, state, 11);
        context.getStack().method_57008(1, context.getPlayer());
        return class_1269.field_5812;
    }
}
