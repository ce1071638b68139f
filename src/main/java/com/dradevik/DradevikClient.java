/*
 * Client-only setup: when the client initializes, the tobacco crop block is mapped to the render
 * layer class_11515.field_60925 through Fabric's BlockRenderLayerMap, instead of the default
 * layer.
 */
package com.dradevik;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.minecraft.class_11515;

@Environment(EnvType.CLIENT)
public class DradevikClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Render layer for the crop
        BlockRenderLayerMap.putBlock(ModBlocks.TOBACCO_CROP, class_11515.field_60925);
    }
}
