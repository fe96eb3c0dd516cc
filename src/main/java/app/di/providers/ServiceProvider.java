package app.di.providers;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    /**
     * One shared provider, created when InstanceHolder is first initialized.
     */
    public static final class InstanceHolder {
        public static final ServiceProvider INSTANCE =
                new ServiceProvider();
    }

    @Override
    public Object get() {
        return new TaskCategoryMap();
    }
}
