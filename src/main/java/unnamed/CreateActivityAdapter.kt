/*
 * Builds the form for creating an activity as one expandable list in which each node class is
 * mapped to a view type, and one registered provider inflates and binds the row for that type.
 * Many providers host a nested RecyclerView whose SelectableAdapter grid is refilled on each bind.
 * Its selection is cleared and then restored from node or fragment state, and its taps are routed
 * to handler objects that hold the fragment or the adapter. The inner providers reach the shared
 * CreateActivityFragment, and several keep one lazily built adapter for all their holders.
 * Medicine headers expand and collapse by splicing flattened child nodes into adapter.data and
 * then notifying the changed ranges.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.privivio.infantcare.R
import com.privivio.poop.data.model.Student
import com.privivio.poop.data.model.User
import com.privivio.poop.ui.create.ClassroomChild
import com.privivio.poop.ui.create.CreateActivityFragment

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Calendar

import org.angmarch.views.NiceSpinner

/**
 * The fragment given here is the one object that the inner providers share. They read selected
 * students, the view model and the adapter list through it, and they pass it on to click and
 * selection handlers. Nested providers declared without `inner` cannot reach it.
 */
class CreateActivityAdapter(val activityFragment: CreateActivityFragment) :
    BaseExpandableAdapter(null) {
    /**
     * Each provider registered here pairs with one branch of getItemType through its itemViewType.
     * A node class that gets a new view type needs both a provider added here and a matching
     * branch there. Otherwise its rows fall through to defaultItemType.
     */
    init {
        addProvider(SectionHeaderProvider())
        addProvider(ClassroomPreviewProvider())
        addProvider(ClassroomProvider())
        addProvider(ClassroomChildProvider())
        addProvider(SelectActivityHeaderProvider())
        addProvider(SelectActivityProvider())
        addProvider(ActivityTypeProvider())
        addProvider(ActivityInfoMedicinesProvider())
        addProvider(DetailsInputProvider())
        addProvider(MediaInputProvider())
        addProvider(InputProvider())
        addProvider(DetailsMediaProvider())
        addProvider(StartTimeProvider())
        addProvider(EndTimeProvider())
        addProvider(CarriedOutByProvider())
        addProvider(DeleteProvider())
        addProvider(MedicineProvider())
        addProvider(AddAnotherMedicineProvider())
    }

    /**
     * Appends a red asterisk to the label unless it already contains one.
     */
    private fun markRequiredField(view: TextView) {
        // The builder starts from the label's current text, and appending a CharSequence to a
        // SpannableStringBuilder keeps any spans already on it. For example, "Dose" becomes
        // "Dose*" with only the star coloured red, and an earlier red star is kept as it was.
        val builder = SpannableStringBuilder()
        builder.append(view.text)
        val text = view.text
        var hasAsterisk = false
        // The scan looks for a '*' anywhere in the label, not only at the end. A label that
        // already contains an asterisk somewhere is therefore left without a second one. Because
        // of this check, rebinding the same recycled row never stacks stars.
        for (i in 0 until text.length) {
            if (text[i].toString() == "*") {
                hasAsterisk = true
                break
            }
        }
        if (!hasAsterisk) {
            val span = ForegroundColorSpan(Color.RED)
            val start = builder.length
            builder.append("*")
            // The span runs from the old length to the new length, which covers the star alone.
            // For "Dose" that is the range 4 to 5. INCLUSIVE_EXCLUSIVE means text typed at the
            // start of the span would take the red colour, and text added after it would not.
            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The text is always reassigned, even when no star was added. In that case the same
        // characters are written back as an immutable SpannedString copy of the builder.
        view.text = SpannedString(builder)
    }

    /**
     * Returns the view type that selects which registered provider binds the row at this position.
     * The decision rests only on the runtime class of the node.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val item = data[position]
        // The `is` branches are tested from top to bottom, so a node that matches more than one
        // listed class gets the first matching type. Any node class not listed is handed to
        // defaultItemType.
        return when (item) {
            is SectionHeaderNode -> ViewType.SECTION_HEADER.viewType
            is ClassroomPreviewNode -> ViewType.CLASSROOM_PREVIEW.viewType
            is ClassroomNode -> ViewType.CLASSROOM.viewType
            is ClassroomChild -> ViewType.CLASSROOM_CHILD.viewType
            is ToggleNode -> ViewType.SELECT_ACTIVITY_HEADER.viewType
            is ActivityTypesNode -> ViewType.SELECT_ACTIVITY.viewType
            is SelectedActivityTypeNode -> ViewType.ACTIVITY_TYPE.viewType
            is ActivityTypeNode -> ViewType.ACTIVITY_INFO_MEDICINES.viewType
            is DetailsNode -> ViewType.DETAILS_INPUT.viewType
            is FileListNode -> ViewType.MEDIA_INPUT.viewType
            is DoseItem -> ViewType.INPUT.viewType
            is DetailsMediaNode -> ViewType.DETAILS_MEDIA.viewType
            is DateTreeNode -> ViewType.START_TIME.viewType
            is EndTimeNode -> ViewType.END_TIME.viewType
            is UserListNode -> ViewType.CARRIED_OUT_BY.viewType
            is Delete -> ViewType.DELETE.viewType
            is MedicineHeader -> ViewType.MEDICINE.viewType
            is AddAnotherMedicineNode -> ViewType.ADD_ANOTHER_MEDICINE.viewType
            else -> defaultItemType(position)
        }
    }

    /**
     * Declared without `inner`, so it has no access to the fragment or to markRequiredField. It
     * only copies the header node's text into its label.
     */
    class SectionHeaderProvider : NodeItemBase() {
        /**
         * item的layout
         */
        override val layoutId: Int
            get() = R.layout.item_create_activity_section_header
        override val itemViewType: Int
            get() = ViewType.SECTION_HEADER.viewType

        override fun convert(holder: BaseViewHolder, item: Any) {
            // Every provider casts `item` to the node class that getItemType maps to its view
            // type. A node routed to the wrong provider would therefore fail here with a
            // ClassCastException.
            val node = item as SectionHeaderNode
            holder.setText(R.id.textViewSectionHeader, node.text)
        }
    }

    /**
     * Shows a collapsed classroom card with its name, a kid count and a horizontal strip of the
     * students currently selected in the fragment for that classroom.
     */
    inner class ClassroomPreviewProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_classroom_preview

        override val itemViewType: Int
            get() = ViewType.CLASSROOM_PREVIEW.viewType

        /**
         * A read-only strip of selected students showing picture and name. It has no selection
         * styling, unlike the grid adapters further down.
         */
        inner class ClassroomPreviewAdapter(context: Context) : SelectableAdapter<Student>() {
            override fun createItemView(parent: ViewGroup, position: Int): View {
                return LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_create_activity_classroom_preview_student,
                        parent,
                        false
                    )
            }

            override fun bindView(view: View, position: Int) {
                val student = items[position]
                AppLogger.d.log("student = " + student)
                val imageViewProfile =
                    view.findViewById<CircleImageView>(R.id.imageViewClassroomPreviewStudentProfileImage)
                UiHelpers.loadImage(imageViewProfile, student.profileImage)
                val textViewName =
                    view.findViewById<TextView>(R.id.textViewClassroomPreviewStudentName)
                textViewName.text = student.name
            }
        }

        /**
         * A fresh adapter is created for every holder. convert later recovers it by casting the
         * RecyclerView's adapter, so this setup must have run before the first bind of the holder.
         */
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            AppLogger.d.log("onViewHolderCreated...")
            val recyclerView = viewHolder.getView<RecyclerView>(R.id.recyclerViewClassroomPreviewStudents)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = ClassroomPreviewAdapter(recyclerView.context)
        }


        override fun convert(holder: BaseViewHolder, item: Any) {
            val node = item as ClassroomPreviewNode
            holder.setText(R.id.textViewClassroomPreviewName, node.name)
            val students = node.students
            // The count first shows the classroom total, with a null student list counting as 0.
            // The singular string is used only for exactly 1, so 0, 2 and more all use the plural
            // form. For example, 3 students gives count_kids formatted with "3".
            var count = students?.size ?: 0
            if (count == 1)
                holder.setText(
                    R.id.textViewClassroomPreviewCount,
                    context.getString(R.string.count_kid, count.toString())
                )
            else
                holder.setText(
                    R.id.textViewClassroomPreviewCount,
                    context.getString(R.string.count_kids, count.toString())
                )
            // The fragment is asked by node.classroomId. Whatever it returns replaces the strip's
            // items on every bind.
            val selectedStudents = activityFragment.getSelectedStudents(node.classroomId)
            val recyclerViewPreview =
                holder.getView<RecyclerView>(R.id.recyclerViewClassroomPreviewStudents)
            val selectableAdapter = recyclerViewPreview.adapter as ClassroomPreviewAdapter
            // The selection is copied into a new ArrayList so that the adapter holds its own list
            // and not the collection returned by the fragment.
            val selectedStudentsList = ArrayList(selectedStudents)
            selectableAdapter.setItems(selectedStudentsList)
            count = selectedStudentsList.size
            // Once any student is selected, the total is overwritten with the selected count,
            // wrapped in count_selected. For example, 1 selected student gives count_selected
            // around count_kid "1". With none selected, the total from above stays.
            if (count > 0) {
                if (count == 1)
                    holder.setText(
                        R.id.textViewClassroomPreviewCount,
                        context.getString(R.string.count_selected, context.getString(R.string.count_kid, count.toString()))
                    )
                else
                    holder.setText(
                        R.id.textViewClassroomPreviewCount,
                        context.getString(R.string.count_selected, context.getString(R.string.count_kids, count.toString()))
                    )
            }
            // The click listener is attached only when the node is not enabled. When the node is
            // enabled, this method adds no listener.
            if (!node.enabled)
                holder.getView<LinearLayout>(R.id.linearLayoutClassroomPreview)
                    .setOnClickListener(ClassroomPreviewClickListener(this, node))
        }
    }

    /**
     * Shows an expanded classroom as a three-column grid of students with multiple selection. It
     * also has select-all, deselect-all and done buttons.
     */
    inner class ClassroomProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_classroom

        override val itemViewType: Int
            get() = ViewType.CLASSROOM.viewType

        /**
         * Highlights selected students with an image border and leaves unselected ones without a
         * border. The selected state comes from selectedPositions, which is keyed by adapter
         * position.
         */
        inner class ClassroomStudentAdapter(private val context: Context) : SelectableAdapter<Student>() {
            override fun createItemView(parent: ViewGroup, position: Int): View {
                return ClassroomStudentView(this.context)
            }

            override fun bindView(view: View, position: Int) {
                if (view is ClassroomStudentView) {
                    val student = items[position]
                    // A position missing from selectedPositions reads as not selected, because the
                    // lookup defaults to false.
                    val isSelected = selectedPositions.get(position, false)
                    val imageViewProfile =
                        view.findViewCached(R.id.imageViewClassroomStudentProfileImage) as CircleImageView
                    UiHelpers.loadImage(imageViewProfile, student.profileImage)
                    val imageView =
                        view.findViewCached(R.id.imageViewClassroomStudentProfileImage) as CircleImageView
                    // getDimension returns pixels as a float, and toInt truncates it. The border
                    // width is therefore the half-grid dimension in whole pixels when selected,
                    // and 0 otherwise.
                    imageView.borderWidth = if (isSelected) view.context.resources.getDimension(R.dimen.material_baseline_grid_0_5x)
                        .toInt() else 0
                    val textView = view.findViewCached(R.id.textViewClassroomStudentName) as TextView
                    textView.text = student.name
                }
            }

            /**
             * Each cell inflates its layout into itself and sets RecyclerView.LayoutParams that
             * fill the column width and wrap the content height.
             */
            inner class ClassroomStudentView(context: Context) : RelativeLayout(context) {
                private var viewCache: HashMap<Int, View>? = null

                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_classroom_student,
                        this,
                        true
                    )

                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                /**
                 * The map is created on the first lookup. After that, each id is resolved by
                 * findViewById once and the same view is returned on later binds of this cell.
                 */
                fun findViewCached(id: Int): View {
                    return (viewCache ?: hashMapOf<Int, View>().apply { viewCache = this })
                        .getOrPut(id) { findViewById(id) }
                }
            }
        }

        /**
         * One lazily built adapter is shared by every holder this provider creates. Each convert
         * therefore replaces its items, its selection and its click handler.
         */
        val studentAdapter by lazy { ClassroomStudentAdapter(context) }
        /**
         * Three columns with multiple selection. The selection mode is set on the shared adapter
         * each time a holder is created.
         */
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            val studentRecyclerView =
                viewHolder.getView<RecyclerView>(R.id.recyclerViewClassroomStudents)
            studentRecyclerView.layoutManager = GridLayoutManager(studentRecyclerView.context, 3)
            studentAdapter.setSelectionMode(SelectionMode.MULTIPLE)
            studentRecyclerView.adapter = studentAdapter
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            val classroom: ClassroomNode = item as ClassroomNode
            // The same handler object is passed to the select-all and deselect-all listeners and
            // to the grid's item clicks. All three therefore act on this classroom and this
            // holder.
            val selectHandler = ClassroomSelectAction(this, classroom, holder)
            holder.setText(R.id.textViewClassroomName, classroom.description)
            // The grid shows a copy sorted with StudentNameComparator, while the count is taken
            // from the original list. A null list gives an empty grid.
            val students = classroom.students?.sortedWith(StudentNameComparator())
            val count = classroom.students?.size
            holder.setText(R.id.textViewClassroomCount, context.getString(R.string.count_kids,  count.toString()))
            // The integer passed to SelectionClickListener tells the two buttons apart: 0 for the
            // select-all button and 1 for the deselect-all button.
            holder.getView<Button>(R.id.buttonClassroomSelectAll).setOnClickListener(SelectionClickListener(0, this, selectHandler))
            holder.getView<Button>(R.id.buttonClassroomDeselectAll).setOnClickListener(SelectionClickListener(1, this, selectHandler))
            holder.getView<Button>(R.id.buttonClassroomDone).setOnClickListener(ResetSelectionClickListener(this))
            val adapter = studentAdapter
            adapter.setItems(ArrayList(students ?: ArrayList()))
            // The selection is cleared before it is restored. Otherwise, toggling a student who
            // was still selected from the previous bind would turn that student off.
            adapter.clearSelection()
            val classroomTitle = classroom.title
            val selectedStudents = activityFragment.getSelectedStudents(classroomTitle)
            // Each student the fragment reports as selected is found by equality in the sorted
            // list. A student not present in this classroom's list gives -1 and is skipped.
            for (student in selectedStudents) {
                val i = adapter.items.indexOf(student)
                if (i != -1)
                    adapter.toggleSelection(i)
            }
            // The click handler is replaced on every bind so that taps refer to the classroom and
            // holder bound last.
            adapter.onItemClick = ViewClickHandler(selectHandler)

        }
    }

    /**
     * Declared without `inner`, so it cannot reach the fragment. It fills a grid of ClassroomChild
     * students and sends taps to StudentDetailAction.
     */
    class ClassroomChildProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_activity_detail_classroom
        override val itemViewType: Int
            get() = ViewType.CLASSROOM_CHILD.viewType

        /**
         * Like the classroom grid, but each cell also shows a sick badge.
         */
        class ClassroomChildAdapter(private val context: Context) :
            SelectableAdapter<ActivitiesQuery.Student2>() {
            override fun createItemView(parent: ViewGroup, position: Int): View {
                return ClassroomChildStudentView(this.context)
            }

            override fun bindView(view: View, position: Int) {
                if (view is ClassroomChildStudentView) {
                    val student = items[position]
                    val isSelected = selectedPositions.get(position, false)
                    val imageViewProfile =
                        view.findViewCached(R.id.imageViewClassroomStudentProfileImage) as CircleImageView
                    UiHelpers.loadImage(
                        imageViewProfile,
                        student.profileThumbnail
                    )
                    val imageViewStudentIsSick =
                        view.findViewCached(R.id.imageViewStudentIsSick) as CircleImageView
                    // The badge is shown only when isSick is exactly true. Both false and null
                    // hide it.
                    imageViewStudentIsSick.visibility =
                        if (student.isSick == true) View.VISIBLE else View.GONE
                    val imageView =
                        view.findViewCached(R.id.imageViewClassroomStudentProfileImage) as CircleImageView
                    imageView.borderWidth = if (isSelected) view.context.resources.getDimension(
                        R.dimen.material_baseline_grid_0_5x
                    )
                        .toInt() else 0
                    val textView = view.findViewCached(R.id.textViewClassroomStudentName) as TextView
                    textView.text = student.name
                }
            }

            class ClassroomChildStudentView(context: Context) : RelativeLayout(context) {
                private var viewCache: HashMap<Int, View>? = null

                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_classroom_student,
                        this,
                        true
                    )

                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                fun findViewCached(id: Int): View {
                    return (viewCache ?: hashMapOf<Int, View>().apply { viewCache = this })
                        .getOrPut(id) { findViewById(id) }
                }
            }
        }

        /**
         * Shared by all holders of this provider, like studentAdapter in ClassroomProvider. Unlike
         * that provider, no selection mode is set here.
         */
        val studentAdapter by lazy { ClassroomChildAdapter(context) }
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            val studentRecyclerView =
                viewHolder.getView<RecyclerView>(R.id.recyclerViewClassroomStudents)
            studentRecyclerView.layoutManager = GridLayoutManager(studentRecyclerView.context, 3)
            studentRecyclerView.adapter = studentAdapter
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            val classroomPreviewNode: ClassroomChild = item as ClassroomChild
            holder.setText(R.id.textViewClassroomName, classroomPreviewNode.name)
            val adapter = studentAdapter
            adapter.setItems(ArrayList(classroomPreviewNode.students ?: ArrayList()))
            adapter.onItemClick = StudentDetailAction(this, holder)

        }
    }


    /**
     * The header above the activity picker, with a change-activity button.
     */
    inner class SelectActivityHeaderProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_select_activity_header
        override val itemViewType: Int
            get() = ViewType.SELECT_ACTIVITY_HEADER.viewType

        override fun convert(holder: BaseViewHolder, item: Any) {
            val node = item as ToggleNode
            val setupValueSource = SetupClickListener(this)
            val buttonChangeActivity = holder.getView<Button>(R.id.buttonChangeActivity)
            // This method only ever makes the button visible, never hides it. The listener is
            // attached whether or not the button is shown.
            if (node.enabled || node.expanded)
                UiHelpers.show(buttonChangeActivity)
            buttonChangeActivity.setOnClickListener(setupValueSource)
        }
    }

    /**
     * Shows the activity types as a three-column grid of icon and name, with spacing between
     * cells.
     */
    inner class SelectActivityProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_select_activity
        override val itemViewType: Int
            get() = ViewType.SELECT_ACTIVITY.viewType

        inner class SelectActivityAdapter(private val context: Context) :
            SelectableAdapter<AppActivityType>() {
            override fun createItemView(parent: ViewGroup, position: Int): View {
                return SelectActivityItemView(this.context)
            }

            /**
             * Cells show only a resource image and a name string. They do not read
             * selectedPositions, so selection does not change how a cell looks.
             */
            override fun bindView(view: View, position: Int) {
                if (view is SelectActivityItemView) {
                    val activityType = items[position]
                    val imageView = view.findViewCached(R.id.imageViewSelectActivityItemActivityTypeImage) as CircleImageView
                    UiHelpers.loadResourceImage(imageView, activityType.imageResource)
                    val textView = view.findViewCached(R.id.textViewSelectActivityItemActivityTypeName) as TextView
                    textView.text = view.context.getString(activityType.nameResource)
                }
            }

            inner class SelectActivityItemView(context: Context) : RelativeLayout(context) {
                private var viewCache: HashMap<Int, View>? = null

                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_select_activity_item_activity_type,
                        this,
                        true
                    )

                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                fun findViewCached(id: Int): View {
                    return (viewCache ?: hashMapOf<Int, View>().apply { viewCache = this })
                        .getOrPut(id) { findViewById(id) }
                }
            }
        }

        /**
         * One adapter is shared across holders. convert refreshes its items and replaces its click
         * handler.
         */
        val activityAdapter by lazy { SelectActivityAdapter(context) }
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            val activityTypeRecyclerView =
                viewHolder.getView<RecyclerView>(R.id.recyclerViewSelectActivity)
            activityTypeRecyclerView.layoutManager =
                GridLayoutManager(activityTypeRecyclerView.context, 3)
            activityTypeRecyclerView.adapter = activityAdapter
            // The decoration is added each time a holder is created. The spacing is the one-grid
            // dimension across three columns, matching the span count of the layout manager.
            activityTypeRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3, activityTypeRecyclerView.resources.getDimension(R.dimen.material_baseline_grid_1x).toInt()
                )
            )
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            val node = item as ActivityTypesNode
            activityAdapter.setItems(ArrayList(node.activityTypes))
            activityAdapter.onItemClick = ActivityTypeSelectedHandler(this)
        }
    }

    /**
     * Binds the chosen activity type. It shows or hides six single-selection grids (subtypes,
     * textures, colours, feed types, sides and inventories) and restores the current choice in
     * each.
     */
    inner class ActivityTypeProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_activity_type
        override val itemViewType: Int
            get() = ViewType.ACTIVITY_TYPE.viewType

        /**
         * The fragment field is assigned in convert before the handlers are built.
         */
        inner class ActivitySubtypeAdapter(private val context: Context) :
            SelectableAdapter<ActivityCategory>() {
            var fragment: CreateActivityFragment? = null

            override fun createItemView(parent: ViewGroup, position: Int): View {
                return ActivitySubtypeView(this.context)
            }

            override fun bindView(view: View, position: Int) {
                if (view is ActivitySubtypeView) {
                    val subtype = items[position]
                    val isSelected = selectedPositions.get(position, false)
                    val imageView = view.findViewCached(R.id.imageViewActivitySubtypeImage) as CircleImageView
                    UiHelpers.loadResourceImage(imageView, subtype.imageResource)
                    val imageViewActivitySubtype = view.findViewCached(R.id.imageViewActivitySubtypeImage) as CircleImageView
                    imageViewActivitySubtype.borderWidth =
                        if (isSelected) view.context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt() else 0
                    // The name text turns blue when selected and grey otherwise, alongside the
                    // image border.
                    if (isSelected)
                        (view.findViewCached(R.id.textViewActivitySubtypeName) as TextView).setTextColor(ContextCompat.getColor(view.context, R.color.activity_blue))
                    else (view.findViewCached(R.id.textViewActivitySubtypeName) as TextView).setTextColor(ContextCompat.getColor(view.context, R.color.activity_grey))
                    val textView = view.findViewCached(R.id.textViewActivitySubtypeName) as TextView
                    textView.text = view.context.getString(subtype.nameResource)
                }
            }

            inner class ActivitySubtypeView(context: Context) : RelativeLayout(context) {
                private var viewCache: HashMap<Int, View>? = null

                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_subtype,
                        this,
                        true
                    )

                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                fun findViewCached(id: Int): View {
                    return (viewCache ?: hashMapOf<Int, View>().apply { viewCache = this })
                        .getOrPut(id) { findViewById(id) }
                }
            }
        }

        inner class ActivityInfoTextureAdapter(private val context: Context) :
            SelectableAdapter<Texture>() {
            var fragment: CreateActivityFragment? = null

            override fun createItemView(parent: ViewGroup, position: Int): View {
                return ActivityInfoTextureView(this.context)
            }

            override fun bindView(view: View, position: Int) {
                if (view is ActivityInfoTextureView) {
                    val texture = items[position]
                    val isSelected = selectedPositions.get(position, false)
                    val imageView =
                        view.findViewCached(R.id.imageViewActivityInfoTextureImage) as CircleImageView
                    UiHelpers.loadResourceImage(imageView, texture.imageResource)
                    val imageViewActivityInfoTexture = view.findViewCached(R.id.imageViewActivityInfoTextureImage) as CircleImageView
                    imageViewActivityInfoTexture.borderWidth =
                        if (isSelected) view.context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt() else 0
                    val textView = view.findViewCached(R.id.textViewActivityInfoTextureName) as TextView
                    textView.text = view.context.getString(texture.nameResource)
                }
            }

            inner class ActivityInfoTextureView(context: Context) : RelativeLayout(context) {
                private var viewCache: HashMap<Int, View>? = null

                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_texture,
                        this,
                        true
                    )

                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                fun findViewCached(id: Int): View {
                    return (viewCache ?: hashMapOf<Int, View>().apply { viewCache = this })
                        .getOrPut(id) { findViewById(id) }
                }
            }
        }

        inner class ActivityInfoColorAdapter(private val context: Context) : SelectableAdapter<ActivityInfoColor>() {
            var fragment: CreateActivityFragment? = null

            override fun createItemView(parent: ViewGroup, position: Int): View {
                return ActivityInfoColorView(this.context)
            }

            override fun bindView(view: View, position: Int) {
                if (view is ActivityInfoColorView) {
                    val activityColor = items[position]
                    val isSelected = selectedPositions.get(position, false)
                    val imageView =
                        view.findViewCached(R.id.imageViewActivityInfoColorImage) as CircleImageView
                    UiHelpers.loadDrawable(imageView, ColorDrawable(ContextCompat.getColor(view.context, activityColor.imageResource)))
                    val imageViewActivityInfoColor = view.findViewCached(R.id.imageViewActivityInfoColorImage) as CircleImageView
                    imageViewActivityInfoColor.borderWidth = if (isSelected) view.context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt() else 0
                    val textView = view.findViewCached(R.id.textViewActivityInfoColorName) as TextView
                    textView.text = view.context.getString(activityColor.nameResource)
                }
            }

            inner class ActivityInfoColorView(context: Context) : RelativeLayout(context) {
                private var viewCache: HashMap<Int, View>? = null

                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_color,
                        this,
                        true
                    )

                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                fun findViewCached(id: Int): View {
                    return (viewCache ?: hashMapOf<Int, View>().apply { viewCache = this })
                        .getOrPut(id) { findViewById(id) }
                }
            }
        }

        inner class ActivityInfoSideAdapter(private val context: Context) : SelectableAdapter<Side>() {
            var fragment: CreateActivityFragment? = null

            override fun createItemView(parent: ViewGroup, position: Int): View {
                return ActivityInfoSideView(this.context)
            }

            override fun bindView(view: View, position: Int) {
                if (view is ActivityInfoSideView) {
                    val side = items[position]
                    val isSelected = selectedPositions.get(position, false)
                    val textViewImage = view.findViewCached(R.id.textViewActivityInfoSideImage) as TextView
                    // The badge shows one character taken from the side's name after it is
                    // trimmed. first() throws if that result is empty, so every side name
                    // must produce non-empty text.
                    textViewImage.text = view.context.getString(side.nameResource).trim().first().toString()
                    if (isSelected) {
                        (view.findViewCached(R.id.textViewActivityInfoSideName) as TextView).setTextColor(ContextCompat.getColor(view.context, R.color.activity_blue))
                        (view.findViewCached(R.id.textViewActivityInfoSideImage) as TextView).setTextColor(ContextCompat.getColor(view.context, R.color.activity_blue))
                        (view.findViewCached(R.id.textViewActivityInfoSideImage) as TextView).background =
                            view.context.getDrawable(R.drawable.background_rounded_corner_4x_grey_border_primary)
                    } else {
                        (view.findViewCached(R.id.textViewActivityInfoSideName) as TextView).setTextColor(ContextCompat.getColor(view.context, R.color.activity_grey))
                        (view.findViewCached(R.id.textViewActivityInfoSideImage) as TextView).setTextColor(ContextCompat.getColor(view.context, R.color.activity_grey))
                        (view.findViewCached(R.id.textViewActivityInfoSideImage) as TextView).background =
                            view.context.getDrawable(R.drawable.background_rounded_corner_4x_grey)
                    }
                    val textView = view.findViewCached(R.id.textViewActivityInfoSideName) as TextView
                    textView.text = view.context.getString(side.nameResource)
                }
            }

            inner class ActivityInfoSideView(context: Context) : RelativeLayout(context) {
                private var viewCache: HashMap<Int, View>? = null

                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_side,
                        this,
                        true
                    )

                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                fun findViewCached(id: Int): View {
                    return (viewCache ?: hashMapOf<Int, View>().apply { viewCache = this })
                        .getOrPut(id) { findViewById(id) }
                }
            }
        }

        inner class ActivityInfoFeedTypeAdapter(private val context: Context) : SelectableAdapter<FeedingType>() {
            var fragment: CreateActivityFragment? = null

            override fun createItemView(parent: ViewGroup, position: Int): View {
                return ActivityInfoFeedTypeView(this.context)
            }

            override fun bindView(view: View, position: Int) {
                if (view is ActivityInfoFeedTypeView) {
                    val feedType = items[position]
                    val isSelected = selectedPositions.get(position, false)
                    val imageView = view.findViewCached(R.id.imageViewActivityInfoFeedTypeImage) as CircleImageView
                    UiHelpers.loadResourceImage(imageView, feedType.imageResource)
                    val imageViewActivityInfoFeedType = view.findViewCached(R.id.imageViewActivityInfoFeedTypeImage) as CircleImageView
                    imageViewActivityInfoFeedType.borderWidth =
                        if (isSelected) view.context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt() else 0
                    val textView = view.findViewCached(R.id.textViewActivityInfoFeedTypeName) as TextView
                    textView.text = view.context.getString(feedType.nameResource)
                }
            }

            inner class ActivityInfoFeedTypeView(context: Context) : RelativeLayout(context) {
                private var viewCache: HashMap<Int, View>? = null

                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_feed_type,
                        this,
                        true
                    )

                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                fun findViewCached(id: Int): View {
                    return (viewCache ?: hashMapOf<Int, View>().apply { viewCache = this })
                        .getOrPut(id) { findViewById(id) }
                }
            }
        }

        inner class ActivityInfoInventoryAdapter(private val context: Context) : SelectableAdapter<SupplyItem>() {
            var fragment: CreateActivityFragment? = null

            override fun createItemView(parent: ViewGroup, position: Int): View {
                return ActivityInfoInventoryView(this.context)
            }

            override fun bindView(view: View, position: Int) {
                if (view is ActivityInfoInventoryView) {
                    val inventory = items[position]
                    val isSelected = selectedPositions.get(position, false)
                    val imageView = view.findViewCached(R.id.imageViewActivityInfoInventoryImage) as CircleImageView
                    UiHelpers.loadResourceImage(imageView, inventory.imageResource)
                    val imageViewActivityInfoInventory = view.findViewCached(R.id.imageViewActivityInfoInventoryImage) as CircleImageView
                    imageViewActivityInfoInventory.borderWidth =
                        if (isSelected) view.context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt() else 0
                    val textView = view.findViewCached(R.id.textViewActivityInfoInventoryName) as TextView
                    textView.text = view.context.getString(inventory.nameResource)
                }
            }

            inner class ActivityInfoInventoryView(context: Context) : RelativeLayout(context) {
                private var viewCache: HashMap<Int, View>? = null

                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_inventory,
                        this,
                        true
                    )

                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                fun findViewCached(id: Int): View {
                    return (viewCache ?: hashMapOf<Int, View>().apply { viewCache = this })
                        .getOrPut(id) { findViewById(id) }
                }
            }
        }

        /**
         * Six lazily built adapters, one per category. Each is shared by every holder this
         * provider creates, and onViewHolderCreated attaches each to its RecyclerView.
         */
        private val subtypeAdapter by lazy { ActivitySubtypeAdapter(context) }
        private val textureAdapter by lazy { ActivityInfoTextureAdapter(context) }
        private val infoColorAdapter by lazy { ActivityInfoColorAdapter(context) }
        private val feedTypeAdapter by lazy { ActivityInfoFeedTypeAdapter(context) }
        private val sideAdapter by lazy { ActivityInfoSideAdapter(context) }
        private val inventoryAdapter by lazy { ActivityInfoInventoryAdapter(context) }
        override fun convert(holder: BaseViewHolder, item: Any) {
            val node = item as SelectedActivityTypeNode
            val activityType = node.activityType
            val imageViewActivityType = holder.getView<CircleImageView>(R.id.imageViewActivityTypeImage)
            val textViewActivityType = holder.getView<TextView>(R.id.textViewActivityTypeName)
            val linearLayoutActivitySubtypes = holder.getView<LinearLayout>(R.id.linearLayoutActivitySubtypes)
            val linearLayoutActivityInfoTextures = holder.getView<LinearLayout>(R.id.linearLayoutActivityInfoTextures)
            val linearLayoutActivityInfoColors = holder.getView<LinearLayout>(R.id.linearLayoutActivityInfoColors)
            val linearLayoutActivityInfoFeedTypes = holder.getView<LinearLayout>(R.id.linearLayoutActivityInfoFeedTypes)
            val linearLayoutActivityInfoSides = holder.getView<LinearLayout>(R.id.linearLayoutActivityInfoSides)
            val linearLayoutActivityInfoInventories = holder.getView<LinearLayout>(R.id.linearLayoutActivityInfoInventories)
            UiHelpers.loadResourceImage(imageViewActivityType, activityType.imageResource)
            textViewActivityType.text = context.getString(activityType.nameResource)
            // Only POOP counts as activity info. For example, POOP shows textures and colours and
            // hides the subtypes grid, while any other type does the reverse. The feed-type, side
            // and inventory sections depend only on the current subtype: BOTTLE, LATCH_ON or
            // INVENTORY.
            val isActivityInfo = activityType == AppActivityType.POOP
            UiHelpers.setVisible(linearLayoutActivitySubtypes, !isActivityInfo)
            UiHelpers.setVisible(linearLayoutActivityInfoTextures, isActivityInfo)
            UiHelpers.setVisible(linearLayoutActivityInfoColors, isActivityInfo)
            UiHelpers.setVisible(linearLayoutActivityInfoFeedTypes, activityType.subtype == ActivityCategory.BOTTLE)
            UiHelpers.setVisible(linearLayoutActivityInfoSides, activityType.subtype == ActivityCategory.LATCH_ON)
            // Same rule as the two lines above, but the visibility is written directly instead of
            // through UiHelpers.setVisible.
            linearLayoutActivityInfoInventories.visibility = if (activityType.subtype == ActivityCategory.INVENTORY) View.VISIBLE else View.GONE

            // The six blocks below share one pattern. Each sets the items from the activity type,
            // stores the fragment, clears the selection, re-selects the current value if it
            // appears in the list, and installs a click handler.
            var selectableFragment: CreateActivityFragment = activityFragment
            subtypeAdapter.setItems(ArrayList(activityType.subtypes))
            subtypeAdapter.fragment = selectableFragment
            subtypeAdapter.clearSelection()
            val subtype = activityType.subtype
            // A null current subtype, or one not found in activityType.subtypes, leaves the grid
            // with nothing selected.
            if (subtype != null) {
                val i = subtypeAdapter.items.indexOf(subtype)
                if (i != -1)
                    subtypeAdapter.toggleSelection(i)
            }
            // The handler receives the adapter as well as the fragment, so a tap can update both
            // the grid's selection and the fragment's state.
            subtypeAdapter.onItemClick = ActivitySubtypeSelectListener(subtypeAdapter, selectableFragment)

            selectableFragment = activityFragment
            textureAdapter.setItems(ArrayList(activityType.textures))
            textureAdapter.fragment = selectableFragment
            textureAdapter.clearSelection()
            val texture = activityType.texture
            if (texture != null) {
                val i = textureAdapter.items.indexOf(texture)
                if (i != -1)
                    textureAdapter.toggleSelection(i)
            }
            textureAdapter.onItemClick = TextureSelectedHandler(textureAdapter, selectableFragment)

            selectableFragment = activityFragment
            infoColorAdapter.setItems(ArrayList(activityType.colors))
            infoColorAdapter.fragment = selectableFragment
            infoColorAdapter.clearSelection()
            val color = activityType.color
            if (color != null) {
                val i = infoColorAdapter.items.indexOf(color)
                if (i != -1)
                    infoColorAdapter.toggleSelection(i)
            }
            infoColorAdapter.onItemClick = ColorSelectedHandler(infoColorAdapter, selectableFragment)

            selectableFragment = activityFragment
            feedTypeAdapter.setItems(ArrayList(activityType.feedTypes))
            feedTypeAdapter.fragment = selectableFragment
            feedTypeAdapter.clearSelection()
            val feedType = activityType.feedType
            if (feedType != null) {
                val i = feedTypeAdapter.items.indexOf(feedType)
                if (i != -1)
                    feedTypeAdapter.toggleSelection(i)
            }
            feedTypeAdapter.onItemClick = FeedTypeSelectedHandler(feedTypeAdapter, selectableFragment)

            selectableFragment = activityFragment
            sideAdapter.setItems(ArrayList(activityType.sides))
            sideAdapter.fragment = selectableFragment
            sideAdapter.clearSelection()
            val side = activityType.side
            if (side != null) {
                val i = sideAdapter.items.indexOf(side)
                if (i != -1)
                    sideAdapter.toggleSelection(i)
            }
            sideAdapter.onItemClick = SideSelectedHandler(sideAdapter, selectableFragment)

            selectableFragment = activityFragment
            inventoryAdapter.setItems(ArrayList(activityType.inventories))
            inventoryAdapter.fragment = selectableFragment
            inventoryAdapter.clearSelection()
            val inventory = activityType.inventory
            if (inventory != null) {
                val i = inventoryAdapter.items.indexOf(inventory)
                if (i != -1)
                    inventoryAdapter.toggleSelection(i)
            }
            inventoryAdapter.onItemClick = InventorySelectionHandler(inventoryAdapter, selectableFragment)
        }


        /**
         * All six grids are set up the same way: three columns, SINGLE selection and one-grid
         * spacing. The adapters are shared, so each holder's RecyclerViews attach the same six
         * instances.
         */
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            val recyclerViewSubtypes = viewHolder.getView<RecyclerView>(R.id.recyclerViewActivityTypeActivitySubtypes)
            recyclerViewSubtypes.layoutManager = GridLayoutManager(recyclerViewSubtypes.context, 3)
            recyclerViewSubtypes.adapter = subtypeAdapter
            subtypeAdapter.setSelectionMode(SelectionMode.SINGLE)
            recyclerViewSubtypes.addItemDecoration(
                GridSpacingItemDecoration(
                    3, recyclerViewSubtypes.resources.getDimension(R.dimen.material_baseline_grid_1x).toInt()
                )
            )

            val recyclerViewTextures = viewHolder.getView<RecyclerView>(R.id.recyclerViewActivityTypeActivityInfoTextures)
            recyclerViewTextures.layoutManager = GridLayoutManager(recyclerViewTextures.context, 3)
            recyclerViewTextures.adapter = textureAdapter
            textureAdapter.setSelectionMode(SelectionMode.SINGLE)
            recyclerViewTextures.addItemDecoration(
                GridSpacingItemDecoration(
                    3, recyclerViewTextures.resources.getDimension(R.dimen.material_baseline_grid_1x).toInt()
                )
            )

            val recyclerViewColors = viewHolder.getView<RecyclerView>(R.id.recyclerViewActivityTypeActivityInfoColors)
            recyclerViewColors.layoutManager = GridLayoutManager(recyclerViewColors.context, 3)
            recyclerViewColors.adapter = infoColorAdapter
            infoColorAdapter.setSelectionMode(SelectionMode.SINGLE)
            recyclerViewColors.addItemDecoration(
                GridSpacingItemDecoration(
                    3, recyclerViewColors.resources.getDimension(R.dimen.material_baseline_grid_1x).toInt()
                )
            )

            val recyclerViewFeedTypes = viewHolder.getView<RecyclerView>(R.id.recyclerViewActivityTypeActivityInfoFeedTypes)
            recyclerViewFeedTypes.layoutManager = GridLayoutManager(recyclerViewFeedTypes.context, 3)
            recyclerViewFeedTypes.adapter = feedTypeAdapter
            feedTypeAdapter.setSelectionMode(SelectionMode.SINGLE)
            recyclerViewFeedTypes.addItemDecoration(
                GridSpacingItemDecoration(
                    3, recyclerViewFeedTypes.resources.getDimension(R.dimen.material_baseline_grid_1x).toInt()
                )
            )

            val recyclerViewSides = viewHolder.getView<RecyclerView>(R.id.recyclerViewActivityTypeActivityInfoSides)
            recyclerViewSides.layoutManager = GridLayoutManager(recyclerViewSides.context, 3)
            recyclerViewSides.adapter = sideAdapter
            sideAdapter.setSelectionMode(SelectionMode.SINGLE)
            recyclerViewSides.addItemDecoration(
                GridSpacingItemDecoration(
                    3, recyclerViewSides.resources.getDimension(R.dimen.material_baseline_grid_1x).toInt()
                )
            )

            val recyclerViewInventories = viewHolder.getView<RecyclerView>(R.id.recyclerViewActivityTypeActivityInfoInventories)
            recyclerViewInventories.layoutManager = GridLayoutManager(recyclerViewInventories.context, 3)
            recyclerViewInventories.adapter = inventoryAdapter
            inventoryAdapter.setSelectionMode(SelectionMode.SINGLE)
            recyclerViewInventories.addItemDecoration(
                GridSpacingItemDecoration(
                    3, recyclerViewInventories.resources.getDimension(R.dimen.material_baseline_grid_1x).toInt()
                )
            )
        }
    }

    /**
     * Binds one medicine row: a single-selection grid of medicine types for the row's
     * ActivityTypeNode, with the type label marked required when the node has extra data.
     */
    inner class ActivityInfoMedicinesProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_activity_info_medicines
        override val itemViewType: Int
            get() = ViewType.ACTIVITY_INFO_MEDICINES.viewType

        /**
         * Shows each medicine type with its image and name, and adds a border when selected.
         */
        inner class MedicineAdapter(private val context: Context) : SelectableAdapter<MedicineType>() {
            var fragment: CreateActivityFragment? = null

            override fun createItemView(parent: ViewGroup, position: Int): View {
                return MedicineView(this.context)
            }

            override fun bindView(view: View, position: Int) {
                if (view is MedicineView) {
                    val medicine = items[position]
                    val isSelected = selectedPositions.get(position, false)
                    val imageView = view.findViewCached(R.id.imageViewActivityInfoMedicineImage) as CircleImageView
                    UiHelpers.loadResourceImage(imageView, medicine.imageResource)
                    val imageViewActivityInfoSide = view.findViewCached(R.id.imageViewActivityInfoMedicineImage) as CircleImageView
                    imageViewActivityInfoSide.borderWidth =
                        if (isSelected) view.context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt() else 0
                    val textView = view.findViewCached(R.id.textViewActivityInfoMedicineName) as TextView
                    textView.text = view.context.getString(medicine.nameResource)
                }
            }

            inner class MedicineView(context: Context) : RelativeLayout(context) {
                private var viewCache: HashMap<Int, View>? = null

                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_medicine,
                        this,
                        true
                    )

                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                fun findViewCached(id: Int): View {
                    return (viewCache ?: hashMapOf<Int, View>().apply { viewCache = this })
                        .getOrPut(id) { findViewById(id) }
                }
            }
        }

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            val recyclerView = viewHolder.getView<RecyclerView>(R.id.recyclerViewActivityTypeActivityInfoMedicines)
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            // Each medicine row has a grid of its own, so a tap is written to that row's node.
            val medicineAdapter = MedicineAdapter(context)
            recyclerView.adapter = medicineAdapter
            medicineAdapter.setSelectionMode(SelectionMode.SINGLE)
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3, recyclerView.resources.getDimension(R.dimen.material_baseline_grid_1x).toInt()
                )
            )
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            val node = item as ActivityTypeNode
            val selectableFragment: CreateActivityFragment = activityFragment
            // This is the per-holder adapter created in onViewHolderCreated. The cast assumes the
            // RecyclerView still holds that adapter.
            val medicineAdapter = holder.getView<RecyclerView>(R.id.recyclerViewActivityTypeActivityInfoMedicines).adapter as MedicineAdapter
            medicineAdapter.setItems(ArrayList(node.type.medicines))
            medicineAdapter.fragment = selectableFragment
            medicineAdapter.clearSelection()
            // The node's subType is the value looked up in the medicine list. If it is absent or
            // not found, the grid shows nothing selected.
            val subtype = node.subType
            if (subtype != null) {
                val i = medicineAdapter.items.indexOf(subtype)
                if (i != -1)
                    medicineAdapter.toggleSelection(i)
            }
            // The handler gets the node and the holder, so the chosen medicine is written to this
            // row's node.
            medicineAdapter.onItemClick = MedicineUnitSelectListener(this, medicineAdapter, selectableFragment, node, holder)
            // Any non-null extra on the node adds a red star to the type label. markRequiredField
            // skips a label that already has one.
            if (node.extra != null)
                markRequiredField(holder.getView<TextView>(R.id.textViewType))
        }
    }

    /**
     * Binds the free-text details field to DetailsNode.details.
     */
    inner class DetailsInputProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_details_input
        override val itemViewType: Int
            get() = ViewType.DETAILS_INPUT.viewType

        override fun convert(holder: BaseViewHolder, item: Any) {
            val node = item as DetailsNode
            val editTextDetails = holder.getView<EditText>(R.id.editTextDetails)
            // findViewById on the EditText finds the EditText itself, because a view matches its
            // own id. The text is set before the watcher is added, so filling the field does not
            // report a change.
            editTextDetails.findViewById<EditText>(R.id.editTextDetails).setText(node.details)
            // A new DescriptionTextWatcher is added on each bind, tied to the node bound this
            // time.
            editTextDetails.addTextChangedListener(DescriptionTextWatcher(this, node))
        }
    }


    /**
     * Two buttons that open further inputs. CreateClickListener is told which one was tapped: 0
     * for details and 1 for media.
     */
    inner class DetailsMediaProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_details_media
        override val itemViewType: Int
            get() = ViewType.DETAILS_MEDIA.viewType

        override fun convert(holder: BaseViewHolder, item: Any) {
            holder.getView<Button>(R.id.buttonAddDetails).setOnClickListener(CreateClickListener(0, this))
            holder.getView<Button>(R.id.buttonAddMedia).setOnClickListener(CreateClickListener(1, this))
        }
    }

    /**
     * Shows the attached files as a horizontal strip of thumbnails. Each thumbnail has a trash
     * icon and upload progress.
     */
    inner class MediaInputProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_media_input
        override val itemViewType: Int
            get() = ViewType.MEDIA_INPUT.viewType

        /**
         * `activity` is lateinit. Any bind that runs before convert assigns it throws
         * UninitializedPropertyAccessException.
         */
        inner class MediaInputAdapter(private val context: Context) : SelectableAdapter<UploadProgressFile>() {
            lateinit var activity: CreateActivityFragment

            override fun createItemView(parent: ViewGroup, position: Int): View {
                return MediaThumbnailView(this.context)
            }

            override fun bindView(view: View, position: Int) {
                if (view is MediaThumbnailView) {
                    val file = items[position]
                    val fragment = activity
                    val imageView = view.findViewCached(R.id.imageViewMediaThumbnail) as ImageView
                    // The local media path is preferred. The file's thumbnail is used only when
                    // mediaInfo or its path is null.
                    UiHelpers.loadImage(imageView, file.mediaInfo?.path ?: file.thumbnail)
                    val imageViewTrash = view.findViewCached(R.id.imageViewTrash) as CircleImageView
                    // The trash icon's listener is given both the file and the fragment.
                    imageViewTrash.setOnClickListener(UploadRetryClickListener(file, fragment))

                    val progressListener = ProgressListener(view)
                    val uploadStateUpdater = UploadStateUpdater(view, file)
                    // Transfer and progress callbacks are attached to the file only when
                    // updateUploadState returns true. Otherwise, the file keeps whatever callbacks
                    // it already had.
                    if (uploadStateUpdater.updateUploadState()) {
                        file.transferListener = UploadTransferListener(file, progressListener, uploadStateUpdater, fragment)
                        file.progressCallback = UploadProgressCallback(view, file, progressListener, uploadStateUpdater, fragment)
                    }
                }
            }

            /**
             * Width wraps and height fills, which suits the horizontal LinearLayoutManager used
             * for this strip.
             */
            inner class MediaThumbnailView(context: Context) : RelativeLayout(context) {
                private var viewCache: HashMap<Int, View>? = null

                init {
                    LayoutInflater.from(context).inflate(R.layout.item_create_activity_media_image_view, this, true)

                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                }

                fun findViewCached(id: Int): View {
                    return (viewCache ?: hashMapOf<Int, View>().apply { viewCache = this })
                        .getOrPut(id) { findViewById(id) }
                }
            }
        }

        private val mediaAdapter by lazy { MediaInputAdapter(context) }
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            val recyclerViewMedia = viewHolder.getView<RecyclerView>(R.id.recyclerViewMediaThumbnail)
            val layoutManager = LinearLayoutManager(recyclerViewMedia.context, RecyclerView.HORIZONTAL, false)
            recyclerViewMedia.layoutManager = layoutManager
            recyclerViewMedia.adapter = mediaAdapter
            // The gap between thumbnails is the half-grid dimension, truncated to whole pixels.
            val space: Int = recyclerViewMedia.context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()
            recyclerViewMedia.addItemDecoration(SpacingItemDecoration(space))
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            val node = item as FileListNode
            // The fragment is assigned before setItems, because binding a thumbnail reads
            // `activity`.
            val mediaInputAdapter = mediaAdapter
            mediaInputAdapter.activity = activityFragment
            mediaInputAdapter.setItems(ArrayList(node.files))
        }
    }

    /**
     * One row layout serves every DoseInputType. convert resets the shared widgets, then
     * configures them for the node's input type, wiring a watcher and, where the type has units, a
     * unit spinner.
     */
    inner class InputProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_input
        override val itemViewType: Int
            get() = ViewType.INPUT.viewType

        /**
         * A plain EditText that is never shown. Its default clickable, cursor, focus, key listener
         * and filter settings are copied back onto the input on every bind, which undoes the
         * read-only setup the FREQUENCY branch applies to a recycled row.
         */
        private val detailsEditText by lazy { EditText(context) }
        /**
         * The calendar is read once, when the provider is created. Both the start and end date
         * fields begin at that day, and the month is zero-based as Calendar returns it.
         */
        private val calendar: Calendar = Calendar.getInstance()
        var startYear = calendar.get(Calendar.YEAR)
        var startMonth = calendar.get(Calendar.MONTH)
        var startDay = calendar.get(Calendar.DATE)
        var endYear = startYear
        var endMonth = startMonth
        var endDay = startDay
        /**
         * Both counters start at 0 when the provider is created.
         */
        var selectedAmount = 0
        var selectedQuantity = 0


        /**
         * Every branch sets the label and, for the types that have one, restores the stored value
         * and unit. Watchers are attached only after the value is written, so restoring does not
         * count as an edit.
         */
        override fun convert(holder: BaseViewHolder, item: Any) {
            val node = item as DoseItem
            AppLogger.d.log(StringBuilder("inputType = ").append(node.inputType).toString())
            val textViewInput = holder.getView<TextView>(R.id.textViewInput)
            val editTextInput = holder.getView<EditText>(R.id.editTextInput)
            val spinnerInputUnit = holder.getView<NiceSpinner>(R.id.spinnerInputUnit)
            val textViewInputUnit = holder.getView<TextView>(R.id.textViewUnit)
            val textViewTime = holder.getView<TextView>(R.id.textViewTime)
            val linearLayoutTimes = holder.getView<LinearLayout>(R.id.linearLayoutTimes)
            val linearLayoutStartEndDate = holder.getView<LinearLayout>(R.id.linearLayoutStartEndDate)
            val linearLayoutInput = holder.getView<ConstraintLayout>(R.id.constraintLayoutInput)
            val textViewStartEndDate = holder.getView<TextView>(R.id.textViewStartEndDate)
            val editTextStartEndDate = holder.getView<EditText>(R.id.editTextViewStartEndDate)

            //초기화
            spinnerInputUnit.visibility = View.VISIBLE
            // Holders are recycled across input types, so every bind first puts each widget back
            // to its default: spinner shown, unit text hidden, both the times row and the date row
            // hidden, and the main input row shown.
            textViewInputUnit.visibility = View.GONE
            linearLayoutTimes.visibility = View.GONE
            linearLayoutStartEndDate.visibility = View.GONE
            linearLayoutInput.visibility = View.VISIBLE
            // The previous bind stores its watcher in the tag. Removing it here keeps a recycled
            // row from writing edits into a node it no longer shows.
            val textChangedListener = editTextInput.tag
            if (textChangedListener != null)
                editTextInput.removeTextChangedListener(textChangedListener as TextWatcher)
            // A decimal number keyboard is the default. NAME, PURPOSE and START_AND_END_DATE
            // switch to plain text.
            editTextInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            editTextInput.isClickable = detailsEditText.isClickable
            editTextInput.isCursorVisible = detailsEditText.isCursorVisible
            editTextInput.isFocusable = detailsEditText.isFocusable
            editTextInput.isFocusableInTouchMode = detailsEditText.isFocusableInTouchMode
            editTextInput.keyListener = detailsEditText.keyListener
            editTextInput.filters = detailsEditText.filters
            // Clears a click listener left by the FREQUENCY branch. START_AND_END_DATE sets its
            // listener on a different EditText.
            editTextInput.setOnClickListener(null)
            when(node.inputType) {
                // Free-text medicine name stored in node.description. Neither the spinner nor the
                // unit label is shown.
                DoseInputType.NAME -> {
                    textViewInput.text = context.getString(R.string.medicine_only)
                    editTextInput.inputType = InputType.TYPE_CLASS_TEXT
                    editTextInput.setText(node.description)
                    AppLogger.d.log("position = " + holder.layoutPosition + ", name = " + node.description)
                    // The watcher is given the node, the holder and the field, so it can write the
                    // typed name back to this row's node.
                    val textWatcher = NameTextWatcher(this, node, holder, editTextInput)
                    editTextInput.tag = textWatcher
                    editTextInput.addTextChangedListener(textWatcher)
                    spinnerInputUnit.visibility = View.GONE
                    textViewInputUnit.visibility = View.GONE
                }
                // Free-text purpose, which reads and writes node.note. There is no unit.
                DoseInputType.PURPOSE -> {
                    textViewInput.text = context.getString(R.string.purpose)
                    editTextInput.inputType = InputType.TYPE_CLASS_TEXT
                    editTextInput.setText(node.note)
                    val textWatcher = PurposeTextWatcher(this, node, holder, editTextInput)
                    editTextInput.tag = textWatcher
                    editTextInput.addTextChangedListener(textWatcher)
                    spinnerInputUnit.visibility = View.GONE
                    textViewInputUnit.visibility = View.GONE
                }
                // A numeric dose with a unit spinner. doseUnit holds the amount in `first` and the
                // unit in `second`.
                DoseInputType.DOSE -> {
                    textViewInput.text = context.getString(R.string.dose)
                    val doses = node.inputType.doses
                    UiHelpers.resetInput(editTextInput)
                    // A missing doseUnit or amount shows an empty field.
                    editTextInput.setText(node.doseUnit?.first?.toString() ?: "")
                    val textWatcher = DoseTextWatcher(this, node, doses, spinnerInputUnit, holder, editTextInput)
                    editTextInput.tag = textWatcher
                    editTextInput.addTextChangedListener(textWatcher)
                    // The spinner shows the strings from R.array.measurements, but the selection
                    // is looked up in node.inputType.doses. Both lists must therefore keep the
                    // same order.
                    spinnerInputUnit.attachDataSource(context.resources.getStringArray(R.array.measurements).toList())
                    val doseUnit = node.doseUnit?.second
                    if (doseUnit != null) {
                        // A unit that is not found in doses leaves the spinner's selection
                        // unchanged.
                        val index = doses.indexOf(doseUnit)
                        if (index != -1)
                            spinnerInputUnit.selectedIndex = index
                    }
                    spinnerInputUnit.setOnSpinnerItemSelectedListener(DoseUnitSelectedListener(this, doses, node))

                }
                // Frequency per day is chosen from a 1 to 5 spinner. The text field is made
                // read-only and opens InputClickListener with code 0 when tapped.
                DoseInputType.FREQUENCY -> {
                    textViewInput.text = context.getString(R.string.frequency)
                    linearLayoutTimes.visibility = View.VISIBLE
                    spinnerInputUnit.visibility = View.GONE
                    textViewInputUnit.visibility = View.VISIBLE
                    textViewInputUnit.text = context.getString(R.string.daily_only)
                    editTextInput.isClickable = true
                    editTextInput.isCursorVisible = false
                    editTextInput.isFocusable = false
                    editTextInput.isFocusableInTouchMode = false
                    editTextInput.setOnClickListener(InputClickListener(0, this, holder, node, item))
                    editTextInput.setText(node.frequency?.first.toString())
                    val frequencyWatcher = FrequencyTextWatcher(this, holder, node, item)
                    editTextInput.addTextChangedListener(frequencyWatcher)
                    editTextInput.tag = frequencyWatcher
                    val frequencySpinner = holder.itemView.findViewById<NiceSpinner>(R.id.spinnerFrequency)
                    // The spinner offers the values 1 to 5, and spinner index i holds value i + 1.
                    val frequency = listOf(1, 2, 3, 4, 5)
                    frequencySpinner.attachDataSource(frequency)

                    // Example: a stored frequency of 3 selects index 2 and writes "3". If
                    // node.frequency is null, currentFrequency defaults to 1, selectedIndex comes
                    // out null and is set to 1, so index 0 is selected and "1" is written. A
                    // stored value of 0 or less takes the value at the spinner's current index
                    // instead.
                    val currentFrequency = node.frequency?.first ?: 1
                    var selectedIndex = if (currentFrequency > 0) node.frequency?.first else frequency[frequencySpinner.selectedIndex]
                    if (selectedIndex == null)
                        selectedIndex = 1
                    // Assumes a value from 1 to 5, so that value - 1 is an index into the five
                    // spinner entries.
                    frequencySpinner.selectedIndex = selectedIndex - 1
                    frequencySpinner.setOnSpinnerItemSelectedListener(FrequencySpinnerListener(frequency, item, node, editTextInput, holder))
                    // copy on a null pair yields null. A node without a frequency therefore keeps
                    // null here, although the field shows "1".
                    node.frequency = node.frequency?.copy(first = selectedIndex)
                    // The FrequencyTextWatcher is already attached at this point, so this setText
                    // is reported to it.
                    editTextInput.setText(selectedIndex.toString())
                }
                // A duration amount with a unit spinner filled from R.array.durations. The amount
                // is written only when interval.first is non-null.
                DoseInputType.DURATION -> {
                    textViewInput.text = context.getString(R.string.how_long)
                    val duration = node.interval?.first
                    if (duration != null)
                        editTextInput.setText(duration.toString())
                    val durationWatcher = DurationTextWatcher(this)
                    editTextInput.tag = durationWatcher
                    editTextInput.addTextChangedListener(durationWatcher)
                    spinnerInputUnit.attachDataSource(context.resources.getStringArray(R.array.durations).toList())
                    val netDuration = node.interval?.second
                    if (netDuration != null) {
                        // The index is found in node.inputType.durations but applied to the
                        // string-array spinner, so both lists must keep the same order.
                        val index = node.inputType.durations.indexOf(netDuration)
                        if (index != -1)
                            spinnerInputUnit.selectedIndex = index
                    }
                    spinnerInputUnit.setOnSpinnerItemSelectedListener(DurationSelectedListener(this, node))
                }
                // Weight amount and unit. The spinner is filled directly from
                // node.inputType.weights, so the display list and the lookup list are the same.
                DoseInputType.WEIGHT -> {
                    textViewInput.text = context.getString(R.string.weight)
                    val weight = node.weight?.first
                    if (weight != null)
                        editTextInput.setText(weight.toString())
                    UiHelpers.resetInput(editTextInput)
                    val weightWatcher = WeightTextWatcher(this)
                    editTextInput.tag = weightWatcher
                    editTextInput.addTextChangedListener(weightWatcher)
                    val weights = node.inputType.weights
                    spinnerInputUnit.attachDataSource(weights)
                    val selectedWeightUnit = node.weight?.second
                    if (selectedWeightUnit != null) {
                        val index = weights.indexOf(selectedWeightUnit)
                        if (index != -1)
                            spinnerInputUnit.selectedIndex = index
                    }
                    // The code passed to UnitSpinnerListener tells the measurement kinds apart: 0
                    // for weight, 1 for height, 2 for temperature and 3 for volume.
                    spinnerInputUnit.setOnSpinnerItemSelectedListener(UnitSpinnerListener(0, this))

                }
                // Height is stored in node.dosage, not in a height field. It is restored from
                // dosage.first and dosage.second.
                DoseInputType.HEIGHT -> {
                    textViewInput.text = context.getString(R.string.height)
                    val height = node.dosage?.first
                    if (height != null)
                        editTextInput.setText(height.toString())
                    UiHelpers.resetInput(editTextInput)
                    val newImpl = HeightTextWatcher(this)
                    editTextInput.tag = newImpl
                    editTextInput.addTextChangedListener(newImpl)
                    val availableHeights = node.inputType.heights
                    spinnerInputUnit.attachDataSource(availableHeights)
                    val selectedHeightUnit = node.dosage?.second
                    if (selectedHeightUnit != null) {
                        val index = availableHeights.indexOf(selectedHeightUnit)
                        if (index != -1)
                            spinnerInputUnit.selectedIndex = index
                    }
                    spinnerInputUnit.setOnSpinnerItemSelectedListener(UnitSpinnerListener(1, this))

                }
                // Temperature amount and unit, following the same pattern as weight with code 2.
                DoseInputType.TEMPERATURE -> {
                    textViewInput.text = context.getString(R.string.temperature)
                    val temperature = node.temperature?.first
                    if (temperature != null)
                        editTextInput.setText(temperature.toString())
                    UiHelpers.resetInput(editTextInput)
                    val temperatureWatcher = TemperatureTextWatcher(this)
                    editTextInput.tag = temperatureWatcher
                    editTextInput.addTextChangedListener(temperatureWatcher)
                    val availableTemperatures = node.inputType.temperatures
                    spinnerInputUnit.attachDataSource(availableTemperatures)
                    val selectedTemperatureUnit = node.temperature?.second
                    if (selectedTemperatureUnit != null) {
                        val index = availableTemperatures.indexOf(selectedTemperatureUnit)
                        if (index != -1)
                            spinnerInputUnit.selectedIndex = index
                    }
                    spinnerInputUnit.setOnSpinnerItemSelectedListener(UnitSpinnerListener(2, this))

                }
                // Whole-number quantity with no unit. The stored value is converted with toInt
                // before it is shown.
                DoseInputType.QUANTITY -> {
                    textViewInput.text = context.getString(R.string.quantity)
                    val quantityStringValue = node.quantity?.toInt()
                    if (quantityStringValue != null)
                        // Any exception thrown by setText here is swallowed, leaving the field as
                        // it was.
                        try {
                            editTextInput.setText(quantityStringValue.toString())
                        } catch (_: Exception) {
                        }
                    val quantityTextWatcher = IntegerTextWatcher(this)
                    editTextInput.tag = quantityTextWatcher
                    editTextInput.addTextChangedListener(quantityTextWatcher)
                    spinnerInputUnit.visibility = View.GONE
                    textViewInputUnit.visibility = View.GONE
                }
                // Volume amount and unit, following the same pattern as weight with code 3.
                DoseInputType.VOLUME -> {
                    textViewInput.text = context.getString(R.string.volume)
                    val volume = node.volume?.first
                    if (volume != null)
                        editTextInput.setText(volume.toString())
                    UiHelpers.resetInput(editTextInput)
                    val volumeWatcher = VolumeTextWatcher(this)
                    editTextInput.tag = volumeWatcher
                    editTextInput.addTextChangedListener(volumeWatcher)
                    val availableVolumes = node.inputType.volumes
                    spinnerInputUnit.attachDataSource(availableVolumes)
                    val selectedVolumeUnit = node.volume?.second
                    if (selectedVolumeUnit != null) {
                        val index = availableVolumes.indexOf(selectedVolumeUnit)
                        if (index != -1)
                            spinnerInputUnit.selectedIndex = index
                    }
                    spinnerInputUnit.setOnSpinnerItemSelectedListener(UnitSpinnerListener(3, this))

                }
                // The amount text comes from node.name, and the fixed label "servings" replaces
                // the spinner.
                DoseInputType.QUANTITY_AND_SERVING -> {
                    textViewInput.text = context.getString(R.string.amount)

                    val amount = node.name
                    if (amount != null)
                        editTextInput.setText(amount)
                    UiHelpers.resetInput(editTextInput)
                    val servingsWatcher = ServingsTextWatcher(this)
                    editTextInput.tag = servingsWatcher
                    editTextInput.addTextChangedListener(servingsWatcher)
                    spinnerInputUnit.visibility = View.GONE
                    textViewInputUnit.visibility = View.VISIBLE
                    textViewInputUnit.text = context.getString(R.string.servings)
                }
                // Hides the main input row and shows the date-range row. Its field is read-only,
                // and tapping it opens InputClickListener with code 1.
                DoseInputType.START_AND_END_DATE -> {
                    textViewStartEndDate.text = context.getString(R.string.start_date_end_date)
                    val startDate = node.startDate
                    val endDate = node.endDate

                    val dateRangeTextUpdater = DateRangeTextUpdater(editTextStartEndDate)
                    // DateRangeFallback writes the field only when UiHelpers.launchDateRange
                    // returns null.
                    UiHelpers.launchDateRange(startDate, endDate, dateRangeTextUpdater) ?: DateRangeFallback(editTextStartEndDate).update()
                    editTextStartEndDate.inputType = InputType.TYPE_CLASS_TEXT
                    editTextStartEndDate.isClickable = true
                    editTextStartEndDate.isCursorVisible = false
                    editTextStartEndDate.isFocusable = false
                    editTextStartEndDate.isFocusableInTouchMode = false
                    editTextStartEndDate.setOnClickListener(InputClickListener(1, this, node, item, editTextStartEndDate))
                    linearLayoutStartEndDate.visibility = View.VISIBLE
                    linearLayoutInput.visibility = View.GONE
                }
                else -> {}
            }
            // A non-null subtype marks all three labels as required, including those in rows
            // hidden for this input type.
            if (node.subtype != null) {
                markRequiredField(textViewInput)
                markRequiredField(textViewTime)
                markRequiredField(textViewStartEndDate)
            }
        }
    }

    /**
     * Shows the activity's start time in relative 12-hour form. Tapping it hands the node to
     * StartTimeClickListener.
     */
    inner class StartTimeProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_start_time
        override val itemViewType: Int
            get() = ViewType.START_TIME.viewType

        override fun convert(holder: BaseViewHolder, item: Any) {
            val node = item as DateTreeNode
            val textViewTime = holder.getView<TextView>(R.id.textViewActivityStartTime)
            textViewTime.text = node.date.toJavaDate().toRelativeDate12H(context)
            textViewTime.setOnClickListener(StartTimeClickListener(this, node))
        }
    }

    /**
     * Binds the end-time row, where the end can be no end time, ongoing, a chosen time or a
     * duration.
     */
    inner class EndTimeProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_end_time
        override val itemViewType: Int
            get() = ViewType.END_TIME.viewType

        override fun convert(holder: BaseViewHolder, item: Any) {
            val node = item as EndTimeNode
            val textViewEnd = holder.getView<TextView>(R.id.textViewEnd)
            val textViewNoEndTime = holder.getView<TextView>(R.id.textViewNoEndTime)
            val textViewOngoing = holder.getView<TextView>(R.id.textViewOngoing)
            val textViewChooseTime = holder.getView<TextView>(R.id.textViewChooseTime)
            val textViewDuration = holder.getView<TextView>(R.id.textViewDuration)
            val activityType = node.activityType
            // REST relabels the row as wake and hides the no-end option. FEED shows end and the
            // option. Any other type keeps the labels and visibility the row already has.
            if (activityType == AppActivityType.REST) {
                textViewEnd.text = context.getString(R.string.wake)
                textViewNoEndTime.visibility = View.GONE
            } else if (activityType == AppActivityType.FEED) {
                textViewEnd.text = context.getString(R.string.end)
                textViewNoEndTime.visibility = View.VISIBLE
            }
            val roundedTextStyler = RoundedTextStyler(this)
            val primaryTextStyler = PrimaryTextStyler(this)
            // One EndTimeVisibility object is shared by both branches below and by the three click
            // listeners, so they all switch the same four views.
            val endTimeVisibility = EndTimeVisibility(roundedTextStyler, textViewNoEndTime, textViewOngoing, textViewChooseTime, textViewDuration)
            val endDate = node.endDate
            // With an end date, both the chosen time and the duration get the primary style.
            // Without one, only the ongoing option does, and the time and duration show their
            // prompt strings.
            if (endDate != null) {
                endTimeVisibility.update()
                primaryTextStyler.applyStyle(textViewChooseTime)
                primaryTextStyler.applyStyle(textViewDuration)
                textViewChooseTime.text = endDate.toRelativeDate12H(context)
                // Example: a start at 10:00 and an end at 10:45 give 2,700,000 ms. A null start
                // subtracts 0, so the whole end timestamp in milliseconds is passed to
                // formatDuration.
                textViewDuration.text = UiHelpers.formatDuration(endDate.time - (node.startDate?.time ?: 0), context)
            } else {
                endTimeVisibility.update()
                primaryTextStyler.applyStyle(textViewOngoing)
                textViewChooseTime.text = context.getString(R.string.choose_time)
                textViewDuration.text = context.getString(R.string.choose_duration)
            }
            // The code passed to TimeClickListener tells the options apart: 0 for no end time, 1
            // for ongoing and 2 for duration. Each listener also gets the view it styles.
            textViewNoEndTime.setOnClickListener(TimeClickListener(0, this, endTimeVisibility, primaryTextStyler, textViewNoEndTime))
            textViewOngoing.setOnClickListener(TimeClickListener(1, this, endTimeVisibility, primaryTextStyler, textViewOngoing))
            textViewDuration.setOnClickListener(TimeClickListener(
                2, this, endTimeVisibility, primaryTextStyler, textViewDuration))
            // Tapping the chosen time opens a picker through DateTimePickerClickListener, which is
            // given the node.
            textViewChooseTime.setOnClickListener(DateTimePickerClickListener(this, node))

        }
    }

    /**
     * A spinner for picking the user who carried out the activity, filled from UserListNode.users.
     */
    inner class CarriedOutByProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_carried_out_by
        override val itemViewType: Int
            get() = ViewType.CARRIED_OUT_BY.viewType

        /**
         * A plain BaseAdapter, as Spinner requires. Its users list can be replaced and then
         * refreshed with notifyDataSetChanged.
         */
        inner class CarriedOutByAdapter(var users: List<User>, val context: Context) : BaseAdapter() {
            override fun getCount(): Int {
                return users.size
            }

            override fun getItem(position: Int): Any? {
                return users.get(position)
            }

            /**
             * Every row reports id 0, so row ids cannot tell users apart.
             */
            override fun getItemId(position: Int): Long {
                return 0
            }

            /**
             * A new row is inflated on every call, with no parent, and convertView is not used.
             */
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                var view = LayoutInflater.from(context).inflate(R.layout.item_create_activity_carried_out_by_item, null)
                val user = users.get(position)
                view.findViewById<TextView>(R.id.textViewCarriedOutByName).text = user.name
                UiHelpers.loadImage(view.findViewById<CircleImageView>(R.id.imageViewCarriedOutByProfileImage), user.profileImage)
                return view
            }
        }

        /**
         * One adapter is shared by every holder. convert swaps its user list, and a null list
         * becomes empty.
         */
        val carriedOutByAdapter by lazy { CarriedOutByAdapter(arrayListOf(), context) }


        override fun convert(holder: BaseViewHolder, item: Any) {
            val node = item as UserListNode
            carriedOutByAdapter.users = node.users ?: ArrayList()
            carriedOutByAdapter.notifyDataSetChanged()
            val spinnerCarriedOutBy = holder.getView<Spinner>(R.id.spinnerCarriedOutBy)
            // The selection listener is set again on every bind.
            spinnerCarriedOutBy.onItemSelectedListener = UserSelectedListener(this)
        }


        /**
         * Attaches the shared adapter once per created holder, before any bind.
         */
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            val carriedOutBySpinner = viewHolder.getView<Spinner>(R.id.spinnerCarriedOutBy)
            carriedOutBySpinner.adapter = carriedOutByAdapter
        }
    }

    /**
     * Only wires the delete button to DeleteClickListener.
     */
    inner class DeleteProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_delete
        override val itemViewType: Int
            get() = ViewType.DELETE.viewType

        override fun convert(holder: BaseViewHolder, item: Any) {
            holder.getView<Button>(R.id.buttonDelete).setOnClickListener(DeleteClickListener(this))

        }
    }

    /**
     * A numbered medicine header that expands or collapses its child rows in place and can be
     * deleted, except the first.
     */
    inner class MedicineProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_medicine
        override val itemViewType: Int
            get() = ViewType.MEDICINE.viewType

        /**
         * Toggles the header at `position` by splicing its flattened children directly into
         * adapter.data. The header itself is then refreshed, and only the spliced range is
         * notified, so other rows are not rebound.
         */
        override fun onChildClick(holder: BaseViewHolder, view: View, data: Any, position: Int) {
            val treeNode = data as TreeNodeBase
            val adapter = this@CreateActivityAdapter
            val treeItem = adapter.data[position]
            if (treeItem is BaseExpandNode) {
                // Collapse: the header is marked closed first, and then its descendants are
                // removed.
                if (treeItem.isExpanded) {
                    val existingItem = adapter.data[position]
                    if (existingItem is BaseExpandNode && existingItem.isExpanded) {
                        val existingMedicineHeader = existingItem
                        val i = position
                        existingMedicineHeader.isExpanded = false
                        val childs = existingItem.childNode
                        if (!(childs.isNullOrEmpty())) {
                            val flattenedChilds = adapter.flattenNodes(childs, null)
                            val size = flattenedChilds.size
                            // removeAll drops every element of adapter.data equal to one of the
                            // flattened children, not only those at positions after the header.
                            adapter.data.removeAll(flattenedChilds)
                            adapter.notifyItemChanged(i, null)
                            // Example: a header at 4 with three flattened children refreshes row 4
                            // and reports rows 5 to 7 as removed.
                            adapter.notifyItemRangeRemoved(i + 1, size)
                        } else adapter.notifyItemChanged(i, null)
                    }
                } else {
                    // Expand: the header is marked open, and its flattened children are inserted
                    // directly after it.
                    val item = adapter.data[position]
                    if (item is BaseExpandNode && !item.isExpanded) {
                        val medicineHeader = item
                        medicineHeader.isExpanded = true
                        val childs = item.childNode
                        if (!(childs.isNullOrEmpty())) {
                            val flattenedChilds = adapter.flattenNodes(childs, null)
                            val size = flattenedChilds.size

                            // Example: a header at 4 with three flattened children inserts them at
                            // 5, 6 and 7, refreshes row 4 and reports three rows inserted from 5.
                            adapter.data.addAll(position + 1, flattenedChilds)
                            adapter.notifyItemChanged(position, null)
                            adapter.notifyItemRangeInserted(position + 1, size)

                        } else adapter.notifyItemChanged(position, null)
                    }
                }
            }

        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            val medicineHeader = item as MedicineHeader

            // If adapterRef yields nothing that is a BaseExpandableAdapter, the medicine index
            // falls back to 1.
            val baseExpandableAdapter = adapterRef?.get() as? BaseExpandableAdapter

            val medicineHeaders = baseExpandableAdapter?.data
            // The number is the header's 1-based rank among the MedicineHeader entries in the
            // list, found by equality. Example: the third header has index 2 and shows medicine_no
            // with 3. A header not found gives -1, which becomes 0.
            val medicineIndex = (if (baseExpandableAdapter == null || medicineHeaders == null) 0 else medicineHeaders.filterIsInstance<MedicineHeader>().indexOf(item)) + 1

            // The delete button is hidden on the first medicine, so at least one header always
            // stays.
            holder.setVisible(R.id.buttonDelete, medicineIndex > 1)
            holder.itemView.findViewById<AppCompatImageButton>(R.id.buttonDelete).setOnClickListener(DeleteItemClickListener(this, medicineHeader))
            holder.setText(R.id.buttonMedicine, context.resources.getString(R.string.medicine_no, medicineIndex))

            // The header button is shown selected while the header is expanded.
            holder.getView<MaterialButton>(R.id.buttonMedicine).isSelected = medicineHeader.isExpanded
        }
    }

    /**
     * The add-another-medicine row. All its work happens on click.
     */
    inner class AddAnotherMedicineProvider : NodeItemBase() {
        override val layoutId: Int
            get() = R.layout.item_create_activity_add_another_medicine
        override val itemViewType: Int
            get() = ViewType.ADD_ANOTHER_MEDICINE.viewType

        /**
         * The row has no node data to bind.
         */
        override fun convert(holder: BaseViewHolder, item: Any) {
        }

        /**
         * Builds a new expanded MedicineHeader, with rows from the fragment for the current
         * activity type, and inserts it with its children after the last existing medicine.
         */
        override fun onChildClick(holder: BaseViewHolder, view: View, data: Any, position: Int) {
            val anotherFragment = activityFragment
            val existingMedicineHeader =
                anotherFragment.activityAdapter.data.lastOrNull { it is MedicineHeader } as? MedicineHeader
            // Assumes at least one MedicineHeader is already in the list. With none, the index
            // stays -1.
            var medicineHeaderIndex = anotherFragment.activityAdapter.data.indexOfLast { it is MedicineHeader }
            // Insert after the last medicine, including its children when expanded
            if (existingMedicineHeader != null) {
                if (existingMedicineHeader.isExpanded)
                    // Example: the last header at 10 with four childNodes, expanded, gives an
                    // insert index of 15. Collapsed, it gives 11. Only direct childNodes are
                    // counted.
                    medicineHeaderIndex += (existingMedicineHeader.childNodes?.size ?: 0) + 1
                else
                    medicineHeaderIndex++
            }
            val medicineCount = anotherFragment.activityAdapter.data.count { it is MedicineHeader }
            AppLogger.d.log("addAnoterMedicine = " + medicineHeaderIndex)
            val viewModel = anotherFragment.viewModel
            val activityType = viewModel.activityType
            // Nothing is added while the view model has no activity type.
            activityType?.let {
                // The new id is one more than the number of headers now in the list. For example,
                // with two medicines it is 3.
                val nextId = medicineCount + 1
                val contents = anotherFragment.medicineRows(activityType)
                val medicineHeader = MedicineHeader(nextId, contents)
                medicineHeader.isExpanded = true
                val adapter = anotherFragment.activityAdapter
                val newData = adapter.flattenNodes(arrayListOf<BaseNode>(medicineHeader))
                // The header is marked expanded before flattening, so the flattened list includes
                // its rows, and they are inserted together.
                adapter.data.addAll(medicineHeaderIndex, newData)
                adapter.notifyItemRangeInserted(medicineHeaderIndex, newData.size)
                // After notifying the inserted range, the adapter is told the data size grew by
                // the same count, and the header is recorded in the view model.
                adapter.onDataSizeChanged(newData.size)
                anotherFragment.viewModel.medicineHeaders.add(medicineHeader)

            }
        }
    }
}
