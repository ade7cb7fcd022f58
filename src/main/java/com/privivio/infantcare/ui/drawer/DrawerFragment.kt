/*
 * Drives a drawer where the user picks a school and a year and sees the users who belong to that
 * school. Once the activity is created, the shared users list is observed. Each successful result
 * rebuilds the school spinner, a per-school user map held in SchoolUsersViewModel, and the year
 * spinner, restoring earlier picks from PoopPreferences. showUsersForSelectedSchool then reads the
 * school spinner and hands that school's users to DrawerAdapter. onViewCreated sets up the list,
 * spinners and click listeners, and it runs before the observer is registered in
 * onActivityCreated.
 */
package com.privivio.infantcare.ui.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.User
import com.privivio.poop.data.preferences.PoopPreferences
import org.threeten.bp.Year
import javax.inject.Inject
import org.angmarch.views.NiceSpinner
import timber.log.Timber
import unnamed.BackdoorClickListener
import unnamed.BaseFragment
import unnamed.DrawerAdapter
import unnamed.DrawerItemClickListener
import unnamed.FilterViewModel
import unnamed.SchoolUsersViewModel
import unnamed.SelectionMode
import unnamed.SpinnerSelectionListener
import unnamed.Status.SUCCESS
import unnamed.UserItemClickListener
import unnamed.UserViewModel
import unnamed.ViewModelFactory
import unnamed.YearFormatter
import unnamed.YearItem
import unnamed.onClick
import unnamed.setupDebugPanel

class DrawerFragment : BaseFragment() {
  /**
   * Built lazily because requireContext needs an attached fragment; the first use is in
   * onViewCreated.
   */
  val adapter by lazy {
    DrawerAdapter(this, requireContext())
  }
  /**
   * These two are scoped to the activity, so their state is shared with anything else using the
   * same activity scope, while schoolUsersViewModel lives only as long as this fragment.
   */
  val yearViewModel by activityViewModels<UserViewModel> { viewModelFactory }
  val usersViewModel by activityViewModels<FilterViewModel> { viewModelFactory }
  val schoolUsersViewModel by viewModels<SchoolUsersViewModel> { viewModelFactory }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Bound to the view lifecycle, so updates stop when the view is destroyed and resume with a
    // new view.
    usersViewModel.users.observe(viewLifecycleOwner, Observer { observeUsers(it) })
  }

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var poopPreferences: PoopPreferences

  private fun observeUsers(users: Resource<List<User>>?) {
    Timber.d("observeUsers() called with: users = [$users]")
    var selectedSchoolIndex = DEFAULT_INDEX

    // Hidden for every status, including a null resource, even though only SUCCESS fills the
    // spinners.
    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    when (users?.status) {
      SUCCESS -> {
        val usersData = users.data
        // Collects every school listed by any user and drops duplicates by equality; null data
        // gives an empty list.
        val schools = usersData
            ?.map {
              it.schools
            }
            ?.flatten()
            ?.distinct()
            ?.toMutableList()
            ?: mutableListOf()
        requireView().findViewById<NiceSpinner>(R.id.spinnerSchools).attachDataSource(schools)

        // Gives -1 when the saved school id is absent, and the spinner then keeps whatever it
        // shows.
        selectedSchoolIndex = schools.indexOfFirst { it.id == poopPreferences.selectedSchoolId }
        if (selectedSchoolIndex != -1) {
          requireView().findViewById<NiceSpinner>(R.id.spinnerSchools).setSelectedIndex(selectedSchoolIndex)
        }

        // Keys each school to the users whose schools contain it; with null data every value is
        // null.
        schoolUsersViewModel.usersBySchool =
            schools
                .map { school ->
                  school to usersData?.filter { it.schools.contains(school) }
                }
                .toMap()

        // With no matching school, firstAcadYear is null and every year is shown as a plain
        // number.
        val selectedSchool = if(selectedSchoolIndex > -1) schools[selectedSchoolIndex] else null
        val firstAcadYear = selectedSchool?.firstAcadYear
        // Years run from 2012 to next year, so in 2024 there are 13 items, 2012 to 2025. A year at
        // or after firstAcadYear gets the academic_year label built from year - 1 and year, so
        // 2020 is labelled with 2019 and 2020.
        yearViewModel.years = (2012..Year.now().value + 1)
            .map { year ->
              val yearDisplay = if (firstAcadYear == null) {
                year.toString()
              } else {
                if (year >= firstAcadYear) {
                  requireContext().getString(R.string.academic_year, YearFormatter.formatYear(year -1), YearFormatter.formatYear(year))
                } else {
                  year.toString()
                }
              }
              YearItem(year, yearDisplay)
            }
        requireView().findViewById<NiceSpinner>(R.id.spinnerYears).attachDataSource(yearViewModel.years)

        // Matches on the numeric year, not the label; -1 leaves the spinner unchanged.
        val selectedYearIndex = yearViewModel.years
            .map { it.year }
            .indexOf(poopPreferences.selectedYear)
        if (selectedYearIndex > -1) {
          requireView().findViewById<NiceSpinner>(R.id.spinnerYears).setSelectedIndex(selectedYearIndex)
        }

        Timber.d("observeUsers() called with: viewModel.usersGroupedBySchools = [${schoolUsersViewModel.usersBySchool}]")
        // Runs only after usersBySchool is rebuilt, so the lookup sees the new map.
        showUsersForSelectedSchool()
      }
      else -> {}
    }
  }

  fun showUsersForSelectedSchool() {
    Timber.d("showUsersForSchool() called")
    // Null when the spinner has no item, in which case nothing below runs.
    val selectedSchool = requireView().findViewById<NiceSpinner>(R.id.spinnerSchools).selectedItem as School?
    selectedSchool?.let { school ->

      yearViewModel.selectedSchoolId.value = school.id
      // compareValues orders false before true, and the arguments are swapped, so the user equal
      // to selectedUser sorts first. For example, if the earlier user is selected it compares
      // false to true and gives -1. The sort is stable, so the other users keep their order.
      adapter.run {
        this.selectedSchool = school
        // sort the list to move selected user to the top
        updateItems(schoolUsersViewModel.usersBySchool[school]
            ?.sortedWith(Comparator { previousUser, nextUser ->
              compareValues(nextUser == poopPreferences.selectedUser, previousUser == poopPreferences.selectedUser)
            })
            ?.toMutableList()
            ?: mutableListOf()
        )
        // Redraws the whole list after the item swap.
        notifyDataSetChanged()
      }
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    Timber.d("onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState")
    return inflater.inflate(R.layout.fragment_main_drawer, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Timber.d("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")
    requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
      val layoutManager = LinearLayoutManager(context)
      setLayoutManager(layoutManager)
      // Set before the adapter is attached to the list.
      this@DrawerFragment.adapter.selectionMode = SelectionMode.SINGLE
      setAdapter(this@DrawerFragment.adapter)
      addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
    }
    // The first argument, 0 or 1, tells the shared listener type which spinner fired; the drawer
    // rows use the same scheme.
    requireView().findViewById<NiceSpinner>(R.id.spinnerSchools).setOnSpinnerItemSelectedListener(SpinnerSelectionListener(0, this))
    requireView().findViewById<NiceSpinner>(R.id.spinnerYears).setOnSpinnerItemSelectedListener(SpinnerSelectionListener(1, this))
    adapter.onItemClick = UserItemClickListener(this)
    requireView().findViewById<LinearLayout>(R.id.linearLayoutManageAccounts).setOnClickListener(DrawerItemClickListener(0, this))
    requireView().findViewById<LinearLayout>(R.id.linearLayoutSettings).setOnClickListener(DrawerItemClickListener(1, this))


    requireView().findViewById<LinearLayout>(R.id.layoutDebugInfo).setupDebugPanel(requireContext(), poopPreferences)

    // The banner and its click listener are set up only when forcePreProd is on; otherwise the
    // banner view is left as the layout defines it.
    if (poopPreferences.forcePreProd) {
      requireView().findViewById<MaterialTextView>(R.id.frameLayoutBanner).visibility = View.VISIBLE
      requireView().findViewById<MaterialTextView>(R.id.frameLayoutBanner).onClick(BackdoorClickListener(this))
    }
  }
}
