/*
 * Serializable holder for a Failure wrapper. exceptionOrNull accepts any value and returns the
 * wrapped exception for a Failure, or null for anything else.
 */
package unnamed

import java.io.Serializable

class Result<out T> : Serializable {
    companion object {
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? =
                when (value) {
                    is Failure -> value.exception
                    else -> null
                }
    }

    class Failure(
        @JvmField val exception: Throwable
    ) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal, which matches hashCode
         * delegating to the exception.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }
}
