// Stand-in for Minecraft 1.21.11's LivingEntity (class_1309): hands, main arm and the item use in
// progress, ticked as the game ticks it.
package net.minecraft;

public class class_1309 extends class_1297 {
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private class_1799 activeItem = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int useTimeLeft;
    public class_1306 mainArm = class_1306.field_6183;

    public class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1306 method_6068() {
        return mainArm;
    }

    /** Starts using the stack in this hand for its max use time. */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            activeItem = stack;
            activeHand = hand;
            useTimeLeft = stack.method_7909().method_7881(stack, this);
        }
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    /** Ticks the current use has run. */
    public int method_6048() {
        return method_6115() ? activeItem.method_7909().method_7881(activeItem, this) - useTimeLeft : 0;
    }

    public void method_6021() {
        activeItem = class_1799.field_8037;
        useTimeLeft = 0;
    }

    /**
     * One game tick of the use in progress: usageTick with the ticks left, then, on the server,
     * finishUsing when none are left.
     */
    public void tickActiveItem() {
        if (!method_6115()) {
            return;
        }
        if (method_5998(activeHand).method_7909() != activeItem.method_7909()) {
            method_6021();
            return;
        }
        activeItem = method_5998(activeHand);
        activeItem.method_7909().method_7852(method_73183(), this, activeItem, useTimeLeft);
        if (--useTimeLeft == 0 && method_73183() instanceof class_3218) {
            class_1799 result = activeItem.method_7909().method_7861(activeItem, method_73183(), this);
            if (result != activeItem) {
                method_6122(activeHand, result);
            }
            method_6021();
        }
    }

    /** Releasing use early: onStoppedUsing with the ticks left. */
    public void stopUsingItem() {
        if (method_6115()) {
            activeItem.method_7909().method_7840(activeItem, method_73183(), this, useTimeLeft);
        }
        method_6021();
    }
}
