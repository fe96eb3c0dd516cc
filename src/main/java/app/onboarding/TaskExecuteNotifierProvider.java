/*
 * Provider reached through its shared Holder. Every get() creates a separate TaskExecuteNotifier,
 * so callers that need one shared event source must keep the instance themselves.
 */
package app.onboarding;

import javax.inject.Provider;

public final class TaskExecuteNotifierProvider implements Provider<TaskExecuteNotifier> {
    /**
     * One shared provider, created when Holder is first initialized.
     */
    public static final class Holder {
        public static final TaskExecuteNotifierProvider INSTANCE =
                new TaskExecuteNotifierProvider();
    }

    @Override
    public TaskExecuteNotifier get() {
        return new TaskExecuteNotifier();
    }
}
