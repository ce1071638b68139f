// Stand-in for Minecraft 1.21.11's ComponentType (class_9331): a key for a stack's data component.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    public static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    /** ComponentType.Builder. */
    public static final class class_9332<T> {
        public class_9332<T> method_57881(Codec<T> codec) {
            return this;
        }

        public class_9332<T> method_57882(class_9139<T> packetCodec) {
            return this;
        }

        public class_9331<T> method_57880() {
            return new class_9331<>();
        }
    }
}
