// Stand-in for Minecraft 1.21.11's DustParticleEffect (class_2390): dust of one colour and size.
package net.minecraft;

public class class_2390 extends class_2394 {
    public class_2390(int color, float scale) {
        super("dust");
    }
}
