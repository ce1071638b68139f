/*
 * Checks that the mod's data files agree with its code. One test runs a tray roll of tobacco and
 * paper. Another gathers translation keys from registered items and blocks, the creative tab's
 * display name, and message or lore string literals in the main sources, then requires each key in
 * the English lang file. A third requires the crop's loot table to drop tobacco only at the crop's
 * top age. JSON resources are read from the test classpath through json(), but the key scan walks
 * src/main/java on disk, so it depends on the working directory being the project root.
 */
package com.dradevik;

import static com.dradevik.Scene.MAIN;
import static com.dradevik.Scene.OFF;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class DataTest {

    /**
     * Throws NullPointerException when the resource is not on the classpath, because the stream is
     * then null.
     */
    private static JsonObject json(String path) throws IOException {
        try (Reader in = new InputStreamReader(DataTest.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    void rollingWithPaperOnASmoothStoneSlabGivesTrayRolledCigarettes() {
        // Main hand holds three tobacco and off hand two paper, on a smooth stone slab at POS.
        Scene s = new Scene().block(class_2246.SMOOTH_STONE_SLAB)
                .hold(new class_1799(ModItems.TOBACCO, 3), new class_1799(class_1802.PAPER, 2));
        assertEquals(class_1269.field_5812, s.useOn(MAIN));
        // One roll takes one tobacco and one paper: the main stack goes from 3 to 2 and the paper
        // from 2 to 1.
        assertEquals(2, s.main().method_7947());
        assertEquals(1, s.off().method_7947());
        // Slot 0 holds the main-hand tobacco, so the rolled cigarettes are expected in slots 1 and
        // 2, each with TRAY_ROLLED set and the lore key as its first line.
        for (int slot : new int[] {1, 2}) {
            class_1799 rolled = s.player.method_31548().method_5438(slot);
            assertTrue(rolled.method_31574(ModItems.CIGARETTE));
            assertEquals(Boolean.TRUE, rolled.method_58694(ModComponents.TRAY_ROLLED));
            class_9290 lore = rolled.method_58694(class_9334.field_49632);
            assertEquals("lore.dradevik.tray_rolled", lore.lines().get(0).getString());
        }
        assertEquals(List.of("message.dradevik.tray_rolled"), s.messages());
    }

    @Test
    void everyTranslationKeyTheCodeAndRegistrationsUseIsInEnglish() throws IOException {
        Game.start();
        List<String> keys = new ArrayList<>();
        class_7923.field_41178.getIds().stream().filter(id -> id.getNamespace().equals("dradevik"))
                .forEach(id -> keys.add(class_7923.field_41178.get(id).getTranslationKey()));
        class_7923.field_41175.getIds().stream().filter(id -> id.getNamespace().equals("dradevik"))
                .forEach(id -> keys.add(class_7923.field_41175.get(id).getTranslationKey()));
        // The tab's display name is read with getString() and added as if it were a key, so here
        // it must resolve to the raw key for the lang check to pass.
        keys.add(class_7923.field_44687.get(ModCreativeTab.KEY.getValue()).getDisplayName().getString());
        // Captures quoted literals such as "message.dradevik.tray_hint" without the quotes; a key
        // built by concatenation or held in a variable is not found by this scan.
        Pattern literal = Pattern.compile("\"((?:message|lore)\\.dradevik\\.\\w+)\"");
        try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".java")).toList()) {
                Matcher m = literal.matcher(Files.readString(file));
                while (m.find()) {
                    keys.add(m.group(1));
                }
            }
        }
        // eleven item keys, two block keys (the ashtray's item shares its block's), the tab, six messages, the lore
        assertEquals(11 + 2 + 1 + 6 + 1, keys.stream().distinct().count());
        JsonObject english = json("/assets/dradevik/lang/en_us.json");
        // Collects the keys missing from en_us.json, so a failure names them instead of only
        // reporting a count.
        assertEquals(List.of(), keys.stream().filter(key -> !english.has(key)).toList());
    }

    @Test
    void theCropDropsTobaccoOnlyAtItsLastAge() throws IOException {
        JsonObject table = json("/data/dradevik/loot_table/blocks/tobacco_crop.json");
        JsonObject tobaccoPool = table.getAsJsonArray("pools").get(0).getAsJsonObject();
        assertEquals("dradevik:tobacco", tobaccoPool.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        JsonObject condition = tobaccoPool.getAsJsonArray("conditions").get(0).getAsJsonObject();
        // The loot condition's block id must parse to the same identifier the crop is registered
        // under.
        assertEquals(class_7923.field_41175.getId(ModBlocks.TOBACCO_CROP), class_2960.of(condition.get("block").getAsString()));
        assertEquals(0, ModBlocks.TOBACCO_CROP.method_9564().method_11654(class_2302.AGE));
        List<Integer> ages = class_2302.AGE.getValues();
        assertEquals(ages.get(ages.size() - 1).toString(), condition.getAsJsonObject("properties").get("age").getAsString());
    }
}
