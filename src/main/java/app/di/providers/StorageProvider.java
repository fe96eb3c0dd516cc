package app.di.providers;

import android.content.Context;

/**
 * Each get() builds a new AgreementStorage from the Context the provider yields at that moment.
 */
public final class StorageProvider implements n.a.a {

    public final n.a.a<Context> contextProvider;

    public StorageProvider(n.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // Nothing is cached, so two calls give two separate storage objects.
        return new AgreementStorage(context);
    }
}
