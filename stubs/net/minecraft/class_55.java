// Stand-in for Minecraft 1.21.11's LootPool (class_55): its builder keeps rolls, conditions and entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    public static class_56 method_347() {
        return new class_56();
    }

    /** LootPool$Builder. */
    public static class class_56 {
        /**
         * This is null until set, while the game's builder starts at one constant roll.
         */
        public class_44 rolls;
        public final List<class_5341.class_210> conditions = new ArrayList<>();
        public final List<class_79.class_80> entries = new ArrayList<>();

        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition);
            return this;
        }

        public class_56 method_351(class_79.class_80 entry) {
            entries.add(entry);
            return this;
        }
    }
}
