/*
 * Supplies the three ViewPager2 pages through import aliases: position 0 is the now page, 1 the
 * timeline and 2 the calendar, each built new in createFragment. getItemCount returns 3 to match
 * these cases, and any other position throws IllegalArgumentException.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.privivio.poop.ui.main.PoopFragment
import unnamed.PoopPageFragment as NowFragment
import unnamed.PoopSectionFragment as TimelineFragment
import unnamed.PoopTabFragment as CalendarFragment

class MainPagerAdapter(poopFragment: PoopFragment, fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> NowFragment()
            1 -> TimelineFragment()
            2 -> CalendarFragment()
            else -> {
                throw IllegalArgumentException("There is no page for $position")
            }
        }
    }

    override fun getItemCount(): Int = 3
}
