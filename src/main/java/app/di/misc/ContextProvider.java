/*
 * Adapts an Application provider to a Context provider; each get() returns whatever application
 * the wrapped provider yields.
 */
package app.di.misc;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

/**
 * Yields the application as the Context every storage is built with.
 */
public final class ContextProvider implements Provider<Context> {
    public final Marker marker;
    public final Provider<Application> applicationProvider;

    public ContextProvider(Marker marker, Provider<Application> applicationProvider) {
        this.marker = marker;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        // An Application is a Context, so it is returned unchanged.
        return applicationProvider.get();
    }
}
