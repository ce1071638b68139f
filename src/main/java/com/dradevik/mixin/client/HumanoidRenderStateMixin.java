/*
 * Mixes two fields into class_10034 so code holding it as SmokeTracking.StateExt can read and
 * write the time since a lowering began and that lowering's kind. setLowerInfo writes both
 * together, so readers always see a matched pair.
 */
package com.dradevik.mixin.client;

import com.dradevik.client.SmokeTracking;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/** Adds the StateExt smoking fields to the humanoid render state. */
@Environment(EnvType.CLIENT)
@Mixin(class_10034.class)
public abstract class HumanoidRenderStateMixin implements SmokeTracking.StateExt {

  /**
   * Defaults to 1000 so an untouched state reports a large elapsed time rather than zero.
   */
  @Unique private float dradevik$sinceLower = 1000f;
  /**
   * Stays SmokeTracking.NONE until setLowerInfo is called.
   */
  @Unique private int dradevik$lowerKind = SmokeTracking.NONE;

  @Override
  public float dradevik$getSinceLower() {
    return this.dradevik$sinceLower;
  }

  @Override
  public int dradevik$getLowerKind() {
    return this.dradevik$lowerKind;
  }

  @Override
  public void dradevik$setLowerInfo(float sinceSeconds, int kind) {
    this.dradevik$sinceLower = sinceSeconds;
    this.dradevik$lowerKind = kind;
  }
}
