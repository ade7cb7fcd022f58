/*
 * Rewrites the raw Markdown before it is parsed. MULTILINE makes ^ match at every line start, and
 * $1 keeps the indentation and list marker; an uppercase X also counts as ticked.
 */
package unnamed

import io.noties.markwon.AbstractMarkwonPlugin

/**
 * Shows the task items of a list, "- [ ]" and "- [x]", as an empty or a ticked box.
 */
class TaskListPlugin : AbstractMarkwonPlugin() {
    override fun processMarkdown(markdown: String): String = markdown
        .replace(Regex("^(\\s*[-*+] )\\[ ]", RegexOption.MULTILINE), "$1\u2610")
        .replace(Regex("^(\\s*[-*+] )\\[[xX]]", RegexOption.MULTILINE), "$1\u2611")

    companion object {
        fun create() = TaskListPlugin()
    }
}
