package unnamed

/**
 * Bugsnag's metadata: each section by name, either a map of elements or a single value.
 */
class MetadataStore(val sections: MutableMap<String, Any>)
