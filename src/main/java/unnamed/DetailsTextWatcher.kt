package unnamed

/**
 * The details box's watcher.
 */
typealias DetailsTextWatcher = DescriptionTextWatcher
