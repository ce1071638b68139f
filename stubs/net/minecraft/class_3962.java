// Stand-in for Minecraft 1.21.11's ComposterBlock (class_3962): where the game keeps each item's
// chance to raise the compost level.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3962 {
    public static final Map<class_1792, Float> ITEM_TO_LEVEL_INCREASE_CHANCE = new HashMap<>();

    private class_3962() {
    }
}
