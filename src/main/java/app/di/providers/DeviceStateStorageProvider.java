/*
 * Raw Provider that creates DeviceStateStorage from an injected Context provider; callers get it
 * as Object and cast it.
 */
package app.di.providers;

import javax.inject.Provider;

import android.content.Context;

public final class DeviceStateStorageProvider implements Provider {

    public final Provider<Context> contextProvider;

    public DeviceStateStorageProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Declared as Object because the raw Provider carries no element type.
     */
    @Override
    public Object get() {
        // Each call reads the Context afresh and returns a new DeviceStateStorage.
        Context context = contextProvider.get();
        return new DeviceStateStorage(context);
    }
}
