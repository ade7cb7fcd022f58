/*
 * Handles a click on the activity form. In edit mode it passes the view model's activity type, the
 * selected date and an ActivityMutationBuilder to ifBothNotNull without running any checks.
 * Otherwise it first checks the form according to the activity subtype: medical instruction,
 * administer medicine or vaccination. On the first failure it shows an error dialog and returns
 * early. If the checks pass, it hides the soft keyboard and passes a CreateActivityLambda built
 * from the view model's classrooms to ifBothNotNull. The checks must come first because each
 * failing branch leaves onClick through return.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.privivio.infantcare.R
import com.privivio.poop.ui.create.CreateActivityFragment
import timber.log.Timber

class CreateActivitySubmitListener(val fragment: CreateActivityFragment): View.OnClickListener {
    override fun onClick(view: View) {

        when {
            // Edit mode skips all subtype checks and the keyboard step and passes an
            // ActivityMutationBuilder for fragment.activityIds instead; a missing selected school
            // becomes school id 0.
            fragment.isEdit -> {
                fragment.viewModel.run {
                    val activityIds = fragment.activityIds
                    ifBothNotNull(
                        activityType,
                        selectedDateTime,
                        ActivityMutationBuilder(
                            this,
                            activityIds = activityIds,
                            schoolId = poopPreferences.selectedSchool?.id ?: 0
                        )
                    )
                }
            }
            else -> {
                // Without an activity type or subtype the let block never runs, so nothing is
                // checked and the flow goes straight to hiding the keyboard and submitting. Each
                // failing check below returns from onClick, so nothing after this block runs.
                fragment.viewModel.activityType?.subtype?.let { subtype ->
                    when (subtype) {
                        ActivityCategory.MEDICAL_INSTRUCTION -> {
                            fragment.apply {
                                Timber.d("checkMedicalInstructionFormCompletion called()")
                                // True when no child is selected; it is tested first, so a missing
                                // child is reported even when a medicine is also incomplete.
                                val classroom = fragment.isClassroomStudentsEmpty()
                                // first: whether the medicine is incomplete, second: its 1-based position
                                var medicineCompletion = Pair(false, 0)
                                val medicineHeaders = viewModel.medicineHeaders
                                for (count in 0 until medicineHeaders.size) {
                                    // Every medicine header must be a MedicineHeader; any other item
                                    // throws ClassCastException here.
                                    val header = medicineHeaders[count] as MedicineHeader
                                    // Name and purpose come from different dose input items of the
                                    // same header, found by their input type.
                                    val medicineName =
                                        viewModel.findMedicineByType(header, DoseInputType.NAME)?.description
                                    val medicinePurpose =
                                        viewModel.findMedicineByType(header, DoseInputType.PURPOSE)?.purpose

                                    val medicineInfo = viewModel.findMedicineInfo(header)

                                    // A missing dose item or dose unit counts as 0.0, and a
                                    // missing frequency counts as 0, so either one marks the
                                    // medicine incomplete below.
                                    val medicineDose =
                                        viewModel.findMedicineByType(header, DoseInputType.DOSE)?.doseUnit?.first ?: 0.0

                                    val frequencyItem = viewModel.findMedicineByType(header, DoseInputType.FREQUENCY)
                                    val medicineFrequency = frequencyItem?.frequency?.first ?: 0

                                    val medicineStartAndEndDate =
                                        viewModel.findMedicineByType(header, DoseInputType.START_AND_END_DATE)

                                    // The basic fields are checked first; the times and dates are
                                    // examined only when all of them are present.
                                    val isMedicineNotComplete =
                                        if (medicineName.isNullOrBlank()
                                            || medicinePurpose.isNullOrBlank()
                                            || medicineInfo == null
                                            || medicineDose <= 0
                                            || medicineFrequency <= 0
                                        ) {
                                            true
                                        } else {
                                            // Duplicate times collapse before counting, so repeats
                                            // do not meet the frequency. Example: frequency 3 with
                                            // times 8:00, 8:00 and 12:00 leaves two distinct
                                            // times, and 2 < 3 marks the medicine incomplete.
                                            val times = frequencyItem?.times?.distinct() ?: emptyList()
                                            times.size < medicineFrequency
                                                    || times.any { item -> item == null }
                                                    || medicineStartAndEndDate?.startDate == null
                                                    || medicineStartAndEndDate?.endDate == null
                                        }

                                    // The position is 1-based, so the third medicine reports 3.
                                    // With no medicines the pair stays (false, 0) and submission
                                    // goes ahead.
                                    medicineCompletion = Pair(isMedicineNotComplete, count + 1)
                                    Timber.d("isMedicineNotComplete = $medicineCompletion, medicineDetail = ${medicineHeaders[count]}")
                                    // Breaking keeps the pair pointing at the first incomplete
                                    // medicine; without it a later complete medicine would
                                    // overwrite the flag and submission would go ahead.
                                    if (medicineCompletion.first) {
                                        Timber.d("stop immediately isMedicineNotComplete = ${medicineCompletion.first}")
                                        break
                                    }
                                }
                                Timber.d("checkMedicalInstructionFormCompletion() called with isMedicineNotComplete = ${medicineCompletion.first} isChildNotSelected = $classroom")

                                // Only one dialog shows per click, and a missing child wins over
                                // an incomplete medicine.
                                when {
                                    classroom -> {
                                        showErrorDialog(getString(R.string.please_select_a_child))
                                        // Returning leaves onClick, so the keyboard stays open and
                                        // nothing is submitted.
                                        return
                                    }

                                    medicineCompletion.first -> {
                                        // The position from the pair fills the string's format
                                        // argument, so the message can name which medicine to
                                        // finish.
                                        showErrorDialog(
                                            requireContext().getString(
                                                R.string.please_filled_out_medical,
                                                medicineCompletion.second
                                            )
                                        )
                                        return
                                    }

                                    else -> Unit
                                }
                            }
                        }

                        // Administer medicine checks the view model's single note, purpose and
                        // dose fields rather than per-medicine headers.
                        ActivityCategory.ADMINISTER_MEDICINE -> {
                            fragment.apply {
                                val classroom = fragment.isClassroomStudentsEmpty()
                                // A medicine needs a non-blank name (note) and purpose
                                // and a dose above zero. A null dose counts as 0.
                                val mandatoryNotFilled = fragment.viewModel.run {
                                    note.isNullOrBlank()
                                        || purpose.isNullOrBlank()
                                        || !((dose ?: 0.0) > 0)
                                }

                                when {
                                    // As for medical instructions, a missing child is reported
                                    // before missing fields.
                                    classroom -> {
                                        showErrorDialog(
                                            getString(R.string.please_select_a_child)
                                        )
                                        return
                                    }

                                    mandatoryNotFilled -> {
                                        showErrorDialog(
                                            getString(R.string.please_filled_out_all)
                                        )
                                        return
                                    }

                                    else -> Unit
                                }
                            }
                        }
                        // Vaccination needs the same fields as administering medicine, plus a
                        // non-null subtype.
                        ActivityCategory.VACCINATION -> {
                            fragment.apply {
                                val classroom = fragment.isClassroomStudentsEmpty()
                                // This value is true only when everything required is present: a
                                // subtype, a non-blank note and purpose, and a dose above zero. So
                                // the error below shows on its negation, and a null dose counts as
                                // 0.0 and fails.
                                val mandatoryNotFilled = fragment.viewModel.run {
                                    activityType?.subtype != null
                                            && !note.isNullOrBlank()
                                            && !purpose.isNullOrBlank()
                                            && (dose ?: 0.0) > 0
                                }

                                when {
                                    classroom -> {
                                        showErrorDialog(
                                            getString(R.string.please_select_a_child)
                                        )
                                        return
                                    }

                                    !mandatoryNotFilled -> {
                                        showErrorDialog(
                                            getString(R.string.please_filled_out_all)
                                        )
                                        return
                                    }
                                }
                            }
                        }
                        else -> Unit
                    }
                }

                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)

                // Each classroom entry becomes one student group. Entries with a null students list
                // are skipped, students without an id are dropped, and a null key becomes group 0.
                fragment.viewModel.run {
                    // Reached only after the checks passed or when no subtype matched. Example: a
                    // classroom keyed 12 whose students have ids 4, null and 7 yields
                    // ActivityStudentGroup(studentGroup = 12, studentIds = [4, 7]).
                    ifBothNotNull(
                        activityType,
                        selectedDateTime,
                        CreateActivityLambda(
                            this,
                            schoolId = poopPreferences.selectedSchool?.id ?: 0,
                            activityStudentGroups = classrooms.mapNotNull { classroom ->
                                classroom.value.students
                                    ?.mapNotNull { it.id }
                                    ?.let { ids ->
                                        ActivityStudentGroup(
                                            studentGroup = classroom.key?.toInt() ?: 0,
                                            studentIds = ids
                                        )
                                    }
                            }.toList()
                        )
                    )
                }
            }
        }
    }
}
