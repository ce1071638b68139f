// Stand-in for Minecraft 1.21.11's block render layers (class_4696): where the game keeps each
// block's chunk section layer.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_4696 {
    public static final Map<class_2248, class_11515> BLOCKS = new HashMap<>();

    private class_4696() {
    }
}
