/*
 * Drives the create-activity view model and its fragment against the BackendClient backend, for
 * one teacher account with one school, one classroom and one student. openForm builds the view
 * model from the module's providers and seeds the selected user, start time and classroom. Each
 * test then sets choices on the AppActivityType constants and view-model fields, submits through
 * the same lambda or mutation builder the screen uses, waits in settled, and reads the stored
 * activity back through stored. Screen tests host the fragment in CreateActivityHost, whose
 * injector hands it this same view model. Upload tests feed a file through the picker callback and
 * poll the backend's storage path. The suppression lets the file call members Kotlin would
 * otherwise hide from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.apollographql.apollo.api.Input
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.Classroom
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.Student
import com.privivio.poop.data.model.User
import com.privivio.poop.data.network.BackendClient
import com.google.gson.Gson
import com.privivio.infantcare.R
import com.privivio.infantcare.data.preferences.SharedPrefsProvider
import com.privivio.infantcare.data.token.TokenProvider
import com.privivio.poop.ui.create.CreateActivityFragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import com.yanzhenjie.album.AlbumFile
import java.io.File
import java.util.Date
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * The create screen's view model against the backend stand-in, as the teacher of school 1 logging
 * for Aiden (101) of classroom 12.
 */
class CreateActivityViewModelTest : BackendClient() {
    /**
     * Built fresh before each test; the no-answer test replaces it with one built on an
     * unreachable client.
     */
    private lateinit var viewModel: CreateActivityViewModel
    /**
     * The student's id "101" is what the assertions expect on stored activities.
     */
    private val aiden = Student("101", "Aiden Lim", null, null)

    @Before
    fun openForm() {
        // The seeded user carries the login's token, and its school 1 holds the classroom with the
        // one student.
        val login = logIn()
        val classroom = Classroom("12", "Infant A", listOf(aiden), 2026)
        preferences.addUser(User(login.token, "1", "teacher@example.com", "Mei Tan", null,
            listOf(School(1, "Sunrise Infant Care", listOf(classroom), 2025, 2026)), "teacher-one"))
        val context = RuntimeEnvironment.getApplication()
        val module = PoopModule()
        viewModel = CreateActivityViewModel(preferences, apolloClient,
            module.provideStsApi(preferences, module.provideOkHttpClient(TokenProvider(preferences))),
            module.provideTransferUtility(context), module.provideOssClient(context))
        // Loads the account that preferences now selects, which the view model uses when it builds
        // mutations.
        viewModel.loadSelectedUsers()
        viewModel.updateStartTime(DateTreeNode(LocalDateTime.of(2026, 3, 2, 9, 30)))
        // Keys are classroom ids as strings; create turns each key into an int student group.
        viewModel.classrooms["12"] = ClassroomNode("12", "Infant A", listOf(aiden))
    }

    /** The choices live on the shared type constants; each test starts without any. */
    @After
    fun clearChoices() {
        // The choices are mutable properties on enum constants, shared by every test in the
        // process, so a value left by one test would otherwise change what the next one submits.
        AppActivityType.values().forEach {
            it.subtype = null; it.feedType = null; it.side = null; it.texture = null; it.color = null
            it.medicine = null; it.inventory = null
        }
    }

    /** Submits the form as the submit button does for a new activity; returns it as stored. */
    private fun create(type: AppActivityType, subtype: ActivityCategory?): ActivitiesQuery.Activity2 {
        type.subtype = subtype
        viewModel.activityType = type
        // Builds one student group per classroom entry: key "12" becomes group 12 with its
        // students' ids, here just "101". The 1 passed before it is the school.
        CreateActivityLambda(viewModel, 1, viewModel.classrooms.map { ActivityStudentGroup(it.key!!.toInt(), it.value.students!!.map { s -> s.id!! }) })
            .invoke(type, viewModel.selectedDateTime)
        val created = settled()
        // The Resource message serves as the assertion message, so a failed create shows the
        // server's reason.
        assertEquals(created.message, Status.SUCCESS, created.status)
        // With one student, the create returns exactly one activity, which is read back by its id.
        return stored(created.data!!.single().id)
    }

    /**
     * Reads the activity with that id from school "1" as the server now stores it.
     */
    private fun stored(id: String) = query(ActivitiesQuery(Input.fromNullable(listOf(id)), "1")).data!!.activities.single()

    /** Runs the main looper until the create or edit call has answered. */
    private fun settled(): Resource<List<CreateActivitiesMutation.Activity>> {
        // Returns the first value that is no longer LOADING. After 30 seconds, check throws
        // IllegalStateException with "no result".
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = viewModel.updateActivityLiveData.value
            if (value != null && value.status != Status.LOADING) return value
            check(System.currentTimeMillis() < deadline) { "no result" }
            Thread.sleep(20)
        }
    }

    /** The create screen in a host that does the injector's part. */
    private fun openScreen(arguments: Bundle? = null): CreateActivityFragment {
        // setup takes the host through create, start and resume so a fragment can be added at
        // once.
        val host = Robolectric.buildActivity(CreateActivityHost::class.java).setup().get()
        // Returns the test's view model for any requested class, so the screen and the test act on
        // the same state.
        host.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        }
        // The screen leaves through the navigation of its host once the call succeeds.
        Navigation.setViewNavController(host.findViewById(android.R.id.content), NavController(host))
        val fragment = CreateActivityFragment()
        fragment.arguments = arguments
        // commitNow attaches the fragment synchronously, and the idle that follows runs whatever
        // its startup posted to the main looper.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /** Taps submit on the screen; returns the message of the dialog it shows. */
    private fun submit(fragment: CreateActivityFragment): CharSequence {
        // Clicking submit runs the screen's own validation; the message of the dialog it then
        // shows is returned for comparison with a string resource.
        fragment.requireView().findViewById<Button>(R.id.buttonSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
    }

    /** A medicine block as the screen shows it, with the name given and every other field filled. */
    private fun medicine(name: String?) = MedicineHeader(1, mutableListOf(
        ActivityTypeNode(AppActivityType.HEAL, MedicineType.TABLET, ActivityCategory.MEDICAL_INSTRUCTION),
        DoseItem(DoseInputType.NAME, ActivityCategory.MEDICAL_INSTRUCTION, description = name),
        DoseItem(DoseInputType.PURPOSE, ActivityCategory.MEDICAL_INSTRUCTION, note = "Cough"),
        DoseItem(DoseInputType.DOSE, ActivityCategory.MEDICAL_INSTRUCTION, doseUnit = Pair(1.0, DoseUnit.TABLET)),
        DoseItem(DoseInputType.FREQUENCY, ActivityCategory.MEDICAL_INSTRUCTION, frequency = Pair(1, FrequencyUnit.DAILY), times = mutableListOf(LocalTime.of(9, 0))),
        DoseItem(DoseInputType.START_AND_END_DATE, ActivityCategory.MEDICAL_INSTRUCTION, startDate = Date(), endDate = Date())
    ))

    @Test
    fun submitRefusesAMedicalInstructionForNoChild() {
        // With no classroom left, no child is chosen for the medical instruction.
        viewModel.classrooms.clear()
        AppActivityType.HEAL.subtype = ActivityCategory.MEDICAL_INSTRUCTION
        viewModel.activityType = AppActivityType.HEAL
        val screen = openScreen()

        assertEquals(screen.getString(R.string.please_select_a_child), submit(screen))
        // The live data stays null, which shows validation stopped before any request was made.
        assertEquals(null, viewModel.updateActivityLiveData.value)
    }

    @Test
    fun submitNamesTheFirstMedicineMissingAField() {
        AppActivityType.HEAL.subtype = ActivityCategory.MEDICAL_INSTRUCTION
        viewModel.activityType = AppActivityType.HEAL
        viewModel.medicineHeaders.add(medicine("Cough syrup"))
        // The second block has no name, so the expected message is formatted with 2, the one-based
        // position of the first incomplete block.
        viewModel.medicineHeaders.add(medicine(null))
        val screen = openScreen()

        assertEquals(screen.getString(R.string.please_filled_out_medical, 2), submit(screen))
        assertEquals(null, viewModel.updateActivityLiveData.value)
    }

    @Test
    fun restIsLoggedForTheChosenChildWithItsWakeTime() {
        // selectedDate is sent as the nap's end time, while the start time comes from openForm.
        viewModel.selectedDate = LocalDateTime.of(2026, 3, 2, 11, 0)

        val activity = create(AppActivityType.REST, ActivityCategory.NAP)

        assertEquals(ActivityType.REST, activity.activityType)
        assertEquals(ActivitySubtype.NAP, activity.activitySubtype)
        assertEquals("101", activity.student!!.id)
        assertEquals(LocalDateTime.of(2026, 3, 2, 11, 0), activity.endTime)
        assertEquals("Mei Tan", activity.executedBy!!.name)
    }

    @Test
    fun feedSendsTheBottleAndItsVolume() {
        // The feed type is read from the FEED constant and the volume from the view model; the
        // volume comes back in milliliters.
        AppActivityType.FEED.feedType = FeedingType.FORMULA
        viewModel.volume = 120.0

        val info = create(AppActivityType.FEED, ActivityCategory.BOTTLE).activityInfo!!

        assertEquals(FeedType.FORMULA, info.feedType)
        assertEquals(120.0, info.volume!!.value!!, 0.0)
        assertEquals(VolumeUnit.ML, info.volume!!.unit)
    }

    @Test
    fun poopSendsTextureAndColour() {
        // Texture and colour live on the POOP constant; this type is created with no subtype.
        AppActivityType.POOP.texture = Texture.CREAMY
        AppActivityType.POOP.color = ActivityInfoColor.BROWN

        val info = create(AppActivityType.POOP, null).activityInfo!!

        assertEquals(TextureType.CREAMY, info.texture)
        assertEquals(Color.BROWN, info.color)
    }

    @Test
    fun hygieneSendsItsSubtypeAndTheDetails() {
        // The free-text description is stored as the activity's details.
        viewModel.description = "Rash cream applied"

        val activity = create(AppActivityType.HYGIENE, ActivityCategory.DIAPER)

        assertEquals(ActivitySubtype.DIAPER, activity.activitySubtype)
        assertEquals("Rash cream applied", activity.details)
    }

    @Test
    fun medicalInstructionSendsEachMedicine() {
        // Each dose's frequency count is set to the number of its times, so two times give twice
        // daily and one time gives once daily.
        fun medicine(name: String, times: List<LocalTime>) = MedicineHeader(1, mutableListOf(
            ActivityTypeNode(AppActivityType.HEAL, MedicineType.LIQUID),
            DoseItem(DoseInputType.NAME, description = name),
            DoseItem(DoseInputType.PURPOSE, note = "Fever"),
            DoseItem(DoseInputType.DOSE, doseUnit = Pair(5.0, DoseUnit.ML)),
            DoseItem(DoseInputType.FREQUENCY, frequency = Pair(times.size, FrequencyUnit.DAILY), times = times.toMutableList()),
            DoseItem(DoseInputType.START_AND_END_DATE, startDate = isoDateFormat.parse("2026-03-02"), endDate = isoDateFormat.parse("2026-03-04"))
        ))
        // The stored medicines keep the order of the headers: Paracetamol first, then Ibuprofen.
        viewModel.medicineHeaders.add(medicine("Paracetamol", listOf(LocalTime.of(8, 0), LocalTime.of(20, 0))))
        viewModel.medicineHeaders.add(medicine("Ibuprofen", listOf(LocalTime.of(12, 0))))

        val medicines = create(AppActivityType.HEAL, ActivityCategory.MEDICAL_INSTRUCTION).medicines!!

        assertEquals(listOf("Paracetamol", "Ibuprofen"), medicines.map { it.name })
        assertEquals(listOf(2, 1), medicines.map { it.times!!.size })
        assertEquals(MedicineType.LIQUID, medicines[0].medicineType)
        assertEquals("Fever", medicines[1].purpose)
        // The end date comes back as a date-only ISO string.
        assertEquals("2026-03-04", medicines[1].endDate)
    }

    @Test
    fun otherSendsWeightWithHeight() {
        viewModel.weight = 10.5
        viewModel.height = 80.0

        val info = create(AppActivityType.OTHER, ActivityCategory.WEIGHT_AND_HEIGHT).activityInfo!!

        assertEquals(10.5, info.weight!!.value!!, 0.0)
        assertEquals(80.0, info.height!!.value!!, 0.0)
    }

    @Test
    fun editOfAMedicineSendsDoseCountAndFrequency() {
        // The tablet choice on the HEAL constant applies to both the create and the later edit.
        AppActivityType.HEAL.medicine = MedicineType.TABLET
        val id = create(AppActivityType.HEAL, ActivityCategory.ADMINISTER_MEDICINE).id

        // Clearing the live data makes settled wait for the edit's answer instead of returning the
        // create's success at once.
        viewModel.updateActivityLiveData.value = null
        viewModel.dose = 2.0
        viewModel.updateDoseUnit(DoseUnit.TABLET)
        viewModel.quantity = 3
        viewModel.purpose = "Cough"
        // The builder takes the existing activity id and school 1, and submits an edit rather than
        // a new activity.
        ActivityMutationBuilder(viewModel, arrayOf(id), 1).invoke(AppActivityType.HEAL, viewModel.selectedDateTime)
        assertEquals(Status.SUCCESS, settled().status)

        val info = stored(id).activityInfo!!
        assertEquals(2.0, info.dose!!.value!!, 0.0)
        assertEquals(DoseUnit.TABLET, info.dose!!.unit)
        assertEquals(3, info.doseCount)
        // DAILY is expected back even though this test sets no frequency.
        assertEquals(FrequencyUnit.DAILY, info.frequency!!.unit)
        assertEquals("Cough", info.purpose)
    }

    /**
     * A photo handed to the screen as the Album picker's result, which starts its upload to the
     * storage of the account's region. (Album's own activity can't run here: its support-library
     * code reads resources the androidx ones don't have.)
     */
    private fun uploadPhoto(screen: CreateActivityFragment = openScreen()): UploadProgressFile {
        // Writes 2048 bytes into the app's cache directory as the picked photo.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        photo.writeBytes(ByteArray(2048) { it.toByte() })
        val picked = AlbumFile().apply { path = photo.path; mimeType = "image/jpeg"; mediaType = AlbumFile.TYPE_IMAGE }
        // Calls the picker's result callback directly, as the picker would, which adds an upload
        // entry to the view model.
        FilePickedCallback<Any>(screen, screen.requireContext()).onAction(arrayListOf(picked))
        // The entry added last is the one this pick created.
        return viewModel.mediaFiles.last()
    }

    /** Waits until the stand-in serves the object stored under the path. */
    private fun storedObject(path: String): Boolean {
        // Fetches the path from the backend every 50 milliseconds with a plain client. It returns
        // true on the first successful response and false after 30 seconds. Idling the main looper
        // meanwhile lets upload callbacks run, and use closes each response.
        val deadline = System.currentTimeMillis() + 30_000
        val client = OkHttpClient()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            client.newCall(Request.Builder().url(backend.url() + path).build()).execute().use {
                if (it.isSuccessful) return true
            }
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun photoUploadReachesS3AndItsKeyIsSentAsTheActivitysMedia() {
        val file = uploadPhoto()
        // Under path-style addressing the object is stored under the bucket name followed by the
        // key.
        assertTrue(storedObject("infantcare.prod/" + file.key!!))

        // A note created after the upload carries the uploaded key as its only photo.
        val medias = create(AppActivityType.OTHER, ActivityCategory.NOTE).medias!!
        assertEquals(MediaType3.PHOTO, medias.single().mediaType)
        assertTrue(medias.single().url!!.endsWith(file.key!!))
    }

    @Test
    fun chinaAccountsUploadToOssWithStsCredentials() {
        // A China account makes the upload go through OSS with credentials from the STS API.
        preferences.apiCountry = ApiCountry.CHINA

        val file = uploadPhoto()

        // With an IP endpoint OSS names the bucket in the Host header only: the path is "/" and the key.
        assertTrue(storedObject("/" + file.key!!))
    }

    @Test
    fun anEditOrAnOssUploadThatGetsNoAnswerIsNoLongerUnderWay() {
        // The view model is rebuilt on a client that never gets an answer, while the STS API and
        // storage clients are the usual ones.
        val context = RuntimeEnvironment.getApplication()
        val module = PoopModule()
        val sts = module.provideStsApi(preferences, module.provideOkHttpClient(TokenProvider(preferences)))
        viewModel = CreateActivityViewModel(preferences, unreachableApolloClient(), sts,
            module.provideTransferUtility(context), module.provideOssClient(context))

        // The edit runs to completion inside runBlocking and leaves an ERROR result in the live
        // data.
        runBlocking { viewModel.update(UpdateActivitiesMutation(listOf("1"), Input.absent(), Input.absent(), Input.absent(),
            Input.fromNullable("Edited"), Input.absent(), Input.absent(), Input.absent(), "1", Input.absent(), Input.absent())) }
        assertEquals(Status.ERROR, viewModel.updateActivityLiveData.value!!.status)

        preferences.apiCountry = ApiCountry.CHINA
        val file = uploadPhoto()
        // The children of the view-model scope's Job are its coroutines still running, including
        // the upload just started.
        val upload = viewModel.viewModelScope.coroutineContext[Job]!!
        val deadline = System.currentTimeMillis() + 30_000
        // Waits until no child coroutine remains, or until 30 seconds pass.
        while (upload.children.any() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Once nothing is running, the file must be marked neither in progress nor complete.
        assertFalse(upload.children.any() || file.uploadInProgress || file.uploadComplete)
    }

    @Test
    fun removingAMediaFileOfAnEditedActivityDeletesItOnTheServer() {
        val key = uploadPhoto().key!!
        assertTrue(storedObject("infantcare.prod/$key"))
        val activity = create(AppActivityType.OTHER, ActivityCategory.NOTE)
        // Emptying the list makes the entries seen after the screen opens come only from the
        // edited activity's stored media.
        viewModel.mediaFiles.clear()
        // These arguments open the screen in edit mode for the activity, passing the activity both
        // by id and as serialized JSON.
        val screen = openScreen(Bundle().apply {
            putBoolean("is_edit", true)
            putStringArray("activity_ids", arrayOf(activity.id))
            putString("activities", ActivitiesSerializer().toJson(listOf(activity)))
        })
        val media = viewModel.mediaFiles.single()
        assertEquals(activity.medias!!.single().id, media.id)

        // Clicking the listener of an already stored media file on an edited activity removes the
        // file.
        UploadRetryClickListener(media, screen).onClick(screen.requireView())
        val deadline = System.currentTimeMillis() + 30_000
        // Polls the stored activity until its media list is empty or 30 seconds pass.
        while (stored(activity.id).medias.orEmpty().isNotEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(emptyList<ActivitiesQuery.Media>(), stored(activity.id).medias.orEmpty())
        // The file is also gone from the view model's list.
        assertEquals(emptyList<UploadProgressFile>(), viewModel.mediaFiles)
    }
}

/**
 * Hosts the create screen and sets its injected fields, as the app's injector does.
 */
class CreateActivityHost : FragmentActivity(), HasAndroidInjector {
    /**
     * Set by the test before the fragment is added; the injector reads it when the fragment asks
     * to be injected.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated afterwards, including the
        // fragment's, resolve the app theme's attributes.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * Dagger's support injection finds this host through HasAndroidInjector. The cast means only
     * the create fragment is expected to ask, and it receives the test's factory, a Gson and a
     * SharedPrefsProvider.
     */
    override fun androidInjector() = AndroidInjector<Any> {
        (it as CreateActivityFragment).also { fragment ->
            fragment.viewModelFactory = viewModelFactory
            fragment.gson = Gson()
            fragment.mediaHelper = SharedPrefsProvider()
        }
    }
}
