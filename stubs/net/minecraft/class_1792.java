// Stand-in for Minecraft 1.21.11's Item (class_1792): the hooks the game calls, with what a plain
// item does in each, and the max damage and translation key from its settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxDamage;
    private final String translationKey;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
        class_2960 id = settings.key.getValue();
        this.translationKey = settings.prefix + "." + id.getNamespace() + "." + id.getPath();
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Gives this same result for every item; the game's Item first tries the stack's
        // consumable and equippable components.
        return class_1269.field_5811;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    /**
     * Always 0 here; the game's Item takes the use time from a consumable component when the stack
     * has one.
     */
    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return false;
    }

    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
    }

    /** Durability bar colour: green when whole, through yellow to red when worn. */
    public int method_31571(class_1799 stack) {
        float left = Math.max(0.0F, (maxDamage - stack.method_7919()) / (float) maxDamage);
        return java.awt.Color.HSBtoRGB(left / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
    }

    /** Item$Settings. */
    public static class class_1793 {
        private int maxDamage;
        private class_5321<class_1792> key;
        private String prefix = "item";

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_63687() {
            prefix = "item";
            return this;
        }

        public class_1793 method_63685() {
            prefix = "block";
            return this;
        }
    }
}
