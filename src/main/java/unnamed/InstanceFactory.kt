/*
 * Hands back the one object given at construction on every get call, never creating another.
 */
package unnamed

import javax.inject.Provider

/**
 * Dagger's InstanceFactory: provides the instance it was given.
 */
class InstanceFactory<T>(private val instance: T) : Provider<T> {
    override fun get(): T = instance
}
