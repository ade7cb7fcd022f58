/*
 * Creates or edits activities through rows held by a node adapter. onCreate reads the arguments,
 * decodes the edited activities from JSON with Gson and copies the first one's values into the
 * shared view model. onViewCreated wires the list and the submit button, then observes the view
 * model: each school posting rebuilds every row from view model state, and each update result
 * drives the progress bar, the fragment result and the way back. The public helpers take no
 * arguments from the view, so the adapter and submit listener, which are given this fragment, read
 * and reset the same view model state through them.
 */
package com.privivio.poop.ui.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.Student
import javax.inject.Inject
import unnamed.ActivitiesQuery
import unnamed.ActivityCategory
import unnamed.AppActivityType
import unnamed.ActivityTypeNode
import unnamed.SelectedActivityTypeNode
import unnamed.EndTimeNode
import unnamed.ActivityTypesNode
import unnamed.AddAnotherMedicineNode
import unnamed.AppLogger
import unnamed.BaseFragment
import unnamed.ClassroomNode
import unnamed.ClassroomPreviewNode
import unnamed.CreateActivityAdapter
import unnamed.CreateActivitySubmitListener
import unnamed.DateTreeNode
import unnamed.DetailsMediaNode
import unnamed.DetailsNode
import unnamed.DoseInputType
import unnamed.DoseItem
import unnamed.FileListNode
import unnamed.ISharedPrefsProvider
import unnamed.MedicineHeader
import unnamed.SectionHeaderNode
import unnamed.Status
import unnamed.ToggleNode
import unnamed.UploadProgressFile
import unnamed.UserListNode
import unnamed.toJavaDate

/**
 * Logs a new activity for the chosen children, or edits the activities named by the
 * "activity_ids" argument when "is_edit" is set. The rows are rebuilt from the view model each
 * time it posts the school.
 */
class CreateActivityFragment : BaseFragment() {
    /**
     * Must be injected before onCreate reads viewModel, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Also needed before onCreate, which decodes the edited activities with it.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mediaHelper: ISharedPrefsProvider

    /**
     * Scoped to this fragment and created on first access with the injected factory.
     */
    val viewModel by viewModels<CreateActivityViewModel> {
        viewModelFactory
    }

    /**
     * Made once per fragment instance, so it outlives view recreation while each new RecyclerView
     * is handed the same adapter.
     */
    val activityAdapter by lazy {
        CreateActivityAdapter(this)
    }

    var isEdit = false

    var activityIds: Array<String> = emptyArray()

    /**
     * The activities being edited, one per child.
     */
    private var activities: List<ActivitiesQuery.Activity2> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)

        // A missing argument bundle or key gives false, so the screen creates rather than edits.
        isEdit = arguments?.getBoolean("is_edit") ?: false
        activityIds = arguments?.getStringArray("activity_ids") ?: emptyArray()
        (arguments?.getSerializable("activity_type") as? AppActivityType)?.let { viewModel.activityType = it }
        if (isEdit) {
            // A missing or null JSON string gives an empty list, and then nothing is loaded into
            // the form.
            activities = arguments?.getString("activities")
                ?.let { gson.fromJson(it, Array<ActivitiesQuery.Activity2>::class.java)?.toList() }
                ?: emptyList()
            // Only the first activity fills the form; the rest only add their classrooms and
            // students in buildRows.
            activities.firstOrNull()?.let { loadActivity(it) }
        }
        viewModel.loadSelectedUsers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_create_activity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = activityAdapter
        }
        requireView().findViewById<Button>(R.id.buttonSubmit)
            .setOnClickListener(CreateActivitySubmitListener(this))

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed;
        // every school posting rebuilds the whole list.
        viewModel.schoolLiveData.observe(viewLifecycleOwner, Observer { buildRows(it) })
        viewModel.updateActivityLiveData.observe(viewLifecycleOwner, Observer { onResult(it) })
        viewModel.loadSelectedSchool()
    }

    /**
     * Fills the form from the activity being edited: its type, subtype, choices, the values of its
     * info with their units, details, times and media.
     */
    private fun loadActivity(activity: ActivitiesQuery.Activity2) {
        // A type name that matches no AppActivityType constant returns at once, leaving every
        // field, time and media untouched.
        val activityType = AppActivityType.values().firstOrNull { it.name == activity.activityType?.name } ?: return
        viewModel.activityType = activityType
        // Subtypes and the choices below are matched by enum name; a name with no match, or null,
        // stores null.
        activityType.subtype = ActivityCategory.values().firstOrNull { it.name == activity.activitySubtype?.name }
        activity.activityInfo?.let { info ->
            activityType.feedType = activityType.feedTypes.firstOrNull { it.name == info.feedType?.name }
            activityType.side = activityType.sides.firstOrNull { it.name == info.side?.name }
            activityType.texture = activityType.textures.firstOrNull { it.name == info.texture?.name }
            activityType.color = activityType.colors.firstOrNull { it.name == info.color?.name }
            activityType.medicine = info.medicineType
            // Inventory is matched by its unit's name, not by its own.
            activityType.inventory = activityType.inventories.firstOrNull { it.name == info.inventory?.unit?.name }
            viewModel.purpose = info.purpose
            viewModel.disposition = info.name
            viewModel.volume = info.volume?.value
            // Units are written only when present, so an absent unit keeps the view model's
            // current one.
            info.volume?.unit?.let { viewModel.volumeUnit = it }
            viewModel.servings = info.foodServings
            // Runs once volume, its unit and servings are in, before dose, frequency and quantity
            // are set.
            viewModel.validate()
            viewModel.dose = info.dose?.value
            info.dose?.unit?.let { viewModel.dosageUnit = it }
            info.frequency?.unit?.let { viewModel.frequency = it }
            // The dose count wins; with none, the inventory amount is used, e.g. doseCount null
            // and inventory value 3 give 3.
            viewModel.quantity = info.doseCount ?: info.inventory?.value
            // Runs only after dose, its unit, frequency and quantity are all set.
            viewModel.recalculate()
            viewModel.durationDays = info.duration?.value
            info.duration?.unit?.let { viewModel.durationUnit = it }
            viewModel.temperatureValue = info.temperature?.value
            info.temperature?.unit?.let { viewModel.temperatureUnit = it }
            viewModel.weight = info.weight?.value
            info.weight?.unit?.let { viewModel.weightUnit = it }
            viewModel.height = info.height?.value
            info.height?.unit?.let { viewModel.heightUnit = it }
        }
        viewModel.description = activity.details
        activity.startTime?.let { viewModel.updateStartTime(DateTreeNode(it)) }
        // The end time goes to selectedDate, which buildRows hands to EndTimeNode.
        viewModel.selectedDate = activity.endTime
        // Server media are added with no local file, already marked uploadComplete and fromServer,
        // carrying their id, thumbnail and URL.
        activity.medias?.forEach { media ->
            viewModel.mediaFiles.add(
                UploadProgressFile(null, null, uploadComplete = true, fromServer = true, id = media.id,
                    thumbnail = media.thumbnail, url = media.url)
            )
        }
    }

    /**
     * Rows: the classrooms, the activity types or the chosen type with its inputs, details and
     * media, start and end time, and who carried it out.
     */
    private fun buildRows(school: School?) {
        // Rows are built from scratch on each call and replace the whole list at the end.
        val rows = ArrayList<BaseNode>()
        // The school header appears only when the school and its name are known.
        school?.name?.let { rows.add(SectionHeaderNode(it)) }
        if (isEdit) {
            // In edit mode classrooms come from the activities, grouped by classroom id: two
            // activities in one class and one in another give two rows, each listing its students;
            // a null classroom shows an empty id and name.
            activities.groupBy { it.class_?.id }.values.forEach { classActivities ->
                val classroom = classActivities.first().class_
                rows.add(ClassroomChild(classroom?.id ?: "", classroom?.name ?: "", classActivities.mapNotNull { it.student }))
            }
        } else {
            // When creating, the selected classroom gets the full node and every other one a
            // preview; with no school or classrooms there are none.
            school?.classrooms?.forEach { classroom ->
                if (classroom.id == viewModel.selection)
                    rows.add(ClassroomNode(classroom.id, classroom.name, classroom.students))
                else
                    rows.add(ClassroomPreviewNode(classroom.name, classroom.students, classroom.id, false))
            }
        }
        val activityType = viewModel.activityType
        rows.add(ToggleNode(activityType != null, isEdit))
        // With no type chosen, only the grid of all types follows the toggle.
        if (activityType == null) {
            rows.add(ActivityTypesNode(AppActivityType.values().toList()))
        } else {
            rows.add(SelectedActivityTypeNode(activityType))
            rows.addAll(inputRows(activityType))
            rows.add(DetailsMediaNode())
            if (viewModel.searchQuery != null || activityType.subtype == ActivityCategory.NOTE)
                rows.add(DetailsNode(viewModel.description ?: ""))
            if (viewModel.mediaFiles.isNotEmpty())
                // The list is copied, so later changes to mediaFiles leave this row's list as it
                // was.
                rows.add(FileListNode(ArrayList(viewModel.mediaFiles)))
            rows.add(viewModel.selectedDateTime)
            // Only REST and FEED show an end time, taken from selectedDate and starting from the
            // chosen start date.
            if (activityType == AppActivityType.REST || activityType == AppActivityType.FEED)
                rows.add(EndTimeNode(activityType, viewModel.selectedDateTime.date.toJavaDate(), viewModel.selectedDate?.toJavaDate()))
            rows.add(UserListNode(viewModel.users ?: emptyList()))
        }
        // flattenNodes turns the node tree into the flat list the adapter shows.
        activityAdapter.setList(activityAdapter.flattenNodes(rows))
    }

    /**
     * The input rows of the chosen subtype, showing what the view model holds.
     */
    private fun inputRows(activityType: AppActivityType): List<BaseNode> = viewModel.run {
        // A null subtype, or one not listed, adds no input rows.
        when (activityType.subtype) {
            ActivityCategory.BOTTLE -> listOf(DoseItem(DoseInputType.VOLUME, volume = volume?.let { Pair(it, temperatureUnit) }))
            ActivityCategory.SOLID, ActivityCategory.MENU -> listOf(DoseItem(DoseInputType.QUANTITY_AND_SERVING, name = servings))
            ActivityCategory.ADMINISTER_MEDICINE, ActivityCategory.VACCINATION -> listOf(
                ActivityTypeNode(activityType, activityType.medicine),
                DoseItem(DoseInputType.NAME, description = disposition),
                DoseItem(DoseInputType.PURPOSE, note = purpose),
                DoseItem(DoseInputType.DOSE, doseUnit = Pair(dose, dosageUnit)),
                DoseItem(DoseInputType.QUANTITY, quantity = quantity),
                DoseItem(DoseInputType.DURATION, interval = Pair(durationDays, durationUnit))
            )
            ActivityCategory.MEDICAL_INSTRUCTION -> {
                // The first medicine is made once, numbered 1 and expanded; later builds reuse
                // medicineHeaders until resetForm clears it.
                if (medicineHeaders.isEmpty())
                    medicineHeaders.add(MedicineHeader(1, medicineRows(activityType)).apply { isExpanded = true })
                // Builds a new list, so AddAnotherMedicineNode is never stored in medicineHeaders.
                medicineHeaders + AddAnotherMedicineNode()
            }
            ActivityCategory.WEIGHT_AND_HEIGHT -> listOf(
                DoseItem(DoseInputType.WEIGHT, weight = Pair(weight, weightUnit)),
                DoseItem(DoseInputType.HEIGHT, dosage = Pair(height, heightUnit))
            )
            ActivityCategory.TEMPERATURE -> listOf(DoseItem(DoseInputType.TEMPERATURE, volume = Pair(temperatureValue, temperatureUnit)))
            ActivityCategory.INVENTORY -> listOf(DoseItem(DoseInputType.QUANTITY, quantity = quantity))
            else -> emptyList()
        }
    }

    /**
     * The rows of one medicine of a medical instruction, the first one and each one added.
     */
    fun medicineRows(activityType: AppActivityType): MutableList<BaseNode> = mutableListOf(
        ActivityTypeNode(activityType, extra = ActivityCategory.MEDICAL_INSTRUCTION),
        DoseItem(DoseInputType.NAME, ActivityCategory.MEDICAL_INSTRUCTION),
        DoseItem(DoseInputType.PURPOSE, ActivityCategory.MEDICAL_INSTRUCTION),
        DoseItem(DoseInputType.DOSE, ActivityCategory.MEDICAL_INSTRUCTION),
        DoseItem(DoseInputType.FREQUENCY, ActivityCategory.MEDICAL_INSTRUCTION),
        DoseItem(DoseInputType.START_AND_END_DATE, ActivityCategory.MEDICAL_INSTRUCTION)
    )

    /**
     * Loading shows the progress bar; success tells the screen below and leaves; an error is
     * shown.
     */
    private fun onResult(resource: Resource<*>?) {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        // The bar shows only while loading; a null resource hides it.
        progressBar.visibility = if (resource?.status == Status.LOADING) View.VISIBLE else View.GONE
        when (resource?.status) {
            Status.SUCCESS -> {
                // The result key tells the screen below whether an edit or a creation finished;
                // the bundle is empty.
                setFragmentResult(if (isEdit) "activity_edited" else "activity_created", Bundle())
                NavHostFragment.findNavController(this).navigateUp()
            }
            // Loading and a null resource fall through to Unit here.
            Status.ERROR -> Toast.makeText(requireContext(), resource.message, Toast.LENGTH_LONG).show()
            else -> Unit
        }
    }

    /**
     * Also true when there are no classrooms at all, since all over an empty collection is true.
     */
    fun isClassroomStudentsEmpty(): Boolean = viewModel.classrooms.values.all { it.students.isNullOrEmpty() }

    /**
     * A null or unknown key gives an empty list.
     */
    fun getSelectedStudents(key: String?): Collection<Student> = viewModel.classrooms[key]?.students ?: emptyList()

    fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.done, null)
            .show()
    }

    /**
     * Empties the inputs of the chosen type, keeping the children and times.
     */
    fun resetForm() {
        // Only values are cleared; units, media, description, users and times stay.
        viewModel.run {
            volume = null
            remarks = null
            note = null
            purpose = null
            weight = null
            height = null
            quantity = null
            durationDays = null
            dose = null
            servings = null
            temperatureValue = null
            selectedCount = null
            medicineHeaders.clear()
        }
        // Choices live on the chosen type object itself, so they are cleared there; its subtype
        // stays.
        viewModel.activityType?.apply {
            feedType = null
            side = null
            texture = null
            color = null
            medicine = null
            inventory = null
        }
    }

    /**
     * Goes back to the choice of activity type.
     */
    fun clearSubtype() {
        // AppActivityType is an enum, so its subtype lives on the shared constant; it is cleared
        // while the type is still reachable, or picking that type again would bring the old
        // subtype back.
        viewModel.activityType?.subtype = null
        viewModel.activityType = null
        viewModel.refresh()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
