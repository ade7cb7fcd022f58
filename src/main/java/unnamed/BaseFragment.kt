/*
 * Base class for fragments whose fields are filled by Dagger.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Injected by the app's component when attached, before onCreate.
 */
abstract class BaseFragment : Fragment(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Runs before super.onAttach. AndroidSupportInjection looks for an injector in the parent
        // fragments first, then the activity, then the application, and throws if none is found.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
