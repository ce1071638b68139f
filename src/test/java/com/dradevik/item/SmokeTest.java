/*
 * Tests puffing, burning and burning out of lit smokes, mostly through a Scene whose player holds
 * the smoke in the main hand with the off hand empty. Puff tests use the hand, run ticks and
 * release, then read damage, cooldown, particle and sound counts. Burn tests set the world time
 * and run an inventory update, which is how held and stored smokes burn while idle. The helpers
 * build lit stacks, some with damage already taken, so that burn-out thresholds can be reached in
 * one step.
 */
package com.dradevik.item;

import static com.dradevik.Scene.MAIN;
import static com.dradevik.Scene.lit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradevik.ModComponents;
import com.dradevik.ModItems;
import com.dradevik.Scene;

import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

class SmokeTest {

    private static Scene smoking(class_1799 smoke) {
        return new Scene().hold(smoke, class_1799.field_8037);
    }

    /**
     * Returns a lit stack of the item with this much damage taken, to start a test close to
     * burn-out.
     */
    private static class_1799 burnt(net.minecraft.class_1792 smoke, int damage) {
        class_1799 stack = lit(smoke);
        stack.method_7974(damage);
        return stack;
    }

    @Test
    void aFullPuffExhalesCoolsDownAndBurnsThePuffCost() {
        Scene s = smoking(lit(ModItems.CIGARETTE));
        assertEquals(class_1269.field_21466, s.use(MAIN));
        // A full puff runs 30 of the 100 ticks, costs 6 damage and leaves a 15-tick cooldown, with
        // 10 of the counted particles and one of the counted sound.
        assertEquals(30, s.tick(100));
        assertEquals(6, s.main().method_7919());
        assertEquals(15, s.player.method_7357().getCooldown(s.main()));
        assertEquals(10, s.particles(class_2398.field_17430));
        assertEquals(1, s.sounds(class_3417.field_15102));
    }

    @Test
    void anEarlyReleaseBurnsInProportionAndUnder8TicksNotAtAll() {
        Scene s = smoking(lit(ModItems.CIGARETTE));
        s.use(MAIN);
        // 7 ticks is under the 8-tick minimum, so there is no damage and no cooldown. 15 ticks is
        // half of a full 30-tick puff, so it burns half of 6, that is 3.
        s.tick(7);
        s.player.stopUsingItem();
        assertEquals(0, s.main().method_7919());
        assertEquals(0, s.player.method_7357().getCooldown(s.main()));
        s.use(MAIN);
        s.tick(15);
        s.player.stopUsingItem();
        assertEquals(3, s.main().method_7919());
    }

    @Test
    void crouchingAfterAStrongPuffBlowsARingAndAfterAWeakOneACloud() {
        Scene s = smoking(lit(ModItems.CIGARETTE));
        s.player.sneaking = true;
        s.use(MAIN);
        // While sneaking, a 15-tick puff gives none of the counted particle type, and a 24-tick
        // puff gives 22.
        s.tick(15);
        s.player.stopUsingItem();
        assertEquals(0, s.particles(class_2398.field_46911));
        s.use(MAIN);
        s.tick(24);
        s.player.stopUsingItem();
        assertEquals(22, s.particles(class_2398.field_46911));
    }

    @Test
    void aBurnedOutSmokeTurnsIntoItsButtAndAPipeIntoAFreshPipe() {
        // At 57 damage, one full puff costing 6 is enough to turn the cigarette into its butt.
        Scene s = smoking(burnt(ModItems.CIGARETTE, 57));
        s.use(MAIN);
        s.tick(100);
        assertTrue(s.main().method_31574(ModItems.CIGARETTE_BUTT));
        // A 10-tick pull burns 10/30 of 6, that is 2 points, on a pipe already at 119, and the
        // pipe comes back unlit and undamaged.
        s.hold(burnt(ModItems.PIPE, 119), class_1799.field_8037).use(MAIN);
        s.tick(10);
        s.player.stopUsingItem();
        assertTrue(s.main().method_31574(ModItems.PIPE));
        assertFalse(SmokeItem.isLit(s.main()));
        assertEquals(0, s.main().method_7919());
    }

    @Test
    void trayRolledSmokesSkipAboutOneBurnInFour() {
        class_1799 cigar = lit(ModItems.PREMIUM_CIGAR);
        cigar.method_57379(ModComponents.TRAY_ROLLED, true);
        Scene s = smoking(cigar);
        // Runs 200 inventory updates, each at a world time 70 ticks after the last. 150 of 200 is
        // three in four, so about one burn in four is skipped, with 20 of slack for the
        // randomness.
        for (int i = 1; i <= 200; i++) {
            s.world.setTime(i * 70L);
            s.player.method_31548().updateItems();
        }
        assertEquals(150, s.main().method_7919(), 20);
    }

    @Test
    void aLitSmokeBurnsIdleWispsWhileHeldAndBurnsOutInItsSlot() {
        Scene s = smoking(burnt(ModItems.CIGARETTE, 58));
        s.player.method_31548().method_5447(7, burnt(ModItems.CIGAR, 10));
        // At time 5 there is one wisp particle and no burn yet.
        s.world.setTime(5);
        s.player.method_31548().updateItems();
        assertEquals(1, s.particles(class_2398.field_11251));
        assertEquals(58, s.main().method_7919());
        // At time 120 one point burns on the held cigarette and also on the cigar in slot 7, which
        // is not held.
        s.world.setTime(120);
        s.player.method_31548().updateItems();
        assertEquals(59, s.main().method_7919());
        assertEquals(11, s.player.method_31548().method_5438(7).method_7919());
        // At time 160 the cigarette, now at 59, burns out into its butt.
        s.world.setTime(160);
        s.player.method_31548().updateItems();
        assertTrue(s.main().method_31574(ModItems.CIGARETTE_BUTT));
    }

    @Test
    void aSmokeBeingPuffedThatBurnsOutIdleEndsThePuff() {
        // At 59 damage, an idle burn at time 40 burns the cigarette out during a puff, so the use
        // must stop and the hand must hold the butt.
        Scene s = smoking(burnt(ModItems.CIGARETTE, 59));
        s.use(MAIN);
        s.tick(1);
        s.world.setTime(40);
        s.player.method_31548().updateItems();
        assertFalse(s.player.method_6115());
        assertTrue(s.main().method_31574(ModItems.CIGARETTE_BUTT));
    }

    @Test
    void aSmokeHeldByANonPlayerStaysOnePointFromBurningOut() {
        Scene s = new Scene();
        class_1309 holder = new class_1309(s.world);
        class_1799 cigarette = burnt(ModItems.CIGARETTE, 59);
        // The inventory tick is called directly with a plain living entity as holder, and the
        // cigarette stays at 59 and lit.
        ModItems.CIGARETTE.method_7888(cigarette, s.world, holder, class_1304.field_6173);
        assertEquals(59, cigarette.method_7919());
        assertTrue(SmokeItem.isLit(cigarette));
    }

    @Test
    void rainOrWaterPutsOutALitSmoke() {
        Scene s = smoking(lit(ModItems.CIGAR));
        // Being in water or rain during one inventory update puts the cigar out, with one of the
        // counted sound.
        s.player.touchingWaterOrRain = true;
        s.player.method_31548().updateItems();
        assertFalse(SmokeItem.isLit(s.main()));
        assertEquals(1, s.sounds(class_3417.field_15102));
    }

    @Test
    void aFlickedButtFliesAheadWithA40TickPickupDelay() {
        // From a stack of two, one butt is flicked as an item entity and one stays in the hand.
        Scene s = new Scene().hold(new class_1799(ModItems.CIGARETTE_BUTT, 2), class_1799.field_8037);
        assertEquals(class_1269.field_5812, s.use(MAIN));
        assertEquals(1, s.main().method_7947());
        class_1542 butt = (class_1542) s.world.entities.get(0);
        assertEquals(1, butt.getStack().method_7947());
        assertEquals(40, butt.pickupDelay);
        // If the scene leaves yaw and pitch at 0, method_5828 gives the look vector (0, 0, 1), so
        // a z speed above 0.5 means the butt flies the way the player faces.
        assertTrue(butt.velocity.field_1350 > 0.5);
    }

    @Test
    void theLighterBarIsFixedAndASmokeBarGlowsWhileLit() {
        // The lighter's bar colour does not depend on its state; a cigar's colour changes once it
        // is lit.
        assertEquals(0xFFC34D, ModItems.LIGHTER.method_31571(new class_1799(ModItems.LIGHTER)));
        assertEquals(0x9A8F84, ModItems.CIGAR.method_31571(new class_1799(ModItems.CIGAR)));
        assertEquals(0xFF7A2A, ModItems.CIGAR.method_31571(lit(ModItems.CIGAR)));
    }
}
