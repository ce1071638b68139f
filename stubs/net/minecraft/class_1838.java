// Stand-in for Minecraft 1.21.11's ItemUsageContext (class_1838): a player using a hand on a block.
package net.minecraft;

public class class_1838 {
    private final class_1657 player;
    private final class_1268 hand;
    private final class_3965 hit;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public class_1937 getWorld() {
        return player.method_73183();
    }

    public class_1657 getPlayer() {
        return player;
    }

    public class_1268 getHand() {
        return hand;
    }

    public class_3965 getHit() {
        return hit;
    }

    public class_1799 getStack() {
        return player.method_5998(hand);
    }
}
