package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Subclass that fixes TypeToken's type argument to List<ActivitiesQuery.Activity2>.
 */
class ListTypeToken : TypeToken<List<ActivitiesQuery.Activity2>>()
