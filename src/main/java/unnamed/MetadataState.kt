package unnamed

import java.util.concurrent.ConcurrentHashMap

data class MetadataState(
    val metadata: MetadataStore = MetadataStore(ConcurrentHashMap())
) : EventObservable() {
    /**
     * A null value emits Clear, and any other value emits Set for the feed.
     */
    fun setValue(feedName: String, value: String?) {
        if (value == null) {
            notifyObservers(MetadataEvent.Clear(feedName))
        } else {
            notifyObservers(MetadataEvent.Set(feedName, value))
        }
    }

    /**
     * A null value clears the feed. A non-null value itself is not sent; the event carries what
     * metadata currently holds.
     */
    fun notifyValueChanged(feedName: String, element: String, value: Any?) {
        if (value == null) {
            setValue(feedName, null)
        } else {
            // For a map section, the element's entry is sent, otherwise the whole section.
            metadata.sections[feedName].let {
                notifyObservers(
                    MetadataEvent.Change(
                        feedName,
                        element,
                        if (it is Map<*, *>) it[element] else it
                    )
                )
            }
        }
    }
}
