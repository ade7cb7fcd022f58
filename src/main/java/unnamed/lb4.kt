package unnamed

import javax.inject.Provider

/**
 * javax.inject.Provider under its short name.
 */
interface lb4<T> : Provider<T>
