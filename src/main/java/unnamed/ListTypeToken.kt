package unnamed

/**
 * Subclass that fixes GenericTypeHolder's type argument to List<ActivitiesQuery.Activity>.
 */
class ListTypeToken : GenericTypeHolder<List<ActivitiesQuery.Activity>>()
