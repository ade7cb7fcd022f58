/*
 * Base class for the app's screens. It injects itself, passes fragment injection down to its
 * fragments, and offers a language switch that the caller follows with reload to apply it
 * everywhere.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.privivio.infantcare.ui.main.MainActivity
import com.yariksoffice.lingver.Lingver
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Injected by the app's component before super.onCreate, so the injected fields are set when a
 * screen builds its views; the fragments it hosts are injected through androidInjector.
 */
abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate. Fragments restored inside super.onCreate
        // attach and ask this activity's androidInjector for their own injection, which would fail
        // if the field were not yet set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * source is a language and a country joined by "_", such as "th_TH".
     */
    fun updateAppLanguage(source: String) {
        // Example: "th_TH" sets language "th" and country "TH". A value without "_", such as "en",
        // gives "en" and an empty country, since substringBefore returns the whole string and
        // substringAfter returns the given "".
        Lingver.getInstance().setLocale(this, source.substringBefore("_"), source.substringAfter("_", ""))
    }

    /**
     * Restarts the main screen on a new task, so no screen keeps the former language.
     */
    fun reload() {
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task before
        // MainActivity starts.
        startActivity(
            Intent(this, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
    }
}
