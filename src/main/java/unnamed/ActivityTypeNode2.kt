package unnamed

class ActivityTypeNode2(val activityType: ActivityType2) : TreeNodeBase() {

    /**
     * A leaf node returns null, not an empty list.
     */
    override fun getChildNode(): MutableList<l40>? {
        return null
    }
}
