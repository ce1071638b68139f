// Stand-in for Minecraft 1.21.11's AbstractBlock (class_4970) and its Settings.
package net.minecraft;

public abstract class class_4970 {
    /** AbstractBlock$Settings: only the registry key is kept; the rest is the game's rendering and physics. */
    public static class class_2251 {
        class_5321<class_2248> key;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }

        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_9634() {
            return this;
        }

        public class_2251 method_9640() {
            return this;
        }

        public class_2251 method_9618() {
            return this;
        }

        public class_2251 method_50012(class_3619 behavior) {
            return this;
        }
    }
}
