// Stand-in for Minecraft 1.21.11's World (class_1937): block states by position, and a record of
// the entities, sounds and particles the world was given. A plain World is a client world.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    public record Sound(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
                        float volume, float pitch) {
    }

    public record Particle(class_2394 type, double x, double y, double z, int count, double dx, double dy, double dz,
                           double speed) {
    }

    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    private final class_5819 random;
    private long time;

    public class_1937(long seed) {
        random = new class_5819(seed);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    /**
     * Ignores the flags, notifies no neighbour and always returns true; the game returns false
     * when the position is outside the world or the state does not change.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, category, volume, pitch));
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume,
                            float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound,
                category, volume, pitch);
    }

    public void method_8406(class_2394 type, double x, double y, double z, double vx, double vy, double vz) {
        // Records the particle on any world; the game's World shows it only on the client.
        particles.add(new Particle(type, x, y, z, 0, vx, vy, vz, 1));
    }

    public class_5819 method_8409() {
        return random;
    }

    /** Game time in ticks. */
    public long method_75260() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
