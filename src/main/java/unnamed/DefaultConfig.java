/*
 * Builds one shared EffectStyle when the class loads. It fills a fresh property map through a
 * settings wrapper, freezes the map, and wraps the frozen result.
 */
package unnamed;

public abstract class DefaultConfig
{
  /**
   * This must stay declared above the static block, because Java runs static initializers in
   * source order and the block reads it when it calls setEdgeShape.
   */
  public static final EdgeShape defaultTheme = EdgeShapes.DEFAULT;
  public static final EffectStyle sharedConfig;
  
  static
  {
    PropertyMap localMap = ListUtils.newPropertyMap();
    EffectSettings localSettings = new MapEffectSettings(localMap);
    // Enabled is decided only by ComposeHelpers.isSdkAtLeast31, and the other settings are fixed
    // constants.
    localSettings.setEnabled(ComposeHelpers.isSdkAtLeast31());
    localSettings.setRadius(20.0F);
    localSettings.setNoiseFactor(0.15F);
    localSettings.setTint(ColorValue.NONE);
    localSettings.setFallbackTint(ListExtensions.DEFAULT);
    localSettings.setMask(null);
    localSettings.setAlpha(1.0F);
    localSettings.setProgressive(null);
    localSettings.useDefaultScale();
    localSettings.setEdgeShape(defaultTheme);
    // The map returned by freeze, not localMap, backs sharedConfig, so every setter call has to
    // come before this line.
    PropertyMap localFrozenMap = ListUtils.freeze(localMap);
    sharedConfig = new EffectStyle(localFrozenMap);
  }
}
