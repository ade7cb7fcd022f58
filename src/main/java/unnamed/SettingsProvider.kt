package unnamed

/**
 * Exposes all settings as a single root TreeItem.
 */
interface SettingsProvider {
  fun getSettings(): TreeItem
}
