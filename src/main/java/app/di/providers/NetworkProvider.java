package app.di.providers;

import android.content.Context;

public final class NetworkProvider implements n.a.a {

    public final n.a.a<Context> contextProvider;

    public NetworkProvider(n.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call reads the Context afresh and returns a new PermissionsStorage.
        Context context = contextProvider.get();
        return new PermissionsStorage(context);
    }
}
