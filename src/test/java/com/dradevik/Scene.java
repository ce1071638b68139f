/*
 * Test fixture that starts the mod, then builds a world and a player in it and drives them through
 * the calls the game makes. Set-up places a block at POS and puts stacks in the two hands; actions
 * use a hand on the top of that block or in the air, and tick an item use up to a cap. Setters
 * return the scene so set-up can chain, and readers report the messages, particles and sounds that
 * the player and world recorded.
 */
package com.dradevik;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3414;
import net.minecraft.class_3965;

/** A started mod, a server world and a player in it, driven as the game drives them. */
public final class Scene {
    public static final class_1268 MAIN = class_1268.field_5808;
    public static final class_1268 OFF = class_1268.field_5810;
    public static final class_2338 POS = new class_2338(0, 64, 0);

    /**
     * Each Scene builds its own world and player, so recorded messages, particles and sounds do
     * not carry over between scenes.
     */
    public final class_3218 world = new class_3218(7);
    public final class_3222 player = new class_3222(world);

    public Scene() {
        Game.start();
    }

    /**
     * A fresh one-item stack with the LIT component set to true.
     */
    public static class_1799 lit(class_1792 smoke) {
        class_1799 stack = new class_1799(smoke);
        stack.method_57379(ModComponents.LIT, true);
        return stack;
    }

    public Scene hold(class_1799 main, class_1799 off) {
        player.method_6122(MAIN, main);
        player.method_6122(OFF, off);
        return this;
    }

    public class_1799 main() {
        return player.method_5998(MAIN);
    }

    public class_1799 off() {
        return player.method_5998(OFF);
    }

    public Scene block(class_2248 block) {
        // Replaces whatever is at POS, so a test can swap the block mid-scene, as TrayTest does to
        // move from one block to a flower pot.
        world.method_8652(POS, block.method_9564(), 3);
        return this;
    }

    /** The player uses a hand on the top of the block at POS. */
    public class_1269 useOn(class_1268 hand) {
        // Aims at the top face of POS, so a placed block or planted crop ends up at the position
        // above POS.
        return class_3225.interactBlock(player, hand, new class_3965(POS, class_2350.field_11036));
    }

    public class_1269 use(class_1268 hand) {
        // Calls the use method of whatever item is in that hand, including the empty stack.
        return player.method_5998(hand).method_7909().method_7836(world, player, hand);
    }

    /** Ticks the item use in progress, at most this many ticks; returns the ticks run. */
    public int tick(int most) {
        int ticks = 0;
        // Returns fewer than most when the use ends first: tick(5) on a use that lasts 3 ticks
        // returns 3.
        while (player.method_6115() && ticks < most) {
            player.tickActiveItem();
            ticks++;
        }
        return ticks;
    }

    public List<String> messages() {
        return player.messages.stream().map(class_2561::getString).toList();
    }

    public long particles(class_2394 type) {
        return world.particles.stream().filter(p -> p.type() == type).count();
    }

    public long sounds(class_3414 sound) {
        return world.sounds.stream().filter(p -> p.sound() == sound).count();
    }
}
