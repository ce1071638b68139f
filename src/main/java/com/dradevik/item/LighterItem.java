/*
 * Drives a lighter through a two-handed lighting use. beginLighting sets the LIGHTING flag on the
 * lighter and on the unlit SmokeItem in the other hand, then starts a use. While the flag is set,
 * that use lasts LIGHT_TICKS, with sounds and a flame timed by FLICK_TICK and CLOSE_TICK. If it
 * runs its full length, method_7861 clears the flag and hands off to SmokeItem.tryLight; releasing
 * early through method_7840 clears the flag on both stacks instead. Without the flag, the use is a
 * 72000-tick flick that wears one durability point every 40 ticks.
 */
package com.dradevik.item;

import com.dradevik.ModComponents;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Reusable lighter with a long lighting preparation. */
public class LighterItem extends class_1792 {
    public LighterItem(class_1792.class_1793 properties) {
        super(properties);
    }

    /**
     * Only a stored TRUE counts; an absent or false LIGHTING value both read as not lighting.
     */
    private static boolean isLighting(class_1799 stack) {
        return Boolean.TRUE.equals(stack.method_58694(ModComponents.LIGHTING));
    }

    /**
     * SmokeItem.method_7836 also enters here. The smoke is always taken from the hand opposite
     * lighterHand. canLight decides, and may post its own tobacco message, before either stack is
     * flagged, so a refusal returns field_5814 with nothing changed. Both stacks are flagged
     * before the use starts so that method_7853 and method_7881 already see lighting mode.
     */
    public static class_1269 beginLighting(class_1937 level, class_1657 player, class_1268 lighterHand) {
        class_1799 lighter = player.method_5998(lighterHand);
        class_1799 smoke = player.method_5998(SmokeItem.otherHand(lighterHand));
        if (!SmokeItem.canLight(player, smoke)) {
            return class_1269.field_5814;
        }
        lighter.method_57379(ModComponents.LIGHTING, true);
        smoke.method_57379(ModComponents.LIGHTING, true);
        player.method_6019(lighterHand);
        return class_1269.field_21466;
    }

    // Right click while the cigarette is unlit: hold it up to the cigarette.
    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        class_1799 target = player.method_5998(SmokeItem.otherHand(hand));
        // Only an unlit SmokeItem in the other hand starts lighting; a lit smoke or any other item
        // falls through to the flick.
        if (target.method_7909() instanceof SmokeItem && !SmokeItem.isLit(target)) {
            return beginLighting(level, player, hand);
        }
        // the classic flick, when there's nothing to light
        stack.method_57381(ModComponents.LIGHTING);
        if (level instanceof class_3218) {
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15082, class_3419.field_15248, 0.35F, 2.0F);
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15145, class_3419.field_15248, 0.6F, 1.4F);
        }
        player.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // The flag picks the use animation, so it must be set before the use starts, as
        // beginLighting does.
        return isLighting(stack) ? class_1839.field_39058 : class_1839.field_8952;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        // Lighting is a fixed 24-tick use that can complete; the flick's 72000 ticks means it
        // normally ends by release.
        return isLighting(stack) ? LIGHT_TICKS : 72000;
    }

    // While lighting: click and sparks at the flick, then a small flame in front
    // of the face until the lid closes. While just flicking: a flame above the
    // hand that slowly wears the lighter.
    @Override
    public void method_7852(class_1937 level, class_1309 entity, class_1799 stack, int remaining) {
        if (level instanceof class_3218 server) {
            class_243 flame;
            if (isLighting(stack)) {
                // remaining counts down from LIGHT_TICKS, so used counts up. With remaining 16,
                // used is 24 - 16 = 8, the flick tick, and the two sounds play once.
                int used = LIGHT_TICKS - remaining;
                if (used == FLICK_TICK) {
                    level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            class_3417.field_15082, class_3419.field_15248, 0.35F, 2.0F);
                    level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            class_3417.field_15145, class_3419.field_15248, 0.6F, 1.4F);
                }
                // The flame only shows for used values 9 through 21; earlier ticks, the flick tick
                // itself and ticks from CLOSE_TICK on return before any particle.
                if (used <= FLICK_TICK || used >= CLOSE_TICK) {
                    return;
                }
                // used 21 is the last flame tick, so the closing sound plays just before the flame
                // stops.
                if (used == CLOSE_TICK - 1) {
                    level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            class_3417.field_15131, class_3419.field_15248, 0.35F, 2.0F);
                }
                class_243 look = entity.method_5828(1.0F);
                // The flame sits 0.42 ahead of the eyes along the look vector and 0.24 below them.
                flame = entity.method_33571().method_1019(look.method_1021(0.42)).method_1031(0.0, -0.24, 0.0);
            } else {
                // The side is picked by whether the active hand is field_5808.
                flame = SmokeItem.handPos(entity, entity.method_6058() == class_1268.field_5808)
                        .method_1031(0.0, 0.28, 0.0);
            }
            // One particle every third tick, counted on remaining.
            if (remaining % 3 == 0) {
                server.method_65096(class_2398.field_27783, flame.field_1352, flame.field_1351, flame.field_1350,
                        1, 0.005, 0.01, 0.005, 0.002);
            }
            // Only the flick wears the lighter here: one point whenever remaining is a multiple of
            // 40, so 400 ticks of flicking cost 10 points. A lighting use wears it once, inside
            // tryLight.
            if (!isLighting(stack) && remaining % 40 == 0) {
                stack.method_7970(1, entity, SmokeItem.slotFor(entity.method_6058()));
            }
        }
    }

    // Lighting complete: the smoke in the other hand catches.
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        if (isLighting(stack)) {
            stack.method_57381(ModComponents.LIGHTING);
            if (entity instanceof class_1657 player) {
                class_1268 lighterHand = player.method_6058();
                class_1799 smoke = player.method_5998(SmokeItem.otherHand(lighterHand));
                // tryLight re-checks canLight, so a smoke lit meanwhile, or tobacco gone
                // meanwhile, makes it fail without wearing the lighter.
                SmokeItem.tryLight(level, player, smoke, lighterHand);
                // Cleared again because tryLight only clears the flag on the server after passing
                // its checks; a refused or client-side call would otherwise leave the smoke
                // flagged.
                smoke.method_57381(ModComponents.LIGHTING);
            }
        }
        return stack;
    }

    // released early: cancel the lighting on both items.
    @Override
    public boolean method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
        // The flag is cleared whether or not this was a lighting use. The smoke is found opposite
        // the hand reported by method_6058.
        stack.method_57381(ModComponents.LIGHTING);
        if (entity instanceof class_1657 player) {
            player.method_5998(SmokeItem.otherHand(player.method_6058())).method_57381(ModComponents.LIGHTING);
        }
        if (level instanceof class_3218) {
            level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    class_3417.field_15131, class_3419.field_15248, 0.35F, 2.0F);
        }
        return true;
    }

    // clear a lighting state left over from an interrupted use.
    @Override
    public void method_7888(class_1799 stack, class_3218 level, class_1297 entity, class_1304 slot) {
        // The flag is kept only while a living holder is using this exact stack instance (a
        // reference comparison); any other holder or state drops it.
        if (isLighting(stack)) {
            if (!(entity instanceof class_1309 living)
                    || (!living.method_6115() || living.method_6030() != stack)) {
                stack.method_57381(ModComponents.LIGHTING);
            }
        }
    }

    // used on a block, it acts like flint and steel
    @Override
    public class_1269 method_7884(class_1838 context) {
        // Block use is delegated entirely to the handler of class_1802.field_8884.
        return class_1802.field_8884.method_7884(context);
    }

    @Override
    public int method_31571(class_1799 stack) {
        return 0xFFC34D;
    }

    /** Length of the lighting use, in ticks. */
    public static final int LIGHT_TICKS = 24;
    /**
     * FLICK_TICK and CLOSE_TICK are counted in used ticks. They need FLICK_TICK < CLOSE_TICK - 1
     * and CLOSE_TICK <= LIGHT_TICKS, or the flame window and the closing sound are never reached.
     */
    public static final int FLICK_TICK = 8;
    public static final int CLOSE_TICK = 22;
}
