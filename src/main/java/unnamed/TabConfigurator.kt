/*
 * Names each pager tab as the mediator attaches it, using the title at that tab's position in the
 * fragment's poopTitles, so the list needs one entry per page.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privivio.poop.ui.main.PoopFragment

/**
 * Each tab is titled from poop_titles, in pager order.
 */
class TabConfigurator(private val fragment: PoopFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.poopTitles[position]
    }
}
