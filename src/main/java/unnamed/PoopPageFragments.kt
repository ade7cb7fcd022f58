/*
 * The three classes add nothing to ActivitiesFragment, PoopTimelineFragment and TableFragment;
 * they only supply the names used for injection.
 */
package unnamed

/**
 * The main screen's three pages under the names the app's injector knows them by: Now, Timeline
 * and Table, in pager order.
 */
class PoopPageFragment : ActivitiesFragment()

class PoopSectionFragment : PoopTimelineFragment()

class PoopTabFragment : TableFragment()
