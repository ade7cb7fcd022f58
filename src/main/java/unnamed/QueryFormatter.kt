/*
 * Replaces each whitespace character, together with any spaces after it, by one space, so "a\n
 * b" becomes "a b".
 */
package unnamed

import java.util.regex.Pattern

fun normalizeWhitespace(queryDocument: String): String {
  val pattern = Pattern.compile("\\s *")
  return pattern.matcher(queryDocument).replaceAll(" ")
}
