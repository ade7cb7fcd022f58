/*
 * Holds one dose entry as a leaf node in a tree-based list adapter. It carries the input type,
 * form, amount and free-text fields, plus editable input state such as unit, frequency, times and
 * dates. Unit and frequency start as an empty MG amount and once daily. subtype, temperature and
 * purpose read doseForm, volume and note.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode
import org.threeten.bp.LocalTime
import java.util.Date

class DoseItem(
        val inputType: DoseInputType,
        val doseForm: ActivityCategory? = null,
        val doseAmount: Pair<Double, VolumeUnit>? = null,
        val name: String? = null,
        var description: String? = null,
        var note: String? = null,
        // input state
        var doseUnit: Pair<Double?, DoseUnit>? = Pair(null, DoseUnit.MG),
        var frequency: Pair<Int?, FrequencyUnit>? = Pair(1, FrequencyUnit.DAILY),
        val interval: Pair<Int?, DurationUnit>? = null,
        val weight: Pair<Double?, WeightUnit>? = null,
        val dosage: Pair<Double?, HeightUnit>? = null,
        val volume: Pair<Double?, TemperatureUnit>? = null,
        val quantity: Int? = null,
        var times: MutableList<LocalTime?> = mutableListOf(),
        var startDate: Date? = null,
        var endDate: Date? = null
) : BaseNode() {
    val subtype get() = doseForm
    val temperature get() = volume
    val purpose get() = note

    /**
     * A null child list means the node has no children to expand.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
