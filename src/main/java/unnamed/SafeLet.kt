package unnamed

/**
 * Runs [block] with both values when neither is null; null otherwise.
 */
fun <A, B, T> safeLet(first: A?, second: B?, block: (A, B) -> T): T? = ifBothNotNull(first, second, block)
