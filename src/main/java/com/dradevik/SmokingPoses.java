package com.dradevik;

import com.dradevik.client.SmokeAnimations;
import com.dradevik.client.SmokeTracking;
import com.dradevik.item.LighterItem;
import com.dradevik.item.SmokeItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_3532;
import net.minecraft.class_630;

/**
 * Third-person smoking / lighter arm and head targets. Reads the arm rotations the model has already set and
 * overrides only the arms holding our items; the head gets a small extra pitch while puffing or lighting.
 */
@Environment(EnvType.CLIENT)
public final class SmokingPoses {
	private SmokingPoses() {
	}

	private static final float[] HOLD = {-18f, 0f, 0f}; // lighter arm pose before it swings up

	/**
	 * Runs after the model has posed the arms. It overwrites an arm only when a target is found,
	 * so an arm without our item keeps the model's rotation.
	 */
	public static void apply(class_10034 state, class_630 head, class_630 rightArm, class_630 leftArm) {
		class_1799 right = state.field_63601;
		class_1799 left = state.field_63602;
		if (!isOurs(right) && !isOurs(left)) return;

		// Stays null when no item is in use, which turns off every puff and lighting branch for
		// both arms.
		class_1306 usingArm = null;
		if (state.field_53414) {
			usingArm = state.field_53409 == class_1268.field_5808
				? state.field_55303 : state.field_55303.method_5928();
		}

		// Converts use time from ticks to seconds: 7.6 ticks gives 0.38 s, the end of RAISE.
		float t = state.field_53407 / 20f;
		float age = state.field_53328;

		// The defaults of 1000 s and kind 0 keep both lowering branches off when the state carries
		// no tracking data.
		float since = 1000f;
		int lowerKind = SmokeTracking.NONE;
		if (state instanceof SmokeTracking.StateExt ext) {
			since = ext.dradevik$getSinceLower();
			lowerKind = ext.dradevik$getLowerKind();
		}
		// Head pitch in degrees: the mouth / lighter targets are offset by it so they follow the head.
		float headPitch = class_3532.method_15363(head.field_3654, -1.2f, 1.2f) * 57.295776f;

		// This is summed over both arms, so a lighting hand and a puffing hand can both tilt the
		// head.
		float headExtra = 0f; // tilt added to the head (degrees) by the smoking/lighting arm
		for (class_1306 side : class_1306.values()) {
			boolean isRight = side == class_1306.field_6183;
			class_1799 stack = isRight ? right : left;
			class_1799 other = isRight ? left : right;
			class_630 arm = isRight ? rightArm : leftArm;

			// Captured in degrees before this arm is written. Each pass writes only its own arm,
			// so the other arm's values are still the model's.
			float[] base = {arm.field_3654 * 57.295776f, arm.field_3675 * 57.295776f, arm.field_3674 * 57.295776f};
			float[] target = null;
			float out = isRight ? 1f : -1f;

			if (stack.method_7909() instanceof SmokeItem) {
				boolean lit = SmokeItem.isLit(stack);

				float[] rest = mirror(SmokeAnimations.TP_REST, isRight);
				float[] restNow; // arm pose to return to when not at the mouth
				if (usingArm == side) {
					restNow = rest;
				} else if (lit && state.field_63604 <= 0f) {
					// Idle smoker: slight sway plus, every 8 s, a quick ash-flick.
					float tap = SmokeAnimations.ashTap(age);
					restNow = new float[]{rest[0] + base[0] * 0.35f + 1.5f * class_3532.method_15374(age * 0.1f) + 14f * tap,
						rest[1], rest[2] + out * 4f * tap};
				} else {
					restNow = base; // leave the arm as the model posed it
				}
				float[] mouth = mirror(SmokeAnimations.TP_MOUTH, isRight);
				// headPitch is clamped to ±1.2 rad, so the mouth target moves by at most about
				// ±68.8°.
				mouth = new float[]{mouth[0] + headPitch, mouth[1], mouth[2]}; // follow head pitch

				// Branch order sets priority: puffing first, then holding for the other hand's
				// lighter, then lowering, then the lit idle. An unlit item that is not in use or
				// lowering leaves target null.
				if (usingArm == side && lit) {
					float k = SmokeAnimations.seg(t, 0f, SmokeAnimations.RAISE);
					target = SmokeAnimations.lerp3(restNow, mouth, k);
					// sin(πk) is 0 at both ends, so the 12° outward roll appears only mid-raise.
					target[2] += out * 12f * class_3532.method_15374(3.1415927f * k);
					if (t > SmokeAnimations.RAISE) target[0] += class_3532.method_15374((t - SmokeAnimations.RAISE) * 7f) * 1.2f;
					headExtra += SmokeAnimations.TP_PUFF_HEAD_TILT * SmokeAnimations.seg(t, 0.4f, 0.8f);
				} else if (usingArm != null && usingArm != side && isLighting(other)) {
					// the other hand is lighting: bring this one to the mouth
					float k = SmokeAnimations.seg(t, 0f, SmokeAnimations.RAISE);
					// Starts from the model pose, not the rest pose, because this arm is not the
					// one in use.
					target = SmokeAnimations.lerp3(base, mouth, k);
					target[2] += out * 12f * class_3532.method_15374(3.1415927f * k);
				} else if (lowerKind != SmokeTracking.NONE && since < SmokeAnimations.LOWER) {
					// lowering from the mouth back to rest
					float k = SmokeAnimations.seg(since, 0f, SmokeAnimations.LOWER);
					target = SmokeAnimations.lerp3(mouth, restNow, k);
					target[2] += out * 10f * class_3532.method_15374(3.1415927f * k);
					if (lowerKind == SmokeTracking.PUFF) headExtra += SmokeAnimations.TP_PUFF_HEAD_TILT * (1f - k);
				} else if (lit) {
					target = restNow;
				}
			} else if (stack.method_7909() instanceof LighterItem) {
				// lighter targets are mirrored toward the face
				float[] low = mirror(SmokeAnimations.TP_LIGHTER_LOW, !isRight);
				float[] up = mirror(SmokeAnimations.TP_LIGHTER_UP, !isRight);
				float[] start = mirror(HOLD, isRight);
				low = new float[]{low[0] + headPitch, low[1], low[2]}; // follow head pitch
				up = new float[]{up[0] + headPitch, up[1], up[2]}; // follow head pitch
				// Later steps overwrite target by time: 0–0.35 s goes start to low, 0.45–0.62 s
				// goes low to up, jitter runs until 1.05 s, then up to low by 1.2 s. The flick
				// wobble is added last, so no overwrite removes it.
				if (usingArm == side && isLighting(stack)) {
					float k = SmokeAnimations.seg(t, 0f, SmokeAnimations.FLICK_START);
					target = SmokeAnimations.lerp3(start, low, k);
					target[2] += out * 10f * class_3532.method_15374(3.1415927f * k);
					if (t > SmokeAnimations.FLAME_IN) {
						target = SmokeAnimations.lerp3(low, up,
							SmokeAnimations.seg(t, SmokeAnimations.FLAME_IN, SmokeAnimations.FLAME_AT_TIP));
					}
					if (t > SmokeAnimations.FLAME_AT_TIP && t < SmokeAnimations.PULL_BACK) {
						target[2] += 2.0f * class_3532.method_15374(t * 50f); // jitter while held at the tip
						target[0] += 1.5f * class_3532.method_15374(t * 43f);
					}
					if (t > SmokeAnimations.PULL_BACK) {
						target = SmokeAnimations.lerp3(up, low, SmokeAnimations.seg(t, SmokeAnimations.PULL_BACK, SmokeAnimations.LIGHT_TOTAL));
					}
					if (t > SmokeAnimations.FLICK_START && t < SmokeAnimations.FLICK_END) {
						float wobble = class_3532.method_15374((t - SmokeAnimations.FLICK_START) / (SmokeAnimations.FLICK_END - SmokeAnimations.FLICK_START) * 3.1415927f);
						target[2] += out * 8f * wobble;
					}
					// Adds +9°, eased in over 0.3–0.6 s and faded out over 1.05–1.2 s.
					headExtra += SmokeAnimations.TP_LIGHT_HEAD_TILT * SmokeAnimations.seg(t, 0.3f, 0.6f)
						* (1f - SmokeAnimations.seg(t, SmokeAnimations.PULL_BACK, SmokeAnimations.LIGHT_TOTAL));
				} else if (lowerKind == SmokeTracking.LIGHT && since < SmokeAnimations.LIGHTER_LOWER) {
					target = SmokeAnimations.lerp3(low, base,
						SmokeAnimations.seg(since, 0f, SmokeAnimations.LIGHTER_LOWER));
				}
			}
			if (target != null) {
				arm.field_3654 = target[0] * 0.017453292f;
				arm.field_3675 = target[1] * 0.017453292f;
				arm.field_3674 = target[2] * 0.017453292f;
			}
		}
		// Added to the model's head pitch after headPitch was read, so the arm targets do not
		// follow this extra tilt.
		head.field_3654 += headExtra * 0.017453292f;
	}

	private static boolean isOurs(class_1799 stack) {
		return stack != null && (stack.method_7909() instanceof SmokeItem || stack.method_7909() instanceof LighterItem);
	}

	/**
	 * Only an explicit TRUE counts. A missing component reads as not lighting.
	 */
	private static boolean isLighting(class_1799 stack) {
		return stack != null && stack.method_7909() instanceof LighterItem
			&& Boolean.TRUE.equals(stack.method_58694(ModComponents.LIGHTING));
	}

	private static float[] mirror(float[] v, boolean right) {
		// The right side returns a copy, so a caller writing to the result cannot change the
		// shared pose arrays.
		return right ? v.clone() : new float[]{v[0], -v[1], -v[2]};
	}
}
