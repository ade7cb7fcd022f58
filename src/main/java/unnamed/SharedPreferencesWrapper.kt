package unnamed

/**
 * Bugsnag's access to the preferences of its earlier versions, where the device id was kept.
 */
class SharedPreferencesWrapper(val legacyStore: BugsnagPrefs)
