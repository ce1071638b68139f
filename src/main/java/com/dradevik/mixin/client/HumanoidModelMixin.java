package com.dradevik.mixin.client;

import com.dradevik.SmokingPoses;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Applies the third-person smoking poses once the humanoid model (class_572) has set its angles. */
@Environment(EnvType.CLIENT)
@Mixin(class_572.class)
public abstract class HumanoidModelMixin {

  @Shadow @Final public class_630 field_3398;
  @Shadow @Final public class_630 field_3401;
  @Shadow @Final public class_630 field_27433;

  /** At the end of setAngles (method_2819), so the poses start from the arms the model posed. */
  @Inject(method = "method_2819(Lnet/minecraft/class_10034;)V", at = @At("TAIL"))
  private void dradevik$applySmokingPoses(class_10034 state, CallbackInfo ci) {
    SmokingPoses.apply(state, this.field_3398, this.field_3401, this.field_27433);
  }
}
