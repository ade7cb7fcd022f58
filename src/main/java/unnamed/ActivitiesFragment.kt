/*
 * Shows grouped activities in a list with pull-to-refresh. onCreate joins the activity-scoped
 * filter state with the current user into pairs and hands each distinct pair to
 * ClassroomFilterObserver. onViewCreated wires the list, refresh and two observers on the
 * fragment-scoped NowViewModel, whose postings reach the adapter through callback objects given
 * this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.privivio.infantcare.R
import com.privivio.poop.data.preferences.PoopPreferences
import kotlinx.android.synthetic.main.fragment_poop_now.*
import javax.inject.Inject

/**
 * The Now page: today's activities of the chosen school year, grouped by classroom, with a
 * classroom filter. The filter's classrooms are rebuilt whenever the accounts' schools or the
 * selected school change.
 */
open class ActivitiesFragment : BaseFragment() {
    @Inject
    lateinit var poopPreferences: PoopPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, while the user and filter view models are shared across the host
     * activity.
     */
    val viewModel by viewModels<NowViewModel>(factoryProducer = { viewModelFactory })

    val nowAdapter by lazy { NowAdapter(this) }

    private val userViewModel by activityViewModels<UserViewModel>(factoryProducer = { viewModelFactory })
    private val filterViewModel by activityViewModels<FilterViewModel>(factoryProducer = { viewModelFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // distinctUntilChanged passes a pair only when it differs from the last one, so an equal
        // filter and user don't refresh the classrooms again.
        combines(filterViewModel.filterState, userViewModel.currentUser()) { filterState, currentUser -> filterState to currentUser }
            .distinctUntilChanged()
            .observe(this, ClassroomFilterObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_poop_now, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = nowAdapter

        // A pull only asks the view model to refresh; the result arrives through the observers
        // below.
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        // Both observers stop when the view is destroyed.
        viewModel.activitiesLiveData.observe(viewLifecycleOwner, FunctionObserver(ObserveActivitiesCallback(this)))
        viewModel.groupedActivitiesLiveData.observe(viewLifecycleOwner, FunctionObserver(UpdateActivityResponseObserver(this)))
    }
}
