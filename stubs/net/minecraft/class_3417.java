// Stand-in for Minecraft 1.21.11's SoundEvents (class_3417): the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14873 = sound("entity.item.throw");
    public static final class_3414 field_15013 = sound("block.fire.crackle");
    public static final class_3414 field_15074 = sound("block.empty");
    public static final class_3414 field_15082 = sound("block.lid.open");
    public static final class_3414 field_15102 = sound("block.fire.extinguish");
    public static final class_3414 field_15131 = sound("block.lid.close");
    public static final class_3414 field_15145 = sound("item.flintandsteel.use");
    public static final class_3414 field_17481 = sound("item.roll");
    public static final class_3414 field_17483 = sound("entity.puff");
    public static final class_3414 field_17611 = sound("item.paper.rustle");
    public static final class_3414 field_46649 = sound("block.stub_out");

    /**
     * This only builds the event; the game also registers each one in the sound event registry.
     */
    private static class_3414 sound(String id) {
        return new class_3414(class_2960.of(id));
    }

    private class_3417() {
    }
}
