/*
 * Finds the first occurrence of any of several delimiters in a character sequence, starting at a
 * given index, and reports the position and length of that occurrence. It is invoked as a
 * two-argument function. A single case-sensitive delimiter takes a direct indexOf path, while
 * every other case scans position by position and tests the delimiters in list order.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DelimiterSearch(val delimiters: List<String>, val ignoreCase: Boolean) :
    Lambda<Pair<Int, Int>?>(2), (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(charSequence: CharSequence, currentIndex: Int): Pair<Int, Int>? {
        // The intermediate result pairs the match index with the matched delimiter string; the
        // string is swapped for its length only on return.
        val found: Pair<Int, String>? = if (!ignoreCase && delimiters.size == 1) {
            val delimiter = delimiters.single()
            val index = charSequence.indexOf(delimiter, currentIndex, false)
            if (index < 0) null else Pair(index, delimiter)
        } else {
            // Earliest index from currentIndex on at which any of the delimiters matches.
            val indices = IntRange(if (currentIndex < 0) 0 else currentIndex, charSequence.length)
            var match: Pair<Int, String>? = null
            if (charSequence is String) {
                // regionMatches returns false where a delimiter would run past the end, so the
                // last index checked, which equals length, can match only an empty delimiter.
                for (index in indices) {
                    // At a given index the first delimiter in list order wins: with ["ab", "abc"]
                    // on "abcd" from 0, "ab" matches first and the result is (0, 2), not (0, 3).
                    val matching = delimiters.firstOrNull { it.regionMatches(0, charSequence, index, it.length, ignoreCase) }
                    if (matching != null) {
                        match = Pair(index, matching)
                        break
                    }
                }
            } else {
                for (index in indices) {
                    val matching = delimiters.firstOrNull { it.regionMatches(0, charSequence, index, it.length, ignoreCase) }
                    if (matching != null) {
                        match = Pair(index, matching)
                        break
                    }
                }
            }
            match
        }
        // Null when nothing matches; otherwise, for example, ", " found at 7 gives (7, 2).
        return found?.let { Pair(it.first, it.second.length) }
    }
}
