/*
 * Reacts to each state that an activity update reports for an ActivitiesFragment, driving its
 * progress bar. Loading shows the bar. Success refreshes the view model and hides the bar. An
 * error starts a connectivity check on the IO scheduler and delivers its result, along with the
 * response, to ResourceToastAction on the main thread.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import unnamed.ResourceToastAction as UpdateActivityErrorHandler
import unnamed.UpdateActivitiesMutation.UpdateActivity

class UpdateActivityResponseObserver(
    private val fragment: ActivitiesFragment
) : Function1<Resource<List<UpdateActivity>>?, Unit> {
    override fun invoke(updateActivityResponse: Resource<List<UpdateActivity>>?) {
        Timber.d("observeUpdateActivityResponse() called with: updateActivityResponse = $updateActivityResponse")
        // A null response or any other status leaves the screen as it is.
        when (updateActivityResponse?.status) {
            Status.SUCCESS -> {
                fragment.viewModel.refresh()

                // requireView throws when the fragment has no view, so this observer must run only
                // while the view exists.
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE
            }
            Status.LOADING -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.VISIBLE
            }
            Status.ERROR -> {
                ReactiveNetwork
                    .checkInternetConnectivity()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = { Timber.d(it) }, onSuccess = UpdateActivityErrorHandler(fragment, updateActivityResponse))

                // The bar is hidden right away, before the connectivity check has finished,
                // because subscribeBy only starts the check.
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE
            }
            else -> {}
        }
    }
}
