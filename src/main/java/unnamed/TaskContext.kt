/*
 * Has two members; each implementer decides what afterTask does and which taskMode number it
 * reports.
 */
package unnamed

/**
 * The context of a scheduled task: afterTask runs after each task, taskMode tells whether it blocks.
 */
interface TaskContext {
    fun afterTask()

    val taskMode: Int
}
