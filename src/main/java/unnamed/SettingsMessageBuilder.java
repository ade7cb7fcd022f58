/*
 * Holds no state, and the constructor ignores its argument.
 */
package unnamed;

/**
 * The builder of SettingsMessage; the generated code passes a null marker to its constructor.
 */
public final class SettingsMessageBuilder {
  public SettingsMessageBuilder(Object marker) {
  }
}
