/*
 * Raw Provider with no dependencies that yields a fresh TaskCategoryMap per get(); callers reach
 * one shared provider through InstanceHolder.
 */
package app.di.providers;

import javax.inject.Provider;

public final class TaskCategoryMapProvider implements Provider {
    /**
     * One shared provider, created when InstanceHolder is first initialized.
     */
    public static final class InstanceHolder {
        public static final TaskCategoryMapProvider INSTANCE =
                new TaskCategoryMapProvider();
    }

    @Override
    public Object get() {
        return new TaskCategoryMap();
    }
}
