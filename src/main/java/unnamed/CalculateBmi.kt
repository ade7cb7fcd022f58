package unnamed

/**
 * Hands a measurement's height and weight to [bind] when both are known; null otherwise.
 */
fun <R> calculateBmi(height: Double?, weight: Double?, bind: BinaryOperation<Double, Double, R>): R? =
    if (height != null && weight != null) bind.invoke(height, weight) else null
