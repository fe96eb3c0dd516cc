package app.di.providers;

import android.content.Context;

public final class DatabaseProvider implements n.a.a {

    public final n.a.a<Context> contextProvider;

    public DatabaseProvider(n.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call reads the Context afresh and returns a new SubscriptionStorage.
        Context context = contextProvider.get();
        return new SubscriptionStorage(context);
    }
}
