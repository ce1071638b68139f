// Stand-in for Minecraft 1.21.11's MutableText (class_5250): a translatable text and its style.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String key;
    private class_2583 style = class_2583.EMPTY;

    class_5250(String key) {
        this.key = key;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public String getString() {
        return key;
    }
}
