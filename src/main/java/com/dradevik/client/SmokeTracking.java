package com.dradevik.client;

import com.dradevik.ModComponents;
import com.dradevik.item.LighterItem;
import com.dradevik.item.SmokeItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

/**
 * Tracks entity smoking state used for the player's smoking pose.
 *
 * <p>When an entity stops puffing or lighting, the start time and kind of
 * that use are kept so the pose can be lowered afterwards.
 */
@Environment(EnvType.CLIENT)
public final class SmokeTracking {
    /** Idle state. */
    public static final int NONE = 0;
    /** Puffing a lit smoke. */
    public static final int PUFF = 1;
    /** Using the lighter to light a smoke. */
    public static final int LIGHT = 2;

    private SmokeTracking() {
    }

    /**
     * Kind of use the entity is in right now. It is NONE when method_6115 is false, when the used
     * stack is an unlit smoke, or when it is a lighter without the LIGHTING flag, so a plain flick
     * never counts.
     */
    public static int currentKind(class_1309 entity) {
        if (!entity.method_6115()) {
            return NONE;
        }
        class_1799 use = entity.method_6030();
        if (use.method_7909() instanceof SmokeItem && SmokeItem.isLit(use)) {
            return PUFF;
        }
        if (use.method_7909() instanceof LighterItem && Boolean.TRUE.equals(use.method_58694(ModComponents.LIGHTING))) {
            return LIGHT;
        }
        return NONE;
    }

    /** Client-only extension attached to living entities. */
    @Environment(EnvType.CLIENT)
    public interface EntityExt {
        int dradevik$getWasKind();

        void dradevik$setWasKind(int kind);

        float dradevik$getLowerStart();

        int dradevik$getLowerKind();

        void dradevik$setLower(float start, int kind);
    }

    /** Client-only data attached to render states. */
    @Environment(EnvType.CLIENT)
    public interface StateExt {
        float dradevik$getSinceLower();

        int dradevik$getLowerKind();

        void dradevik$setLowerInfo(float sinceLower, int kind);
    }

    public static void update(class_1309 entity, class_10042 state) {
        // Entities or states without these extensions are left as they are.
        if (!(entity instanceof EntityExt ext) || !(state instanceof StateExt out)) {
            return;
        }
        int now = currentKind(entity);
        // A change from any kind to NONE records the lowering start once, tagged with the kind
        // that just ended. Resetting wasKind keeps later frames from moving the start again.
        if (now != NONE) {
            ext.dradevik$setWasKind(now);
        } else if (ext.dradevik$getWasKind() != NONE) {
            // Example: lowering starts at 100 and field_53328 is now 130, so 30 / 20 gives 1.5
            // seconds below.
            ext.dradevik$setLower(state.field_53328, ext.dradevik$getWasKind());
            ext.dradevik$setWasKind(NONE);
        }
        // Seconds since the pose started lowering.
        out.dradevik$setLowerInfo((state.field_53328 - ext.dradevik$getLowerStart()) / 20.0F,
                ext.dradevik$getLowerKind());
    }
}
