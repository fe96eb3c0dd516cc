/*
 * Raw Provider that creates PermissionsStorage from an injected Context provider; the result is
 * typed Object, so callers cast it.
 */
package app.di.providers;

import javax.inject.Provider;

import android.content.Context;

public final class PermissionsStorageProvider implements Provider {

    public final Provider<Context> contextProvider;

    public PermissionsStorageProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Declared as Object because the raw Provider carries no element type.
     */
    @Override
    public Object get() {
        // Each call reads the Context afresh and returns a new PermissionsStorage.
        Context context = contextProvider.get();
        return new PermissionsStorage(context);
    }
}
