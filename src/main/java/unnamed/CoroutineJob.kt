package unnamed

typealias CoroutineJob = kotlinx.coroutines.Job
