/*
 * Adds the GFM tables extension to the parser and renders table nodes as plain lines instead of
 * laying them out as a table.
 */
package unnamed

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.parser.Parser

/**
 * Parses Markdown tables and writes them as plain text: one line a row, cells apart by a tab.
 */
class TablePlaintextPlugin : AbstractMarkwonPlugin() {
    override fun configureParser(builder: Parser.Builder) {
        // Without this extension, table text is parsed as ordinary paragraphs and the visitors
        // below never run.
        builder.extensions(listOf(TablesExtension.create()))
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        // ensureNewLine starts a row on a new line only if text comes before it, while
        // forceNewLine always ends the row.
        builder.on(TableRow::class.java) { visitor, row ->
            visitor.ensureNewLine()
            visitor.visitChildren(row)
            visitor.forceNewLine()
        }.on(TableCell::class.java) { visitor, cell ->
            visitor.visitChildren(cell)
            // The last cell in a row has no next sibling, so no trailing tab is added; cells a, b
            // and c become a, tab, b, tab, c.
            if (cell.next != null) {
                visitor.builder().append('\t')
            }
        }
    }

    companion object {
        fun create() = TablePlaintextPlugin()
    }
}
