/*
 * Wires dependency injection for the whole app when it starts. Only App may extend this class,
 * because of the cast below.
 */
package unnamed

import android.app.Application
import com.privivio.infantcare.App
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Builds the app's component and injects App before App.onCreate's body runs; the activities and
 * fragments are injected through androidInjector.
 */
abstract class BaseApplication : Application(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        // The fourth module is not read by the component.
        AppInjectorComponent(AppModule(), PoopModule(), this as App, null).inject(this)
        // Called after injection, so androidInjector is already set when App's own onCreate runs.
        super.onCreate()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
