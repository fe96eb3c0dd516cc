/*
 * Supplies a new SubscriptionStorage on each get(), built from the Context the injected context
 * provider returns at that moment.
 */
package app.di.providers;

import javax.inject.Provider;

import android.content.Context;

public final class DatabaseProvider implements Provider {

    public final Provider<Context> contextProvider;

    public DatabaseProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new SubscriptionStorage(context);
    }
}
