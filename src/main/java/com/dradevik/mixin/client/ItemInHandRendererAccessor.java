/*
 * Lets other code call method_3219 on a class_759 instance by casting that instance to this
 * interface.
 */
package com.dradevik.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1306;
import net.minecraft.class_4587;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Exposes the vanilla first-person player-arm renderer (method_3219). */
@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public interface ItemInHandRendererAccessor {
  /**
   * Mixin generates this body, forwarding all six arguments in order to method_3219, so the
   * parameter list must match that method's signature or the mixin fails when applied.
   */
  @Invoker("method_3219")
  void dradevik$renderPlayerArm(
      class_4587 poseStack, class_11659 collector, int light,
      float equipProgress, float swingProgress, class_1306 arm);
}
