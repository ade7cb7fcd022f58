/*
 * Pairs the first user's year from the resource, or null if any step is missing, with the given
 * year.
 */
package unnamed

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.User

internal object YearExtractor : (Resource<List<User>>?, Int?) -> Pair<Int?, Int?> {
    override fun invoke(users: Resource<List<User>>?, year: Int?): Pair<Int?, Int?> {
        return users?.data?.firstOrNull()?.year to year
    }
}
