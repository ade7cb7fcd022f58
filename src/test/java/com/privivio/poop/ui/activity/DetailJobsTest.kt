/*
 * Drives the activity-detail, student-detail and full-screen media screens inside a Robolectric
 * MainActivity. Each test first creates activities for student 101 directly through the API.
 * openDetail then opens the main screen and taps a timeline row, and the test acts on views found
 * by id and compares the visible texts gathered by texts. Screens load over the network off the
 * main thread, so waitUntil keeps polling and running the main looper until a condition holds.
 * Server state is checked with BackendClient's query and mutate next to what the screen shows.
 */
package com.privivio.poop.ui.activity

import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.apollographql.apollo.api.Input
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.main.MainActivity
import com.privivio.poop.data.network.BackendClient
import com.privivio.common.ui.MediaFullscreenActivity
import com.privivio.poop.ui.student.StudentDetailFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.ActivitiesQuery
import unnamed.ActivityInfoInput
import unnamed.ActivityLogsQuery
import unnamed.ActivityStudentGroup
import unnamed.ActivitySubtype
import unnamed.ActivityType
import unnamed.CommonMedia
import unnamed.CreateActivitiesMutation
import unnamed.HeightInput
import unnamed.HeightUnit
import unnamed.MediaInput
import unnamed.MediaType3
import unnamed.PoopTimelineFragment
import unnamed.UpdateActivitiesMutation
import unnamed.WeightInput
import unnamed.WeightUnit

/**
 * The detail screens from the main screen the app opens: the timeline's entry opens the activity detail, its
 * classroom opens the student, its thumbnails open the full-screen viewer.
 */
@Config(qualifiers = "w411dp-h2000dp")
class DetailJobsTest : BackendClient() {
    /**
     * This is formatted in the device's default zone, while create joins it to +08:00, so "today"
     * is the local date with that offset.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /**
     * Runs after startBackend, so the account and year are stored before any test builds
     * MainActivity.
     */
    @Before
    fun selectSchool() = saveTeacherOfSchool1()

    /** Logs an activity for Aiden at [time] on [day] (today); returns its id. */
    private fun create(type: ActivityType, subtype: ActivitySubtype?, time: String, details: String? = null,
                       info: ActivityInfoInput? = null, medias: List<MediaInput>? = null, day: String = today): String =
        mutate(CreateActivitiesMutation(type, Input.fromNullable(subtype), Input.fromNullable(info), Input.absent(),
            Input.fromNullable(details), Input.fromNullable("${day}T$time:00+08:00"), Input.absent(), Input.absent(),
            Input.fromNullable(medias), "1", Input.fromNullable(listOf(ActivityStudentGroup(studentGroup = 0, studentIds = listOf("101"))))
        )).data!!.activities.single().id

    /** Stores a file in object storage as an upload would; [key] is what the activity's media names. */
    private fun upload(key: String) {
        // The file is PUT straight to the backend's media path, outside the app's client; close()
        // releases the response. The three bytes are what the download check compares later.
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "media/" + key)
            .put(RequestBody.create(MediaType.parse("image/jpeg"), byteArrayOf(1, 2, 3))).build()).execute().close()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // The 30-second cap turns a condition that never holds into a "timed out" failure instead
        // of a hang.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // The sleep lets background requests progress, and idle() then runs the main-thread
            // work they posted, such as list updates.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The visible texts under [view], in order. */
    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree, so only texts a user could see are compared.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Texts are collected depth first in child order, so positions such as take(3) or drop(4)
        // follow the layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The primary navigation fragment is the nav host; the last fragment in its child manager is
     * the screen navigated to most recently.
     */
    private fun MainActivity.screen(): Fragment = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    /**
     * Every screen tested here keeps its rows in a RecyclerView with this id.
     */
    private fun MainActivity.list(): RecyclerView = screen().requireView().findViewById(R.id.recyclerView)

    /** Opens the main screen and taps the timeline's first activity; returns once its detail shows. */
    private fun openDetail(): MainActivity {
        // setup() runs the activity through create, start and resume; visible() shows its window
        // so the lists lay out their rows.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().visible().get()
        val timeline = main.screen().childFragmentManager.fragments.first { it is PoopTimelineFragment }
        val list = timeline.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Row 4 is the one tapped, so the list must hold more than four children before the click.
        waitUntil { list.childCount > 4 }
        list.getChildAt(4).performClick()
        // Waiting for "Created by" makes sure the detail has loaded its log, not merely been
        // navigated to.
        waitUntil { main.screen() is ActivityDetailFragment && "Created by" in texts(main.list()) }
        return main
    }

    /** Pulls [layout] down as a finger would, far enough to refresh. */
    private fun pull(layout: SwipeRefreshLayout) {
        // Each event lands at the horizontal centre of the layout, with event and down time both
        // set to now.
        fun touch(action: Int, y: Float) = layout.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, layout.width / 2f, y, 0))
        // Down at y = 10, then ten moves of 60 px each reach 10 + 10 × 60 = 610, where the finger
        // lifts.
        touch(MotionEvent.ACTION_DOWN, 10f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 10f + it * 60) }
        touch(MotionEvent.ACTION_UP, 610f)
        // Fails at once if the gesture did not start a refresh.
        check(layout.isRefreshing)
        // The spinner's animation, whose end tells the listener, runs only as frames are drawn,
        // which Robolectric doesn't do: its end is handed on here.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun activityDetailShowsTheActivityAndItsLogAndRefreshes() {
        // The id is kept so the log can be queried for this activity.
        val nap = create(ActivityType.REST, ActivitySubtype.NAP, "09:30", "Slept well")
        val main = openDetail()

        assertEquals("Activity - Rest", main.supportActionBar!!.title)
        assertEquals(listOf("Infant A", "Aiden Lim", "Rest"), texts(main.list()).take(3))
        // drop(4) skips the first four texts; the fourth is not checked.
        assertEquals(listOf("Nap", "Slept well", "by Mei Tan", "Pin", "Created by", "Mei Tan"), texts(main.list()).drop(4).take(6))
        // A local function, so every poll of waitUntil queries the log again.
        fun logs() = query(ActivityLogsQuery(Input.absent(), Input.optional(listOf(nap)), "1")).data!!.activityLogs.map { it.actionType.uppercase() }
        // Opening the detail logs a view. Waiting for it means the refreshed log below has both an
        // edit and a view to show.
        waitUntil { "VIEWED" in logs() }
        // The details change on the server behind the screen's back, so only a refresh can show
        // it.
        mutate(UpdateActivitiesMutation(listOf(nap), Input.absent(), Input.absent(), Input.absent(), Input.fromNullable("Slept two hours"),
            Input.absent(), Input.absent(), Input.absent(), "1", Input.absent(), Input.absent()))

        pull(main.screen().requireView().findViewById(R.id.swipeRefreshLayout))
        // "Viewed by" shows only once the refreshed log has been bound.
        waitUntil { "Viewed by" in texts(main.list()) }
        val shown = texts(main.list())
        assertEquals(listOf("Nap", "Slept two hours"), shown.drop(4).take(2))
        assertEquals(listOf("Edited by", "Mei Tan"), shown.drop(shown.indexOf("Edited by")).take(2))
        // "(1)" follows the single view that was logged.
        assertEquals(listOf("Viewed by", "Mei Tan (1)"), shown.drop(shown.indexOf("Viewed by")).take(2))
    }

    @Test
    fun pinAndUnpinFromTheDetail() {
        val nap = create(ActivityType.REST, ActivitySubtype.NAP, "09:30")
        val main = openDetail()
        fun pinned() = query(ActivitiesQuery(Input.optional(listOf(nap)), "1")).data!!.activities.single().pinned

        main.list().findViewById<View>(R.id.buttonPin).performClick()
        // The test waits for the button's label to change before reading the server.
        waitUntil { "Unpin" in texts(main.list()) }
        assertEquals(true, pinned())
        main.list().findViewById<View>(R.id.buttonPin).performClick()
        waitUntil { "Pin" in texts(main.list()) }
        assertEquals(false, pinned())

        val token = preferences.selectedToken
        // A token the server refuses makes the next pin request fail.
        preferences.selectedToken = "expired"
        main.list().findViewById<View>(R.id.buttonPin).performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
        // The good token is restored before pinned() queries the server, since the test's own
        // client reads the same preferences.
        preferences.selectedToken = token
        assertEquals(false, pinned())
        assertEquals("Pin", main.list().findViewById<TextView>(R.id.buttonPin).text)
        // After the failure the pin label stays "Pin" and the refresh spinner is not left running.
        assertEquals(false, main.screen().requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
    }

    @Test
    fun studentDetailFromTheClassroomShowsMeasuresDaysAndFilters() {
        // The arguments are positional: the ninth is the height (75 cm) and the twentieth the
        // weight (9.5 kg).
        val measures = ActivityInfoInput(Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
            Input.fromNullable(HeightInput(Input.fromNullable(HeightUnit.CM), Input.fromNullable(75.0))), Input.absent(), Input.absent(), Input.absent(),
            Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.fromNullable(WeightInput(Input.fromNullable(WeightUnit.KG), Input.fromNullable(9.5))))
        create(ActivityType.OTHER, ActivitySubtype.WEIGHT_AND_HEIGHT, "08:00", info = measures)
        create(ActivityType.FEED, ActivitySubtype.BOTTLE, "09:30")
        // 86,400,000 ms is 24 hours, so this feed without a subtype falls on the day before today.
        create(ActivityType.FEED, null, "09:30", day = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - 86_400_000)))
        val main = openDetail()

        // Taps the first student row in the detail's classroom list to open that student.
        main.list().findViewById<RecyclerView>(R.id.recyclerViewClassroomStudents).getChildAt(0).performClick()
        waitUntil { main.screen() is StudentDetailFragment && "Bottle" in texts(main.list()) }
        assertEquals("Aiden Lim", main.supportActionBar!!.title)
        val card = texts(main.list().getChildAt(0))
        // "16.89" matches 9.5 / 0.75² = 16.888…, kilograms over metres squared, rounded to two
        // decimals.
        assertTrue(card.containsAll(listOf("Aiden Lim", "Male", "75.0 CM", "9.5 KG", "16.89")))

        // Going by the activities created above, stepping back a day hides today's bottle and
        // stepping forward shows it again.
        main.list().findViewById<View>(R.id.imageViewCaretLeft).performClick()
        waitUntil { "Bottle" !in texts(main.list()) }
        main.list().findViewById<View>(R.id.imageViewCaretRight).performClick()
        waitUntil { "Bottle" in texts(main.list()) }
        // The bottle was logged by the teacher, so the family filter hides it and the school
        // filter shows it.
        main.list().findViewById<View>(R.id.materialButtonExecutorFamily).performClick()
        waitUntil { "Bottle" !in texts(main.list()) }
        main.list().findViewById<View>(R.id.materialButtonExecutorSchool).performClick()
        waitUntil { "Bottle" in texts(main.list()) }
    }

    @Test
    fun aThumbnailOpensThePhotoFullScreenAndDownloadsIt() {
        upload("photos/nap.jpg")
        // Both files exist in storage before the activity points at them.
        upload("videos/nap.mp4")
        create(ActivityType.REST, ActivitySubtype.NAP, "09:30", medias = listOf(MediaInput(MediaType3.PHOTO, Input.fromNullable(0), "jpg", "photos/nap.jpg"),
            MediaInput(MediaType3.VIDEO, Input.fromNullable(1), "mp4", "videos/nap.mp4")))
        val main = openDetail()

        // Child 1 is the second thumbnail, the video at media index 1.
        main.list().findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).getChildAt(1).findViewById<View>(R.id.imageViewMediaThumbnail).performClick()
        // nextStartedActivity hands over, and consumes, the intent the tap started; the viewer is
        // built from it.
        val video = Robolectric.buildActivity(MediaFullscreenActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.videoView).visibility)

        main.list().findViewById<View>(R.id.imageViewMediaThumbnail).performClick()
        val viewer = Robolectric.buildActivity(MediaFullscreenActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.photoView).visibility)
        shadowOf(viewer).clickMenuItem(R.id.action_download)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Download successful" }
        // The download is expected under the public Pictures folder, with the same three bytes
        // that were uploaded.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ExampleApp/nap.jpg")
        assertTrue(byteArrayOf(1, 2, 3).contentEquals(saved.readBytes()))
        // The download action stays visible after a successful download.
        assertTrue(shadowOf(viewer).optionsMenu.findItem(R.id.action_download).isVisible)

        // Nothing was uploaded under this key, so the download has to fail.
        val gone = backend.url() + "media/photos/gone.jpg"
        val missing = Robolectric.buildActivity(MediaFullscreenActivity::class.java, MediaFullscreenActivity.createIntent(main,
            CommonMedia("photo", gone, gone, null))).setup().get()
        // The count is taken first, so the wait below reacts only to a new toast.
        val toasts = ShadowToast.shownToastCount()
        shadowOf(missing).clickMenuItem(R.id.action_download)
        waitUntil { ShadowToast.shownToastCount() > toasts }
        assertNotEquals("Download successful", ShadowToast.getTextOfLatestToast())
        // The failed download leaves no file behind.
        assertFalse(File(saved.parentFile, "gone.jpg").exists())
    }

    @Test
    fun aMediaWithNothingToShowClosesTheViewerAndANoteHasNoDownload() {
        // The media names a key that was never uploaded.
        create(ActivityType.REST, ActivitySubtype.NAP, "09:30", medias = listOf(MediaInput(MediaType3.PHOTO, Input.fromNullable(0), "jpg", "photos/never-uploaded.jpg")))
        val main = openDetail()

        main.list().findViewById<View>(R.id.imageViewMediaThumbnail).performClick()
        // A viewer with nothing to load finishes itself right after setup.
        assertTrue(Robolectric.buildActivity(MediaFullscreenActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().isFinishing)

        // A note has no URLs and only text.
        val note = Robolectric.buildActivity(MediaFullscreenActivity::class.java, MediaFullscreenActivity.createIntent(main,
            CommonMedia("note", null, null, "Bring spare clothes"))).setup().get()
        assertEquals(listOf("Bring spare clothes"), texts(note.findViewById(R.id.textView)))
        assertFalse(shadowOf(note).optionsMenu.findItem(R.id.action_download).isVisible)
    }
}
