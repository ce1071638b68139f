package com.dradevik.mixin.client;

import com.dradevik.client.SmokeTracking;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Copies the entity's smoking tracking into its render state each frame (class_922, LivingEntityRenderer). */
@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {

  /** At the end of updateRenderState (method_62354), once the state holds this frame's age. */
  @Inject(method = "method_62354(Lnet/minecraft/class_1309;Lnet/minecraft/class_10042;F)V", at = @At("TAIL"))
  private void dradevik$trackSmoking(class_1309 entity, class_10042 state, float tickDelta, CallbackInfo ci) {
    SmokeTracking.update(entity, state);
  }
}
