/*
 * Checks what the mod's entrypoints hook into: the creative tab's item order and which copies are
 * lit, a loot-table modify listener that adds a seed pool to built-in short grass, and the
 * overworld biome feature addition. The constructor starts the game for every test instance, but
 * Game.start runs the entrypoints only the first time.
 */
package com.dradevik;

import static com.dradevik.ModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradevik.item.SmokeItem;

import java.util.List;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_219;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class RegistrationTest {

    RegistrationTest() {
        Game.start();
    }

    @Test
    void theCreativeTabListsEveryItemInOrderWithFourPreLitSmokes() {
        class_1761 tab = class_7923.field_44687.get(ModCreativeTab.KEY.getValue());
        List<class_1799> stacks = tab.getDisplayStacks();
        assertEquals(List.of(TOBACCO_SEEDS, TOBACCO, LIGHTER, ASHTRAY, CIGARETTE, MENTHOL_CIGARETTE, CIGARILLO, CIGAR,
                PREMIUM_CIGAR, PIPE, CIGARETTE, CIGAR, PREMIUM_CIGAR, PIPE, CIGARETTE_BUTT, CIGAR_BUTT),
                stacks.stream().map(class_1799::method_7909).toList());
        // Only indices 10 to 13, the repeated CIGARETTE, CIGAR, PREMIUM_CIGAR and PIPE, may be
        // lit; their first copies at 4, 7, 8 and 9 must stay unlit.
        assertEquals(List.of(10, 11, 12, 13), IntStream.range(0, stacks.size()).filter(i -> SmokeItem.isLit(stacks.get(i))).boxed().toList());
        assertSame(PREMIUM_CIGAR, tab.getIcon().method_7909());
    }

    /**
     * Fires the MODIFY event with a fresh builder for the named table key and source, passing null
     * as the last argument, and returns the builder so a test can read the pools the listener
     * added.
     */
    private static class_52.class_53 load(String table, LootTableSource source) {
        class_52.class_53 builder = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.method_29179(class_7924.LOOT_TABLE, class_2960.of(table)),
                builder, source, null);
        return builder;
    }

    @Test
    void builtInGrassGainsARareSeedPoolAndDataPackGrassDoesNot() {
        // For the built-in table the listener adds one pool with class_44 rolls of 1.0, a single
        // class_219 condition of 0.035, and tobacco seeds as its first entry.
        class_55.class_56 pool = load("blocks/short_grass", LootTableSource.VANILLA).pools.get(0);
        assertEquals(new class_44(1.0f), pool.rolls);
        assertEquals(List.of(new class_219(0.035f)), pool.conditions);
        assertSame(TOBACCO_SEEDS, ((class_77) pool.entries.get(0)).item);
        // The same table coming from a data pack, and a built-in table for another block, must get
        // no pool at all.
        assertEquals(List.of(), load("blocks/short_grass", LootTableSource.DATA_PACK).pools);
        assertEquals(List.of(), load("blocks/dirt", LootTableSource.VANILLA).pools);
    }

    @Test
    void wildTobaccoIsAddedToOverworldBiomesAtVegetalDecoration() {
        BiomeModifications.FeatureAddition addition = BiomeModifications.FEATURES.get(0);
        assertEquals(class_2960.method_60655("dradevik", "tobacco_patch"), addition.feature().getValue());
        assertEquals(class_2893.class_2895.field_13178, addition.step());
        // The selector is tested with a context whose check passes only for OVERWORLD, and must
        // reject a context whose check matches nothing.
        assertTrue(addition.selector().test(dimension -> dimension.equals(BiomeSelectors.OVERWORLD)));
        assertFalse(addition.selector().test(dimension -> false));
    }
}
