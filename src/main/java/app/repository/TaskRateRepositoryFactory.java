/*
 * Adapts a typed Provider<TaskRateStorage> into a raw Provider whose get() yields a
 * TaskRateRepository; construction stores the provider and nothing else.
 */
package app.repository;

import javax.inject.Provider;

import app.di.providers.TaskRateStorage;

/**
 * Each get() returns a new TaskRateRepository, and the TaskRateStorage is fetched from the
 * provider on every call.
 */
public final class TaskRateRepositoryFactory implements Provider {
  public final Provider<TaskRateStorage> taskRateStorageProvider;

  public TaskRateRepositoryFactory(Provider<TaskRateStorage> taskRateStorageProvider) {
    this.taskRateStorageProvider = taskRateStorageProvider;
  }

  @Override
  public Object get() {
    // The result is typed Object because the class implements the raw Provider.
    return new TaskRateRepository(taskRateStorageProvider.get());
  }
}
