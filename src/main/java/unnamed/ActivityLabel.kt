package unnamed

/**
 * One activity the create call returns.
 */
typealias ActivityLabel = CreateActivitiesMutation.Activity
