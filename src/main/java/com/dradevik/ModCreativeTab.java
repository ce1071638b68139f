/*
 * Builds and registers the mod's creative inventory tab. It has a translatable title and a premium
 * cigar icon. Its entries are seeds, tobacco, the lighter and the ashtray, then all six smokes
 * unlit, then four of them again with LIT set, then both butts. The order of the out calls is the
 * order the entries are listed in.
 */
package com.dradevik;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModCreativeTab {

    /**
     * The key uses the mod namespace with path dradevik, and the same key is used to register the
     * finished tab at the end of init.
     */
    public static final class_5321<class_1761> KEY =
            class_5321.method_29179(class_7924.field_44688, class_2960.method_60655(DradevikMod.MOD_ID, "dradevik"));

    public static void init() {
        class_1761 tab = FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.dradevik"))
                .method_47320(() -> new class_1799(ModItems.PREMIUM_CIGAR))
                .method_47317((params, out) -> {
                    out.method_45421(ModItems.TOBACCO_SEEDS);
                    out.method_45421(ModItems.TOBACCO);
                    out.method_45421(ModItems.LIGHTER);
                    out.method_45421(ModItems.ASHTRAY);
                    // Unlit smokes.
                    for (class_1792 smoke : new class_1792[] {
                            ModItems.CIGARETTE, ModItems.MENTHOL_CIGARETTE,
                            ModItems.CIGARILLO, ModItems.CIGAR,
                            ModItems.PREMIUM_CIGAR, ModItems.PIPE
                    }) {
                        out.method_45421(smoke);
                    }
                    // Pre-lit variants.
                    for (class_1792 smoke : new class_1792[] {
                            ModItems.CIGARETTE, ModItems.CIGAR,
                            ModItems.PREMIUM_CIGAR, ModItems.PIPE
                    }) {
                        // Each pre-lit entry is a new stack with LIT set to true, added as a stack
                        // rather than by item. The tab therefore lists these four items twice,
                        // once without the component and once with it. Menthol cigarettes and
                        // cigarillos appear only unlit.
                        class_1799 lit = new class_1799(smoke);
                        lit.method_57379(ModComponents.LIT, true);
                        out.method_45420(lit);
                    }
                    // Butts.
                    out.method_45421(ModItems.CIGARETTE_BUTT);
                    out.method_45421(ModItems.CIGAR_BUTT);
                })
                .method_47324();
        // The tab is built by method_47324 before it is registered, and it is stored under KEY.
        class_2378.method_39197(class_7923.field_44687, KEY, tab);
    }

    private ModCreativeTab() {
    }
}
