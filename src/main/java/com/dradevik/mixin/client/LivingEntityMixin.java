/*
 * Adds three per-entity values to class_1309, accessed through SmokeTracking.EntityExt: the last
 * recorded kind, plus a start time and kind for a lowering. setLower updates start and kind
 * together so they stay paired, while wasKind is set on its own.
 */
package com.dradevik.mixin.client;

import com.dradevik.client.SmokeTracking;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/** Adds the EntityExt smoking tracking fields to living entities. */
@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public abstract class LivingEntityMixin implements SmokeTracking.EntityExt {

  @Unique private int dradevik$wasKind = SmokeTracking.NONE;
  /**
   * Defaults to -10000, so an entity that never lowered has a start far in the past rather than at
   * zero.
   */
  @Unique private float dradevik$lowerStart = -10000f;
  @Unique private int dradevik$lowerKind = SmokeTracking.NONE;

  @Override
  public int dradevik$getWasKind() {
    return this.dradevik$wasKind;
  }

  @Override
  public void dradevik$setWasKind(int kind) {
    this.dradevik$wasKind = kind;
  }

  @Override
  public float dradevik$getLowerStart() {
    return this.dradevik$lowerStart;
  }

  @Override
  public int dradevik$getLowerKind() {
    return this.dradevik$lowerKind;
  }

  @Override
  public void dradevik$setLower(float startAge, int kind) {
    // Stores a start age, not an elapsed time, unlike the render state's setLowerInfo, which takes
    // seconds since the lowering.
    this.dradevik$lowerStart = startAge;
    this.dradevik$lowerKind = kind;
  }
}
