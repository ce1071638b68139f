/*
 * Checks the third-person and first-person smoking poses by rendering frames of a player who holds
 * a lit cigarette in the main hand. Each frame sets the player's age and fills a fresh render
 * state from the renderer. SmokeTracking.update then copies the puff and lowering tracking into
 * that state. The shared model is posed last, first by its own angle update and then by
 * SmokingPoses.apply. Tests start or stop item use between frames and compare the right arm's
 * pitch, in degrees, with the SmokeAnimations mouth and rest angles; the last test renders the
 * first-person item twice and measures how far the drawn pose moved.
 */
package com.dradevik.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradevik.Game;
import com.dradevik.ModComponents;
import com.dradevik.ModItems;
import com.dradevik.SmokingPoses;

import net.minecraft.class_10034;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_4587;
import net.minecraft.class_572;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_811;
import net.minecraft.class_922;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/**
 * The client mixins are not applied here: the player and the render state carry the fields that
 * LivingEntityMixin and HumanoidRenderStateMixin add by implementing the same interfaces, and
 * each frame calls what LivingEntityRendererMixin and HumanoidModelMixin call.
 */
class AnimationTest {

    /**
     * Holds the per-entity tracking as plain fields: the kind last seen in use, and when a
     * lowering began and of which kind.
     */
    static final class TrackedPlayer extends class_742 implements SmokeTracking.EntityExt {
        int wasKind;
        /**
         * Starts at -10000, far below any age the frames here use (100 to 140).
         */
        float lowerStart = -10000f;
        int lowerKind;

        TrackedPlayer() {
            super(new class_1937(3));
        }

        @Override
        public int dradevik$getWasKind() {
            return wasKind;
        }

        @Override
        public void dradevik$setWasKind(int kind) {
            wasKind = kind;
        }

        @Override
        public float dradevik$getLowerStart() {
            return lowerStart;
        }

        @Override
        public int dradevik$getLowerKind() {
            return lowerKind;
        }

        @Override
        public void dradevik$setLower(float start, int kind) {
            lowerStart = start;
            lowerKind = kind;
        }
    }

    /**
     * Receives what SmokeTracking.update works out for one frame: time since the lowering began
     * and its kind, with sinceLower at 1000 until set.
     */
    static final class TrackedState extends class_10034 implements SmokeTracking.StateExt {
        float sinceLower = 1000f;
        int lowerKind;

        @Override
        public float dradevik$getSinceLower() {
            return sinceLower;
        }

        @Override
        public int dradevik$getLowerKind() {
            return lowerKind;
        }

        @Override
        public void dradevik$setLowerInfo(float since, int kind) {
            sinceLower = since;
            lowerKind = kind;
        }
    }

    /**
     * JUnit builds a new instance for each test method, so every test gets its own player and
     * model.
     */
    private final TrackedPlayer player = new TrackedPlayer();
    /**
     * One model is reused across the frames of a test, which is why frame() zeroes the angles it
     * checks.
     */
    private final class_572<class_10034> model = new class_572<>();

    /**
     * Game.start() runs before ModItems.CIGARETTE is made into a stack; the lit cigarette then
     * goes into the main hand, which every test uses.
     */
    AnimationTest() {
        Game.start();
        class_1799 cigarette = new class_1799(ModItems.CIGARETTE);
        cigarette.method_57379(ModComponents.LIT, true);
        player.method_6122(class_1268.field_5808, cigarette);
    }

    /** One frame at this age: the renderer's update with the tracking, then the model's angles with the poses. */
    private class_10034 frame(int age) {
        // Time passes between frames only through the age set here, so frame(110) followed by
        // frame(115) stands for five ticks.
        player.field_6012 = age;
        TrackedState state = new TrackedState();
        new class_922().method_62354(player, state, 0f);
        SmokeTracking.update(player, state);
        // The head and right-arm pitches are zeroed first, so the checks do not read a pose left
        // over from the previous frame.
        model.field_3398.field_3654 = 0f;
        model.field_3401.field_3654 = 0f;
        model.method_2819(state);
        SmokingPoses.apply(state, model.field_3398, model.field_3401, model.field_27433);
        return state;
    }

    private float rightArmPitch() {
        // Converted to degrees because the SmokeAnimations angles are compared in degrees, with
        // tolerances of 2 or 3.
        return (float) Math.toDegrees(model.field_3401.field_3654);
    }

    @Test
    void puffingRaisesTheRightArmToTheMouthAndPitchesTheHead() {
        player.method_6019(class_1268.field_5808);
        // Ten ticks of use before the frame, so the check reads the pose while the puff is held.
        for (int i = 0; i < 10; i++) {
            player.tickActiveItem();
        }
        frame(100);
        // Both the pitch and the second angle must fall within 2 degrees of TP_MOUTH, and the head
        // pitch must be negative.
        assertEquals(SmokeAnimations.TP_MOUTH[0], rightArmPitch(), 2f);
        assertEquals(SmokeAnimations.TP_MOUTH[1], Math.toDegrees(model.field_3401.field_3675), 2f);
        assertTrue(model.field_3398.field_3654 < 0f);
    }

    @Test
    void theArmLowersFromTheMouthAfterAPuffEnds() {
        player.method_6019(class_1268.field_5808);
        // One tick of use is enough for the frame at age 100 to see the item in use.
        player.tickActiveItem();
        frame(100);
        player.stopUsingItem();
        // The first frame after release, at age 110, records the lowering, so lowerKind on the
        // player must then be PUFF.
        frame(110);
        assertEquals(SmokeTracking.PUFF, player.lowerKind);
        frame(115);
        // At age 115, five ticks after the frame that recorded the lowering, the pitch must sit
        // more than 10 degrees from both the mouth and rest angles: part-way down, not at either
        // end.
        float lowering = rightArmPitch();
        assertTrue(lowering > SmokeAnimations.TP_MOUTH[0] + 10f && lowering < SmokeAnimations.TP_REST[0] - 10f, "pitch " + lowering);
        assertTrue(model.field_3398.field_3654 < 0f);
        // By age 140, 30 ticks after release, the arm must be back within 3 degrees of rest.
        frame(140);
        assertEquals(SmokeAnimations.TP_REST[0], rightArmPitch(), 3f);
    }

    @Test
    void firstPersonPuffMovesTheDrawnCigaretteAwayFromItsIdlePose() {
        player.invisible = true;
        class_759 renderer = new class_759();
        class_1799 cigarette = player.method_5998(class_1268.field_5808);
        // This first render, before any use, gives the idle translation to compare against.
        FirstPersonSmoking.render(renderer, player, 0f, class_1268.field_5808, 0f, cigarette, 0f, new class_4587(), null, 0);
        Vector3f idle = renderer.drawnAt.getTranslation(new Vector3f());
        player.method_6019(class_1268.field_5808);
        for (int i = 0; i < 10; i++) {
            player.tickActiveItem();
        }
        // After ten ticks of use, the same stack must be drawn in the expected display mode, and
        // its translation must have moved more than 0.2 from the idle one.
        FirstPersonSmoking.render(renderer, player, 0f, class_1268.field_5808, 0f, cigarette, 0f, new class_4587(), null, 0);
        assertSame(cigarette, renderer.drawnStack);
        assertEquals(class_811.field_4322, renderer.drawnMode);
        assertTrue(renderer.drawnAt.getTranslation(new Vector3f()).distance(idle) > 0.2f);
    }
}
