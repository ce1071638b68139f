package com.dradevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_11515;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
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
        assertEquals(16, class_7923.field_44687.get(ModCreativeTab.KEY.getValue()).getDisplayStacks().size());
        assertEquals(List.of(ModWorldGen.TOBACCO_PATCH), BiomeModifications.FEATURES.stream().map(BiomeModifications.FeatureAddition::feature).toList());
        assertEquals(0.65f, class_3962.ITEM_TO_LEVEL_INCREASE_CHANCE.get(ModItems.TOBACCO));
        assertEquals(class_11515.field_60925, class_4696.BLOCKS.get(ModBlocks.TOBACCO_CROP));
        class_52.class_53 grass = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.method_29179(class_7924.LOOT_TABLE,
                class_2960.of("blocks/short_grass")), grass, LootTableSource.VANILLA, null);
        assertEquals(1, grass.pools.size());
        class_3218 world = new class_3218(0);
        class_3222 player = new class_3222(world);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.TOBACCO));
        world.method_8652(new class_2338(0, 0, 0), class_2246.SMOOTH_STONE_SLAB.method_9564(), 3);
        assertEquals(class_1269.field_5812, UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808,
                new class_3965(new class_2338(0, 0, 0), class_2350.field_11036)));
    }
}
