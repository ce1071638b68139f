/*
 * Creates and registers the mod's two blocks, the ashtray and the tobacco crop, as static fields
 * through one helper, so both exist as soon as the class loads. The init method is empty; calling
 * it from the mod initializer is what triggers that load.
 */
package com.dradevik;

import com.dradevik.block.AshtrayBlock;
import com.dradevik.block.TobaccoCropBlock;

import java.util.function.Function;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Block registrations. Item form of the crop lives in ModItems. */
public final class ModBlocks {

    public static final class_2248 ASHTRAY = register("ashtray", AshtrayBlock::new,
            class_4970.class_2251.method_9637()
                    .method_9632(0.4F)
                    .method_9626(class_2498.field_42771)
                    .method_22488());

    public static final class_2248 TOBACCO_CROP = register("tobacco_crop", TobaccoCropBlock::new,
            class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9640()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_50012(class_3619.field_15971));

    /**
     * Shared by both fields: the factory receives the property builder and returns the block
     * instance, which is registered and also stored in the caller's field.
     */
    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> factory,
                                       class_4970.class_2251 props) {
        // The key (mod id plus name) is built before the block, because the property builder is
        // given the key through method_63500 before the factory constructs the block from it.
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254,
                class_2960.method_60655(DradevikMod.MOD_ID, name));
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(props.method_63500(key)));
    }

    public static void init() {
    }
}
