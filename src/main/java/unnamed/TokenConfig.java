package unnamed;

/**
 * Configuration holder for token parsing.
 */
public final class TokenConfig {
  /** The parser settings. */
  public final ParserSettings settings;
  /** The array of tokenizer rules. */
  public final Feature2[] rules;
  /** Whether custom rules are present and enabled. */
  public final boolean hasRules;
  /** The token delimiter character. */
  public final char delimiter;

  /**
   * Creates a new token configuration.
   *
   * @param settings the parser settings
   * @param rules the custom tokenizer rules, or null
   * @param rulesEnabled whether the custom rules are enabled
   * @param delimiter the delimiter character
   */
  public TokenConfig(ParserSettings settings, Feature2[] rules, boolean rulesEnabled, int delimiter) {
    this.settings = settings;
    this.rules = rules;
    this.hasRules = rules != null && rulesEnabled;
    this.delimiter = (char) delimiter;
  }

  /**
   * Creates a default parser settings instance.
   *
   * @return the default parser settings
   */
  public static ParserSettings createDefaultSettings() {
    ParserSettings settings = new ParserSettings();
    settings.rulesEnabled = false;
    settings.strict = false;
    settings.delimiter = '\0';
    return settings;
  }
}
