// Stand-in for Minecraft 1.21.11's ServerWorld (class_3218): a World on the server side.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218(long seed) {
        super(seed);
    }

    /** Records the particles and returns how many players they are sent to. */
    public int method_65096(class_2394 type, double x, double y, double z, int count, double dx, double dy, double dz,
                            double speed) {
        particles.add(new Particle(type, x, y, z, count, dx, dy, dz, speed));
        return (int) entities.stream().filter(e -> e instanceof class_3222).count();
    }
}
