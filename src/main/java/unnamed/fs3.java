package unnamed;

import dagger.android.AndroidInjector;

/**
 * dagger-android's AndroidInjector under its short name: a injects the fields of an instance.
 */
public interface fs3 extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }

    /** AndroidInjector.Factory: a makes the injector of an instance. */
    interface a extends AndroidInjector.Factory<Object> {
        fs3 a(Object instance);

        @Override
        default AndroidInjector<Object> create(Object instance) {
            return a(instance);
        }
    }
}
