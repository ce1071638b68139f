// Stand-in for Fabric API's BiomeModifications: keeps the features to add to the biomes a selector
// picks, for the game to apply when it loads the world.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    public record FeatureAddition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
                                  class_5321<class_6796> feature) {
    }

    public static final List<FeatureAddition> FEATURES = new ArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
                                  class_5321<class_6796> placedFeature) {
        FEATURES.add(new FeatureAddition(selector, step, placedFeature));
    }

    private BiomeModifications() {
    }
}
