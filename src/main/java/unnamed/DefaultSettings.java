/*
 * Final subclass with no members; all of its behavior comes from SettingsBase.
 */
package unnamed;

public final class DefaultSettings extends SettingsBase {}
