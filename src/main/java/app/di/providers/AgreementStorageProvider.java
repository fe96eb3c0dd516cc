/*
 * Raw Provider that builds agreement storage from an injected Context provider; callers receive it
 * as Object and must cast it to AgreementStorage.
 */
package app.di.providers;

import javax.inject.Provider;

import android.content.Context;

/**
 * Each get() builds a new AgreementStorage from the Context the provider yields at that moment.
 */
public final class AgreementStorageProvider implements Provider {

    public final Provider<Context> contextProvider;

    public AgreementStorageProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns Object because the class implements the raw, untyped Provider.
     */
    @Override
    public Object get() {
        Context context = contextProvider.get();
        // Nothing is cached, so two calls give two separate storage objects.
        return new AgreementStorage(context);
    }
}
