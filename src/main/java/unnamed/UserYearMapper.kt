/*
 * Pairs the first user's year from a resource with the given year; the first value is null when no
 * user is present.
 */
package unnamed

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.User

object UserYearMapper :
    Function2<Resource<List<User>>?, Int?, Pair<Int?, Int?>> {
    override fun invoke(resolve: Resource<List<User>>?, year: Int?): Pair<Int?, Int?> {
        val firstYear = resolve?.data?.firstOrNull()?.year

        return firstYear to year
    }
}
