/*
 * Enumerates five colors for activity info, each pairing a string resource naming the color with
 * the color resource used to draw it.
 */
package unnamed

import com.privivio.infantcare.R

enum class ActivityInfoColor(
        val nameResource: Int,
        val imageResource: Int
) {
    BROWN(R.string.brown, R.color.activity_info_color_brown),
    TAN(R.string.tan, R.color.activity_info_color_tan),
    YELLOW(R.string.yellow, R.color.activity_info_color_yellow),
    GREEN(R.string.green, R.color.activity_info_color_green),
    BLACK(R.string.black, R.color.activity_info_color_black)
}
