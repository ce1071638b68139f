// Stand-in for Minecraft 1.21.11's StateManager (class_2689): the properties of an owner's states
// and its default state (each property at its first value).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S> {
    private final S defaultState;

    private class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    /** StateManager$Builder. */
    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // Duplicate properties are kept here; the game's builder throws on them.
            Collections.addAll(this.properties, properties);
            return this;
        }

        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> stateFactory) {
            Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
            for (class_2769<?> property : properties) {
                values.put(property, property.getValues().get(0));
            }
            return new class_2689<>(stateFactory.apply(owner, values));
        }
    }
}
