/*
 * Turns a Provider of TaskCategoryMap into a raw Provider of TaskRepository; the constructor only
 * stores the provider and fetches no map.
 */
package app.repository;

import javax.inject.Provider;

import app.di.providers.TaskCategoryMap;

/**
 * Each get() builds a new TaskRepository from the provider's current TaskCategoryMap.
 */
public final class TaskRepositoryFactory implements Provider {
  public final Provider<TaskCategoryMap> taskMapProvider;

  public TaskRepositoryFactory(Provider<TaskCategoryMap> taskMapProvider) {
    this.taskMapProvider = taskMapProvider;
  }

  @Override
  public Object get() {
    return new TaskRepository(taskMapProvider.get());
  }
}
