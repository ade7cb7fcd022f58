/*
 * Serves as the suspend block of a live data builder. Invoking it starts UsersAndSchoolsCoroutine
 * on the scope with the given year, or with the preferences' selectedYear when that is null. It
 * returns either the finished result or the suspension marker, and the caller passes either one up
 * unchanged.
 */
package unnamed

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The live data's block for one year: loads the users and their schools for it, or for the stored
 * year when none was given.
 */
class DelayedLiveDataBlock(
    private val year: Int?,
    private val completion: Continuation<Unit>?,
    private val mapper: DelayedLiveDataMapper<*, *>
) : (LiveDataScope<Resource<List<User>>>, Continuation<Unit>) -> Any? {
    override fun invoke(scope: LiveDataScope<Resource<List<User>>>, continuation: Continuation<Unit>): Any? =
        UsersAndSchoolsCoroutine(year ?: mapper.source.poopPreferences.selectedYear, mapper)
            .startCoroutineUninterceptedOrReturn(scope, completion ?: continuation)
}
