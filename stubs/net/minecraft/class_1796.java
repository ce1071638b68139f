// Stand-in for Minecraft 1.21.11's ItemCooldownManager (class_1796): the cooldown set per item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_62835(class_1799 stack, int duration) {
        cooldowns.put(stack.method_7909(), duration);
    }

    /** The cooldown last set for the stack's item, in ticks; 0 for none. */
    public int getCooldown(class_1799 stack) {
        return cooldowns.getOrDefault(stack.method_7909(), 0);
    }
}
