/*
 * Starts the mod once through Game and checks that each part reached its registry or hook: the
 * ashtray and crop blocks by id, twelve dradevik items, the lit component, sixteen creative tab
 * stacks, a single biome feature addition, both compost chances, and the crop's entry in
 * class_4696.BLOCKS.
 */
package com.dradevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_11515;
import net.minecraft.class_2960;
import net.minecraft.class_3962;
import net.minecraft.class_4696;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest {

    @Test
    void startingTheEntrypointsRegistersTheWholeMod() {
        Game.start();
        assertSame(ModBlocks.ASHTRAY, class_7923.field_41175.get(class_2960.method_60655("dradevik", "ashtray")));
        assertSame(ModBlocks.TOBACCO_CROP, class_7923.field_41175.get(class_2960.method_60655("dradevik", "tobacco_crop")));
        assertEquals(12, class_7923.field_41178.getIds().stream().filter(id -> id.getNamespace().equals("dradevik")).count());
        assertSame(ModComponents.LIT, class_7923.field_49658.get(class_2960.method_60655("dradevik", "lit")));
        // Sixteen stacks against twelve items, because the tab repeats four smokes as pre-lit
        // copies.
        assertEquals(16, class_7923.field_44687.get(ModCreativeTab.KEY.getValue()).getDisplayStacks().size());
        // Compares the whole FEATURES list, so any extra biome feature addition fails this.
        assertEquals(List.of(ModWorldGen.TOBACCO_PATCH), BiomeModifications.FEATURES.stream().map(BiomeModifications.FeatureAddition::feature).toList());
        assertEquals(0.3f, class_3962.ITEM_TO_LEVEL_INCREASE_CHANCE.get(ModItems.TOBACCO_SEEDS));
        assertEquals(0.65f, class_3962.ITEM_TO_LEVEL_INCREASE_CHANCE.get(ModItems.TOBACCO));
        assertEquals(class_11515.field_60925, class_4696.BLOCKS.get(ModBlocks.TOBACCO_CROP));
    }
}
