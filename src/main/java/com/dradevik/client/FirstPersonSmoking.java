/*
 * Picks a first-person pose for a smoke item or lighter in one hand, then draws the arm and item
 * under that pose. Smoke items puff while being used lit, or rise to the mouth while the other
 * hand lights them. They play a timed lowering once they leave the mouth, and sway idly otherwise.
 * The lighter plays its lighting sequence while in use, then a timed lowering. The static per-side
 * arrays (index 0 right, 1 left) persist across frames so a lowering can be timed after use stops.
 */
package com.dradevik.client;

import com.dradevik.ModComponents;
import com.dradevik.item.LighterItem;
import com.dradevik.item.SmokeItem;
import com.dradevik.mixin.client.ItemInHandRendererAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;

/**
 * First-person holding pose + smoking/lighting animations for our two items.
 *
 * Every animation is a Pose (pivot + position + rotation) applied about its pivot before the arm and the item
 * are drawn.
 */
@Environment(EnvType.CLIENT)
public final class FirstPersonSmoking {
	private FirstPersonSmoking() {
	}

	/**
	 * Wall-clock millis when each side left the mouth. The zero start makes `since` huge, so the
	 * idle pose is used until a real lowering.
	 */
	private static final long[] lowerStart = {0L, 0L};
	private static final boolean[] wasAtMouth = {false, false};
	/**
	 * Keeps the pipe flag from the mouth phase so the lowering blends from the same mouth pose.
	 */
	private static final boolean[] wasPipe = {false, false};
	private static final long[] lighterLowerStart = {0L, 0L};
	private static final boolean[] wasLighterUp = {false, false};

	/**
	 * `render` sends every non-SmokeItem stack down the lighter branch, so callers should check
	 * this first.
	 */
	public static boolean handles(class_1799 stack) {
		return stack.method_7909() instanceof SmokeItem || stack.method_7909() instanceof LighterItem;
	}

	private static boolean lighting(class_1799 lighter) {
		return lighter.method_7909() instanceof LighterItem
			&& Boolean.TRUE.equals(lighter.method_58694(ModComponents.LIGHTING));
	}

	public static void render(class_759 self, class_742 player, float partialTick, class_1268 hand,
							  float swing, class_1799 stack, float equip, class_4587 ps, class_11659 collector, int light) {
		// The main hand maps to the player's main arm and the off hand to the opposite arm.
		class_1306 arm = hand == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928();
		boolean right = arm == class_1306.field_6183;
		int side = right ? 0 : 1;

		boolean usingThis = player.method_6115() && player.method_6058() == hand;
		boolean usingOther = player.method_6115() && player.method_6058() != hand;
		// Use time in seconds. For example, 8 ticks plus a 0.5 partial gives 0.425 s, past RAISE
		// (0.38), so `fpPuff` is in its hold wobble.
		float t = (player.method_6048() + partialTick) / 20f;
		float age = player.field_6012 + partialTick;
		// Lowering is timed by wall clock because use time no longer advances once use stops.
		long now = System.currentTimeMillis();

		SmokeAnimations.Pose pose;
		if (stack.method_7909() instanceof SmokeItem smoke) {
			boolean pipe = smoke.kind().pipe;
			boolean lit = SmokeItem.isLit(stack);
			class_1799 other = player.method_5998(hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808);
			boolean atMouth = false;
			if (usingThis && lit) {
				pose = SmokeAnimations.fpPuff(t, right, pipe);
				atMouth = true;
			} else if (usingOther && lighting(other)) {
				// the other hand is lighting this one: hold it at the mouth
				pose = SmokeAnimations.fpPuff(Math.min(t, SmokeAnimations.RAISE), right, pipe);
				atMouth = true;
			} else pose = null;
			if (atMouth) {
				wasAtMouth[side] = true;
				wasPipe[side] = pipe;
			} else {
				// Only the first frame after leaving the mouth stamps the start time. Later frames
				// keep the older stamp so `since` keeps growing.
				if (wasAtMouth[side]) {
					wasAtMouth[side] = false;
					lowerStart[side] = now;
				}
				float since = (now - lowerStart[side]) / 1000f;
				// For example, 0.3 s after leaving the mouth is under LOWER (0.55), so `fpExhale`
				// runs. From 0.55 s on, the idle pose takes over.
				pose = since < SmokeAnimations.LOWER
					? SmokeAnimations.fpExhale(since, right, wasPipe[side])
					: SmokeAnimations.fpIdle(age, right, lit);
			}
		} else {
			if (usingThis && lighting(stack)) {
				pose = SmokeAnimations.fpLighter(t, right);
				wasLighterUp[side] = true;
			} else {
				if (wasLighterUp[side]) {
					wasLighterUp[side] = false;
					lighterLowerStart[side] = now;
				}
				float since = (now - lighterLowerStart[side]) / 1000f;
				pose = since < SmokeAnimations.LIGHTER_LOWER
					? SmokeAnimations.fpLighterLower(since, right)
					: SmokeAnimations.fpIdle(age, right, false);
			}
		}

		ps.method_22903();
		// Translating by pos plus pivot, rotating, then translating back by the pivot rotates
		// about the pivot and shifts by pos. Pixels are divided by 16 to get blocks.
		if (pose != SmokeAnimations.Pose.REST) {
			ps.method_46416((pose.pos().x + pose.pivot().x) / 16f, (pose.pos().y + pose.pivot().y) / 16f, (pose.pos().z + pose.pivot().z) / 16f);
			ps.method_22907(pose.rot());
			ps.method_46416(-pose.pivot().x / 16f, -pose.pivot().y / 16f, -pose.pivot().z / 16f);
		}
		// When invisible, no arm is drawn. ArmTransform still moves the stack so the item lands
		// where the hand would be.
		if (!player.method_5767()) {
			((ItemInHandRendererAccessor) self).dradevik$renderPlayerArm(ps, collector, light, equip, swing, arm);
		} else ArmTransform.apply(ps, right, equip, swing);

		// place the item in the hand
		float sign = right ? 1f : -1f;
		ps.method_46416((right ? -5f : 5f) / 16f, 0.125f, 0f);
		ps.method_22907(class_7833.field_40718.rotation(right ? 0.1f : -0.1f));
		ps.method_22907(class_7833.field_40714.rotationDegrees(-90f));
		ps.method_22907(class_7833.field_40716.rotationDegrees(180f));
		ps.method_46416(sign / 16f, 0.125f, -0.625f);
		self.method_3233(player, stack, right ? class_811.field_4322 : class_811.field_4321, ps, collector, light);
		// Matches the push at 257, so none of the pose leaks into later rendering.
		ps.method_22909();
	}

	/// Arm transform applied instead of drawing the arm when the player is invisible
	@Environment(EnvType.CLIENT)
	static final class ArmTransform {
		static void apply(class_4587 ps, boolean right, float equip, float swing) {
			float sign = right ? 1f : -1f;
			// The square root of swing progress drives dip, bob and lift. For example, swing 0.25
			// gives root 0.5, dip -0.3 and lift 1, which is a 70° turn.
			float root = (float) Math.sqrt(swing);
			float dip = -0.3f * (float) Math.sin(root * Math.PI);
			float bob = 0.4f * (float) Math.sin(root * (Math.PI * 2));
			float push = -0.4f * (float) Math.sin(swing * Math.PI);
			// Equip progress lowers the hand by 0.6 per unit.
			ps.method_46416(sign * (dip + 0.64000005f), bob - 0.6f + equip * -0.6f, push - 0.71999997f);
			ps.method_22907(class_7833.field_40716.rotationDegrees(sign * 45f));
			float wave = (float) Math.sin(swing * swing * Math.PI);
			float lift = (float) Math.sin(root * Math.PI);
			ps.method_22907(class_7833.field_40716.rotationDegrees(sign * lift * 70f));
			ps.method_22907(class_7833.field_40718.rotationDegrees(sign * wave * -20f));
			ps.method_46416(sign * -1f, 3.6f, 3.5f);
			ps.method_22907(class_7833.field_40718.rotationDegrees(sign * 120f));
			ps.method_22907(class_7833.field_40714.rotationDegrees(200f));
			ps.method_22907(class_7833.field_40716.rotationDegrees(sign * -135f));
			ps.method_46416(sign * 5.6f, 0f, 0f);
		}
	}
}
