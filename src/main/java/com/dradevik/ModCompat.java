package com.dradevik;

import com.dradevik.block.AshtrayBlock;
import com.dradevik.item.ButtItem;
import com.dradevik.item.SmokeItem;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * Hooks that don't belong in an item:
 * - Right-clicking a rolling tray with tobacco rolls a smoke
 *   (rolling papers in the other hand = cigarettes, wraps = cigarillos,
 *   more tobacco = a cigar).
 * - Right-clicking a block tagged as an ashtray (other than our own) with a
 *   butt stubs it out: the butt vanishes and smoke rises.
 * - A sneaking player with an item in hand skips a block's own use, so our
 *   ashtray's use with an item runs here for them.
 */
public final class ModCompat {

    public static void init() {
        // One handler covers all three hooks. Whenever no case matches, field_5811 is returned so
        // the click reaches other handlers and the block.
        UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
            if (player.method_7325()) return class_1269.field_5811;

            class_2338 pos = hit.method_17777();
            class_2680 state = level.method_8320(pos);
            class_1799 held = player.method_5998(hand);

            // Rolling smokes on any rolling tray (tag) with tobacco in hand.
            if (state.method_26164(ModTags.ROLLING_TRAYS) && held.method_31574(ModItems.TOBACCO)) {
                return rollOnTray(player, level, hand, pos);
            }

            // Any right-clicked block tagged dradevik:ashtrays that isn't our
            // own block → stub out the butt.
            if (state.method_26164(ModTags.ASHTRAYS)
                    && !(state.method_26204() instanceof AshtrayBlock)
                    && held.method_7909() instanceof ButtItem) {
                // Only the server world removes the butt and plays the effects. The client still
                // returns field_5812 below, so both sides treat the click as handled.
                if (level instanceof class_3218 server) {
                    held.method_57008(1, player);
                    class_243 smokePos = class_243.method_24955(pos).method_1031(0.0, 0.2, 0.0);
                    server.method_65096(class_2398.field_22247,
                            smokePos.field_1352, smokePos.field_1351, smokePos.field_1350, 8, 0.12, 0.03, 0.12, 0.0);
                    level.method_8396(null, pos, class_3417.field_46649, class_3419.field_15245,
                            0.6f, 1.6f);
                }
                return class_1269.field_5812;
            }

            // An item our ashtray passes on goes on to the item's own use.
            if (player.method_5715() && state.method_26204() instanceof AshtrayBlock ashtray) {
                class_1269 result = ashtray.method_55765(held, state, level, pos, player, hand, hit);
                return result == class_1269.field_52423 ? class_1269.field_5811 : result;
            }

            return class_1269.field_5811;
        });
    }

    /** Tobacco plus the other hand's item on the tray → a finished roll into the inventory. */
    private static class_1269 rollOnTray(class_1657 player, class_1937 level,
                                         class_1268 hand, class_2338 pos) {
        // The caller has already checked that this hand holds tobacco. The rolling material always
        // comes from the other hand.
        class_1799 tobacco = player.method_5998(hand);
        class_1799 rollHand = player.method_5998(SmokeItem.otherHand(hand));

        class_1792 output;
        int outCount;
        int tobaccoCost;
        boolean consumesRollHand;
        // Checked in order, so an item tagged both paper and wrap makes cigarettes. Costs: 1
        // tobacco plus 1 paper gives 2 cigarettes. 2 tobacco plus 1 wrap gives 2 cigarillos. 2
        // tobacco plus 1 more in the other hand gives 1 cigar, 3 tobacco in all.
        if (rollHand.method_31573(ModTags.ROLLING_PAPERS)) {
            output = ModItems.CIGARETTE;
            outCount = 2;
            tobaccoCost = 1;
            consumesRollHand = true;
        } else if (rollHand.method_31573(ModTags.WRAPS)) {
            output = ModItems.CIGARILLO;
            outCount = 2;
            tobaccoCost = 2;
            consumesRollHand = true;
        } else if (rollHand.method_31574(ModItems.TOBACCO)) {
            output = ModItems.CIGAR;
            outCount = 1;
            tobaccoCost = 2;
            consumesRollHand = true;
        } else {
            // Nothing usable in the other hand: show a hint and still consume the click.
            SmokeItem.message(player, "message.dradevik.tray_hint");
            return class_1269.field_5812;
        }

        // A short stack blocks rolling only when method_68878 is false for the player. Otherwise
        // method_57008 decides what is actually removed.
        if (tobacco.method_7947() < tobaccoCost && !player.method_68878()) {
            SmokeItem.message(player, "message.dradevik.tray_more_tobacco");
            return class_1269.field_5812;
        }

        // Inventory changes happen on the server only. The client falls through to the same
        // success result.
        if (level instanceof class_3218 server) {
            tobacco.method_57008(tobaccoCost, player);
            if (consumesRollHand) rollHand.method_57008(1, player);
            class_1799 rolled = new class_1799(output, outCount);
            markTrayRolled(rolled);
            // If the insert returns false, the rolled stack is dropped by the player instead.
            if (!player.method_31548().method_7394(rolled)) {
                player.method_7328(rolled, false);
            }

            class_243 fx = class_243.method_24955(pos).method_1031(0.0, 0.25, 0.0);
            server.method_65096(class_2398.field_11203,
                    fx.field_1352, fx.field_1351, fx.field_1350, 4, 0.15, 0.02, 0.15, 0.005);
            level.method_8396(null, pos, class_3417.field_17481, class_3419.field_15245, 0.9f, 1.3f);
            level.method_8396(null, pos, class_3417.field_17611, class_3419.field_15245, 0.5f, 1.4f);

            SmokeItem.message(player, "message.dradevik.tray_rolled");
        }
        return class_1269.field_5812;
    }

    /** A roll made on the tray gets a marker component and a non-italic lore line. */
    public static void markTrayRolled(class_1799 stack) {
        // Public so other roll sources can mark stacks the same way. Setting the lore component
        // replaces any lore the stack already had.
        stack.method_57379(ModComponents.TRAY_ROLLED, true);
        // Italic is switched off explicitly, because lore text is otherwise shown in italics.
        stack.method_57379(class_9334.field_49632, new class_9290(List.of(
                class_2561.method_43471("lore.dradevik.tray_rolled")
                        .method_27694(s -> s.method_10978(false).method_10977(class_124.field_1065)))));
    }

    private ModCompat() {
    }
}
