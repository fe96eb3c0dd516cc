package app.di.providers;

import android.content.Context;

public final class PreferencesProvider implements n.a.a {

    public final n.a.a<Context> contextProvider;

    public PreferencesProvider(n.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call reads the Context afresh and returns a new DeviceStateStorage.
        Context context = contextProvider.get();
        return new DeviceStateStorage(context);
    }
}
