/*
 * Wraps a result as a status plus a payload or an error message. The factories fix which fields
 * are set: success keeps data, error keeps only the message, and loading keeps neither. Covariant
 * T lets Resource<Sub> pass as Resource<Super>.
 */
package com.privivio.poop.commons.vo

import androidx.annotation.Keep
import unnamed.Status as ResourceStatus

@Keep
data class Resource<out T>(
    val status: ResourceStatus,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(
                status = ResourceStatus.SUCCESS,
                data = data,
                message = null
            )
        }

        fun <T> error(msg: String): Resource<T> {
            return Resource(
                status = ResourceStatus.ERROR,
                data = null,
                message = msg
            )
        }

        fun <T> loading(): Resource<T> {
            return Resource(
                status = ResourceStatus.LOADING,
                data = null,
                message = null
            )
        }
    }
}
