// Example: starts dradevik from its fabric.mod.json as Fabric Loader would, prints what it
// registered, then lights and puffs a cigarette on a stand-in server world.
package example;

import com.dradevik.ModCreativeTab;
import com.dradevik.ModItems;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3962;
import net.minecraft.class_7923;

/**
 * Has only static members; the private constructor at the end keeps it from being instantiated,
 * and Game.start in the tests calls start() the same way main() does.
 */
public final class DradevikExample {

    /** Creates and calls each main entrypoint, then each client one, that fabric.mod.json names. */
    public static void start() throws Exception {
        JsonObject mod;
        // If fabric.mod.json is not on the classpath the stream is null and the reader constructor
        // throws NullPointerException; try-with-resources closes the reader once parsing ends,
        // even when the JSON is malformed.
        try (Reader in = new InputStreamReader(DradevikExample.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        }
        // Both the main and client arrays must be present, because Gson returns null for a missing
        // key and the for loops below would then throw NullPointerException.
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Every main entrypoint is built and initialized, in array order, before any client
        // entrypoint is created.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    /**
     * Needs an accessible no-argument constructor; a missing class or constructor surfaces as a
     * ReflectiveOperationException, while a class of the wrong type only fails at the cast in
     * start().
     */
    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        start();
        // ours() keeps only dradevik ids and prints their paths, so vanilla entries in the same
        // registries are left out.
        System.out.println("blocks: " + ours(class_7923.field_41175));
        System.out.println("items: " + ours(class_7923.field_41178));
        System.out.println("creative tab: " + class_7923.field_44687.get(ModCreativeTab.KEY.getValue()).getDisplayStacks());
        System.out.println("compost chances: seeds " + class_3962.ITEM_TO_LEVEL_INCREASE_CHANCE.get(ModItems.TOBACCO_SEEDS)
                + ", tobacco " + class_3962.ITEM_TO_LEVEL_INCREASE_CHANCE.get(ModItems.TOBACCO));

        // A player holds an unlit cigarette and, in the other hand, the lighter.
        class_3218 world = new class_3218(1L);
        class_3222 player = new class_3222(world);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.CIGARETTE));
        player.method_6122(class_1268.field_5810, new class_1799(ModItems.LIGHTER));

        // The first use is meant to light the cigarette with the lighter held in the off hand;
        // run() then drives that use to its end and returns how many ticks it took.
        System.out.println("use the cigarette: " + ModItems.CIGARETTE.method_7836(world, player, class_1268.field_5808));
        int ticks = run(player);
        System.out.println("lit after " + ticks + " ticks: " + hands(player));

        // A second use of the same main-hand item, now lit; ticks is reused for this use's count.
        System.out.println("puff: " + ModItems.CIGARETTE.method_7836(world, player, class_1268.field_5808));
        ticks = run(player);
        System.out.println("puffed for " + ticks + " ticks: " + hands(player));
        System.out.println("cooldown: " + player.method_7357().getCooldown(player.method_5998(class_1268.field_5808)) + " ticks");
        // Sounds and particles pile up on the world over both uses; distinct() keeps one name per
        // particle type, and size() still counts every spawn.
        System.out.println("sounds: " + world.sounds.stream().map(s -> s.sound().id().toString()).toList());
        System.out.println("particles: " + world.particles.stream().map(p -> p.type().toString()).distinct().toList()
                + " (" + world.particles.size() + " spawns)");
    }

    private static String ours(class_2378<?> registry) {
        return registry.getIds().stream().filter(id -> id.getNamespace().equals("dradevik")).map(class_2960::getPath).toList().toString();
    }

    /** Ticks the player's item use until it ends, as the game does each tick; returns the ticks. */
    private static int run(class_3222 player) {
        int ticks = 0;
        // No upper bound: the loop ends only when the player stops using an item, and Scene.tick
        // is the capped form of the same loop.
        while (player.method_6115()) {
            player.tickActiveItem();
            ticks++;
        }
        return ticks;
    }

    private static String hands(class_3222 player) {
        return "main hand " + player.method_5998(class_1268.field_5808) + ", off hand " + player.method_5998(class_1268.field_5810);
    }

    private DradevikExample() {
    }
}
