/*
 * Stand-in for a device: the host README's start command runs the app in. It starts the backend
 * stand-in, then, in Robolectric's sandbox, creates App from the manifest, launches the manifest's
 * launcher activity and follows the activities each starts to the first screen that waits for the
 * user; it prints that screen's class and visible texts and saves its picture under target/.
 */
package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.Description
import org.junit.runner.manipulation.Filter
import org.junit.runner.notification.Failure
import org.junit.runner.notification.RunListener
import org.junit.runner.notification.RunNotifier
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            // Robolectric only records the activities an activity starts, where a device would
            // launch them, so this loop builds each one itself and takes it through create, start
            // and resume.
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            intent = nextStarted(activity)
        }
        val screen = activity!!
        println(screen.javaClass.name)
        texts(screen.window.decorView).forEach { println("  $it") }
        val root = screen.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/start.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }

    /**
     * What the activity starts, if anything, before it shows a screen of its own: a screen without
     * a view (NewTokenActivity logging in) is waited for up to ten seconds.
     */
    private fun nextStarted(activity: Activity): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            // An activity that finishes without starting another is waited on for the full ten
            // seconds and then reported as the screen, where a device would show what lies beneath
            // it.
            if (!activity.isFinishing && activity.findViewById<ViewGroup>(android.R.id.content).childCount > 0) return null
            Thread.sleep(100)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOfNotNull((view.text?.takeIf { it.isNotEmpty() } ?: view.hint)?.toString())
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend.start(0)
            System.setProperty("backend.url", backend.url())
            println("backend: ${backend.url()}")
            val runner = RobolectricTestRunner(Start::class.java)
            runner.filter(Filter.matchMethodDescription(Description.createTestDescription(Start::class.java, "run")))
            var failed = false
            val notifier = RunNotifier()
            notifier.addListener(object : RunListener() {
                override fun testFailure(failure: Failure) {
                    failed = true
                    System.err.println(failure.trace)
                }
            })
            runner.run(notifier)
            backend.stop()
            exitProcess(if (failed) 1 else 0)
        }
    }
}
