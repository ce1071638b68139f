package com.dradevik.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Held-item poses as pivot-relative rigid motions (translate+rotate, never sizes). Each pose rotates about a pivot
 * point and adds a positional shift of the held-item origin. Also holds the third-person arm targets used by
 * SmokingPoses.
 */
@Environment(EnvType.CLIENT)
public final class SmokeAnimations {
	private SmokeAnimations() {
	}

	/// A pivot-relative rigid motion. pivot: point about which rotation happens (px).
	/// pos: extra item-origin displacement (px). rot: rotation about the pivot.
	@Environment(EnvType.CLIENT)
	public record Pose(Vector3f pivot, Vector3f pos, Quaternionf rot) {
		public static final Pose REST = new Pose(new Vector3f(), new Vector3f(), new Quaternionf());

		/**
		 * rotationZYX takes radians in z, y, x order, so the degree components are passed in
		 * reverse.
		 */
		static Pose of(float[] pivot, float[] pos, float[] rotDeg) {
			return new Pose(
				new Vector3f(pivot[0], pivot[1], pivot[2]),
				new Vector3f(pos[0], pos[1], pos[2]),
				new Quaternionf().rotationZYX(rotDeg[2] * 0.017453292f, rotDeg[1] * 0.017453292f, rotDeg[0] * 0.017453292f));
		}

		/// Mirror across the x=0 plane: x of pivot and position negate, y/z rotation components negate.
		static Pose mirrored(float[] pivot, float[] pos, float[] rotDeg) {
			return of(new float[]{-pivot[0], pivot[1], pivot[2]}, new float[]{-pos[0], pos[1], pos[2]},
				new float[]{rotDeg[0], -rotDeg[1], -rotDeg[2]});
		}

		/// Displacement giving the same motion when the rotation is taken about {@code pv} instead of the pivot.
		Vector3f posAround(Vector3f pv) {
			// A pose maps x to rot·(x − pivot) + pivot + pos. For the same map about pv, pos' =
			// pos + rot·(pv − pivot) − (pv − pivot), which these three lines compute.
			Vector3f d = new Vector3f(pv).sub(pivot);
			Vector3f rd = rot.transform(new Vector3f(d));
			return new Vector3f(pos).add(rd).sub(d);
		}

		/// extra shift, same pivot+rot
		public Pose withPos(float dx, float dy, float dz) {
			return new Pose(pivot, new Vector3f(pos).add(dx, dy, dz), rot);
		}
	}

	/// Interpolates position (about a shared pivot) and rotation (quaternion slerp). 0 -> from, 1 -> to.
	public static Pose blend(Pose from, Pose to, float k) {
		// An out-of-range k returns the end pose itself, not a copy.
		if (k <= 0f) return from;
		if (k >= 1f) return to;
		// REST's zero pivot is ignored, so blending in or out of rest keeps the other pose's
		// pivot. Both positions are re-expressed about the shared pivot before they are
		// interpolated.
		Vector3f piv = from == Pose.REST ? to.pivot : to == Pose.REST ? from.pivot : new Vector3f(from.pivot).lerp(to.pivot, k);
		Vector3f pa = from == Pose.REST ? new Vector3f() : from.posAround(piv);
		Vector3f pb = to == Pose.REST ? new Vector3f() : to.posAround(piv);
		Quaternionf q = new Quaternionf(from.rot).slerp(to.rot, k);
		return new Pose(new Vector3f(piv), pa.lerp(pb, k), q);
	}

	/**
	 * This is a smoothstep clamped to [0,1], for example ease(0.25) = 0.15625 and ease(0.5) = 0.5.
	 */
	public static float ease(float x) {
		x = class_3532.method_15363(x, 0f, 1f);
		return x * x * (3f - 2f * x);
	}

	/**
	 * Maps t in [a, b] to an eased 0..1, for example seg(0.19, 0, 0.38) = 0.5. Before a it gives
	 * 0, and after b it gives 1.
	 */
	public static float seg(float t, float a, float b) {
		return ease((t - a) / (b - a));
	}

	/**
	 * The lighting sequences rely on FLICK_START < FLAME_IN < FLICK_END < FLAME_AT_TIP < PULL_BACK
	 * < LIGHT_TOTAL.
	 */
	public static final float RAISE = 0.38f; // item reaches the mouth
	public static final float LOWER = 0.55f; // full retreat
	public static final float LIGHTER_LOWER = 0.50f; // lighter retreat
	public static final float LID_CLOSE = 1.08f;
	public static final float LIGHT_TOTAL = 1.20f;
	public static final float FLICK_START = 0.35f; // wrist flick starts
	public static final float FLICK_END = 0.47f; // wrist flick ends
	public static final float FLAME_IN = 0.45f; // lighter moves from the approach toward the tip
	public static final float FLAME_AT_TIP = 0.62f;
	public static final float PULL_BACK = 1.05f; // lighter pulls back from the tip

	// ===== Third person =====
	// Arm rotations in degrees (x, y, z); SmokingPoses mirrors them per side.
	public static final float[] TP_REST = {-34f, -12f, 4f};
	public static final float[] TP_MOUTH = {-108f, -42f, 6f};
	public static final float[] TP_LIGHTER_LOW = {-62f, 24f, -10f};
	public static final float[] TP_LIGHTER_UP = {-94f, 36f, -24f};

	// Head pitch added while puffing / lighting, in degrees.
	public static final float TP_PUFF_HEAD_TILT = -7f;
	public static final float TP_LIGHT_HEAD_TILT = 9f;

	/// Ash-flick amount for the lit idle hold: every 8 s a full dip followed by a half dip, 0 otherwise.
	public static float ashTap(float ageTicks) {
		// One 160-tick cycle is 8 s. ageTicks becomes seconds within the current cycle.
		float t = ageTicks % 160f / 20f;
		if (t < 0.22f) return class_3532.method_15374(t / 0.22f * 3.1415927f);
		if (t < 0.40f) return 0.5f * class_3532.method_15374((t - 0.22f) / 0.18f * 3.1415927f);
		return 0f;
	}

	// ===== First person =====
	// Keyframes as {pivot, displacement, rotation in degrees} for the right hand; the left hand is mirrored.
	private static final float[][] PUFF_STICK = {{11.1208f, -7.3615f, -16.651f}, {-9.4208f, 0.7615f, 7.151f}, {2.5106f, -61.8967f, 85.1487f}};
	private static final float[][] PUFF_PIPE = {{5.5918f, -6.3207f, -12.6458f}, {-2.5918f, -2.6793f, 4.1458f}, {52.9656f, 59.4867f, 13.3252f}};
	private static final float[][] LIGHTER_AT_TIP = {{11.0169f, -3.1836f, -15.6343f}, {-10.3369f, -3.4664f, 1.0243f}, {160.8818f, 49.3517f, -173.2077f}};
	private static final float[][] LIGHTER_APPROACH = {{11.0169f, -3.1836f, -15.6343f}, {-7.0021f, -3.2799f, 0.6146f}, {5.6336f, 77.7461f, 22.6262f}};

	private static Pose[] pair(float[][] p) {
		// Index 0 is the right hand and 1 the mirrored left, matching sideIndex.
		return new Pose[]{Pose.of(p[0], p[1], p[2]), Pose.mirrored(p[0], p[1], p[2])};
	}

	private static final Pose[] FP_PUFF_STICK = pair(PUFF_STICK);
	private static final Pose[] FP_PUFF_PIPE = pair(PUFF_PIPE);
	private static final Pose[] FP_LIGHTER_TIP = pair(LIGHTER_AT_TIP);
	private static final Pose[] FP_LIGHTER_APPROACH = pair(LIGHTER_APPROACH);

	private static int sideIndex(boolean right) {
		return right ? 0 : 1;
	}

	public static Pose fpMouth(boolean right, boolean pipe) {
		return (pipe ? FP_PUFF_PIPE : FP_PUFF_STICK)[sideIndex(right)];
	}

	public static Pose fpLighterRest(boolean right) {
		return Pose.REST;
	}

	private static final Vector3f HAND = new Vector3f(11.53f, -7.82f, -16.39f); // wrist anchor for the right hand; x mirrors for the left

	/// extra offset (px), x mirrored for the left hand
	private static Pose nudge(Pose p, boolean right, float x, float y, float z) {
		return p.withPos(right ? x : -x, y, z);
	}

	/// wrist twist about the HAND anchor: deg around Z (mirrored for the left hand), dy = hand raise (+y up)
	private static Pose wrist(Pose p, boolean right, float deg, float dy) {
		// The same instance is returned when there is nothing to twist.
		if (deg == 0f && dy == 0f) return p;
		Vector3f hand = new Vector3f(right ? HAND.x : -HAND.x, HAND.y, HAND.z);
		Vector3f rel = new Vector3f(hand).sub(p.pivot());
		// This is where the hand anchor lands under the current pose.
		Vector3f now = p.rot().transform(new Vector3f(rel)).add(p.pivot()).add(p.pos());
		// The extra Z turn is applied after the pose's own rotation.
		Quaternionf q = new Quaternionf().rotationZ((right ? deg : -deg) * 0.017453292f).mul(p.rot());
		Vector3f moved = q.transform(new Vector3f(rel)).add(p.pivot());
		// The shift puts the hand anchor back where it was, so the twist turns about the wrist
		// rather than the pivot. dy then raises or lowers it.
		return new Pose(p.pivot(), new Vector3f(now).sub(moved).add(0f, dy, 0f), q);
	}

	/// Idle sway; when lit, the periodic ash-flick twists and lowers the wrist.
	public static Pose fpIdle(float age, boolean right, boolean lit) {
		// x sways ±0.08 px with a period of about 126 ticks, and y sways ±0.22 px with a period of
		// about 63 ticks.
		Pose p = new Pose(new Vector3f(),
			new Vector3f((right ? 1f : -1f) * 0.08f * class_3532.method_15374(age * 0.05f), 0.22f * class_3532.method_15374(age * 0.1f), 0f),
			new Quaternionf());
		if (!lit) return p;
		float flick = ashTap(age);
		// At the peak of a flick the wrist turns 11° and drops 0.5 px.
		return wrist(p, right, -11f * flick, -0.5f * flick);
	}

	/// Raise to the mouth, then hold there with a slight wobble.
	public static Pose fpPuff(float t, boolean right, boolean pipe) {
		float k = seg(t, 0f, RAISE);
		float a = class_3532.method_15374(3.1415927f * k);
		// sin(πk) adds an arc that is zero at rest and at the mouth, and largest half way.
		Pose p = nudge(blend(Pose.REST, fpMouth(right, pipe), k), right, 1.8f * a, -1.6f * a, 0.8f * a);
		if (t > RAISE)
			p = nudge(p, right, 0.06f * class_3532.method_15374(t * 40f), 0.05f * class_3532.method_15374(t * 33f), 0.35f * seg(t, RAISE, 0.9f));
		return p;
	}

	/// Lower from the mouth back to rest.
	public static Pose fpExhale(float since, boolean right, boolean pipe) {
		float k = seg(since, 0f, LOWER);
		float a = class_3532.method_15374(3.1415927f * k);
		return nudge(blend(fpMouth(right, pipe), Pose.REST, k), right, 2.2f * a, -1.2f * a, 0.6f * a);
	}

	/// Lighting: approach, flick, move to the tip and hold with a jitter, then pull back to the approach pose.
	public static Pose fpLighter(float t, boolean right) {
		int s = sideIndex(right);
		float k0 = seg(t, 0f, FLICK_START);
		float a = class_3532.method_15374(3.1415927f * k0);
		Pose p = nudge(blend(Pose.REST, FP_LIGHTER_APPROACH[s], k0), right, -1.5f * a, -1.5f * a, 0.5f * a);
		// Later steps replace p by time, as in the third-person lighter. The wrist flick is
		// applied last, so the replacements keep it.
		if (t > FLAME_IN) p = blend(FP_LIGHTER_APPROACH[s], FP_LIGHTER_TIP[s], seg(t, FLAME_IN, FLAME_AT_TIP));
		if (t > FLAME_AT_TIP && t < PULL_BACK)
			p = nudge(p, right, 0.08f * class_3532.method_15374(t * 55f), 0.06f * class_3532.method_15374(t * 47f), 0f);
		if (t > PULL_BACK) p = blend(FP_LIGHTER_TIP[s], FP_LIGHTER_APPROACH[s], seg(t, PULL_BACK, LIGHT_TOTAL));
		if (t > FLICK_START && t < FLICK_END) {
			float along = (t - FLICK_START) / (FLICK_END - FLICK_START);
			p = wrist(p, right, -14f * class_3532.method_15374(along * 3.1415927f), 0f); // one light flick
		}
		return p;
	}

	/// Lower the lighter from the approach pose back to rest.
	public static Pose fpLighterLower(float since, boolean right) {
		float k = seg(since, 0f, LIGHTER_LOWER);
		float a = class_3532.method_15374(3.1415927f * k);
		return nudge(blend(FP_LIGHTER_APPROACH[sideIndex(right)], Pose.REST, k), right, -1.2f * a, -1.0f * a, 0.3f * a);
	}

	public static float[] lerp3(float[] from, float[] to, float k) {
		// Returns a new array, so callers may add to it. k is not clamped here.
		return new float[]{class_3532.method_16439(k, from[0], to[0]), class_3532.method_16439(k, from[1], to[1]), class_3532.method_16439(k, from[2], to[2])};
	}
}
