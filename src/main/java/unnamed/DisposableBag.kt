package unnamed

typealias DisposableBag = io.reactivex.disposables.CompositeDisposable
