package app.di.providers;

import android.content.Context;

public final class AnalyticsProvider implements n.a.a {

    public final n.a.a<Context> contextProvider;

    public AnalyticsProvider(n.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call reads the Context afresh and returns a new TaskRateStorage.
        Context context = contextProvider.get();
        return new TaskRateStorage(context);
    }
}
