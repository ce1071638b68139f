/*
 * Exercises the smooth stone slab tray and butt stubbing through Scene. It covers which hand pairs
 * roll what, the messages for unusable or short input, creative rolls that use nothing, rolls that
 * overflow a full inventory onto the ground, a butt stubbed out on a flower pot, and a spectator
 * being refused. tray() places the slab at POS and fills both hands; slot() reads the inventory
 * slot where a rolled item is expected.
 */
package com.dradevik;

import static com.dradevik.Scene.MAIN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2398;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

class TrayTest {

    private static Scene tray(class_1799 tobacco, class_1799 other) {
        return new Scene().block(class_2246.SMOOTH_STONE_SLAB).hold(tobacco, other);
    }

    private static class_1799 slot(Scene s, int slot) {
        return s.player.method_31548().method_5438(slot);
    }

    @Test
    void tobaccoInBothHandsRollsACigar() {
        // With tobacco in both hands, main goes from 3 to 1 and off from 2 to 1, giving one cigar
        // in slot 1 and nothing in slot 2.
        Scene s = tray(new class_1799(ModItems.TOBACCO, 3), new class_1799(ModItems.TOBACCO, 2));
        assertEquals(class_1269.field_5812, s.useOn(MAIN));
        assertEquals(1, s.main().method_7947());
        assertEquals(1, s.off().method_7947());
        assertTrue(slot(s, 1).method_31574(ModItems.CIGAR));
        assertEquals(Boolean.TRUE, slot(s, 1).method_58694(ModComponents.TRAY_ROLLED));
        assertTrue(slot(s, 2).method_7960());
    }

    @Test
    void nothingUsableGivesTheHintAndAShortStackAsksForMoreTobacco() {
        // A single tobacco with gunpowder gets the hint; a single tobacco with dried kelp asks for
        // more tobacco. Neither call uses any item, and messages accumulate in call order.
        Scene s = tray(new class_1799(ModItems.TOBACCO), new class_1799(class_1802.GUNPOWDER));
        assertEquals(class_1269.field_5812, s.useOn(MAIN));
        s.hold(new class_1799(ModItems.TOBACCO), new class_1799(class_1802.DRIED_KELP)).useOn(MAIN);
        assertEquals(List.of("message.dradevik.tray_hint", "message.dradevik.tray_more_tobacco"), s.messages());
        assertEquals(1, s.main().method_7947());
        assertEquals(1, s.off().method_7947());
        assertTrue(slot(s, 1).method_7960());
    }

    @Test
    void aCreativePlayerRollsAShortStackOfWrapsWithoutUsingAnything() {
        // The same single tobacco and kelp that asked for more tobacco now give two cigarillos, in
        // slots 1 and 2, with both hand counts unchanged.
        Scene s = tray(new class_1799(ModItems.TOBACCO), new class_1799(class_1802.DRIED_KELP));
        s.player.creative = true;
        s.useOn(MAIN);
        assertEquals(1, s.main().method_7947());
        assertEquals(1, s.off().method_7947());
        assertTrue(slot(s, 1).method_31574(ModItems.CIGARILLO) && slot(s, 2).method_31574(ModItems.CIGARILLO));
    }

    @Test
    void rollsThatDoNotFitAreDropped() {
        Scene s = tray(new class_1799(ModItems.TOBACCO, 2), new class_1799(class_1802.PAPER));
        // Slots 1 to 35 are filled with pipes, leaving slot 0 to the main-hand tobacco, so no slot
        // can take the rolled cigarettes.
        for (int i = 1; i < 36; i++) {
            s.player.method_31548().method_5447(i, new class_1799(ModItems.PIPE));
        }
        s.useOn(MAIN);
        // The first entity in the world must be the dropped item: a stack of two cigarettes from
        // two tobacco and one paper.
        class_1542 dropped = (class_1542) s.world.entities.get(0);
        assertTrue(dropped.getStack().method_31574(ModItems.CIGARETTE));
        assertEquals(2, dropped.getStack().method_7947());
    }

    @Test
    void aButtOnAFlowerPotIsStubbedOut() {
        // A cigar butt used on class_2246.field_10362 returns field_5811; after the block becomes
        // a flower pot the use succeeds, takes one of the two butts, and gives exactly one smoke
        // particle and one sound.
        Scene s = new Scene().block(class_2246.field_10362).hold(new class_1799(ModItems.CIGAR_BUTT, 2), class_1799.field_8037);
        assertEquals(class_1269.field_5811, s.useOn(MAIN));
        s.block(class_2246.FLOWER_POT);
        assertEquals(class_1269.field_5812, s.useOn(MAIN));
        assertEquals(1, s.main().method_7947());
        assertEquals(1, s.particles(class_2398.field_22247));
        assertEquals(1, s.sounds(class_3417.field_46649));
    }

    @Test
    void spectatorsDoNotRoll() {
        Scene s = tray(new class_1799(ModItems.TOBACCO), new class_1799(class_1802.PAPER));
        // The same usable tobacco and paper, refused only because the player is a spectator, so
        // the tobacco stays at one.
        s.player.spectator = true;
        assertEquals(class_1269.field_5811, s.useOn(MAIN));
        assertEquals(1, s.main().method_7947());
    }
}
