// Stand-in for Minecraft 1.21.11's Random (class_5819): a seeded java.util.Random.
package net.minecraft;

import java.util.Random;

/**
 * A plain class here, whereas the game's Random is an interface.
 */
public class class_5819 {
    private final Random random;

    public class_5819(long seed) {
        random = new Random(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }

    public double method_43059() {
        return random.nextGaussian();
    }
}
