/*
 * Switches the main pager when a bottom navigation item is chosen, then records the chosen tab on
 * the fragment.
 */
package unnamed

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privivio.poop.ui.main.PoopFragment
import kotlinx.android.synthetic.main.fragment_poop.*

/**
 * A bottom navigation item shows its page and becomes the current tab.
 */
class NavigationItemListener(private val fragment: PoopFragment) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val tab = ScheduleTab[item.itemId]
        // Passing false jumps straight to the page without the scroll animation.
        fragment.viewPager2.setCurrentItem(tab.position, false)
        fragment.currentTab = tab
        // Returning true lets the navigation view show the item as selected.
        return true
    }
}
