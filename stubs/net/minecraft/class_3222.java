// Stand-in for Minecraft 1.21.11's ServerPlayerEntity (class_3222): keeps the messages sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<class_2561> messages = new ArrayList<>();

    public class_3222(class_3218 world) {
        super(world);
    }

    public void method_43502(class_2561 message, boolean overlay) {
        messages.add(message);
    }
}
