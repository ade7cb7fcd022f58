package unnamed

typealias h5<I, O> = androidx.arch.core.util.Function<I, O>
