package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * FragmentResultListener whose result arrives as a(key, bundle).
 */
interface id : FragmentResultListener {
    fun a(key: String, bundle: Bundle)

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        a(requestKey, result)
    }
}
