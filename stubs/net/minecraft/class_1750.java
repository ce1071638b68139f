// Stand-in for Minecraft 1.21.11's ItemPlacementContext (class_1750): where a block is placed and
// the way the player faces.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        super(context.getPlayer(), context.getHand(), context.getHit());
    }

    public class_2338 getBlockPos() {
        return getHit().method_17777().offset(getHit().getSide());
    }

    public class_2350 method_8042() {
        return class_2350.fromYaw(getPlayer().method_36454());
    }
}
