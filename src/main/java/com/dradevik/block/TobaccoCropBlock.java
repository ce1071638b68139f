/*
 * Grows like its parent crop, but changes which block it may stand on and which item counts as its
 * seed.
 */
package com.dradevik.block;

import com.mojang.serialization.MapCodec;
import com.dradevik.ModItems;

import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_4970;

public class TobaccoCropBlock extends class_2302 {
    public static final MapCodec<TobaccoCropBlock> CODEC = method_54094(TobaccoCropBlock::new);

    public TobaccoCropBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public MapCodec<? extends class_2302> method_53969() {
        return CODEC;
    }

    @Override
    protected boolean method_9695(class_2680 state, class_1922 level, class_2338 pos) {
        // The block below must be farmland or carry the given block tag, or the crop cannot be
        // planted or stay there.
        return state.method_27852(class_2246.field_10362) || state.method_26164(class_3481.field_29822);
    }

    @Override
    protected class_1935 method_9832() {
        // The parent crop logic uses this item wherever it needs the crop's seed.
        return ModItems.TOBACCO_SEEDS;
    }
}
