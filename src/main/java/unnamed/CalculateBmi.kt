package unnamed

/**
 * Hands a measurement's height and weight to [bind] when both are known; null otherwise. The height
 * is recorded in centimetres and handed on in metres, as the binder takes it.
 */
fun <R> calculateBmi(height: Double?, weight: Double?, bind: BinaryOperation<Double, Double, R>): R? =
    if (height != null && weight != null) bind.invoke(height / 100, weight) else null
