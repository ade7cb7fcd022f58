/*
 * Lists five forms whose names match MedicineType's known raw values.
 */
package unnamed

/**
 * The forms a medicine comes in; each preselects its dose unit.
 */
enum class MedicineForm {
    CREAM, DROPLET, LIQUID, SPRAY, TABLET
}
