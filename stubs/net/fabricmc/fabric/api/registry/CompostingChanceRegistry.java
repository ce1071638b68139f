// Stand-in for Fabric API's CompostingChanceRegistry: writes into the composter's own table.
package net.fabricmc.fabric.api.registry;

import net.minecraft.class_1935;
import net.minecraft.class_3962;

public final class CompostingChanceRegistry {
    public static final CompostingChanceRegistry INSTANCE = new CompostingChanceRegistry();

    public void add(class_1935 item, Float chance) {
        class_3962.ITEM_TO_LEVEL_INCREASE_CHANCE.put(item.method_8389(), chance);
    }

    private CompostingChanceRegistry() {
    }
}
