/*
 * Three kinds of event: Clear carries only a feed name, Set a single string for the whole feed,
 * and Change one named element with a value of any type or null.
 */
package unnamed

/**
 * What MetadataState tells its observers about a feed of metadata.
 */
sealed class MetadataEvent {
    class Clear(val feedName: String) : MetadataEvent()

    class Set(val feedName: String, val value: String) : MetadataEvent()

    class Change(val feedName: String, val element: String, val value: Any?) : MetadataEvent()
}
