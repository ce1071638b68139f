/*
 * Common entry point for the mod. On initialize it runs each holder's init in a fixed order, gives
 * the seeds and tobacco composting chances of 0.3 and 0.65, and hooks loot-table modification so
 * that built-in grass tables gain an extra tobacco-seed pool.
 */
package com.dradevik;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.minecraft.class_219;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class DradevikMod implements ModInitializer {

    public static final String MOD_ID = "dradevik";

    @Override
    public void onInitialize() {
        // ModComponents, ModBlocks and ModItems have empty init bodies, so these calls only load
        // those classes and run their static registrations during initialization.
        ModComponents.init();
        ModBlocks.init();
        ModItems.init();
        ModWorldGen.init();
        ModCreativeTab.init();
        ModCompat.init();

        CompostingChanceRegistry.INSTANCE.add(ModItems.TOBACCO_SEEDS, 0.3f);
        CompostingChanceRegistry.INSTANCE.add(ModItems.TOBACCO, 0.65f);

        // Short and tall grass occasionally drop tobacco seeds.
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Only built-in tables are touched, so a grass table replaced by a data pack keeps the
            // content the pack gives it.
            if (!source.isBuiltin()) {
                return;
            }
            // The match is a substring test on the key's string form, so every built-in table
            // whose id contains either path is modified, whatever its namespace.
            String id = key.toString();
            if (id.contains("blocks/short_grass") || id.contains("blocks/tall_grass")) {
                // The new pool gets 1.0f as its roll value, a condition built from 0.035f, and the
                // tobacco seeds item as its single entry.
                tableBuilder.method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_356(class_219.method_932(0.035f))
                        .method_351(class_77.method_411(ModItems.TOBACCO_SEEDS)));
            }
        });
    }
}
