package unnamed

/**
 * Dagger's InstanceFactory under its short name: provides the instance it was given.
 */
class ns3<T>(private val instance: T) : lb4<T> {
    override fun get(): T = instance
}
