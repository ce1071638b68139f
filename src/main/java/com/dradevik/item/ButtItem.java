/*
 * Makes a butt item throwable. On use the server spawns a one-item drop just below the player's
 * eyes, moving along their look direction, with a small puff and a quiet sound. Then one item
 * leaves the held stack on both sides.
 */
package com.dradevik.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ButtItem extends class_1792 {

    public ButtItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level instanceof class_3218 sl) {
            class_243 look = player.method_5828(1.0F);
            // Flick the butt away, with a short pickup delay
            class_1542 butt = new class_1542(level, player.method_23317(), player.method_23320() - 0.25, player.method_23321(),
                    stack.method_46651(1));
            // The velocity is 0.55 times the look vector plus 0.12 upward, so a level look gives a
            // short forward arc.
            butt.method_18799(look.method_1021(0.55).method_1031(0, 0.12, 0));
            // The delay is 40 ticks, two seconds, before anyone can pick the butt up, so the
            // thrower does not collect it again at once.
            butt.method_6982(40);
            level.method_8649(butt);

            // The puff point is half a block along the look direction and 0.25 below the eyes, the
            // same height as the spawned drop.
            class_243 mouth = player.method_33571().method_1019(look.method_1021(0.5)).method_1031(0, -0.25, 0);
            sl.method_65096(class_2398.field_27783, mouth.field_1352, mouth.field_1351, mouth.field_1350, 1, 0, 0, 0, 0);
            sl.method_65096(class_2398.field_11251, mouth.field_1352, mouth.field_1351, mouth.field_1350, 3, 0.03, 0.03, 0.03, 0.01);
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14873, class_3419.field_15248, 0.3f, 1.9f);
        }
        // The copy on the earlier line is taken before this decrement, so the drop still holds one
        // item even when this empties the stack.
        stack.method_57008(1, player);
        return class_1269.field_5812;
    }
}
