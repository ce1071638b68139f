package com.dradevik.item;

import com.dradevik.ModComponents;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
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

/**
 * Lighter with two use modes chosen by the LIGHTING component. A short lighting use ends by
 * igniting the other hand's smokeable. An open-ended held use only shows a flame and wears the
 * lighter down.
 */
public class LighterItem extends class_1792 {

    /**
     * Length in ticks of the lighting mode. When it runs out, the finish-use handler tries to
     * light.
     */
    public static final int LIGHT_TICKS = 16;

    public LighterItem(class_1792.class_1793 properties) {
        super(properties);
    }

    private static boolean isLighting(class_1799 stack) {
        // A missing component counts as not lighting.
        return Boolean.TRUE.equals(stack.method_58694(ModComponents.LIGHTING));
    }

    /** Called when the lighter is used on a smokeable from the OTHER hand. */
    public static class_1269 beginLighting(class_1937 level, class_1657 player, class_1268 lighterHand) {
        class_1799 lighter = player.method_5998(lighterHand);
        class_1799 smoke = player.method_5998(SmokeItem.otherHand(lighterHand));
        // Fails without setting the flag or starting a use, so no mode is left half-entered.
        if (!SmokeItem.canLight(player, smoke)) {
            return class_1269.field_5814;
        }
        // Set before the use starts, because the use action and max use time read this flag to
        // pick the lighting mode.
        lighter.method_57379(ModComponents.LIGHTING, true);
        if (level instanceof class_3218) {
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15082, class_3419.field_15248, 0.35f, 2.0f);
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15145, class_3419.field_15248, 0.6f, 1.4f);
        }
        // Begin the using animation so the player visibly works the lighter
        player.method_6019(lighterHand);
        return class_1269.field_21466;
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        class_1799 other = player.method_5998(SmokeItem.otherHand(hand));
        // An unlit smokeable in the other hand? Do the quick ignition animation.
        if (other.method_7909() instanceof SmokeItem && !SmokeItem.isLit(other)) {
            return beginLighting(level, player, hand);
        }
        // No smokeable to light — just the spark show
        stack.method_57381(ModComponents.LIGHTING);
        if (level instanceof class_3218) {
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15082, class_3419.field_15248, 0.35f, 2.0f);
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15145, class_3419.field_15248, 0.6f, 1.4f);
        }
        player.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return isLighting(stack) ? class_1839.field_39058 : class_1839.field_8952;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        // 72000 ticks makes the idle hold effectively unlimited.
        return isLighting(stack) ? LIGHT_TICKS : 72000;
    }

    @Override
    public void method_7852(class_1937 level, class_1309 entity, class_1799 stack, int remainingUseDuration) {
        if (!(level instanceof class_3218 sl)) return;
        // A small flame at the lighter's tip
        class_243 pos;
        if (isLighting(stack)) {
            class_243 look = entity.method_5828(1.0F);
            pos = entity.method_33571().method_1019(look.method_1021(0.45)).method_1031(0, -0.2, 0);
        } else {
            // Just held open in hand: tiny idle flame above it
            pos = SmokeItem.handPos(entity, entity.method_6058() == class_1268.field_5808).method_1031(0, 0.28, 0);
        }
        // One flame particle every third tick.
        if (remainingUseDuration % 3 == 0) {
            sl.method_65096(class_2398.field_27783, pos.field_1352, pos.field_1351, pos.field_1350, 1, 0.005, 0.01, 0.005, 0.002);
        }
        // Held open, the lighter slowly uses up its durability
        if (!isLighting(stack) && remainingUseDuration % 40 == 0) {
            stack.method_7970(1, entity, SmokeItem.slotFor(entity.method_6058()));
        }
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        if (isLighting(stack)) {
            // Cleared first, so the next use starts in idle mode whether or not tryLight succeeds.
            stack.method_57381(ModComponents.LIGHTING);
            if (entity instanceof class_1657 player) {
                class_1268 lighterHand = player.method_6058();
                class_1799 other = player.method_5998(SmokeItem.otherHand(lighterHand));
                // The other hand is read again at finish time, since its contents may have changed
                // during the use.
                SmokeItem.tryLight(level, player, other, lighterHand);
            }
            if (level instanceof class_3218) {
                level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_15131, class_3419.field_15248, 0.35f, 2.0f);
            }
        }
        return stack;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 level, class_1309 entity, int remainingUseDuration) {
        // Released early, the flag is dropped and nothing is lit.
        stack.method_57381(ModComponents.LIGHTING);
        if (level instanceof class_3218) {
            level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_15131, class_3419.field_15248, 0.35f, 2.0f);
        }
        return true;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // On blocks, the lighter defers entirely to a vanilla item's use-on-block behaviour.
        return class_1802.field_8884.method_7884(context);
    }

    @Override
    public int method_31571(class_1799 stack) {
        // A constant RGB colour that does not depend on the stack.
        return 0xFFC34D;
    }
}
