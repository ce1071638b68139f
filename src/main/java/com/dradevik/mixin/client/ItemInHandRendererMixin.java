/*
 * Hooks the start of method_3228 on class_759. When FirstPersonSmoking.handles accepts the stack,
 * the hand is drawn through FirstPersonSmoking.render and the rest of the vanilla method is
 * skipped; otherwise vanilla runs unchanged.
 */
package com.dradevik.mixin.client;

import com.dradevik.client.FirstPersonSmoking;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepts vanilla's first-person held-item render (method_3228, ItemInHandRenderer.renderArmWithItem)
 * and replaces it with the custom smoking pose for stacks that FirstPersonSmoking handles.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class ItemInHandRendererMixin {

  /**
   * cancellable = true is what allows ci.cancel() below. The handler's parameters repeat the
   * target's arguments in order, followed by the CallbackInfo.
   */
  @Inject(method = "method_3228", at = @At("HEAD"), cancellable = true)
  private void dradevik$renderSmoking(
      class_742 player, float partialTickCount, float pitch,
      class_1268 hand, float swingProgress, class_1799 stack, float equipProgress,
      class_4587 poseStack, class_11659 submitNodeCollector, int packedLight,
      CallbackInfo ci) {
    // When player.method_31550() is true, the hook returns before any custom drawing.
    if (player.method_31550()) return;
    if (!FirstPersonSmoking.handles(stack)) return;
    // The cast through Object is needed because the mixin class is not statically a class_759; at
    // runtime this is the target renderer.
    FirstPersonSmoking.render(
        (class_759) (Object) this,
        player, partialTickCount, hand, swingProgress, stack, equipProgress, poseStack, submitNodeCollector, packedLight);
    // Cancelling only after render stops vanilla from also drawing the item over the custom pose.
    ci.cancel();
  }
}
