/*
 * Adds the placed feature dradevik:tobacco_patch to every biome that
 * BiomeSelectors.foundInOverworld selects, in generation step class_2893.class_2895.field_13178.
 * The feature is referenced here only by its registry key, and nothing in this class defines its
 * placement or content.
 */
package com.dradevik;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

/**
 * Wild tobacco: adds the tobacco patch placed feature to overworld biomes.
 */
public final class ModWorldGen {

    public static final class_5321<class_6796> TOBACCO_PATCH =
            class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(DradevikMod.MOD_ID, "tobacco_patch"));

    public static void init() {
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13178,
                TOBACCO_PATCH);
    }
}
