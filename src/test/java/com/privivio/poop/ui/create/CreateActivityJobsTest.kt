/*
 * Drives MainActivity's create-activity screen the way a user would: tapping visible texts and
 * ids, typing into labelled rows and answering date and time dialogs. The stored activity is then
 * read back through ActivitiesQuery. openCreateScreen logs in, waits for the account's schools and
 * taps the add button; a helper then picks the class, the student, the kind and the subtype before
 * each test fills in fields and submits. created waits for the screen to leave and returns the
 * stored activity. edit reopens that activity from its detail screen for the update tests. Choices
 * stored on the AppActivityType constants outlive a test, so clearChoices resets them.
 */
package com.privivio.poop.ui.create

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.apollographql.apollo.api.Input
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.main.MainActivity
import com.privivio.poop.data.model.User
import com.privivio.poop.data.network.BackendClient
import com.privivio.poop.ui.activity.ActivityDetailFragment
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.app.album.AlbumActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.ActivitiesQuery
import unnamed.AppActivityType
import unnamed.ActivitySubtype
import unnamed.Color
import unnamed.DoseUnit
import unnamed.FeedType
import unnamed.HeightUnit
import unnamed.InventoryUnit
import unnamed.MediaType3
import unnamed.MedicineType
import unnamed.SideType
import unnamed.TemperatureUnit
import unnamed.TextureType
import unnamed.VolumeUnit
import unnamed.WeightUnit
import org.threeten.bp.LocalDateTime

/**
 * Logging, editing and attaching on the create screen, opened with the main screen's add button as the teacher of
 * school 1 logged in on the device.
 */
class CreateActivityJobsTest : BackendClient() {
    /**
     * Both are set by openCreateScreen; controller is kept so a test can recreate the activity.
     */
    private lateinit var main: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /** The choices live on the shared type constants; each test starts without any. */
    @After
    fun clearChoices() {
        // Every field the screen may set is nulled on every constant. The constants live for the
        // whole JVM, so otherwise one test's picks would carry into the next.
        AppActivityType.values().forEach {
            it.subtype = null; it.feedType = null; it.side = null; it.texture = null; it.color = null
            it.medicine = null; it.inventory = null
        }
    }

    /**
     * Runs everything posted to the main looper up to now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openCreateScreen() {
        // The account is stored before MainActivity is built, so the activity starts with a
        // logged-in user.
        preferences.addUser(User(logIn(), "teacher-one"))
        // Without visible() nothing is laid out, which is why layOut measures the screen by hand.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        // As a user waits for the main screen: the drawer stores the account's schools from the network.
        val deadline = System.currentTimeMillis() + 30_000
        // isNullOrEmpty is also true while no user is selected, so the loop waits for that case as
        // well.
        while (preferences.selectedUser?.schools.isNullOrEmpty()) {
            idle()
            check(System.currentTimeMillis() < deadline) { "no schools" }
            Thread.sleep(50)
        }
        // One more pass lets the screen take in the schools before the add button is tapped.
        idle()
        main.findViewById<View>(R.id.fab).performClick()
        idle()
    }

    /**
     * The first primaryNavigationFragment is the nav host and the second is its current
     * destination; the cast fails when another screen is on top.
     */
    private fun screen() = main.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.primaryNavigationFragment as CreateActivityFragment

    /** Lays out every row of the screen's list as on a tall screen, as the next frame does. */
    private fun layOut(): View {
        val root = screen().requireView()
        // Exact specs of 1080 × 20000 px let the lists bind every row, not just one screenful, so
        // views() can find rows lower down.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 20000)
        return root
    }

    /** The screen's views, once the main thread's work is done. */
    private fun views(): List<View> {
        idle()
        val root = layOut()
        // Walks the tree depth first, each parent before its children.
        fun all(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        // isShown also needs every ancestor to be visible, so rows inside hidden sections are
        // dropped.
        return all(root).filter { it.isShown }
    }

    /** Taps the view showing the text, as the user does, once it shows (the schools load in the background). */
    private fun tap(text: String) {
        val deadline = System.currentTimeMillis() + 30_000
        // EditTexts are skipped so typed input with the same text is never tapped; the text must
        // match exactly.
        fun find() = views().firstOrNull { it is TextView && it !is EditText && it.text.toString() == text }
        var view: View? = find()
        // find() goes through views(), which runs the main looper, so each retry also lets loaded
        // data reach the screen.
        while (view == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            view = find()
        }
        // On failure, the message lists the texts that were visible.
        checkNotNull(view) { views().filterIsInstance<TextView>().map { it.text }.toString() }
        tap(view)
    }

    /** Taps the view, or the nearest one holding it that takes taps. */
    private fun tap(view: View) {
        // Walks up from the view to the first ancestor with a click listener; first() throws
        // NoSuchElementException if there is none.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    private fun tap(id: Int) {
        // Uses the first visible view with the id and throws if there is none.
        views().first { it.id == id }.performClick()
        idle()
    }

    /** Types into the (last) input row labelled with the text. */
    private fun type(label: String, value: String) {
        // With duplicate labels, the last (lowest) row wins; the label's parent has to hold the
        // editTextInput.
        val row = views().last { it is TextView && it.text.toString() == label }.parent as ViewGroup
        row.findViewById<EditText>(R.id.editTextInput).setText(value)
        // Lets work posted by the field's text watchers run before the next step.
        idle()
    }

    /** The message of the dialog the screen shows. */
    private fun dialog(): CharSequence =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text

    /** Opens the screen and chooses Aiden and the kind of activity by their names. */
    private fun logForAiden(type: Int, subtype: Int) {
        // type and subtype are string resource ids, tapped by their text in the current locale.
        openCreateScreen()
        chooseAiden()
        tap(main.getString(type))
        tap(main.getString(subtype))
    }

    private fun writeDetails(text: String) {
        // The details field appears only after this button, and views() idles before looking for
        // it.
        tap(R.id.buttonAddDetails)
        (views().first { it.id == R.id.editTextDetails } as EditText).setText(text)
    }

    private fun chooseAiden() {
        // Class, then student, then Done, in that order: the student row shows only after the
        // class is chosen.
        tap("Infant A")
        tap("Aiden Lim")
        tap(R.id.buttonClassroomDone)
    }

    /** Waits until the screen has left after its call; returns the first activity the stand-in stored. */
    private fun created(): ActivitiesQuery.Activity2 {
        // Loops while CreateActivityFragment is still the current destination, then reads the
        // server.
        val deadline = System.currentTimeMillis() + 30_000
        while (main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
                .primaryNavigationFragment is CreateActivityFragment) {
            idle()
            check(System.currentTimeMillis() < deadline) { "the screen stayed" }
            Thread.sleep(50)
        }
        return stored()
    }

    /**
     * Asks for ids 1 to 9 and keeps the first result. Each test creates a single activity on a
     * fresh backend, so that is the one logged or updated.
     */
    private fun stored() = query(ActivitiesQuery(Input.fromNullable((1..9).map { "$it" }), "1")).data!!.activities.first()

    /** Opens the activity's detail screen as a timeline row does, and taps its edit action once loaded. */
    private fun edit(id: String) {
        val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Navigates with the same "activity_ids" list argument a timeline row passes, holding one
        // id.
        host.navController.navigate(R.id.activityDetailFragment, bundleOf("activity_ids" to arrayListOf(id)))
        idle()
        val detail = host.childFragmentManager.primaryNavigationFragment as ActivityDetailFragment
        val deadline = System.currentTimeMillis() + 30_000
        // The edit action is only tapped once the detail reports canEdit, that is, after its data
        // has loaded.
        while (!detail.canEdit) {
            idle()
            check(System.currentTimeMillis() < deadline) { "not editable" }
            Thread.sleep(50)
        }
        shadowOf(main).clickMenuItem(R.id.action_edit)
        idle()
    }

    /** Logs a note for Aiden with a photo and a video picked in the album, once both are uploaded. */
    private fun logNoteWithMedia(): ActivitiesQuery.Activity2 {
        logForAiden(R.string.other, R.string.note)
        tap(R.id.buttonAddMedia)
        // The album picker is only checked as the next started intent; its activity is never run.
        assertEquals(AlbumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Album's own screen can't run here (its support-library code reads resources the androidx
        // ones lack): the files come back through the result callback the picker was started with.
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // The files are 2048 and 4096 bytes, written to the app's cache directory.
        val photo = File(cache, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val video = File(cache, "video.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // sResult is the static callback the picker was started with; the two files are handed to
        // it as a photo and a video.
        AlbumActivity.sResult.onAction(arrayListOf(
            AlbumFile().apply { path = photo.path; mimeType = "image/jpeg"; mediaType = AlbumFile.TYPE_IMAGE },
            AlbumFile().apply { path = video.path; mimeType = "video/mp4"; mediaType = AlbumFile.TYPE_VIDEO }))
        // The thumbnails show in the frame after the pick, well before a transfer can end; they follow the transfers.
        layOut()
        val deadline = System.currentTimeMillis() + 30_000
        // Polls until every picked file has uploadComplete; views() idles on each turn so upload
        // callbacks reach the view model.
        while (views().isNotEmpty() && screen().viewModel.mediaFiles.any { !it.uploadComplete }) {
            check(System.currentTimeMillis() < deadline) { "not uploaded" }
            Thread.sleep(50)
        }
        // Both thumbnails are shown before submitting.
        assertEquals(2, views().count { it.id == R.id.imageViewMediaThumbnail })
        tap(R.id.buttonSubmit)
        return created()
    }

    /** Taps the view with the id, then sets the day and the time in the two dialogs it opens. */
    private fun pickDateTime(id: Int, day: Int, hour: Int, minute: Int) {
        // The tap opens the date dialog, and confirming it opens the time dialog; the order below
        // follows that.
        tap(id)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog months count from zero, so 2 is the third month, which the tests
            // compare as month 3.
            updateDate(2026, 2, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    @Test
    fun aSleepIsLoggedWithItsStartAndWakeTimeDetailsAndWhoCarriedItOut() {
        logForAiden(R.string.rest, R.string.sleep)
        writeDetails("Slept well")
        // textViewActivityStartTime sets the start, and textViewChooseTime sets the wake time
        // stored as endTime.
        pickDateTime(R.id.textViewActivityStartTime, 2, 9, 30)
        pickDateTime(R.id.textViewChooseTime, 2, 11, 0)
        tap(R.id.buttonSubmit)

        val activity = created()
        assertEquals(ActivitySubtype.SLEEP, activity.activitySubtype)
        assertEquals("101", activity.student!!.id)
        assertEquals("Slept well", activity.details)
        // Seconds and nanoseconds are dropped, since the dialogs set only hours and minutes.
        assertEquals(LocalDateTime.of(2026, 3, 2, 9, 30), activity.startTime!!.withSecond(0).withNano(0))
        assertEquals(LocalDateTime.of(2026, 3, 2, 11, 0), activity.endTime!!.withSecond(0).withNano(0))
        assertEquals("Mei Tan", activity.executedBy!!.name)
    }

    @Test
    fun theScreenIsRecreatedWhileTheDurationDialogShows() {
        logForAiden(R.string.rest, R.string.sleep)
        // The duration dialog is a DialogFragment tagged "duration".
        tap(R.id.textViewDuration)
        assertTrue(main.supportFragmentManager.findFragmentByTag("duration") is DialogFragment)

        // After recreate the fragment manager restores the dialog, so it is found on the new
        // activity.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("duration") is DialogFragment)
    }

    @Test
    fun anotherAccountOnTheDeviceCanCarryItOut() {
        // The second account is stored before openCreateScreen adds the first.
        preferences.addUser(User(logIn("staff@examplecorp.example", "teacher-two"), "teacher-two"))
        logForAiden(R.string.hygiene, R.string.diaper)
        (views().first { it.id == R.id.spinnerCarriedOutBy } as Spinner).setSelection(1)
        tap(R.id.buttonSubmit)

        assertEquals("Ravi Kumar", created().executedBy!!.name)
    }

    @Test
    fun aMedicineIsRefusedWithoutAChildOrADoseAndThenLogged() {
        openCreateScreen()
        tap(main.getString(R.string.heal))
        tap(main.getString(R.string.administer_medicine))
        type(main.getString(R.string.medicine_only), "Paracetamol")
        type(main.getString(R.string.purpose), "Fever")
        // With no student chosen, submitting is refused first.
        tap(R.id.buttonSubmit)
        assertEquals(main.getString(R.string.please_select_a_child), dialog())

        chooseAiden()
        // With the student chosen but no dose, submitting is refused again.
        tap(R.id.buttonSubmit)
        assertEquals(main.getString(R.string.please_filled_out_all), dialog())

        type(main.getString(R.string.dose), "5")
        tap(R.id.buttonSubmit)
        val activity = created()
        assertEquals(ActivitySubtype.ADMINISTER_MEDICINE, activity.activitySubtype)
        // The typed "5" is stored as the Double 5.0.
        assertEquals(5.0, activity.activityInfo!!.dose!!.value!!, 0.0)
        assertEquals("Fever", activity.activityInfo!!.purpose)
        assertEquals("Paracetamol", activity.activityInfo!!.name)
    }

    @Test
    fun photosAndVideosAreUploadedAndSentWithTheActivity() {
        val medias = logNoteWithMedia().medias!!

        assertEquals(listOf(MediaType3.PHOTO, MediaType3.VIDEO), medias.map { it.mediaType })
    }

    @Test
    fun anActivityIsEditedFromItsDetailScreenKeepingWhatWasNotChanged() {
        logForAiden(R.string.feed, R.string.bottle)
        // The feed type is chosen by tapping its label.
        tap(main.getString(R.string.formula))
        type(main.getString(R.string.volume), "120")
        tap(R.id.buttonSubmit)
        val id = created().id

        // The edit reopens the stored activity, so created() below still finds the same one.
        edit(id)
        writeDetails("Changed twice")
        tap(R.id.buttonSubmit)

        val activity = created()
        assertEquals("Changed twice", activity.details)
        // Volume and feed type were not touched in the edit and keep their values.
        assertEquals(120.0, activity.activityInfo!!.volume!!.value!!, 0.0)
        assertEquals(FeedType.FORMULA, activity.activityInfo!!.feedType)
        // After an edit, the app returns to the detail screen instead of the main one.
        assertTrue((main.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment is ActivityDetailFragment)
    }

    @Test
    fun aMedicineEditedForItsPurposeKeepsItsNameAndDose() {
        logForAiden(R.string.heal, R.string.administer_medicine)
        type(main.getString(R.string.medicine_only), "Calpol")
        type(main.getString(R.string.purpose), "Teething pain")
        type(main.getString(R.string.dose), "2.5")
        tap(R.id.buttonSubmit)
        val id = created().id

        edit(id)
        // Only the purpose is retyped; the name and the dose must survive the edit.
        type(main.getString(R.string.purpose), "Fever")
        tap(R.id.buttonSubmit)

        val info = created().activityInfo!!
        assertEquals("Fever", info.purpose)
        assertEquals(2.5, info.dose!!.value!!, 0.0)
        assertEquals("Calpol", info.name)
    }

    @Test
    fun theTrashButtonRemovesAnAttachedFile() {
        val activity = logNoteWithMedia()
        edit(activity.id)

        // The first trash icon removes the first attached file.
        views().first { it.id == R.id.imageViewTrash }.performClick()
        val deadline = System.currentTimeMillis() + 30_000
        // Polls the server until only one media remains.
        while (stored().medias.orEmpty().size > 1) {
            idle()
            check(System.currentTimeMillis() < deadline) { "not removed" }
            Thread.sleep(50)
        }
        // The one left is the video, the second media of the note.
        assertEquals(activity.medias!![1].id, stored().medias!!.single().id)
        assertEquals(1, views().count { it.id == R.id.imageViewMediaThumbnail })
    }


    @Test
    fun aBottleIsLoggedWithItsFeedTypeVolumeAndUnit() {
        logForAiden(R.string.feed, R.string.bottle)
        tap(main.getString(R.string.formula))
        // No unit is picked, and the volume is stored in ml.
        type(main.getString(R.string.volume), "120")
        tap(R.id.buttonSubmit)

        val info = created().activityInfo!!
        assertEquals(FeedType.FORMULA, info.feedType)
        assertEquals(120.0, info.volume!!.value!!, 0.0)
        assertEquals(VolumeUnit.ML, info.volume!!.unit)
    }

    @Test
    fun aBreastfeedIsLoggedWithItsSide() {
        logForAiden(R.string.feed, R.string.latch_on)
        // The side is chosen by tapping its label.
        tap(main.getString(R.string.left))
        tap(R.id.buttonSubmit)

        assertEquals(SideType.LEFT, created().activityInfo!!.side)
    }

    @Test
    fun solidsAreLoggedWithTheirServings() {
        logForAiden(R.string.feed, R.string.solid)
        // The amount is stored as the string "2", not as a number.
        type(main.getString(R.string.amount), "2")
        tap(R.id.buttonSubmit)

        assertEquals("2", created().activityInfo!!.foodServings)
    }

    @Test
    fun aPoopIsLoggedWithItsTextureAndColour() {
        openCreateScreen()
        chooseAiden()
        // A poop has no subtype step; the texture and the colour are tapped directly.
        tap(main.getString(R.string.poop))
        tap(main.getString(R.string.creamy))
        tap(main.getString(R.string.brown))
        tap(R.id.buttonSubmit)

        val info = created().activityInfo!!
        assertEquals(TextureType.CREAMY, info.texture)
        assertEquals(Color.BROWN, info.color)
    }

    @Test
    fun aVaccinationIsLoggedWithItsMedicineAndDose() {
        logForAiden(R.string.heal, R.string.vaccination)
        // Choosing tablet sets the dose unit to TABLET.
        tap(main.getString(R.string.tablet))
        type(main.getString(R.string.medicine_only), "BCG")
        type(main.getString(R.string.purpose), "Tuberculosis")
        type(main.getString(R.string.dose), "1")
        tap(R.id.buttonSubmit)

        val activity = created()
        assertEquals(ActivitySubtype.VACCINATION, activity.activitySubtype)
        assertEquals("Tuberculosis", activity.activityInfo!!.purpose)
        assertEquals("BCG", activity.activityInfo!!.name)
        assertEquals(1.0, activity.activityInfo!!.dose!!.value!!, 0.0)
        assertEquals(DoseUnit.TABLET, activity.activityInfo!!.dose!!.unit)
    }

    @Test
    fun weightAndHeightAreLoggedInTheirUnits() {
        logForAiden(R.string.other, R.string.weight_and_height)
        // No units are picked, and the values are stored in KG and CM.
        type(main.getString(R.string.weight), "9.5")
        type(main.getString(R.string.height), "75")
        tap(R.id.buttonSubmit)

        val info = created().activityInfo!!
        assertEquals(9.5, info.weight!!.value!!, 0.0)
        assertEquals(WeightUnit.KG, info.weight!!.unit)
        assertEquals(75.0, info.height!!.value!!, 0.0)
        assertEquals(HeightUnit.CM, info.height!!.unit)
    }

    @Test
    fun aTemperatureIsLoggedInCelsius() {
        logForAiden(R.string.other, R.string.temperature)
        // The subtype and its input row share the label "temperature".
        type(main.getString(R.string.temperature), "37.5")
        tap(R.id.buttonSubmit)

        val temperature = created().activityInfo!!.temperature!!
        assertEquals(37.5, temperature.value!!, 0.0)
        assertEquals(TemperatureUnit.C, temperature.unit)
    }

    @Test
    fun suppliesAreLoggedWithTheItemAndItsQuantity() {
        logForAiden(R.string.other, R.string.inventory)
        tap(main.getString(R.string.diapers))
        // The quantity is stored as the Int 3, and the item picked above becomes its unit.
        type(main.getString(R.string.quantity), "3")
        tap(R.id.buttonSubmit)

        val inventory = created().activityInfo!!.inventory!!
        assertEquals(InventoryUnit.DIAPERS, inventory.unit)
        assertEquals(3, inventory.value)
    }

    /** Fills the first or the last medicine block: its type, name, purpose and dose, a time a day and its days. */
    private fun fillMedicine(first: Boolean, type: Int, name: String, purpose: String, dose: String) {
        // first picks from the earliest matching views and last from the latest; with two blocks,
        // these are the first and the second block.
        fun pick(test: (View) -> Boolean) = views().filter(test).let { if (first) it.first() else it.last() }
        fun input(label: Int, value: String) {
            // Labels are compared without a trailing asterisk.
            val row = pick { it is TextView && it.text.toString().removeSuffix("*") == main.getString(label) }.parent as ViewGroup
            row.findViewById<EditText>(R.id.editTextInput).setText(value)
        }
        tap(pick { it is TextView && it.text.toString() == main.getString(type) })
        input(R.string.medicine_only, name)
        input(R.string.purpose, purpose)
        input(R.string.dose, dose)
        // Taps the EditText that sits inside linearLayoutTimes, which opens a time dialog; 08:00
        // is set there.
        tap(pick { it is EditText && generateSequence(it.parent as View) { v -> v.parent as? View }.any { v -> v.id == R.id.linearLayoutTimes } })
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(8, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // The date field opens two date dialogs in turn, one for the start date and one for the
        // end date.
        tap(pick { it.id == R.id.editTextViewStartEndDate })
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 2, 2); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 2, 4); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle()
    }

    @Test
    fun aMedicalInstructionIsLoggedWithTwoMedicines() {
        logForAiden(R.string.heal, R.string.medical_instruction)
        tap(main.getString(R.string.add_another_medicine))
        // the second block first: each block's choices stay its own
        fillMedicine(first = false, R.string.tablet, "Ibuprofen", "Pain", "1")
        fillMedicine(first = true, R.string.liquid, "Paracetamol", "Fever", "5")
        tap(R.id.buttonSubmit)

        val medicines = created().medicines!!
        // The medicines come back in block order, not in the order they were filled in.
        assertEquals(listOf("Paracetamol", "Ibuprofen"), medicines.map { it.name })
        assertEquals(listOf(MedicineType.LIQUID, MedicineType.TABLET), medicines.map { it.medicineType })
        assertEquals(listOf("Fever", "Pain"), medicines.map { it.purpose })
        // Both blocks were given the same start and end days.
        assertEquals(listOf("2026-03-02", "2026-03-02"), medicines.map { it.startDate })
        assertEquals(listOf("2026-03-04", "2026-03-04"), medicines.map { it.endDate })
    }

}
