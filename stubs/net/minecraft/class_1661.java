// Stand-in for Minecraft 1.21.11's PlayerInventory (class_1661): 36 main slots (0-8 the hotbar),
// four armour slots and the off hand at 40.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public static final int OFF_HAND_SLOT = 40;

    private final class_1657 player;
    private final class_1799[] stacks = new class_1799[41];
    public int selectedSlot;

    public class_1661(class_1657 player) {
        this.player = player;
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    /** Moves the stack into empty main slots, a full stack in each; true when any went in. */
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (stacks[i].method_7960()) {
                stacks[i] = stack.method_46651(Math.min(stack.method_7947(), stack.getMaxCount()));
                stack.method_7934(stacks[i].method_7947());
            }
        }
        return stack.method_7947() < before;
    }

    /** One game tick: each stack's inventoryTick, the selected slot as the main hand, slot 40 as the off hand. */
    public void updateItems() {
        if (!(player.method_73183() instanceof class_3218 world)) {
            return;
        }
        for (int i = 0; i < stacks.length; i++) {
            class_1304 slot = i == selectedSlot ? class_1304.field_6173 : i == OFF_HAND_SLOT ? class_1304.field_6171 : null;
            if (!stacks[i].method_7960()) {
                stacks[i].method_7909().method_7888(stacks[i], world, player, slot);
            }
        }
    }
}
