// Stand-in for Minecraft 1.21.11's TagKey (class_6862): members are read from the tag file
// data/<namespace>/tags/<registry>/<path>.json on the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;
    private Set<class_2960> members;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** Whether the entry with this id is in the tag. */
    public boolean contains(class_2960 entry) {
        if (members == null) {
            members = load(registry.getValue().getPath(), id);
        }
        return members.contains(entry);
    }

    private static Set<class_2960> load(String kind, class_2960 tag) {
        String file = "/data/" + tag.getNamespace() + "/tags/" + kind + "/" + tag.getPath() + ".json";
        Set<class_2960> members = new HashSet<>();
        InputStream stream = class_6862.class.getResourceAsStream(file);
        if (stream == null) {
            return members;
        }
        try (Reader in = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            // Each value is read as a plain id. A "#" tag reference is not expanded, and an object
            // entry throws; the game resolves both.
            for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
                members.add(class_2960.of(value.getAsString()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return members;
    }
}
