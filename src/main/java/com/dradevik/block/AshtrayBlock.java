/*
 * Keeps a small tray block whose state counts stored butts from 0 to MAX_BUTTS and records a
 * horizontal facing. Using a butt item or a tagged disposable on it adds one to the count, while a
 * lit smokeable is either stubbed out into the tray or just extinguished. Using it with an empty
 * main hand empties the count, and while butts are stored the client now and then shows a smoke
 * wisp. State changes, item use, sounds and server particles happen only when the level is a
 * server level, and the other side returns the same result without effect.
 */
package com.dradevik.block;

import com.mojang.serialization.MapCodec;
import com.dradevik.ModTags;
import com.dradevik.item.ButtItem;
import com.dradevik.item.SmokeItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class AshtrayBlock extends class_2248 {
    public static final MapCodec<AshtrayBlock> CODEC = method_54094(AshtrayBlock::new);

    public static final int MAX_BUTTS = 4;
    /**
     * The range includes both ends, so a full tray holds 4, and both adding paths check butts >=
     * MAX_BUTTS first so that butts + 1 never leaves the range.
     */
    public static final class_2758 BUTTS = class_2758.method_11867("butts", 0, MAX_BUTTS);
    public static final class_2754<class_2350> FACING = class_2741.field_12481;

    /**
     * Pixel units give a 10 by 3 by 10 box inset 3 from each side, and this same outline is
     * returned for every state.
     */
    private static final class_265 SHAPE = class_2248.method_9541(3, 0, 3, 13, 3, 13);

    public AshtrayBlock(class_4970.class_2251 properties) {
        super(properties);
        // A newly placed or default tray starts with no butts, and placement then replaces the
        // facing.
        method_9590(field_10647.method_11664().method_11657(BUTTS, 0).method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(BUTTS, FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The facing is the opposite of the placing player's horizontal facing, so the tray's
        // front points back at them.
        return method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        int butts = state.method_11654(BUTTS);
        class_243 mouth = class_243.method_24955(pos).method_1031(0, 0.15, 0);

        // Disposable items drop straight in
        if (stack.method_7909() instanceof ButtItem || stack.method_31573(ModTags.ASHTRAY_DISPOSABLES)) {
            // A full tray refuses the item but still returns success, so the item gets no other
            // use on this click.
            if (butts >= MAX_BUTTS) {
                SmokeItem.message(player, "message.dradevik.ashtray_full");
                return class_1269.field_5812;
            }
            if (level instanceof class_3218 sl) {
                // Flag 3 both notifies neighbours and sends the new count to clients.
                level.method_8652(pos, state.method_11657(BUTTS, butts + 1), 3);
                stack.method_57008(1, player);
                level.method_8396(null, pos, class_3417.field_46649, class_3419.field_15245, 0.6f, 1.6f);
                sl.method_65096(class_2398.field_22247, mouth.field_1352, mouth.field_1351, mouth.field_1350, 6, 0.12, 0.02, 0.12, 0);
            }
            return class_1269.field_5812;
        }

        // Otherwise only a lit smokeable does anything on the tray
        if (!(stack.method_7909() instanceof SmokeItem smoke) || !SmokeItem.isLit(stack)) {
            // Items that are not lit dradevik fall through to the default handling.
            return class_1269.field_52423;
        }

        // Stubbing needs sneaking and a non-pipe kind; otherwise the item is only extinguished,
        // which stores nothing, so the full check below applies only to stubbing.
        boolean stub = player.method_5715() && !smoke.kind().pipe;
        if (stub && butts >= MAX_BUTTS) {
            SmokeItem.message(player, "message.dradevik.ashtray_full");
            return class_1269.field_5812;
        }
        if (level instanceof class_3218 sl) {
            if (stub) {
                // The whole held stack is replaced by the empty stack, not reduced by one.
                player.method_6122(hand, class_1799.field_8037);
                level.method_8652(pos, state.method_11657(BUTTS, butts + 1), 3);
                sl.method_65096(class_2398.field_22247, mouth.field_1352, mouth.field_1351, mouth.field_1350, 8, 0.12, 0.02, 0.12, 0);
            } else {
                SmokeItem.extinguish(stack, level, mouth);
            }
            // The smoke and sound play for both stubbing and extinguishing.
            sl.method_65096(class_2398.field_11251, mouth.field_1352, mouth.field_1351 + 0.1, mouth.field_1350, 8, 0.06, 0.05, 0.06, 0.01);
            level.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.4f, 1.8f);
        }
        return class_1269.field_5812;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // Emptying needs an empty main hand and at least one butt; otherwise the click passes on.
        if (!player.method_6047().method_7960() || state.method_11654(BUTTS) == 0) {
            return class_1269.field_5811;
        }
        if (level instanceof class_3218 sl) {
            class_243 c = class_243.method_24955(pos).method_1031(0, 0.2, 0);
            level.method_8652(pos, state.method_11657(BUTTS, 0), 3);
            level.method_8396(null, pos, class_3417.field_15074, class_3419.field_15245, 0.7f, 1.2f);
            sl.method_65096(class_2398.field_22247, c.field_1352, c.field_1351, c.field_1350, 20, 0.15, 0.1, 0.15, 0.01);
            sl.method_65096(class_2398.field_11203, c.field_1352, c.field_1351, c.field_1350, 4, 0.1, 0.05, 0.1, 0.01);
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // nextInt(5) == 0 gives a one-in-five chance on each call, and an empty tray never smokes.
        if (state.method_11654(BUTTS) > 0 && random.method_43048(5) == 0) {
            // X and Z fall in [0.35, 0.65) within the block, so wisps rise near the middle of the
            // tray.
            double x = pos.method_10263() + 0.35 + random.method_43058() * 0.3;
            double z = pos.method_10260() + 0.35 + random.method_43058() * 0.3;
            level.method_8406(class_2398.field_11251, x, pos.method_10264() + 0.12, z, 0, 0.01, 0);
        }
    }
}
