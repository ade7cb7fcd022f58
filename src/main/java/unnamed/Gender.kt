/*
 * Two gender values, declared MALE then FEMALE, which sets their ordinals.
 */
package unnamed

enum class Gender {
    MALE,
    FEMALE
}
