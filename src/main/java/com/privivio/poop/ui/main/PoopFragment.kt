/*
 * Hosts a ViewPager2 of schedule pages with one of two navigation styles chosen by isPoopApp: the
 * poop app gets a FAB and bottom navigation, any other app gets a tab layout bound to the pager.
 * The selected page is held in currentTab, saved by its id in onSaveInstanceState and restored in
 * onViewCreated before the pager and menu are positioned. FilterViewModel comes from the host
 * activity's store, so its users data is shared at activity scope. An "activity_created" fragment
 * result refreshes the page at index 2 when that page is a TableFragment.
 */
package com.privivio.poop.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.privivio.infantcare.R
import com.privivio.poop.data.preferences.PoopPreferences
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_poop.*
import timber.log.Timber
import unnamed.AppSetupListener
import unnamed.BaseFragment
import unnamed.FabClickListener
import unnamed.FilterViewModel
import unnamed.FunctionObserver
import unnamed.ISharedPrefsProvider
import unnamed.MainPagerAdapter
import unnamed.NavigationItemListener
import unnamed.ObserveUsersFunction
import unnamed.ScheduleTab
import unnamed.TabConfigurator
import unnamed.TableFragment

class PoopFragment : BaseFragment() {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var navigationHelper: AppSetupListener
  @Inject lateinit var poopPreferences: PoopPreferences
  @Inject lateinit var iSharedPrefsProvider: ISharedPrefsProvider

  /**
   * The factory lambda is only read on first access, which happens in onCreate, so
   * viewModelFactory must already be injected by then.
   */
  private val viewModel by createViewModelLazy(FilterViewModel::class, ViewModelStoreSupplier(this), { viewModelFactory })

  /**
   * Stays TIMELINE on a fresh start; restoreSaveInstanceState overwrites it after a recreation.
   */
  var currentTab = ScheduleTab.TIMELINE
  val poopTitles = mutableListOf<String>()

  /**
   * Lazy, so a single listener instance is built on first use and reused.
   */
  private val navigationItemListener by lazy {
    NavigationItemListener(this@PoopFragment)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")
    super.onCreate(savedInstanceState)
    poopTitles += resources.getStringArray(
        R.array.poop_titles
    ).toList()
    setHasOptionsMenu(true)

    setFragmentResultListener("activity_created") { _, _ ->
      // FragmentStateAdapter tags its pages with "f" + item id
      val fragment = childFragmentManager.findFragmentByTag(
          "f${viewPager2.adapter?.getItemId(2)}"
      )
      // If that page has not been created yet, the lookup returns null and no refresh happens.
      if (fragment is TableFragment) {
        fragment.dateViewModel.refresh()
      }
    }

    // Bound to the fragment's lifecycle rather than the view's, so the observer outlives view
    // recreation.
    viewModel.users.observe(this, FunctionObserver(ObserveUsersFunction(this)))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    Timber.d("onCreateView() called with: inflater = $inflater, container = $container, " +
                 "savedInstanceState = $savedInstanceState")
    return inflater.inflate(R.layout.fragment_poop, container, false)
  }

  override fun onDestroy() {
    Timber.d("onDestroy() called")
    super.onDestroy()
  }

  override fun onDestroyView() {
    Timber.d("onDestroyView() called")
    super.onDestroyView()
  }

  override fun onPause() {
    Timber.d("onPause() called")
    super.onPause()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    Timber.d("onSaveInstanceState() called with: outState = $outState")
    super.onSaveInstanceState(outState)
    outState.putInt("key_position", currentTab.id)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    Timber.d("onViewCreated(view: View, savedInstanceState: Bundle?) called")
    // Must run before the pager and bottom menu below read currentTab.position.
    restoreSaveInstanceState(savedInstanceState)

    fab.visibility = if (iSharedPrefsProvider.isPoopApp) VISIBLE else GONE
    fab.setOnClickListener(FabClickListener(this))

    with(viewPager2) {
      // Swiping is off, so pages change only through the bottom navigation or the tabs.
      isUserInputEnabled = false
      offscreenPageLimit = 2
      adapter = MainPagerAdapter(this@PoopFragment, this@PoopFragment)
      // Passing false jumps straight to the restored page without animating.
      setCurrentItem(currentTab.position, false)
    }

    with(bottomNavigationView) {
      visibility = if (iSharedPrefsProvider.isPoopApp) VISIBLE else GONE
      if (iSharedPrefsProvider.isPoopApp) {
        // Assumes menu item order matches pager page order, since the same position indexes both.
        menu.getItem(currentTab.position).isChecked = true
        setOnNavigationItemSelectedListener(navigationItemListener)
      }
    }

    with(tabLayout) {
      // Always the opposite of the bottom navigation, so exactly one navigation control is shown.
      visibility = if (iSharedPrefsProvider.isPoopApp) GONE else VISIBLE
      if (!iSharedPrefsProvider.isPoopApp) {
        TabLayoutMediator(
            this, viewPager2, TabConfigurator(this@PoopFragment)
        ).attach()
      }
    }

    super.onViewCreated(view, savedInstanceState)
  }

  private fun restoreSaveInstanceState(savedInstanceState: Bundle?) {
    Timber.d("restoreSaveInstanceState() called with: savedInstanceState = $savedInstanceState")
    savedInstanceState?.let {
      // Round-trips the id saved above; a missing key falls back to TIMELINE.
      currentTab = ScheduleTab[it.getInt("key_position", ScheduleTab.TIMELINE.id)]
    }
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
