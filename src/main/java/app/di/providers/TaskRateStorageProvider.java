/*
 * Raw Provider that creates TaskRateStorage from an injected Context provider; the result is typed
 * Object, so callers must cast it.
 */
package app.di.providers;

import javax.inject.Provider;

import android.content.Context;

public final class TaskRateStorageProvider implements Provider {

    public final Provider<Context> contextProvider;

    public TaskRateStorageProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call reads the Context afresh and returns a new TaskRateStorage.
        Context context = contextProvider.get();
        return new TaskRateStorage(context);
    }
}
