// Stand-in for Minecraft 1.21.11's PlayerEntity (class_1657): its hands are inventory slots (the
// selected hotbar slot and the off-hand slot).
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 cooldowns = new class_1796();
    public boolean creative;

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    /** Whether the player is in creative mode. */
    public boolean method_68878() {
        return creative;
    }

    /** isUsingSpyglass: the stand-in has no spyglass. */
    public boolean method_31550() {
        return false;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(slotOf(hand));
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(slotOf(hand), stack);
    }

    private int slotOf(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.selectedSlot : class_1661.OFF_HAND_SLOT;
    }

    /** Drops the stack at the eyes. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_73183(), x, method_23320() - 0.3, z, stack);
        method_73183().method_8649(item);
        return item;
    }
}
