package app.di.providers;

public final class ServiceProvider implements n.a.a {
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
