// Stand-in for Minecraft 1.21.11's ParticleTypes (class_2398): the particles the mod spawns.
package net.minecraft;

public final class class_2398 {
    /**
     * Each particle is a bare name, registered nowhere, unlike the game's particle types.
     */
    public static final class_2394 field_11251 = new class_2394("smoke");
    public static final class_2394 field_27783 = new class_2394("small_flame");
    public static final class_2394 field_22247 = new class_2394("white_ash");
    public static final class_2394 field_11203 = new class_2394("poof");
    public static final class_2394 field_11240 = new class_2394("flame");
    public static final class_2394 field_17430 = new class_2394("campfire_cosy_smoke");
    public static final class_2394 field_46911 = new class_2394("white_smoke");

    private class_2398() {
    }
}
