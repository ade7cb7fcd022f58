/*
 * Opens MainActivity through Robolectric as the teacher of school 1 and drives the Now, Timeline
 * and Table pages the way a user would: through the bottom tabs, spinner popups, filter buttons,
 * scrolling, dialogs and clickable spans. launch() sets the shared main field, so every view
 * helper below needs it to run first, and each test seeds its activities before launching. Because
 * results arrive on other threads, checks go through await(), which idles the main looper and
 * polls until the visible texts, the adapter items or the paging flag reach the expected state.
 * Views are found by walking the hierarchy, and hidden views are skipped.
 */
package com.privivio.poop.ui.main

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.apollographql.apollo.api.Input
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.main.MainActivity
import com.privivio.poop.data.network.BackendClient
import org.angmarch.views.NiceSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.ActivitySubtype
import unnamed.ActivityType
import unnamed.DateHeaderItem
import unnamed.TimelineGroupedActivity
import unnamed.PoopTimelineFragment
import unnamed.SelectableAdapter
import unnamed.TimelineAdapter
import unnamed.UpdateActivitiesMutation
import java.util.Calendar
import java.util.Date

/**
 * The main screen's pages, opened as the app opens MainActivity for the teacher of school 1
 * (Infant A: Aiden Lim 101, Chloe Ng 102, Ethan Goh 103; Toddler B: Hana Rahman 104, 105).
 */
class MainScreenJobsTest : BackendClient() {
    private lateinit var main: MainActivity

    @Before
    fun selectSchool() = saveTeacherOfSchool1()

    private fun day(offset: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time

    private fun launch() {
        // setup() takes the activity through create, start and resume, and visible() attaches it,
        // so its views get laid out and measured.
        main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication()))
            .setup().visible().get()
    }

    /** Idles the main looper until the condition holds, while the stand-in answers on other threads. */
    private fun await(condition: () -> Boolean) {
        // Thirty seconds at 20 ms per turn. The final assertTrue makes a timeout fail the test
        // instead of letting it carry on.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Gathers every visible TextView's text, depth first in child order. A hidden parent hides its
     * whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // a list's rows on their way out (item animations) have no position
        view is ViewGroup -> (0 until view.childCount).map(view::getChildAt)
            .filter { view !is RecyclerView || view.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }.flatMap { texts(it) }
        else -> emptyList()
    }

    /**
     * The first child fragment of the fragment in R.id.fragment is the one whose child manager
     * holds the pager's pages.
     */
    private fun poop() = main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments.first()

    /** The pager's page (0 Now, 1 Timeline, 2 Table), as FragmentStateAdapter tags it. */
    private fun page(position: Int): View = poop().childFragmentManager.findFragmentByTag("f$position")!!.requireView()

    /**
     * Each page has its own R.id.recyclerView, so the position picks which list is meant.
     */
    private fun list(position: Int) = page(position).findViewById<RecyclerView>(R.id.recyclerView)

    private fun timelineItems() = (list(1).adapter as SelectableAdapter<*>).items

    /**
     * Opens the spinner's popup and clicks the row whose item text equals the label; first()
     * throws if no row matches.
     */
    private fun pick(spinner: NiceSpinner, label: String) {
        spinner.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The popup's content is either the ListView itself or a container that holds it under
        // android.R.id.list.
        val list = popup.contentView as? ListView ?: popup.contentView.findViewById(android.R.id.list)
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
        // The row view is built fresh from the adapter, since the popup's own rows may not be laid
        // out.
        list.performItemClick(list.adapter.getView(position, null, list), position, 0)
    }

    private fun tab(id: Int) = main.findViewById<View>(id).performClick()

    /** The wake-up button's date dialog, then its time dialog, each confirmed as shown. */
    private fun wake(button: Button) {
        button.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the date leads to the time dialog. Idling first lets it appear, so the latest
        // dialog below is the time dialog and the cast holds.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Collects the visible wake-time buttons. Unlike texts(), it keeps RecyclerView rows on their
     * way out.
     */
    private fun wakeButtons(view: View): List<Button> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is Button && view.id == R.id.buttonWakeTime -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { wakeButtons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theBottomNavigationSwitchesBetweenNowTimelineAndTable() {
        launch()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2)
        // The pager opens on position 1, the Timeline.
        assertEquals(1, pager.currentItem)

        tab(R.id.navigationNow)
        assertEquals(0, pager.currentItem)
        tab(R.id.navigationTable)
        assertEquals(2, pager.currentItem)
        tab(R.id.navigationTimeline)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun nowShowsTodaysActivitiesByClassroomAndFiltersThem() {
        create(ActivityType.FEED, ActivitySubtype.BOTTLE, day(0), "09:30", "101", "102")
        // A hygiene activity with no subtype, so its row must show no subtype text at all.
        create(ActivityType.HYGIENE, null, day(0), "10:00", "104")
        create(ActivityType.POOP, ActivitySubtype.DIAPER, day(-1), "10:00", "103")
        launch()
        tab(R.id.navigationNow)

        await { "Bottle" in texts(list(0)) }
        // The bottle for two students appears as one row naming both. The heading list also holds
        // "All classes" and both classrooms.
        assertTrue(texts(list(0)).containsAll(listOf("All classes", "Infant A", "Chloe Ng From Infant A, Aiden Lim From Infant A", "Toddler B")))
        // Student 103's only activity was yesterday, so Now leaves it out.
        assertFalse("Ethan Goh From Infant A" in texts(list(0)))

        pick(page(0).findViewById(R.id.spinnerFilterClassroom), "Toddler B")
        await { "Hana Rahman From Toddler B" in texts(list(0)) }
        assertFalse("Infant A" in texts(list(0)))
        // the bottle's row, recycled for an activity with no subtype, shows none
        assertFalse("Bottle" in texts(list(0)))
    }

    @Test
    fun aDayWithNoActivityShowsTheEmptyViewOnNowAndNoActivityInTheTable() {
        launch()
        tab(R.id.navigationNow)
        // An empty day shows the no-activity image instead of rows.
        await { page(0).findViewById<View>(R.id.imageViewNoActivity) != null }

        tab(R.id.navigationTable)
        // The table still lists the class's students when there are no activities.
        await { "Aiden Lim" in texts(page(2)) }
        // Keeps only texts that start with "No", are empty, or contain a colon. The result must be
        // just "No activity" and blanks, so no activity time is shown anywhere.
        assertEquals(setOf("No activity", ""), texts(page(2).findViewById(R.id.tableView)).filter { it.startsWith("No") || it.isEmpty() || ":" in it }.toSet())
    }

    /**
     * The same single-id mutation as in the view model test; the timeline then shows this activity
     * first with isPinned true.
     */
    private fun pin(id: String) = mutate(UpdateActivitiesMutation(listOf(id), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
        Input.absent(), Input.absent(), Input.absent(), "1", Input.absent(), Input.fromNullable(true)))

    /**
     * Only activity entries, leaving out the date headers among the items.
     */
    private fun entries() = timelineItems().filterIsInstance<TimelineGroupedActivity>()

    /** The timeline has read its last page (a page shorter than the list asks for the next at once). */
    private fun pagingEnded() = (poop().childFragmentManager.findFragmentByTag("f1") as PoopTimelineFragment).timelineViewModel.endReached

    @Test
    @Config(qualifiers = "h2000dp") // the pinned page is shorter than the list
    fun timelineShowsPinnedFirstThenTheRestWithDayHeadersAndRefreshes() {
        // create() returns one id per student, and only the first is passed to pin().
        pin(create(ActivityType.HEAL, ActivitySubtype.MEDICAL_INSTRUCTION, day(0), "09:00", "102")[0])
        create(ActivityType.FEED, ActivitySubtype.BOTTLE, day(-1), "08:00", "101")
        create(ActivityType.POOP, ActivitySubtype.DIAPER, day(0), "10:00", "104")
        launch()
        // no scrolling: the next pages load while the list isn't full
        await { entries().size == 3 && pagingEnded() }
        // The pinned activity comes first, then the two unpinned ones.
        assertEquals(listOf(true, false, false), entries().map { it.isPinned })
        // One header for today and one for yesterday.
        assertEquals(2, timelineItems().filterIsInstance<DateHeaderItem>().size)
        // After the last page the list ends on an activity, with no loading row after it.
        assertTrue(timelineItems().last() is TimelineGroupedActivity)

        create(ActivityType.HYGIENE, ActivitySubtype.DIAPER, day(0), "11:00", "104")
        val swipe = page(1).findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // the pull gesture's end: SwipeRefreshLayout hands it to its listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh must both finish its indicator and load the activity added after launch.
        await { !swipe.isRefreshing && entries().size == 4 }
    }

    @Test
    fun aTimelinePageThatFillsTheScreenLoadsTheNextOnScroll() {
        // Three pinned activities at 09:00, 09:01 and 09:02, enough to fill the default screen
        // height so that no further page loads by itself.
        repeat(3) { pin(create(ActivityType.HEAL, ActivitySubtype.MEDICAL_INSTRUCTION, day(0), "09:0$it", "102")[0]) }
        create(ActivityType.FEED, ActivitySubtype.BOTTLE, day(-1), "08:00", "101")
        launch()
        await { entries().size == 3 }
        // Nothing is loading while the list is full, and only the pinned page is shown.
        assertFalse((list(1).adapter as TimelineAdapter).isLoading)
        assertEquals(3, entries().size)

        // Scrolling well past the end makes the list ask for the next page, which holds
        // yesterday's bottle.
        list(1).scrollBy(0, 30_000)
        await { entries().size == 4 }
        assertTrue(timelineItems().last() is TimelineGroupedActivity)
    }

    @Test
    @Config(qualifiers = "h2000dp") // each list ends with its last page read, before the next filter
    fun timelineFiltersByClassroomCarriedOutByAndActivityType() {
        create(ActivityType.FEED, ActivitySubtype.BOTTLE, day(0), "08:00", "101")
        create(ActivityType.POOP, ActivitySubtype.DIAPER, day(0), "09:00", "101")
        create(ActivityType.POOP, ActivitySubtype.DIAPER, day(0), "10:00", "104")
        launch()
        // Each entry becomes a (student name, activity type) pair; single() needs each entry to
        // have exactly one student.
        val shown = { timelineItems().filterIsInstance<TimelineGroupedActivity>().map { it.students.single().student!!.name to it.activityType.name } }
        await { shown().size == 3 && pagingEnded() }

        pick(page(1).findViewById(R.id.spinnerFilterClassroom), "Infant A")
        // Infant A keeps 101's feed and poop and drops 104's poop.
        await { shown().size == 2 && pagingEnded() }
        page(1).findViewById<View>(R.id.materialButtonExecutorFamily).performClick()
        // None of the created activities match the family executor.
        await { shown().isEmpty() && pagingEnded() }
        page(1).findViewById<View>(R.id.materialButtonExecutorSchool).performClick()
        await { shown().size == 2 && pagingEnded() }

        // The activity type filter row sits inside the timeline list itself. Its "Poop" item is
        // found by text.
        val poop = list(1).findViewById<RecyclerView>(R.id.recyclerViewFilterActivity).run {
            (0 until childCount).map { getChildAt(it) }.first { "Poop" in texts(it) }
        }
        poop.performClick()
        // Classroom, school executor and Poop together leave a single entry.
        await { shown() == listOf("Aiden Lim" to "POOP") }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aTimelineRowRecycledForAnActivityWithNoSubtypeShowsNone() {
        create(ActivityType.FEED, ActivitySubtype.BOTTLE, day(0), "10:00", "101")
        create(ActivityType.HYGIENE, null, day(0), "08:00", "104")
        launch()
        // Bottle must be on screen first, so a row has already shown that subtype when the filter
        // reuses it.
        await { entries().size == 2 && pagingEnded() && "Bottle" in texts(list(1)) }

        pick(page(1).findViewById(R.id.spinnerFilterClassroom), "Toddler B")
        await { entries().size == 1 && pagingEnded() && texts(list(1)).any { "Hana Rahman" in it } }
        // After the filter, the row reused for the hygiene activity must not keep the old subtype.
        assertFalse("Bottle" in texts(list(1)))
    }

    @Test
    fun tableShowsADaysStudentsByTypeMovesByDayChangesClassAndOpensAnActivity() {
        create(ActivityType.FEED, ActivitySubtype.BOTTLE, day(0), "09:30", "101")
        create(ActivityType.POOP, ActivitySubtype.DIAPER, day(-1), "10:00", "101")
        create(ActivityType.HYGIENE, ActivitySubtype.DIAPER, day(0), "11:00", "104")
        launch()
        tab(R.id.navigationTable)
        val table = { texts(page(2).findViewById(R.id.tableView)) }
        // Table cells end with the subtype label, so "Bottle" marks today's feed cell.
        await { table().any { it.endsWith("Bottle") } }
        // The default class is Infant A: its three students and the type column headers are shown.
        assertTrue(table().containsAll(listOf("Rest", "Feed", "Aiden Lim", "Chloe Ng", "Ethan Goh")))

        page(2).findViewById<View>(R.id.imageViewCaretLeft).performClick()
        // One day back shows yesterday's diaper and no longer today's bottle.
        await { table().any { it.endsWith("Diaper") } && table().none { it.endsWith("Bottle") } }
        page(2).findViewById<View>(R.id.imageViewCaretRight).performClick()
        await { table().any { it.endsWith("Bottle") } }
        page(2).findViewById<View>(R.id.imageViewCaretLeft).performClick()
        // Going back a day and then pressing Today must return to today.
        page(2).findViewById<View>(R.id.imageViewToday).performClick()
        await { table().any { it.endsWith("Bottle") } }

        pick(page(2).findViewById(R.id.spinnerFilterClassroom), "Toddler B")
        // Toddler B shows 104 with today's hygiene diaper.
        await { "Hana Rahman" in table() && table().any { it.endsWith("Diaper") } }
        pick(page(2).findViewById(R.id.spinnerFilterClassroom), "Infant A")
        await { table().any { it.endsWith("Bottle") } }

        // Collects every TextView in the table breadth first. Each level holds the children of the
        // one before it, and the walk stops at the first empty level.
        val tableTexts = page(2).findViewById<ViewGroup>(R.id.tableView).let { root ->
            generateSequence(listOf<View>(root)) { level -> level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<TextView>().toList()
        }
        val cell = tableTexts.first { it.text.endsWith("Bottle") }
        // the cell stands in its type's column: the same left edge and width as the Feed header
        val (cellView, header) = listOf(cell.parent as View, tableTexts.first { it.text == "Feed" }.parent as View)
        // Takes the x coordinate from the screen location.
        val left = { view: View -> IntArray(2).also(view::getLocationOnScreen)[0] }
        assertEquals(left(header), left(cellView))
        assertEquals(header.width, cellView.width)
        (cell.text as Spanned).getSpans(0, cell.text.length, ClickableSpan::class.java).single().onClick(cell)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.activityDetailFragment, main.navController.currentDestination!!.id)
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough to lay out every nap
    fun aSleepGetsItsWakeUpTimeFromNowAndTimeline() {
        create(ActivityType.REST, ActivitySubtype.NAP, day(0), "08:00", "101")
        create(ActivityType.REST, ActivitySubtype.NAP, day(0), "08:30", "102")
        create(ActivityType.REST, ActivitySubtype.NAP, day(0), "09:00", "103")
        launch()
        tab(R.id.navigationNow)
        // Each of the three naps has a wake button on Now.
        await { wakeButtons(list(0)).size == 3 }
        wake(wakeButtons(list(0)).first())
        // Setting a wake-up time removes that nap's button.
        await { wakeButtons(list(0)).size == 2 }

        tab(R.id.navigationTimeline)
        await { wakeButtons(list(1)).isNotEmpty() }
        // The count is taken at this point, since Now has already woken one nap.
        val before = wakeButtons(list(1)).size
        wake(wakeButtons(list(1)).first())
        await { wakeButtons(list(1)).size == before - 1 }
    }

    @Test
    fun aWakeUpTimeThatGetsNoAnswerEndsItsProgressOnNow() {
        create(ActivityType.REST, ActivitySubtype.NAP, day(0), "08:00", "101")
        launch()
        tab(R.id.navigationNow)
        await { wakeButtons(list(0)).size == 1 }

        // Stopping the backend leaves the wake-up request without an answer.
        backend.stop()
        wake(wakeButtons(list(0)).single())
        // The page's progress bar must still be hidden once the request fails.
        await { page(0).findViewById<View>(R.id.progressBar).visibility == View.GONE }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aSleepGetsItsWakeUpTimeFromStudentDetail() {
        create(ActivityType.REST, ActivitySubtype.NAP, day(0), "09:00", "103")
        launch()
        // The student id goes in the argument bundle under "student_id".
        main.navController.navigate(R.id.studentDetailFragment, bundleOf("student_id" to "103"))
        // the navigation's transaction runs: until then the last fragment is the main pages', whose lists show Wake too
        shadowOf(Looper.getMainLooper()).idle()
        val detail = { main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments.last().requireView() }
        // The last child fragment is now the student detail, and it shows one wake button for
        // 103's nap.
        await { wakeButtons(detail()).size == 1 }
        wake(wakeButtons(detail()).single())
        await { wakeButtons(detail()).isEmpty() }
    }
}
