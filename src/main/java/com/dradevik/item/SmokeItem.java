/*
 * Implements every smokable item as one class, with all tuning taken from its Kind. An unlit stack
 * is lit from the other hand: a LighterItem goes through LighterItem.beginLighting, while any
 * other igniter goes straight to tryLight, which sets LIT and wears the igniter. A lit stack
 * starts a use lasting puffTicks. Finishing that use, or releasing it after MIN_PUFF_TICKS,
 * exhales, starts a cooldown and calls burn, which adds damage and returns the Kind's butt once
 * damage would reach the maximum. On the server, method_7888 clears stale LIGHTING flags,
 * extinguishes the stack when method_5721 is true, and burns it slowly while idle.
 */
package com.dradevik.item;

import com.dradevik.ModComponents;
import com.dradevik.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

/**
 * The smoked item: one class, data-driven by {@link Kind}. Holding use is a
 * puff that eats durability and exhales (a cloud normally, a ring while
 * crouching after a strong puff). Burning out turns it into its butt form.
 * A fresh pipe additionally needs a pinch of tobacco to get going. While lit
 * it slowly burns down on its own and goes out in water or rain.
 */
public class SmokeItem extends class_1792 {
    /**
     * All values are in ticks or durability points. puffCost is the damage a full puff does,
     * idleEvery is the interval between idle burns, and puffTicks is the full puff length.
     * cooldown is the delay applied after each puff, and pipe switches on the tobacco rule in
     * canLight and tryLight.
     */
    public enum Kind {
        // burnTime, puffCost, idleEvery, puffTicks, cooldown, exhale particles,
        // smoke particle, dust tint, exhale pitch, pipe
        CIGARETTE(60, 6, 40, 30, 15, 10, class_2398.field_17430, 0xD9D9D9, 1.6F, false),
        MENTHOL(60, 6, 40, 30, 15, 10, class_2398.field_46911, 0xA8F0D8, 1.8F, false),
        CIGARILLO(90, 6, 50, 36, 18, 14, class_2398.field_17430, 0xD2BFA6, 1.5F, false),
        CIGAR(200, 6, 60, 50, 25, 22, class_2398.field_17430, 0xBCA78E, 1.3F, false),
        PREMIUM_CIGAR(260, 6, 70, 60, 25, 30, class_2398.field_17430, 0xF0D27A, 1.2F, false),
        PIPE(120, 5, 60, 45, 30, 18, class_2398.field_17430, 0xAEB9CC, 1.0F, true);

        public final int burnTime;
        final int puffCost;
        final int idleEvery;
        final int puffTicks;
        final int cooldown;
        final int exhaleParticles;
        /**
         * smoke is the main exhale particle. tint is the colour argument given to class_2390 for
         * the dust that comes with exhales and smoke rings.
         */
        final class_2394 smoke;
        final int tint;
        final float pitch;
        public final boolean pipe;

        Kind(int burnTime, int puffCost, int idleEvery, int puffTicks, int cooldown,
             int exhaleParticles, class_2394 smoke,
             int tint, float pitch, boolean pipe) {
            this.burnTime = burnTime;
            this.puffCost = puffCost;
            this.idleEvery = idleEvery;
            this.puffTicks = puffTicks;
            this.cooldown = cooldown;
            this.exhaleParticles = exhaleParticles;
            this.smoke = smoke;
            this.tint = tint;
            this.pitch = pitch;
            this.pipe = pipe;
        }
    }

    private final Kind kind;

    public SmokeItem(class_1792.class_1793 properties, Kind kind) {
        super(properties);
        this.kind = kind;
    }

    public Kind kind() {
        return kind;
    }

    // ---------- lighting ----------

    public static boolean isLit(class_1799 stack) {
        // Only a stored TRUE counts as lit, the same rule LighterItem uses for LIGHTING.
        return Boolean.TRUE.equals(stack.method_58694(ModComponents.LIT));
    }

    public static boolean isIgniter(class_1799 stack) {
        // Matches any LighterItem or the field_8884 item.
        return stack.method_7909() instanceof LighterItem
                || stack.method_31574(class_1802.field_8884);
    }

    /** Returns the hand opposite to {@code hand}. */
    public static class_1268 otherHand(class_1268 hand) {
        return hand == class_1268.field_5808
                ? class_1268.field_5810 : class_1268.field_5808;
    }

    public static class_1304 slotFor(class_1268 hand) {
        // Maps field_5808 to field_6173 and any other hand to field_6171. That slot is used when
        // wearing an igniter and for the held check in method_7888.
        return hand == class_1268.field_5808
                ? class_1304.field_6173 : class_1304.field_6171;
    }

    public static void message(class_1657 player, String key) {
        if (player instanceof class_3222 sp) {
            // Only class_3222 players are messaged, so calls made for any other player do nothing.
            sp.method_43502(class_2561.method_43471(key), true);
        }
    }

    public static class_243 handPos(class_1297 e, boolean mainHand) {
        // The yaw in radians gives a horizontal forward of (-sin, 0, cos), and right is (-z, 0, x)
        // of forward. The point is 48% of method_17682 above method_73189, 0.38 forward and 0.36
        // to the side, mirrored for the off hand. Example: yaw 0 gives forward (0,0,1) and right
        // (-1,0,0).
        double yaw = Math.toRadians(e.method_36454());
        class_243 forward = new class_243(-Math.sin(yaw), 0, Math.cos(yaw));
        class_243 right = new class_243(-forward.field_1350, 0, forward.field_1352);
        double side = mainHand ? 1 : -1;
        return e.method_73189().method_1031(0, e.method_17682() * 0.48, 0)
                .method_1019(forward.method_1021(0.38))
                .method_1019(right.method_1021(0.36 * side));
    }

    private static boolean hasTobacco(class_1657 player) {
        class_1661 inv = player.method_31548();
        for (int i = 0; i < inv.method_5439(); i++) {
            // Only the first matching slot matters; the scan stops there.
            if (inv.method_5438(i).method_31574(ModItems.TOBACCO)) {
                return true;
            }
        }
        return false;
    }

    private static void consumeTobacco(class_1657 player) {
        class_1661 inv = player.method_31548();
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 s = inv.method_5438(i);
            if (s.method_31574(ModItems.TOBACCO)) {
                // Takes one item from the first tobacco stack found, even if other slots hold
                // more.
                s.method_7934(1);
                return;
            }
        }
    }

    /** Whether {@link #tryLight} would succeed for this player/item pair. */
    public static boolean canLight(class_1657 player, class_1799 smoke) {
        if (!(smoke.method_7909() instanceof SmokeItem si) || isLit(smoke)) {
            return false;
        }
        // Tobacco is needed only by a pipe at damage 0 held by a player for whom method_68878 is
        // false. Once any puff has damaged the pipe, relighting is free.
        boolean needsTobacco = si.kind.pipe && smoke.method_7919() == 0 && !player.method_68878();
        if (needsTobacco && !hasTobacco(player)) {
            message(player, "message.dradevik.need_tobacco");
            return false;
        }
        return true;
    }

    /**
     * Lights {@code smoke} with the igniter in {@code igniterHand}.
     * Checks for tobacco first on a fresh pipe, before the igniter is worn.
     */
    public static boolean tryLight(class_1937 level, class_1657 player, class_1799 smoke, class_1268 igniterHand) {
        if (!(smoke.method_7909() instanceof SmokeItem si) || isLit(smoke)) {
            return false;
        }
        // canLight repeats the lit check and applies the tobacco rule, so tryLight and
        // beginLighting refuse in the same cases, messages included.
        if (!canLight(player, smoke)) {
            return false;
        }
        // Recomputed because canLight returns only a boolean.
        boolean needsTobacco = si.kind.pipe && smoke.method_7919() == 0 && !player.method_68878();
        // On the client nothing changes but true is still returned, so method_7836 gives the same
        // field_5812 result on both sides.
        if (level instanceof class_3218 server) {
            if (needsTobacco) {
                // Tobacco is taken before the igniter is worn, and only after canLight has
                // confirmed it exists.
                consumeTobacco(player);
            }
            class_1799 igniter = player.method_5998(igniterHand);
            igniter.method_7970(1, player, slotFor(igniterHand));
            // Removes the LIGHTING flag that beginLighting set, so the stack ends up carrying LIT
            // alone.
            smoke.method_57381(ModComponents.LIGHTING);
            smoke.method_57379(ModComponents.LIT, true);
            // a little spark puff above the hand plus the click
            class_243 at = SmokeItem.handPos(player, true).method_1031(0, 0.25, 0);
            server.method_65096(class_2398.field_11240, at.field_1352, at.field_1351, at.field_1350, 4, 0.03, 0.03, 0.03, 0.01);
            server.method_65096(class_2398.field_11251, at.field_1352, at.field_1351, at.field_1350, 4, 0.05, 0.05, 0.05, 0.01);
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15145, class_3419.field_15248, 0.7F, 1.3F);
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15013, class_3419.field_15248, 0.15F, 2.0F);
        }
        return true;
    }

    public static void extinguish(class_1799 stack, class_1937 level, class_243 at) {
        // LIT is removed on both sides; the particles and sound only play on the server, at the
        // position the caller passes.
        stack.method_57381(ModComponents.LIT);
        if (level instanceof class_3218 server) {
            server.method_65096(class_2398.field_11251, at.field_1352, at.field_1351, at.field_1350, 6, 0.05, 0.05, 0.05, 0.01);
            level.method_43128(null, at.field_1352, at.field_1351, at.field_1350, class_3417.field_15102,
                    class_3419.field_15248, 0.4F, 1.8F);
        }
    }

    // ---------- puff ----------

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!isLit(stack)) {
            // Unlit: ignite from whatever's in the other hand.
            class_1268 other = otherHand(hand);
            class_1799 igniter = player.method_5998(other);
            // Checked before isIgniter, which also matches lighters, so a lighter takes the timed
            // lighting use instead of lighting instantly.
            if (igniter.method_7909() instanceof LighterItem) {
                return LighterItem.beginLighting(level, player, other);
            }
            if (isIgniter(igniter)) {
                return tryLight(level, player, stack, other)
                        ? class_1269.field_5812 : class_1269.field_5814;
            }
            message(player, "message.dradevik.need_lighter");
            return class_1269.field_5814;
        }
        // A lit stack just starts the puff use; lighting and burning happen elsewhere.
        player.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_39058;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        return kind.puffTicks;
    }

    private static class_243 tipPos(class_1309 entity) {
        class_243 look = entity.method_5828(1.0F);
        // The tip sits 0.55 ahead of the eyes and 0.12 below them, farther out than the mouth
        // point used by exhale.
        return entity.method_33571().method_1019(look.method_1021(0.55)).method_1031(0, -0.12, 0);
    }

    @Override
    public void method_7852(class_1937 level, class_1309 entity, class_1799 stack, int remaining) {
        if (level instanceof class_3218 server) {
            class_243 tip = tipPos(entity);
            // The smoke, glow and sound intervals (3, 7 and 10 ticks of remaining) overlap only on
            // common multiples.
            if (remaining % 3 == 0) {
                server.method_65096(class_2398.field_11251, tip.field_1352, tip.field_1351, tip.field_1350,
                        1, 0.01, 0.02, 0.01, 0.004);
            }
            if (remaining % 7 == 0) {
                server.method_65096(class_2398.field_27783, tip.field_1352, tip.field_1351, tip.field_1350,
                        1, 0.0, 0.0, 0.0, 0.0);
            }
            if (remaining % 10 == 0) {
                level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_17483, class_3419.field_15248,
                        0.25F, 1.4F);
            }
        }
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        // A full-length puff has strength 1.0 and costs the whole puffCost. Its result is burn's,
        // which is the butt when this puff burns the stack out.
        if (level instanceof class_3218 server) {
            exhale(server, entity, 1.0F);
            cooldown(entity, stack);
            return burn(stack, kind.puffCost, entity);
        }
        return stack;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
        // Example for CIGARETTE, with puffTicks 30: released with 12 left gives held 18 and
        // strength 0.6, so the cost is round(6 × 0.6) = 4. Releasing at held 7 returns false and
        // costs nothing.
        int held = kind.puffTicks - timeLeft;
        if (held < MIN_PUFF_TICKS) {
            // too short to count as a puff
            return false;
        }
        if (level instanceof class_3218 server) {
            float strength = held / (float) kind.puffTicks;
            exhale(server, entity, strength);
            cooldown(entity, stack);
            // max(1, …) guarantees that any counted puff costs at least one point.
            class_1799 result = burn(stack, Math.max(1, Math.round(kind.puffCost * strength)), entity);
            // burn returns the same instance unless the stack burned out, so an identity check
            // detects the swap.
            if (result != stack) {
                // burned out: put the butt in the hand
                entity.method_6122(entity.method_6058(), result);
            }
        }
        return true;
    }

    /**
     * Releases shorter than this many ticks are ignored entirely: no exhale, no cooldown, no
     * damage.
     */
    private static final int MIN_PUFF_TICKS = 8;

    private void cooldown(class_1309 entity, class_1799 stack) {
        if (entity instanceof class_1657 player) {
            // Only players get a cooldown, of kind.cooldown ticks for this stack.
            player.method_7357().method_62835(stack, kind.cooldown);
        }
    }

    /**
     * Eats {@code amount} durability. At max it fizzles out and the matching
     * butt is returned in its place.
     */
    private class_1799 burn(class_1799 stack, int amount, class_1297 entity) {
        // If method_43057 returns below 0.25 on a tray-rolled stack, the whole burn is skipped,
        // including a burnout.
        if (Boolean.TRUE.equals(stack.method_58694(ModComponents.TRAY_ROLLED))
                && entity.method_59922().method_43057() < 0.25F) {
            return stack; // tray-rolled smokes sometimes skip a burn
        }
        // Example: with method_7936 at 60 and damage 56, a 6-point puff makes 62. That is not
        // below 60, so the damage is not stored and a butt is returned instead.
        int dmg = stack.method_7919() + amount;
        if (dmg < stack.method_7936()) {
            stack.method_7974(dmg);
            return stack;
        }
        class_1937 level = entity.method_73183();
        level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                class_3417.field_15102, class_3419.field_15248, 0.3F, 1.9F);
        if (level instanceof class_3218 server) {
            class_243 pos = handPos(entity, true);
            server.method_65096(class_2398.field_11251, pos.field_1352, pos.field_1351, pos.field_1350, 5, 0.05, 0.05, 0.05, 0.01);
        }
        // The butt is a fresh stack, so LIT and the smoke's other components are not carried over.
        return new class_1799(ModItems.buttFor(kind));
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 level, class_1297 entity, class_1304 slot) {
        // drop a lighting state that no lighter use backs anymore
        if (stack.method_57826(ModComponents.LIGHTING)
                && (!(entity instanceof class_1309 living)
                        || (!living.method_6115() || !(living.method_6030().method_7909() instanceof LighterItem)))) {
            // A LIGHTING flag survives only while a living holder is using some LighterItem. Any
            // other case, including a non-living holder, drops it, so an abandoned lighting
            // attempt cannot leave the smoke flagged.
            stack.method_57381(ModComponents.LIGHTING);
        }
        if (!isLit(stack)) {
            return;
        }
        // rain and wading put it out
        if (entity.method_5721()) {
            extinguish(stack, level, handPos(entity, true));
            return;
        }
        // Only the two hand slots count as held; smokes in other slots still burn idle but give
        // off no wisp.
        boolean held = slot == class_1304.field_6173 || slot == class_1304.field_6171;
        // puffing compares stack instances, so a second identical smoke in use does not count.
        boolean puffing = entity instanceof class_1309 le
                && le.method_6115() && le.method_6030() == stack;
        // A wisp appears when method_75260 is a multiple of 5, on the side matching the slot.
        if (held && !puffing && level.method_75260() % 5 == 0) {
            // a faint wisp off the parked tip
            class_243 p = handPos(entity, slot == class_1304.field_6173).method_1031(0, 0.12, 0);
            level.method_65096(class_2398.field_11251, p.field_1352, p.field_1351, p.field_1350, 1, 0.01, 0.03, 0.01, 0.002);
        }
        // The idle burn is not gated on puffing. With CIGARETTE's idleEvery of 40, one point goes
        // whenever the counter is a multiple of 40, on top of the puff costs.
        if (level.method_75260() % kind.idleEvery != 0) {
            return;
        }
        // a lit smoke slowly burns itself down
        class_1799 result = burn(stack, 1, entity);
        if (result == stack) {
            return;
        }
        if (entity instanceof class_1657 player) {
            // When the burned-out stack is the one in active use, method_6021 is called before the
            // swap.
            if (puffing) {
                player.method_6021();
            }
            class_1661 inv = player.method_31548();
            // Finds the slot that holds this exact instance and puts the butt there; only the
            // first such slot is replaced.
            for (int i = 0; i < inv.method_5439(); i++) {
                if (inv.method_5438(i) == stack) {
                    inv.method_5447(i, result);
                    break;
                }
            }
        } else {
            // Non-players keep the same stack, set to one point below maximum damage rather than
            // swapped. Each later idle burn then reaches the maximum and resets it to this value
            // again.
            stack.method_7974(stack.method_7936() - 1);
        }
    }

    @Override
    public int method_31571(class_1799 stack) {
        // The colour follows LIT alone.
        return isLit(stack) ? 0xFF7A2A : 0x9A8F84; // ember while glowing
    }

    private void exhale(class_3218 server, class_1309 entity, float strength) {
        class_5819 rnd = server.method_8409();
        class_243 look = entity.method_5828(1.0F);
        class_243 mouth = entity.method_33571()
                .method_1019(look.method_1021(0.35)).method_1031(0, -0.15, 0);

        // The ring needs crouching and strength of at least 0.8. For a CIGARETTE release, that
        // means held of at least 24 of 30 ticks; a completed puff always qualifies.
        if (entity.method_5715() && strength >= 0.8F) {
            // crouching after a strong puff blows a smoke ring
            smokeRing(server, mouth, look);
        } else {
            // At least 3 particles are sent. For example, a CIGAR at strength 0.5 sends round(22 ×
            // 0.5) = 11.
            int count = Math.max(3, Math.round(kind.exhaleParticles * strength));
            class_2390 tint = new class_2390(kind.tint, 1.4F);
            for (int i = 0; i < count; i++) {
                // Each particle is sent with count 0 and look-based offsets, scaled by a speed of
                // 0.05 to 0.12. Small random noise and a slight upward bias of 0.004 are added.
                double speed = 0.05 + rnd.method_43058() * 0.07;
                server.method_65096(kind.smoke, mouth.field_1352, mouth.field_1351, mouth.field_1350, 0,
                        look.field_1352 * speed + rnd.method_43059() * 0.012,
                        look.field_1351 * speed + 0.004 + rnd.method_43059() * 0.006,
                        look.field_1350 * speed + rnd.method_43059() * 0.012, 1.0);
                // tinted dust shows which kind is being smoked
                if (i % 2 == 0) {
                    // Dust goes on even indices only, spaced 0.07 apart along the look vector,
                    // starting 0.15 ahead of the mouth.
                    class_243 p = mouth.method_1019(look.method_1021(0.15 + i * 0.07));
                    server.method_65096(tint, p.field_1352, p.field_1351, p.field_1350, 1, 0.08, 0.05, 0.08, 0.0);
                }
            }
            // a few extra wisps right at the mouth
            server.method_65096(class_2398.field_11203, mouth.field_1352, mouth.field_1351, mouth.field_1350,
                    2, 0.04, 0.04, 0.04, 0.008);
        }

        // The pitch is kind.pitch plus up to 0.25 at random, so each Kind keeps its own range.
        server.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                class_3417.field_15102, class_3419.field_15248,
                0.15F, kind.pitch + rnd.method_43057() * 0.25F);
    }

    /** A ring of smoke drifting away from the mouth. */
    private void smokeRing(class_3218 server, class_243 mouth,
                            class_243 look) {
        // orthonormal basis of the ring plane
        class_243 ref = Math.abs(look.field_1351) > 0.95
                ? new class_243(1, 0, 0)
                : new class_243(0, 1, 0);
        // A near-vertical look (|y| > 0.95) would make its cross product with world up nearly
        // zero, so the x axis is used as the reference. right and ringUp are unit vectors
        // perpendicular to the look and to each other, spanning the ring's plane.
        class_243 right = look.method_1036(ref).method_1029();
        class_243 ringUp = right.method_1036(look).method_1029();

        // The centre is 0.4 ahead of the mouth, so about 0.75 ahead of the eyes.
        class_243 center = mouth.method_1019(look.method_1021(0.4));
        class_2390 tint = new class_2390(kind.tint, 0.9F);
        int points = 22;
        double radius = 0.22;
        for (int i = 0; i < points; i++) {
            // 22 points give an angle step of 2π/22, about 0.286 radians, around a radius of 0.22.
            double a = Math.PI * 2 * i / points;
            class_243 offset = right.method_1021(Math.cos(a) * radius)
                    .method_1019(ringUp.method_1021(Math.sin(a) * radius));
            class_243 pos = center.method_1019(offset);
            // forward drift plus a slight outward spread
            class_243 vel = look.method_1021(0.07)
                    .method_1019(offset.method_1029().method_1021(0.012));
            // The velocity is 0.07 along the look plus 0.012 outward. Offset always has length
            // 0.22, so normalising it is well defined.
            server.method_65096(class_2398.field_46911, pos.field_1352, pos.field_1351, pos.field_1350, 0,
                    vel.field_1352, vel.field_1351, vel.field_1350, 1.0);
            // Dust is added on indices 0, 3 and so on up to 21, which is 8 of the 22 points.
            if (i % 3 == 0) {
                server.method_65096(tint, pos.field_1352, pos.field_1351, pos.field_1350, 1, 0, 0, 0, 0);
            }
        }
    }
}
