package com.dradevik;

import example.DradevikExample;

/** Starts the mod once for all tests, through its fabric.mod.json entrypoints. */
public final class Game {
    private static boolean started;

    public static synchronized void start() {
        if (!started) {
            try {
                DradevikExample.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            started = true;
        }
    }

    private Game() {
    }
}
