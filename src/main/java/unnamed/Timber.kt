/*
 * Reaches timber.log.Timber's private static fields by reflection, reading each with a null
 * receiver because they are static. forest is the field's own list object, and forestAsArray reads
 * or writes the array field on every access. If the library renames either field, getDeclaredField
 * throws when this object first loads.
 */
package unnamed

/**
 * The forest App.onCreate plants into: timber.log.Timber's own, so a tree added here logs every
 * Timber call.
 */
object Timber {
    @Suppress("UNCHECKED_CAST")
    val forest: MutableList<timber.log.Timber.Tree> =
        timber.log.Timber::class.java.getDeclaredField("FOREST").apply { isAccessible = true }.get(null) as MutableList<timber.log.Timber.Tree>

    val rootTree: timber.log.Timber.Tree = timber.log.Timber.asTree()

    private val forestArrayField = timber.log.Timber::class.java.getDeclaredField("forestAsArray").apply { isAccessible = true }

    @Suppress("UNCHECKED_CAST")
    var forestAsArray: Array<timber.log.Timber.Tree>
        get() = forestArrayField.get(null) as Array<timber.log.Timber.Tree>
        set(value) = forestArrayField.set(null, value)

    class DebugTree : timber.log.Timber.DebugTree()
}
