/*
 * Six motion presets: spatial and effects, each in default, fast and slow variants.
 */
package unnamed;

public enum MotionSpec {
   DefaultSpatial,
   FastSpatial,
   SlowSpatial,
   DefaultEffects,
   FastEffects,
   SlowEffects
}
