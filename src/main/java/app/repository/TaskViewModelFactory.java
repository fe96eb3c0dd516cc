package app.repository;

import app.di.providers.TaskCategoryMap;

/**
 * Each get() builds a new TaskRepository from the provider's current TaskCategoryMap.
 */
public final class TaskViewModelFactory implements n.a.a {
  public final n.a.a<TaskCategoryMap> taskMapProvider;

  public TaskViewModelFactory(n.a.a<TaskCategoryMap> taskMapProvider) {
    this.taskMapProvider = taskMapProvider;
  }

  @Override
  public Object get() {
    return new TaskRepository(taskMapProvider.get());
  }
}
