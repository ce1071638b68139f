// Stand-in for Minecraft 1.21.11's BlockSoundGroup (class_2498).
package net.minecraft;

public final class class_2498 {
    /** DECORATED_POT. */
    public static final class_2498 field_42771 = new class_2498();
    /** CROP. */
    public static final class_2498 field_17580 = new class_2498();
}
