// Stand-in for Minecraft 1.21.11's ServerPlayerInteractionManager (class_3225): a player's use of a
// hand on a block, dispatched as the game (with Fabric API) does it.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public final class class_3225 {
    /**
     * UseBlockCallback first, where the first result that is not PASS wins; then, unless the player
     * sneaks with an item in either hand, the block's use with the stack, then, on
     * PASS_TO_DEFAULT_BLOCK_ACTION in the main hand, its empty-hand use; then the item's use on the
     * block.
     */
    public static class_1269 interactBlock(class_3222 player, class_1268 hand, class_3965 hit) {
        class_1937 world = player.method_73183();
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        if (result != class_1269.field_5811) {
            return result;
        }
        class_1799 stack = player.method_5998(hand);
        if (!player.method_5715()
                || player.method_6047().method_7960() && player.method_5998(class_1268.field_5810).method_7960()) {
            class_2338 pos = hit.method_17777();
            class_2680 state = world.method_8320(pos);
            result = state.method_26204().method_55765(stack, state, world, pos, player, hand, hit);
            if (result == class_1269.field_52423 && hand == class_1268.field_5808) {
                result = state.method_26204().method_55766(state, world, pos, player, hit);
            }
        }
        if (result.isAccepted() || stack.method_7960()) {
            return result;
        }
        return stack.method_7909().method_7884(new class_1838(player, hand, hit));
    }

    private class_3225() {
    }
}
