/*
 * Tests lighting smokes with a lighter or with flint and steel, through a Scene that puts a smoke
 * and an igniter in the two hands, uses a hand and runs ticks. The LIGHTING component marks both
 * stacks while a lighter lighting is under way. The tests check that this flag is set, that it is
 * cleared when the use ends or is released, and that it is dropped when stale. Damage on the
 * igniter counts lightings and flicks, and messages() collects the refusal texts.
 */
package com.dradevik.item;

import static com.dradevik.Scene.MAIN;
import static com.dradevik.Scene.OFF;
import static com.dradevik.Scene.lit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradevik.ModComponents;
import com.dradevik.ModItems;
import com.dradevik.Scene;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

class LighterTest {

    /**
     * The first stack goes in the main hand and the second in the off hand.
     */
    private static Scene holding(class_1799 smoke, class_1799 igniter) {
        return new Scene().hold(smoke, igniter);
    }

    private static boolean lighting(class_1799 stack) {
        return stack.method_57826(ModComponents.LIGHTING);
    }

    @Test
    void theLighterLightsTheOtherHandsSmokeOver24Ticks() {
        Scene s = holding(new class_1799(ModItems.CIGARETTE), new class_1799(ModItems.LIGHTER));
        // Using the cigarette's hand with a lighter in the other hand starts a held use (CONSUME)
        // and marks both stacks as lighting.
        assertEquals(class_1269.field_21466, s.use(MAIN));
        assertTrue(lighting(s.main()) && lighting(s.off()));
        // tick(100) reports 24, so the use ends by itself after 24 ticks. It then lights the
        // cigarette, wears the lighter by one point and clears both flags.
        assertEquals(24, s.tick(100));
        assertTrue(SmokeItem.isLit(s.main()));
        assertEquals(1, s.off().method_7919());
        assertFalse(lighting(s.main()) || lighting(s.off()));
    }

    @Test
    void releasingTheLighterEarlyCancelsTheLighting() {
        Scene s = holding(new class_1799(ModItems.CIGARETTE), new class_1799(ModItems.LIGHTER));
        // Here the use starts from the lighter's hand. Releasing after 10 of the 24 ticks must
        // leave the cigarette unlit, both flags cleared and the lighter unworn.
        s.use(OFF);
        s.tick(10);
        s.player.stopUsingItem();
        assertFalse(SmokeItem.isLit(s.main()) || lighting(s.main()) || lighting(s.off()));
        assertEquals(0, s.off().method_7919());
    }

    @Test
    void aFlickWearsTheLighterOnePointPer40Ticks() {
        // The cigar is already lit, so using the lighter is a flick rather than a lighting: it
        // runs the full 80 ticks, costs 80 / 40 = 2 points and sets no lighting flag.
        Scene s = holding(new class_1799(ModItems.LIGHTER), lit(ModItems.CIGAR));
        assertEquals(class_1269.field_21466, s.use(MAIN));
        assertEquals(80, s.tick(80));
        assertEquals(2, s.main().method_7919());
        assertFalse(lighting(s.main()));
    }

    @Test
    void aStaleLightingFlagIsDroppedInTheInventory() {
        Scene s = holding(new class_1799(ModItems.CIGARETTE), new class_1799(ModItems.LIGHTER));
        // The flags are set while no use is running, so a single inventory update must clear both.
        s.main().method_57379(ModComponents.LIGHTING, true);
        s.off().method_57379(ModComponents.LIGHTING, true);
        s.player.method_31548().updateItems();
        assertFalse(lighting(s.main()) || lighting(s.off()));
    }

    @Test
    void flintAndSteelLightsAtOnceAndNothingAsksForALighter() {
        Scene s = holding(new class_1799(ModItems.CIGARETTE), new class_1799(class_1802.field_8884));
        // Flint and steel returns SUCCESS at once instead of starting a held use, and takes one
        // point of damage.
        assertEquals(class_1269.field_5812, s.use(MAIN));
        assertTrue(SmokeItem.isLit(s.main()));
        assertEquals(1, s.off().method_7919());
        // A cigar with nothing in the other hand fails and sends only need_lighter.
        s.hold(new class_1799(ModItems.CIGAR), class_1799.field_8037);
        assertEquals(class_1269.field_5814, s.use(MAIN));
        assertEquals(List.of("message.dradevik.need_lighter"), s.messages());
    }

    @Test
    void aFreshPipeTakesOneTobaccoUnlessTheSmokerIsCreative() {
        Scene s = holding(new class_1799(ModItems.PIPE), new class_1799(class_1802.field_8884));
        // With no tobacco in the inventory, the fresh pipe fails, sends need_tobacco and leaves
        // the flint and steel unworn.
        assertEquals(class_1269.field_5814, s.use(MAIN));
        assertEquals(List.of("message.dradevik.need_tobacco"), s.messages());
        assertEquals(0, s.off().method_7919());
        // Two tobacco go in slot 5, and a successful light takes exactly one, leaving 1.
        s.player.method_31548().method_5447(5, new class_1799(ModItems.TOBACCO, 2));
        assertEquals(class_1269.field_5812, s.use(MAIN));
        assertEquals(1, s.player.method_31548().method_5438(5).method_7947());
        s.player.creative = true;
        s.hold(new class_1799(ModItems.PIPE), new class_1799(class_1802.field_8884));
        // Slot 5 is emptied, so the creative light below succeeds with no tobacco at all.
        s.player.method_31548().method_5447(5, class_1799.field_8037);
        assertEquals(class_1269.field_5812, s.use(MAIN));
        assertTrue(SmokeItem.isLit(s.main()));
    }
}
