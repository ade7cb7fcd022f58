/*
 * Pairs each subtype with its label and icon.
 */
package unnamed

import com.privivio.infantcare.R

/**
 * The app's activity subtypes, in the order the timeline's filter grid shows them; each shows the
 * icon of the type it belongs to (see AppActivityType's subtypes).
 */
enum class ActivityCategory(val nameResource: Int, val imageResource: Int) {
    /**
     * Constants are matched by name against server subtype names, as in
     * CreateActivityFragment.loadActivity, so renaming one stops it matching.
     */
    NAP(R.string.nap, R.drawable.ic_rest),
    SLEEP(R.string.sleep, R.drawable.ic_rest),
    BOTTLE(R.string.bottle, R.drawable.ic_feed),
    SOLID(R.string.solid, R.drawable.ic_feed),
    LATCH_ON(R.string.latch_on, R.drawable.ic_feed),
    MENU(R.string.menu, R.drawable.ic_feed),
    DIAPER(R.string.diaper, R.drawable.ic_hygiene),
    DIAPER_AND_SHOWER(R.string.diaper_and_shower, R.drawable.ic_hygiene),
    SHOWER(R.string.shower, R.drawable.ic_hygiene),
    ADMINISTER_MEDICINE(R.string.administer_medicine, R.drawable.ic_heal),
    VACCINATION(R.string.vaccination, R.drawable.ic_heal),
    MEDICAL_INSTRUCTION(R.string.medical_instruction, R.drawable.ic_heal),
    WEIGHT_AND_HEIGHT(R.string.weight_and_height, R.drawable.ic_other),
    NOTE(R.string.note, R.drawable.ic_other),
    TEMPERATURE(R.string.temperature, R.drawable.ic_other),
    INVENTORY(R.string.inventory, R.drawable.ic_other)
}
