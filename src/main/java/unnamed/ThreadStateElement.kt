package unnamed

typealias ThreadStateElement<S> = kotlinx.coroutines.ThreadContextElement<S>
