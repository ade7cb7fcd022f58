/*
 * Binds a body mass index into a student row: given height and weight, it colours the BMI label,
 * writes the value to two decimals and reuses the height date as the BMI date.
 */
package unnamed

import android.widget.TextView
import com.privivio.infantcare.R
import kotlin.jvm.internal.Lambda
import kotlin.math.pow

class BmiBinder(
    @JvmField val holder: StudentDetailAdapter.StudentViewHolder,
    @JvmField val color: Int
) : Lambda<Any?>(2), BinaryOperation<Double, Double, Unit> {

    override fun invoke(height: Double, weight: Double): Unit {
        // Weight over height squared, e.g. height 1.2 and weight 18.0 give 18.0 / 1.44 = 12.50.
        val bmi = weight / height.pow(2)
        (holder.findCachedViewById(R.id.textViewBmi) as TextView).setTextColor(color)
        (holder.findCachedViewById(R.id.textViewBmiValue) as TextView).text = "%.2f".format(bmi)
        (holder.findCachedViewById(R.id.textViewBmiDate) as TextView).text = (holder.findCachedViewById(R.id.textViewHeightDate) as TextView).text
        return Unit
    }

}
