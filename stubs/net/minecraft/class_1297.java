// Stand-in for Minecraft 1.21.11's Entity (class_1297): position, looks, size and the states the
// mod reads; the fields stand for what the game would track and set.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private final class_5819 random;
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    public float height = 1.8F;
    public float eyeHeight = 1.62F;
    public boolean sneaking;
    public boolean spectator;
    public boolean invisible;
    public boolean touchingWaterOrRain;
    public class_243 velocity = class_243.ZERO;
    /** age, in ticks. */
    public int field_6012;

    public class_1297(class_1937 world) {
        this.world = world;
        // In this stub the random is seeded from the world's random; Minecraft creates each
        // entity's random without drawing from the world.
        this.random = new class_5819(world.method_8409().method_43048(Integer.MAX_VALUE));
    }

    public class_1937 method_73183() {
        return world;
    }

    public class_5819 method_59922() {
        return random;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + eyeHeight;
    }

    public class_243 method_73189() {
        return new class_243(x, y, z);
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_17682() {
        return height;
    }

    /** The unit vector the entity looks along. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored here and the current pitch and yaw are used, unlike Minecraft,
        // which interpolates them from the previous tick.
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_7325() {
        return spectator;
    }

    public boolean method_5767() {
        return invisible;
    }

    public boolean method_5721() {
        return touchingWaterOrRain;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }
}
