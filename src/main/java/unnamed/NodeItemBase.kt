package unnamed

/**
 * Common base for node items, fixing the item type to l40.
 */
abstract class NodeItemBase : z<l40>() {
    val createActivityAdapter: CreateActivityAdapter
        get() = weakAdapter?.get() as CreateActivityAdapter

    val adapter: CreateActivityAdapter
        @JvmName("createActivityAdapterOf") get() = createActivityAdapter

    fun activityFragment() = createActivityAdapter.activityFragment
}
