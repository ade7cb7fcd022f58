package unnamed

import com.google.gson.reflect.TypeToken as GenericTypeHolder

/**
 * Subclass that fixes GenericTypeHolder's type argument to List<ActivitiesQuery.Activity2>.
 */
class ListTypeToken : GenericTypeHolder<List<ActivitiesQuery.Activity2>>()
