/*
 * Completable observer that, on its first error, asks errorMapper for a fallback CompletableSource
 * and subscribes itself to it, so downstream receives the fallback's outcome instead of the error.
 * The object is itself an AtomicReference holding the current upstream Disposable: onSubscribe
 * swaps in the fallback's subscription, and dispose cancels whichever source is active. The once
 * flag makes any later error, such as one from the fallback, go straight to downstream.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResumeNextObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    public final CompletableObserver downstream;

    public final Function<? super Throwable, ? extends CompletableSource> errorMapper;

    /**
     * Set before the mapper runs, so a mapper failure or a failing fallback is never mapped a
     * second time.
     */
    public boolean once;

    public ResumeNextObserver(CompletableObserver actual, Function<? super Throwable, ? extends CompletableSource> errorMapper) {
        this.downstream = actual;
        this.errorMapper = errorMapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // replace swaps in the new upstream without disposing the previous one, which lets the
        // fallback's subscription take over from the original source.
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onError(Throwable e) {
        if (once) {
            downstream.onError(e);
            return;
        }
        once = true;
        CompletableSource c;
        try {
            c = Objects.requireNonNull(errorMapper.apply(e), "The errorMapper returned a null CompletableSource");
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other mapper failure is reported together with the
            // original error in one CompositeException.
            Exceptions.throwIfFatal(ex);
            downstream.onError(new CompositeException(e, ex));
            return;
        }

        // Subscribing this same object routes the fallback's completion or error through
        // onComplete and onError below.
        c.subscribe(this);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

}
