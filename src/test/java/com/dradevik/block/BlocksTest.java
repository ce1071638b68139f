/*
 * Tests block behaviour through Scene: which soils tobacco seeds plant on, how the ashtray is
 * placed and filled, how a sneaking player stubs out or puts out lit smokes on it, and that only a
 * non-empty ashtray gives off particles during its display tick. Each test places a block at POS
 * and works on it or on the block above. butts() reads the ashtray's BUTTS count, which these
 * tests take from 0 up to a full 4.
 */
package com.dradevik.block;

import static com.dradevik.Scene.MAIN;
import static com.dradevik.Scene.POS;
import static com.dradevik.Scene.lit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradevik.ModBlocks;
import com.dradevik.ModItems;
import com.dradevik.Scene;
import com.dradevik.item.SmokeItem;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class BlocksTest {

    /**
     * Uses seeds on the top of the soil and reports whether the crop block now stands directly
     * above POS.
     */
    private static boolean plants(class_2248 soil) {
        Scene s = new Scene().block(soil).hold(new class_1799(ModItems.TOBACCO_SEEDS), class_1799.field_8037);
        s.useOn(MAIN);
        return s.world.method_8320(POS.offset(class_2350.field_11036)).method_27852(ModBlocks.TOBACCO_CROP);
    }

    @Test
    void tobaccoSeedsPlantTheCropOnFarmlandOrDirtButNotStone() {
        assertTrue(plants(class_2246.field_10362));
        assertTrue(plants(class_2246.GRASS_BLOCK));
        assertFalse(plants(class_2246.STONE));
        // The crop's method_9832 must return the seeds item.
        assertSame(ModItems.TOBACCO_SEEDS, ((TobaccoCropBlock) ModBlocks.TOBACCO_CROP).method_9832());
    }

    private static int butts(Scene s) {
        return s.world.method_8320(POS).method_11654(AshtrayBlock.BUTTS);
    }

    @Test
    void theAshtrayIsPlacedFacingThePlayer() {
        Scene s = new Scene().block(class_2246.STONE).hold(new class_1799(ModItems.ASHTRAY), class_1799.field_8037);
        // With a yaw of 90 the placed ashtray must face field_11034, start with no butts, and use
        // up the one ashtray item.
        s.player.yaw = 90; // looking west
        assertEquals(class_1269.field_5812, s.useOn(MAIN));
        class_2680 placed = s.world.method_8320(POS.offset(class_2350.field_11036));
        assertEquals(class_2350.field_11034, placed.method_11654(AshtrayBlock.FACING));
        assertEquals(0, placed.method_11654(AshtrayBlock.BUTTS));
        assertTrue(s.main().method_7960());
    }

    @Test
    void buttsAndDisposablesFillItToFourThenItIsFullAndAnEmptyHandEmptiesIt() {
        // Five butts in the main hand and gunpowder in the off hand; the off-hand use counts as
        // one, so three main uses bring BUTTS to 4 and leave two butts.
        Scene s = new Scene().block(ModBlocks.ASHTRAY).hold(new class_1799(ModItems.CIGARETTE_BUTT, 5), new class_1799(class_1802.GUNPOWDER));
        assertEquals(class_1269.field_5812, s.useOn(Scene.OFF));
        for (int i = 0; i < 3; i++) {
            s.useOn(MAIN);
        }
        assertEquals(4, butts(s));
        // A fifth use on the full tray still returns field_5812 but only sends the full message,
        // so the main hand stays at two.
        assertEquals(class_1269.field_5812, s.useOn(MAIN));
        assertEquals(List.of("message.dradevik.ashtray_full"), s.messages());
        assertEquals(2, s.main().method_7947());
        // Tobacco leaves the count at 4, while two empty hands reset it to 0.
        s.hold(new class_1799(ModItems.TOBACCO), class_1799.field_8037).useOn(MAIN);
        assertEquals(4, butts(s));
        s.hold(class_1799.field_8037, class_1799.field_8037).useOn(MAIN);
        assertEquals(0, butts(s));
    }

    @Test
    void aSneakingPlayerStubsALitSmokeUnlessAPipeAndOtherwiseItIsPutOut() {
        // While sneaking, a lit cigarette is used up and counts as one butt, and a cigar butt adds
        // a second; tobacco is refused with field_5811.
        Scene s = new Scene().block(ModBlocks.ASHTRAY).hold(lit(ModItems.CIGARETTE), class_1799.field_8037);
        s.player.sneaking = true;
        assertEquals(class_1269.field_5812, s.useOn(MAIN));
        assertTrue(s.main().method_7960());
        assertEquals(1, butts(s));
        s.hold(new class_1799(ModItems.CIGAR_BUTT), class_1799.field_8037).useOn(MAIN);
        assertEquals(2, butts(s));
        assertEquals(class_1269.field_5811, s.hold(new class_1799(ModItems.TOBACCO), class_1799.field_8037).useOn(MAIN));
        // A lit pipe is only put out and adds no butt; after sneaking stops, a lit cigar is also
        // just put out and stays a cigar.
        s.hold(lit(ModItems.PIPE), class_1799.field_8037).useOn(MAIN);
        assertFalse(SmokeItem.isLit(s.main()));
        assertEquals(2, butts(s));
        s.player.sneaking = false;
        s.hold(lit(ModItems.CIGAR), class_1799.field_8037).useOn(MAIN);
        assertFalse(SmokeItem.isLit(s.main()));
        assertTrue(s.main().method_31574(ModItems.CIGAR));
        assertEquals(2, butts(s));
    }

    @Test
    void aFullAshtrayTakesNoStub() {
        Scene s = new Scene().block(ModBlocks.ASHTRAY).hold(lit(ModItems.CIGARETTE), class_1799.field_8037);
        // BUTTS is set straight to 4 so the tray is already full before the stub attempt.
        s.world.method_8652(POS, s.world.method_8320(POS).method_11657(AshtrayBlock.BUTTS, 4), 3);
        s.player.sneaking = true;
        s.useOn(MAIN);
        assertTrue(SmokeItem.isLit(s.main()));
        assertEquals(List.of("message.dradevik.ashtray_full"), s.messages());
    }

    @Test
    void onlyAFilledAshtraySmokes() {
        Scene s = new Scene().block(ModBlocks.ASHTRAY);
        // A fixed random and forty display ticks per state; BUTTS 0 is tried first, because the
        // particle count is cumulative and must still be zero at that check.
        class_5819 random = new class_5819(1);
        for (int butts : new int[] {0, 1}) {
            class_2680 state = ModBlocks.ASHTRAY.method_9564().method_11657(AshtrayBlock.BUTTS, butts);
            for (int i = 0; i < 40; i++) {
                ModBlocks.ASHTRAY.method_9496(state, s.world, POS, random);
            }
            assertEquals(butts == 1, s.particles(class_2398.field_11251) > 0);
        }
    }
}
